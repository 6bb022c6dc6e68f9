package com.ss.common.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download: its settings, then enqueue() fetches the url into the target dir on a worker
 * thread and tells the listener on the main thread (onStart, onProgress, onResult).
 */
public class ResourceRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean quickProgress;
    private boolean enableIndicator;
    private boolean autoOpen;
    private int retry = 1;
    private File targetDir;
    private boolean forceDownload;
    private long blockMaxTime;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ResourceRequest quickProgress() {
        quickProgress = true;
        return this;
    }

    /** An empty name adds nothing. */
    public ResourceRequest addHeader(String name, String value) {
        if (name != null && !name.isEmpty()) {
            headers.put(name, value);
        }
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        enableIndicator = enable;
        return this;
    }

    public ResourceRequest autoOpenIgnoreMD5() {
        autoOpen = true;
        return this;
    }

    public ResourceRequest setRetry(int times) {
        retry = Math.max(1, times);
        return this;
    }

    public ResourceRequest targetDir(String dir) {
        targetDir = dir == null ? null : new File(dir);
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        forceDownload = force;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long millis) {
        blockMaxTime = millis;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public File getTargetDir() {
        return targetDir != null ? targetDir : new File(context.getExternalFilesDir(null) == null ? context.getFilesDir() : context.getExternalFilesDir(null), "Download");
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final Extra extra = new Extra();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                File saved = null;
                for (int i = 0; i < retry && saved == null; i++) {
                    try {
                        saved = fetch(listener, extra);
                        error = null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                final Throwable t = error;
                final Uri path = saved == null ? null : Uri.fromFile(saved);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(t, path, url, extra);
                    }
                });
            }
        });
    }

    private File fetch(final DownloadListenerAdapter listener, final Extra extra) throws Exception {
        Request.Builder rb = new Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            rb.header(h.getKey(), h.getValue() == null ? "" : h.getValue());
        }
        try (Response response = CLIENT.newCall(rb.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code() + " for " + url);
            }
            final String disposition = response.header("Content-Disposition");
            final String mime = response.body().contentType() == null ? null : response.body().contentType().toString();
            final long length = response.body().contentLength();
            final String fileName = URLUtil.guessFileName(url, disposition, mime);
            File dir = getTargetDir();
            dir.mkdirs();
            File file = new File(dir, fileName);
            if (file.exists() && file.length() > 0 && !forceDownload && length > 0 && file.length() == length) {
                return file;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(url, "", disposition, mime, length, extra);
                }
            });
            final long start = System.currentTimeMillis();
            long done = 0;
            long lastTold = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (quickProgress || now - lastTold > 500) {
                        lastTold = now;
                        final long d = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(url, d, length, System.currentTimeMillis() - start);
                            }
                        });
                    }
                }
            }
            return file;
        }
    }
}
