// Stands in for the Net library's URLParseException (com.drake.net, not served): a URL that could not be parsed.
package com.drake.net.exception;

public class URLParseException extends NetException {

    public URLParseException(String message) {
        super(message);
    }
}
