/*
 * Wraps a ByteBuffer of pixel data together with a validity flag that callers set and clear to
 * mark whether the contents are current. allocate makes a direct buffer in native byte order, and
 * wrap adopts an existing one; both return the wrapper already marked valid.
 */
package com.ixvivel.android.medialib.entity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PixelsBuffer {

    private ByteBuffer buffer;
    private boolean invalid;

    /**
     * A direct buffer lets GL calls write into it without an extra copy; capacity is in bytes, for
     * example width * height * 4 for RGBA.
     */
    public static PixelsBuffer allocate(int capacity) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(capacity);
        buffer.order(ByteOrder.nativeOrder());

        return wrap(buffer);
    }

    public static PixelsBuffer wrap(ByteBuffer buffer) {
        PixelsBuffer pixelsBuffer = new PixelsBuffer();
        pixelsBuffer.buffer = buffer;
        pixelsBuffer.valid();
        return pixelsBuffer;
    }

    public void clear() {
        if (buffer != null) {
            buffer.clear();
        }
    }

    /**
     * Resets the position to 0 on every call, so callers always see the buffer from its start.
     */
    public ByteBuffer getBuffer() {
        position(0);
        return buffer;
    }

    public void position(int newPosition) {
        if (buffer != null) {
            buffer.position(newPosition);
        }
    }

    private PixelsBuffer() {
    }

    private void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void invalid() {
        setInvalid(true);
    }

    public boolean isInvalid() {
        return invalid;
    }

    @Override
    public String toString() {

        return "PixelsBuffer{" + "buffer=" + buffer + ", invalid=" + invalid + '}';
    }

    public void valid() {
        setInvalid(false);
    }
}
