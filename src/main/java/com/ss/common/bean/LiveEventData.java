/*
 * Plain holder for three public string parameters carried with an event.
 */
package com.ss.common.bean;

public class LiveEventData {
    /**
     * 携带通用消息体
     */
    public LiveEventData() {
    }

    public String param1;
    public String param2;
    public String param3;
}
