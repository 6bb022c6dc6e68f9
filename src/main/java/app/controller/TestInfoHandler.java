/*
 * Handles a GET on /test/project/get, registered in TestRoutes, by passing the Android context,
 * request body, request and response to handleRequest on the TestController in target. The context
 * comes from the request's android.context attribute. The body is read only when the method allows
 * one. The reply is an ObjectView wrapping an empty string.
 */
package app.controller;

import android.content.Context;

import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.io.IOException;

import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class TestInfoHandler extends MappingHandler {
    
    /**
     * Holds the TestController from TestRoutes; onHandle casts it without a check.
     */
    public Object target;
    
    public TestInfoHandler(Object target, Mapping config, Addition factory, boolean async) {
        super(target, config, factory, null);
        this.target = target;
    }
    
    /**
     * Passes context, body, request and response to handleRequest. result is never assigned, so
     * the ObjectView always carries an empty path.
     */
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
    // The attribute may be missing, so context can be null when it is handed to handleRequest.
    @Nullable
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    if (messageConverter != null && messageConverter instanceof MessageConverter) {
        converter = (MessageConverter) messageConverter;
    }

    MultipartRequest multipartRequest = null;
    if (request instanceof MultipartRequest) {
        multipartRequest = (MultipartRequest) request;
    }

    RequestBody body = null;
    if (method.allowBody()) {
        // When the method does not allow a body, handleRequest receives null for it.
        body = request.getBody();
    }

        getPathVariable(path);

        TestController controller = ((TestController) target);

        Object result = "";
        try {
            controller.handleRequest(context, body, request, response);
        } finally {

        }
        return new ObjectView(false, result);
    }
}
