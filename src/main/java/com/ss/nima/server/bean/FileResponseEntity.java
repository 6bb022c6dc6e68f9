/*
 * Plain data holder pairing a file's URL with its size.
 */
package com.ss.nima.server.bean;

public class FileResponseEntity {
    public String url;
    public long size;
}
