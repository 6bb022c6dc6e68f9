// Stands in for the Net library's base request exception (com.drake.net, not served).
package com.drake.net.exception;

import java.io.IOException;

public class NetException extends IOException {

    public NetException(String message) {
        super(message);
    }
}
