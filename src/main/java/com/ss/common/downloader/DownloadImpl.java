package com.ss.common.downloader;

import android.content.Context;

/**
 * Entry of the downloader: DownloadImpl.getInstance(context).url(url) gives a request to set up
 * and enqueue.
 */
public class DownloadImpl {

    private static volatile DownloadImpl instance;
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }
}
