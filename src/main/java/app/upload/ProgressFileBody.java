package app.upload;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file request body that reports its progress to an UploadCallback (which may be null). The
 * content type is guessed from the file name.
 */
public class ProgressFileBody extends RequestBody {

    public final File file;
    public final String fileName;
    public final UploadCallback callback;

    public ProgressFileBody(File file, String fileName, UploadCallback callback) {
        this.file = file;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                sink.flush();
                written += read;
                if (callback != null) callback.onProgress(written, total);
            }
        }
    }
}
