/*
 * Answers a GET on the root path, registered in ProjectRoutes, by calling getRootInfo on the
 * ProjectService in target and returning its value. The request's context, converter, multipart
 * form and body are gathered, and the path is resolved before the service call.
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

public final class RootInfoHandler extends MappingHandler {
    
    /**
     * Receives the ProjectService that ProjectRoutes shares among its handlers; onHandle casts it
     * without checking.
     */
    public Object target;
    
    public RootInfoHandler(Object target, Mapping config, Addition factory, boolean async) {
        super(target, config, factory, null);
        this.target = target;
    }
    
    /**
     * Reads the request context fields and checks the path, then returns getRootInfo's value in a
     * ObjectView whose first argument is false.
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
    // Set only when the request object implements MultipartRequest.
    if (request instanceof MultipartRequest) {
        multipartRequest = (MultipartRequest) request;
    }

    RequestBody body = null;
    if (method.allowBody()) {
        body = request.getBody();
    }

        getPathVariable(path);

        ProjectService service = ((ProjectService) target);

        // result starts null and becomes getRootInfo's value. An exception thrown there leaves
        // onHandle, since the finally block adds no handling.
        Object result = null;
        try {
            result = service.getRootInfo();
        } finally {

        }
        return new ObjectView(false, result);
    }
}
