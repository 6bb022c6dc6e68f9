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

public final class RootInfoHandler extends AbstractHandler {
    
    public Object target;
    
    public RootInfoHandler(Object target, HandlerConfig config, HandlerFactory factory, boolean async) {
        super(target, config, factory, async);
        this.target = target;
    }
    
    /**
     * Reads the request context fields and checks the path, then returns getRootInfo's value in a
     * ModelResult whose first argument is false.
     */
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws IOException {
    @Nullable
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    // converter stays null unless the attribute is present and is a MessageConverter.
    if (messageConverter != null && messageConverter instanceof MessageConverter) {
        converter = (MessageConverter) messageConverter;
    }

    MultipartRequest multipartRequest = null;
    if (request instanceof MultipartRequest) {
        multipartRequest = (MultipartRequest) request;
    }

    RequestBody body = null;
    // The body is read only for methods that allow one; otherwise it stays null.
    if (method.allowBody()) {
        body = request.getRequestBody();
    }

        checkPath(path);

        // target must be a ProjectService, or this cast throws ClassCastException.
        ProjectService service = ((ProjectService) target);

        Object result = null;
        try {
            result = service.getRootInfo();
        } finally {

        }
        return new ModelResult(false, result);
    }
}
