// Stands in for the Net library's ServerResponseException (com.drake.net, not served): a server error response (5xx).
package com.drake.net.exception;

public class ServerResponseException extends NetException {

    public ServerResponseException(String message) {
        super(message);
    }
}
