/*
 * Reads lines from a byte stream through its own buffer, accepting either "\n" or "\r\n" endings.
 * readLine scans the buffered bytes for '\n'; if none is found, it copies what remains into a
 * growing LineBuffer and refills until a '\n' appears. Every read and close locks on the stream,
 * and close marks the reader closed by clearing the buffer.
 */
package text.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final Charset charset;
    public final InputStream stream;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(InputStream stream, Charset charset) {
        this(stream, 8192, charset);
    }

    public LineReader(InputStream stream, int capacity, Charset charset) {
        if (stream == null || charset == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(Charsets.SUPPORTED)) {
            this.stream = stream;
            this.charset = charset;
            this.buffer = new byte[capacity];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public void close() throws IOException {
        InputStream inputStream = this.stream;
        synchronized (inputStream) {
            // Clearing the buffer marks the reader closed, so a second close does not close the
            // stream again.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final void fill() throws IOException {
        // A read may return fewer bytes than the buffer holds; end records how many are valid.
        int read = this.stream.read(this.buffer, 0, this.buffer.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = read;
    }

    public String readLine() throws IOException {
        InputStream inputStream = this.stream;
        synchronized (inputStream) {
            if (buffer == null) throw new IOException("LineReader is closed");
            int lineEnd;
            // Refills only when everything buffered has been consumed; end of stream here throws
            // EOFException.
            if (pos >= end) fill();

            // Example: buffer "ab\r\ncd" with pos 0 finds '\n' at 3, sets lineEnd to 2, returns
            // "ab" and moves pos to 4.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == (byte)'\n') {
                    lineEnd = pos;
                    // A '\n' right at pos gives an empty line, and this guard keeps buffer[i - 1]
                    // from reading before pos.
                    if (i != pos) {
                        lineEnd = i;
                        // drop a trailing '\r' of a "\r\n" line ending
                        if (buffer[i - 1] == (byte)'\r') lineEnd = i - 1;
                    }

                    String new_string = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return new_string;
                }
            }

            // collects a line that spans more than one buffer fill
            class LineBuffer extends ByteArrayOutputStream {
                LineBuffer(int capacity) {
                    super(capacity);
                }

                @Override
                public String toString() {
                    int out_count = this.count;
                    // A '\r' that ended one fill while its '\n' began the next is removed here.
                    if (out_count > 0 && this.buf[out_count - 1] == (byte)'\r') out_count--;

                    try {
                        return new String(this.buf, 0, out_count, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            }

            // Sized for the leftover bytes plus 80 bytes of room for the rest of the line.
            LineBuffer out = new LineBuffer(end - pos + 80);

            while(true) {
                out.write(buffer, pos, end - pos);
                // marks end of stream in case fill() throws
                end = -1;
                // If the stream ends before a '\n', EOFException propagates and end stays -1.
                fill();

                for (lineEnd = pos; lineEnd != end; ++lineEnd) {
                    if (buffer[lineEnd] == (byte)'\n') {
                        // Bytes before the '\n' in the new fill are appended to the ones already
                        // collected.
                        if (lineEnd != pos) out.write(buffer, pos, lineEnd - pos);

                        pos = lineEnd + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public boolean isEof() {
        // True only after a refill in the multi-fill loop reached end of stream.
        return end == -1;
    }

    public static Charset getCharset(LineReader lineReader) {
        return lineReader.charset;
    }
}
