package app.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class LongByteConverter {

    // Method to convert bytes to long
    public static long bytesToLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES); // Allocate space for a long
        buffer.put(bytes);  // Put the byte array into the buffer
        ((Buffer) buffer).flip();  // Flip the buffer to prepare for reading
        return buffer.getLong();  // Read the long value
    }

    // Method to convert long to bytes
    public static byte[] longToBytes(long longValue) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES); // Allocate space for a long
        buffer.putLong(longValue);  // Put the long value into the buffer
        return buffer.array();  // Return the byte array
    }
}
