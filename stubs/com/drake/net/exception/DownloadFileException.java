// Stands in for the Net library's DownloadFileException (com.drake.net, not served): a download that could not be written.
package com.drake.net.exception;

public class DownloadFileException extends NetException {

    public DownloadFileException(String message) {
        super(message);
    }
}
