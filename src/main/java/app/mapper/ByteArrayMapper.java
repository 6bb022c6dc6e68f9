package app.mapper;

import coil.request.j_2;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements Mapper<byte[], ByteBuffer> {
    @Override
    public ByteBuffer map(byte[] data, j_2 options) {
        // The buffer shares the array, so later writes to data show through it.
        return ByteBuffer.wrap(data);
    }
}
