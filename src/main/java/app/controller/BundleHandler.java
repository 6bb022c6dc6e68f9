/*
 * Answers a mapped request by calling getBundle on the target, which onHandle casts to
 * DataService, and wraps whatever comes back in an ObjectView flagged true. The request path,
 * method, attributes and body are read before the call, but none of them is passed to the service,
 * so the result depends only on the target.
 */
package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import java.io.IOException;
import java.util.Map;

public final class BundleHandler extends MappingHandler {

    /**
     * Same object handed to the superclass constructor; onHandle casts it to DataService on every
     * request, so a target of any other type fails with ClassCastException at that point.
     */
    public Object target;

    public BundleHandler(Object target, Mapping config, Addition factory, boolean multipart) {
        super(target, config, factory, null);
        this.target = target;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
        // The attribute is cast straight to Context, so a value of any other type throws
        // ClassCastException before the service is called.
        final Context android_context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        Object content_obj = request.getAttribute("http.message.converter");
        MessageConverter content_converter = null;
        if (content_obj != null && content_obj instanceof MessageConverter) {
            content_converter = (MessageConverter) content_obj;
        }

        MultipartRequest content_multipartRequest = null;
        if (request instanceof MultipartRequest) {
            content_multipartRequest = (MultipartRequest) request;
        }

        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }

        final Map<String, String> variableMap = getPathVariable(path);

        try {
            // getBundle takes no arguments, and its return value, null included, is placed in the
            // view unchanged.
            Object lastResult = ((DataService) target).getBundle();
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
