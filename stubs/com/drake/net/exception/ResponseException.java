// Stands in for the Net library's ResponseException (com.drake.net, not served): a response the app's rules refuse.
package com.drake.net.exception;

public class ResponseException extends NetException {

    public ResponseException(String message) {
        super(message);
    }
}
