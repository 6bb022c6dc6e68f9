// Stands in for the Net library's NetConnectException (com.drake.net, not served): no connection to the host.
package com.drake.net.exception;

public class NetConnectException extends NetException {

    public NetConnectException(String message) {
        super(message);
    }
}
