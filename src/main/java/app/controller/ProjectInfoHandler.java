package app.controller;

import android.content.Context;

import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.io.IOException;

import app.base.AbstractHandler;
import app.converter.MessageConverter;
import app.handler.HandlerConfig;
import app.handler.HandlerFactory;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.RequestBody;
import app.http.request.MultipartRequest;
import app.result.HandlerResult;
import app.result.ModelResult;

public final class ProjectInfoHandler extends AbstractHandler {
    
    public Object target;
    
    public ProjectInfoHandler(Object target, HandlerConfig config, HandlerFactory factory, boolean async) {
        super(target, config, factory, async);
        this.target = target;
    }
    
    /**
     * Performs the same request preparation as the other handlers, then returns getProjectInfo's
     * value with true as ModelResult's first argument.
     */
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws IOException {
    // This is null when the attribute is unset; the cast only checks the type.
    @Nullable
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    // An attribute that is not a MessageConverter is ignored rather than failing the request.
    if (messageConverter != null && messageConverter instanceof MessageConverter) {
        converter = (MessageConverter) messageConverter;
    }

    MultipartRequest multipartRequest = null;
    // Requests that are not multipart leave multipartRequest null.
    if (request instanceof MultipartRequest) {
        multipartRequest = (MultipartRequest) request;
    }

    RequestBody body = null;
    if (method.allowBody()) {
        body = request.getRequestBody();
    }

        // The path is checked before the service is called.
        checkPath(path);

        ProjectService service = ((ProjectService) target);

        Object result = null;
        try {
            // An exception from the service propagates to the caller; the finally block adds
            // nothing.
            result = service.getProjectInfo();
        } finally {

        }
        return new ModelResult(true, result);
    }
}
