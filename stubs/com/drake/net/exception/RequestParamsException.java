// Stands in for the Net library's RequestParamsException (com.drake.net, not served): a request refused for its parameters (4xx).
package com.drake.net.exception;

public class RequestParamsException extends NetException {

    public RequestParamsException(String message) {
        super(message);
    }
}
