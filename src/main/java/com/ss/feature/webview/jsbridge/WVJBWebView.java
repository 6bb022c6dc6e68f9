package com.ss.feature.webview.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import bridge.BridgeMessage;
import logging.Logger;

/**
 * A WebView with a message bridge to its page. The page loads alienscheme://__BRIDGE_LOADED__ to
 * ask for the bridge script and alienscheme://__WVJB_QUEUE_MESSAGE__ when it has queued messages
 * (BridgeWebViewClient turns those into initBridge and fetchQueue). Each message names a handler
 * registered here; the handler's answer goes back to the page's callback.
 */
public class WVJBWebView extends WebView {

    public interface ResponseCallback {
        void onResponse(Object data);
    }

    public interface Handler {
        void handle(Object data, ResponseCallback callback);
    }

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],handlers={},callbacks={},uid=1;"
            + "function send(m){queue.push(m);location.href='alienscheme://__WVJB_QUEUE_MESSAGE__';}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];return s;},"
            + "_handleMessageFromObjC:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(r){if(m.callbackId){send({responseId:m.callbackId,responseData:r});}});}};"
            + "var cbs=window.WVJBCallbacks||[];delete window.WVJBCallbacks;"
            + "for(var i=0;i<cbs.length;i++){cbs[i](window.WebViewJavascriptBridge);}})();";

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    private long uniqueId = 0;

    public WVJBWebView(Context context) {
        super(context);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String name, Handler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Calls a handler the page registered; its answer comes to callback. */
    public void callHandler(String name, Object data, ResponseCallback callback) {
        BridgeMessage message = new BridgeMessage();
        message.handlerName = name;
        message.data = data;
        if (callback != null) {
            message.callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(message.callbackId, callback);
        }
        send(message);
    }

    /** Puts the bridge script into the page. */
    public void initBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Takes the page's queued messages and handles them. */
    public void fetchQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> dispatchMessages(unquote(value)));
    }

    /** Handles a JSON array of messages from the page: calls, or answers to calls made from here. */
    public void dispatchMessages(String queueJson) {
        if (queueJson == null || queueJson.isEmpty() || "null".equals(queueJson)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(queueJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                BridgeMessage message = new BridgeMessage();
                message.callbackId = item.optString("callbackId", null);
                message.responseId = item.optString("responseId", null);
                message.responseData = item.opt("responseData");
                message.data = item.opt("data");
                message.handlerName = item.optString("handlerName", null);
                dispatch(message);
            }
        } catch (Exception e) {
            Logger.error("bridge queue not understood: " + queueJson, e);
        }
    }

    private void dispatch(final BridgeMessage message) {
        if (message.responseId != null) {
            ResponseCallback callback = responseCallbacks.remove(message.responseId);
            if (callback != null) {
                callback.onResponse(message.responseData);
            }
            return;
        }
        Handler handler = handlers.get(message.handlerName);
        if (handler == null) {
            Logger.debug("no bridge handler for " + message.handlerName);
            return;
        }
        final String callbackId = message.callbackId;
        handler.handle(message.data, callbackId == null ? null : data -> {
            BridgeMessage response = new BridgeMessage();
            response.responseId = callbackId;
            response.responseData = data;
            send(response);
        });
    }

    private void send(BridgeMessage message) {
        try {
            JSONObject json = new JSONObject();
            if (message.callbackId != null) json.put("callbackId", message.callbackId);
            if (message.responseId != null) json.put("responseId", message.responseId);
            if (message.responseData != null) json.put("responseData", message.responseData);
            if (message.data != null) json.put("data", message.data);
            if (message.handlerName != null) json.put("handlerName", message.handlerName);
            String script = "WebViewJavascriptBridge._handleMessageFromObjC(" + JSONObject.quote(json.toString()) + ");";
            post(() -> evaluateJavascript(script, null));
        } catch (Exception e) {
            Logger.error("bridge message not sent", e);
        }
    }

    /** evaluateJavascript hands a string result back as a JSON string literal. */
    private static String unquote(String value) {
        if (value == null || value.length() < 2 || value.charAt(0) != '"') {
            return value;
        }
        try {
            return new JSONArray("[" + value + "]").getString(0);
        } catch (Exception e) {
            return value;
        }
    }
}
