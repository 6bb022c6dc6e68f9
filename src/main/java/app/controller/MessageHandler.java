/*
 * Echoes the message request parameter through DataService.echoMessage on the target and returns
 * the result in an ObjectView. The parameter must pass the StringUtils.isEmpty check before the
 * service is called. The view flag is false here, as in TextResultHandler and UploadFileHandler,
 * while the remaining handlers pass true.
 */
package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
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
import com.yanzhenjie.andserver.util.StringUtils;

import java.io.IOException;
import java.util.Map;

public final class MessageHandler extends MappingHandler {

    /**
     * Cast to DataService at the call site on each request; that cast is the only check on its
     * type.
     */
    public Object target;

    public MessageHandler(Object target, Mapping config, Addition factory, boolean multipart) {
        super(target, config, factory, null);
        this.target = target;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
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

        String message;

        message = request.getParameter("message");
        // Any value that StringUtils.isEmpty accepts stops the request here as a missing parameter, before the
        // service is reached.
        if (StringUtils.isEmpty(message)) throw new ParamMissingException("message");

        String message_fix;

        try {
            // For a String argument String.valueOf returns the same string, so message_fix equals
            // message; any Throwable here becomes ParamValidateException.
            message_fix = String.valueOf(message);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            Object lastResult = ((DataService) target).echoMessage(message_fix);
            // Whatever echoMessage returns, including null, is placed in the view as is.
            // Exceptions from the call are not caught here and leave onHandle directly.
            return new ObjectView(false, lastResult);
        } finally {

        }
    }
}
