package com.ss.base.retrofit;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * The one error type that BaseHttpObserver hands to onApiError.
 * errorType: -100 body not parsable, -101 failure reported by the server, -102 HTTP status or
 * connection failure, -103 anything else. code is the server's code, the HTTP status, or -1.
 */
public class ApiErrorException extends RuntimeException {

    public static final int TYPE_PARSE = -100;
    public static final int TYPE_SERVER = -101;
    public static final int TYPE_NETWORK = -102;
    public static final int TYPE_UNKNOWN = -103;

    private final int code;
    private final int errorType;
    private String message;

    public ApiErrorException(String message, int code, int errorType) {
        super(message);
        this.message = message;
        this.code = code;
        this.errorType = errorType;
    }

    public ApiErrorException(String message, int code, int errorType, Throwable cause) {
        this(message, code, errorType);
        initCause(cause);
    }

    public static ApiErrorException transformException(Throwable e) {
        if (e instanceof ApiErrorException) {
            return (ApiErrorException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return new ApiErrorException(http.message(), http.code(), TYPE_NETWORK, e);
        }
        if (e instanceof JsonParseException) {
            return new ApiErrorException(e.getMessage(), -1, TYPE_PARSE, e);
        }
        if (e instanceof IOException) {
            return new ApiErrorException(e.getMessage(), -1, TYPE_NETWORK, e);
        }
        return new ApiErrorException(e.getMessage(), -1, TYPE_UNKNOWN, e);
    }

    public int getCode() {
        return code;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
