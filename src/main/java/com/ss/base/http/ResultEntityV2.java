package com.ss.base.http;

import com.google.gson.annotations.Expose;

import network.ErrorInfo;
import network.NumberUtils;

/**
 * 任意服务的基础返回值对象.
 * 
 * @param <T>
 */
public class ResultEntityV2<T> {
    /**
     * Filled by Gson field mapping; the body is read straight into T instead of being kept as a
     * string.
     */
    private String code;
    private String message;
    private String timestamp;
    private long ts_ms;
    private int setting_version;
    private T body;

    @Expose(serialize = false, deserialize = false)
    private String _originRequestUrl;

    /**
     * Returns setting_version.
     *
     * @return the setting_version
     */
    public int getSettingVersion() {
        return setting_version;
    }

    /**
     * Returns _originRequestUrl.
     *
     * @return the _originRequestUrl
     */
    public String getOriginRequestUrl() {
        return _originRequestUrl;
    }

    public void setOriginRequestUrl(String originRequestUrl) {
        this._originRequestUrl = originRequestUrl;
    }

    /**
     * Returns body.
     *
     * @return the body
     */
    public T getBody() {
        // May be null when the response has no body.
        return body;
    }

    /**
     * Returns code.
     *
     * @return the code
     */
    public int getCode() {
        // A missing or non-numeric code gives -1.
        return NumberUtils.parseInt(code, -1);
    }

    public ErrorInfo getFailEntity() {
        return new ErrorInfo(getCode(), message);
    }

    /**
     * Returns message.
     *
     * @return the message
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Returns timestamp.
     *
     * @return the timestamp
     */
    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    /**
     * Returns ts_ms.
     *
     * @return the ts_ms
     */
    public long getTsMs() {
        return ts_ms;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public boolean isSuccess() {
        // Compares the raw string, so only a code of exactly "0" counts as success.
        return "0".equals(code);
    }

}
