/*
 * Wraps an already available File as a Glide resource, handing back the same File.
 */
package app.file;

import java.io.File;

public class FileFetcher extends com.bumptech.glide.load.resource.SimpleResource<File> {
    public FileFetcher(File model) {
        super(model);
    }
}
