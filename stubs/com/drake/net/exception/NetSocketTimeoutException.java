// Stands in for the Net library's NetSocketTimeoutException (com.drake.net, not served): a request that timed out.
package com.drake.net.exception;

public class NetSocketTimeoutException extends NetException {

    public NetSocketTimeoutException(String message) {
        super(message);
    }
}
