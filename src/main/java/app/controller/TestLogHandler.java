/*
 * Handles a plain GET on /test/info by calling logRequestInfo on the TestController in target.
 * This is the first of three GET mappings for that path in TestRoutes and the only one without
 * parameter rules. It gathers the request's context, converter, multipart form and body, resolves
 * the path, and replies with an ObjectView around an empty string.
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

public final class TestLogHandler extends MappingHandler {
    
    /**
     * TestController instance from TestRoutes; onHandle casts it to reach logRequestInfo.
     */
    public Object target;
    
    public TestLogHandler(Object target, Mapping config, Addition factory, boolean async) {
        super(target, config, factory, null);
        this.target = target;
    }
    
    /**
     * Hands the request and response to logRequestInfo, which logs the request. Nothing is
     * returned, so the view is empty.
     */
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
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
        // The body is fetched only when the request method allows one.
        body = request.getBody();
    }

        // If getPathVariable throws, nothing is logged.
        getPathVariable(path);

        TestController controller = ((TestController) target);

        Object result = "";
        try {
            // logRequestInfo writes the request's string form to the debug log under the tag from
            // TestController.
            controller.logRequestInfo(request, response);
        } finally {

        }
        return new ObjectView(false, result);
    }
}
