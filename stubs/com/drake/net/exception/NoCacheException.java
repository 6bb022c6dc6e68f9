// Stands in for the Net library's NoCacheException (com.drake.net, not served): no cached response for a request.
package com.drake.net.exception;

public class NoCacheException extends NetException {

    public NoCacheException(String message) {
        super(message);
    }
}
