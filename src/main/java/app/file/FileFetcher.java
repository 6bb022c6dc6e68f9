package app.file;

import java.io.File;

/**
 * Fetcher that passes its File model to the base class unchanged.
 */
public class FileFetcher extends z4.b_2<File> {
    public FileFetcher(File model) {
        super(model);
    }
}
