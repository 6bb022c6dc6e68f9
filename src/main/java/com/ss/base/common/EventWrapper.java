/*
 * Message posted on EventBus: an int code, an optional payload of type T, two public int arguments
 * and a request ID. The first four constructors chain to the four-argument one, so data defaults
 * to null and the arguments to 0; only the String constructor sets requestId.
 */
package com.ss.base.common;

/**
 * 类名称：EventWrapper
 * 类描述：事件处理类
 */

public class EventWrapper<T> {
    private int eventCode;
    private T data;
    public int arg1;
    public int arg2;
    private String requestId;

    public EventWrapper(int eventCode) {
        this(eventCode, null);
    }

    public EventWrapper(int eventCode, T data) {
        this(eventCode, data, 0);
    }

    public EventWrapper(int eventCode, T data, int arg1) {
        this(eventCode, data, arg1, 0);
    }

    public EventWrapper(int eventCode, T data, int arg1, int arg2) {
        this.eventCode = eventCode;
        this.data = data;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * arg1 and arg2 keep their default of 0 here.
     */
    public EventWrapper(int eventCode, T data, String requestId) {
        this.eventCode = eventCode;
        this.data = data;
        this.requestId = requestId;
    }

    public T getData() {
        return data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
