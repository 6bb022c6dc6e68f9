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

public final class TestInfoHandler extends AbstractHandler {
    
    public Object target;
    
    public TestInfoHandler(Object target, HandlerConfig config, HandlerFactory factory, boolean async) {
        super(target, config, factory, async);
        this.target = target;
    }
    
    /**
     * Passes context, body, request and response to handleRequest. result is never assigned, so
     * the ModelResult always carries null.
     */
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws IOException {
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
    // For a method that does not allow a body, handleRequest receives a null body.
    if (method.allowBody()) {
        body = request.getRequestBody();
    }

        checkPath(path);

        // target must be a TestController, or this cast throws ClassCastException.
        TestController controller = ((TestController) target);

        Object result = null;
        try {
            controller.handleRequest(context, body, request, response);
        } finally {

        }
        return new ModelResult(false, result);
    }
}
