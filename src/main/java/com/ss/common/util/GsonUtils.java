/*
 * Wraps Gson parsing so malformed JSON logs a stack trace and yields null instead of throwing;
 * each call builds a fresh default Gson.
 */
package com.ss.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    public static Gson getGson() {
        return new GsonBuilder().create();
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        T obj = null;
        try {
            obj = getGson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * type should describe a List of T, for example one built with a TypeToken, because Gson
     * produces whatever type it is given and the result is assigned without a check.
     */
    public static <T> List<T> fromJsonList(String json, Type type) {
        List<T> list = null;
        try {
            list = getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
