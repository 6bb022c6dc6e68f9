/*
 * Answers a GET on /project/info, as registered in ProjectRoutes, by calling getProjectInfo on the
 * ProjectService held in target. onHandle gathers the request context, converter, multipart form
 * and body and resolves the path. It then wraps whatever getProjectInfo returns, null included, in
 * an ObjectView.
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

public final class ProjectInfoHandler extends MappingHandler {
    
    /**
     * Host service shared with the other project handlers. It must be a ProjectService, because
     * onHandle casts it without a check.
     */
    public Object target;
    
    public ProjectInfoHandler(Object target, Mapping config, Addition factory, boolean async) {
        super(target, config, factory, null);
        this.target = target;
    }
    
    /**
     * Performs the same request preparation as the other handlers, then returns getProjectInfo's
     * value with true as ObjectView's first argument.
     */
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
    @Nullable
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    // converter stays null unless the request attribute holds a MessageConverter.
    if (messageConverter != null && messageConverter instanceof MessageConverter) {
        converter = (MessageConverter) messageConverter;
    }

    MultipartRequest multipartRequest = null;
    if (request instanceof MultipartRequest) {
        multipartRequest = (MultipartRequest) request;
    }

    RequestBody body = null;
    // The body is fetched only when allowBody is true for the request method.
    if (method.allowBody()) {
        body = request.getBody();
    }

        getPathVariable(path);

        ProjectService service = ((ProjectService) target);

        // Starts as null and takes the service's return value. An exception from getProjectInfo
        // propagates out of onHandle, since the finally block handles nothing.
        Object result = null;
        try {
            result = service.getProjectInfo();
        } finally {

        }
        return new ObjectView(true, result);
    }
}
