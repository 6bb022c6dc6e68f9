// Stands in for the Net library's ConvertException (com.drake.net, not served): a response body that could not be converted.
package com.drake.net.exception;

import okhttp3.Response;

public class ConvertException extends NetException {

    public final Response response;

    public ConvertException(Response response, String message) {
        super(message);
        this.response = response;
    }
}
