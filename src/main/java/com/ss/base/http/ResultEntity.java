/*
 * Holds one parsed response envelope: a string code, a message, timestamps, a setting version and
 * a raw body string. fromJson always returns an entity and falls back to code -1 when parsing
 * fails. Success means the code string is exactly "0". The parse helpers pass the body, or any
 * given JSON, to GsonUtils to get typed objects or lists.
 */
package com.ss.base.http;

import com.ss.common.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import network.ErrorInfo;
import network.NumberUtils;

import org.json.JSONObject;

public class ResultEntity {

    private String code;
    private String message;
    private String timestamp;
    private long ts_ms;
    private int setting_version;
    private String body;

    /**
     * Parses a response; any failure yields an entity with code -1.
     *
     * @param json
     * @return
     */
    public static ResultEntity fromJson(String json) {
        ResultEntity result = new ResultEntity();
        try {
            // Every field is read with a throwing getter, so one missing or mistyped key sends the
            // whole parse to the fallback and no partial values survive.
            JSONObject jsonObject = new JSONObject(json);
            result.code = (jsonObject.getString("code"));
            result.message = (jsonObject.getString("message"));
            result.timestamp = (jsonObject.getString("timestamp"));
            result.ts_ms = (jsonObject.getLong("ts_ms"));
            result.setting_version = (jsonObject.getInt("setting_version"));
            result.body = (jsonObject.getString("body"));
        } catch (Exception e) {
            // A fresh entity replaces the partly filled one.
            result = new ResultEntity();
            result.code = "-1";
            result.message = "parse ResultEntity fail";
            result.timestamp = "";
            result.ts_ms = 0l;
            result.setting_version = 0;
            result.body = "";
        } catch (Error e) {
            // An Error, such as OutOfMemoryError on a large body, triggers a garbage-collection
            // request and then the same fallback values.
            System.gc();
            result = new ResultEntity();
            result.code = "-1";
            result.message = "parse ResultEntity fail";
            result.timestamp = "";
            result.ts_ms = 0l;
            result.setting_version = 0;
            result.body = "";
        }
        return result;
    }

    /**
     * Returns body.
     *
     * @return the body
     */
    public String getBody() {
        return body == null ? "" : body;
    }

    /**
     * Returns code.
     *
     * @return the code
     */
    public int getCode() {
        return NumberUtils.parseInt(code, -1);
    }

    /**
     * Returns the failure info built from code and message.
     *
     * @return the failure info
     */
    public ErrorInfo getFailEntity() {
        // Uses the parsed integer code, so the fallback entity gives code -1 with the
        // parse-failure message.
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
     * Returns setting_version.
     *
     * @return the setting_version
     */
    public int getSettingVersion() {
        return setting_version;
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
        // Matches the code string exactly rather than getCode(), so the fallback code "-1" is
        // always a failure.
        return "0".equals(code);
    }

    public <T> T parseEntityFromBodyJson(Class<T> clazz) {
        // getBody() turns a null body into an empty string before Gson parsing.
        String json = getBody();
        T obj = GsonUtils.fromJson2(json, clazz);
        return obj;
    }

    public <T> T parseEntityFromJson(String json, Class<T> clazz) {
        T obj = GsonUtils.fromJson2(json, clazz);
        return obj;
    }

    public <T> List<T> parseListFromBodyJson(Type type) {
        String json = getBody();
        return GsonUtils.fromJsonList(json, type);
    }

    /**
     * 解析一个列表对象.
     * 
     * @param json
     * @param type
     * @return
     */
    public <T> List<T> parseListFromJson(String json, Type type) {
        // Independent of this entity's fields; only the given JSON is parsed.
        return GsonUtils.fromJsonList(json, type);
    }
}
