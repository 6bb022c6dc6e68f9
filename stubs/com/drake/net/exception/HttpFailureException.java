// Stands in for the Net library's HttpFailureException (com.drake.net, not served): a request that failed before a response came.
package com.drake.net.exception;

public class HttpFailureException extends NetException {

    public HttpFailureException(String message) {
        super(message);
    }
}
