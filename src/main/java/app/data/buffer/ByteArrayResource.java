/*
 * Wraps a byte array as a Glide resource: get hands back that same array, the size is its length
 * in bytes, and recycle releases nothing.
 */
package app.data.buffer;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] byteArray;

    public ByteArrayResource( byte[] byteArray) {
        // Throws at construction if the array is null.
        this.byteArray = Preconditions.checkNotNull(byteArray);
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return this.byteArray;
    }

    @Override
    public int getSize() {
        return this.byteArray.length;
    }
}
