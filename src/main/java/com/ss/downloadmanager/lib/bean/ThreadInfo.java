package com.ss.downloadmanager.lib.bean;

/**
 * One download thread's row: the url, its byte range start..end and how many bytes of it are done.
 */
public class ThreadInfo {
    public int id;
    public String url;
    public long start;
    public long end;
    public long finished;

    public ThreadInfo() {
    }

    public ThreadInfo(int id, String url, long start, long end, long finished) {
        this.id = id;
        this.url = url;
        this.start = start;
        this.end = end;
        this.finished = finished;
    }
}
