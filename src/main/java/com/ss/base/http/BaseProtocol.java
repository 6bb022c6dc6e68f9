/*
 * Signs requests and adapts their string responses for HttpProtocol.send. request() adds device,
 * locale and server-clock parameters, signs the map and sends it with a ResponseCallbackAdapter.
 * The adapter parses the reply into a ResultEntity, updates ServerClock through handleResult and
 * routes the result to onSuccess or onError. When built with a LifecycleOwner, the protocol
 * observes it and drops every response that arrives after ON_DESTROY.
 */
package com.ss.base.http;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.base.common.EventWrapper;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.DeviceInfo;
import com.ss.common.util.Md5Utils;

import java.util.Map;
import java.util.TimeZone;

import network.ErrorInfo;
import network.HttpProtocol;
import network.StringCallback;

import app.time.ServerClock;

import callback.ResponseCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BaseProtocol extends HttpProtocol implements LifecycleObserver {

    public LifecycleOwner owner;
    /**
     * Only onDestroy sets this; with the no-argument constructor it stays false.
     */
    public boolean destroyed;

    /**
     * Last path given to request(), overwritten on each call.
     */
    public String apiPath = null;

    public static void addSignature(SortedMap requestParams, String apiPath) {
        if (requestParams == null) {
            return;
        }
        // Common parameters are added before signing so the signature covers them; "sign" is added
        // afterwards, so it is never part of its own input.
        addCommonParams(requestParams);
        String sign = buildSignature(requestParams);
        requestParams.put("sign", sign);
    }

    public static void addCommonParams(SortedMap requestParams) {
        DeviceInfo info = new DeviceInfo(BaseContextApplication.getAppContext());
        // The timestamp comes from ServerClock, which handleResult updates from each response.
        requestParams.put("timestamp", ServerClock.getInstance().getTimestamp());
        requestParams.put("__platform", "android");
        requestParams.put("__z", TimeZone.getDefault().getID());
        requestParams.put("__la", DeviceInfo.getLanguage());
        requestParams.put("nnid1", info.getSubscriberId());
    }

    /**
     * Builds the request signature from the non-empty parameter values.
     *
     * @param requestParams key-value pairs of request parameters
     * @return the signature, or an empty string when there are no parameters
     */
    public static String buildSignature(SortedMap requestParams) {
        if (requestParams == null || requestParams.size() == 0) {
            return "";
        }
        // Keys take no part, and values are joined in the map's iteration order. For example, a=1,
        // b empty and c=x give the digested string "1x".
        StringBuilder buf = new StringBuilder();
        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                buf.append(entry.getValue());
            }
        }
        return Md5Utils.md5(buf.toString());
    }

    public void request(String apiPath, SortedMap params,
            ResponseCallback callback) {
        this.apiPath = apiPath;
        if (params == null) {
            // A null map is replaced so the common parameters and the signature are still sent.
            params = new SortedMap();
        }
        addSignature(params, apiPath);
        send(apiPath, params, new ResponseCallbackAdapter(callback));
    }

    public class ResponseCallbackAdapter extends StringCallback {

        public ResponseCallback callback;

        public ResponseCallbackAdapter(ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            // Responses that arrive after the owner is destroyed are dropped without calling back.
            if (isDestroyed(BaseProtocol.this)) {
                return;
            }
            ResultEntity result = ResultEntity.fromJson(response);
            // Runs for failed results too, so the server clock is updated before any callback sees
            // the result; fromJson never returns null.
            handleResult(result);
            if (result.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            } else {
                if (callback != null) {
                    callback.onError(result.getFailEntity());
                }
            }
        }

        @Override
        public void onError(Call call, Exception e) {
            if (isDestroyed(BaseProtocol.this)) {
                return;
            }
            if (callback != null) {
                String message = e == null ? "" : e.getMessage();
                // Transport errors are reported with code -1 and the exception message, or an
                // empty string when there is no exception.
                callback.onError(new ErrorInfo(-1, message));
            }
        }
    }

    public void handleResult(ResultEntity result) {
        if (result == null) {
            return;
        }
        ServerClock.getInstance().setTimestamp(result.getTimestamp());
        ServerClock.getInstance().setTimestampMs(result.getTsMs());
        // Response code 1410 posts event 24577 on the default EventBus, after the clock update.
        if (result.getCode() == 1410) {
            postEvent(24577);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroyed = true;
        if (owner != null) {
            // The observer removes itself, so the owner holds no reference to this protocol after
            // destruction.
            owner.getLifecycle().removeObserver(this);
        }
    }

    public BaseProtocol(LifecycleOwner owner) {
        this.owner = owner;
        destroyed = false;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public BaseProtocol() {

    }

    public static boolean isDestroyed(BaseProtocol protocol) {
        return protocol.destroyed;
    }

    public void postEvent(int eventCode) {
        EventWrapper event = new EventWrapper<>(eventCode);
        EventBus.getDefault().post(event);
    }
}
