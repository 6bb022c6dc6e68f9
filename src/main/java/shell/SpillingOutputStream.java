/*
 * Bytes are written one at a time, then the stream is closed, then getInputStream is called;
 * reading before close throws. Once count reaches threshold, the next write creates the temp file,
 * copies the memory bytes into it and drops the memory buffer. From then on every byte goes to the
 * file.
 */
package shell;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Buffers written bytes in memory up to a threshold, then spills them to a temporary file.
 */
public final class SpillingOutputStream extends OutputStream {

    // bytes written to memory
    public int count = 0;
    /**
     * Number of bytes kept in memory. A value of zero sends every byte to the file from the first
     * write.
     */
    public final int threshold;


    public SpillingOutputStream() {
        this(1056784);
    }

    public SpillingOutputStream(int threshold) {
        super();
        if (threshold < 0) {
            throw new IllegalArgumentException();
        }
        this.threshold = threshold;
    }

    /*
     * Memory and file buffer
     */
    public ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
    public File tempFile = null;
    public FileOutputStream fileStream = null;


    /**
     * Input stream of this buffer, available once closed
     */
    public InputStream getInputStream() {
        if (!isClosed()) {
            throw new IllegalStateException();
        }
        // tempFile doubles as the spill flag: null means all bytes are still in memoryBuffer.
        if (tempFile == null) {
            return new ByteArrayInputStream(memoryBuffer.toByteArray());
        } else {
            try {
                return new FileInputStream(tempFile);
            } catch (FileNotFoundException fnfe) {
                throw new IllegalStateException(fnfe);
            }
        }
    }

    /*
     * set when the stream is closed
     */
    public boolean closed = false;

    public boolean isClosed() {
        return closed;
    }

    @Override
    public final void close() throws IOException {
        try {
            if (fileStream != null) {
                fileStream.close();
            }
        } finally {
            // closed is set even when closing the file fails, so getInputStream becomes usable
            // either way.
            fileStream = null;
            closed = true;
        }
    }

    /**
     * Write temporary file
     */
    public final void spillToFile() throws IOException {
        tempFile = File.createTempFile("pipeOutputStream", ".tmp");
        // The temp file is removed only when the JVM exits.
        tempFile.deleteOnExit();
        fileStream = new FileOutputStream(tempFile);
        // writes from memory
        fileStream.write(memoryBuffer.toByteArray());
        // Dropping the memory buffer after the copy keeps the bytes from being held twice. After
        // this, only fileStream is written.
        memoryBuffer = null;
    }

    @Override
    public void write(int b) throws IOException {
        // With threshold 3, writes 1 to 3 go to memory, and write 4 spills those three bytes to
        // the file and then appends byte 4 there.
        if (count < threshold) {
            count++;
            writeToMemory(b);
        } else {
            if (tempFile == null) {
                spillToFile();
            }
            writeToFile(b);
        }
    }

    public final void writeToMemory(int b) {
        memoryBuffer.write(b);
    }

    public final void writeToFile(int b) throws IOException {
        fileStream.write(b);
    }
}
