package text.reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The one charset LineReader reads: the text reader's files are UTF-8. */
public final class Charsets {
    public static final Charset SUPPORTED = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
