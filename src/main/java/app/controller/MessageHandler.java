package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.j_2;

import java.io.IOException;
import java.util.Map;

/**
 * Passes the "message" request parameter to DataService.echoMessage. The target must be a
 * DataService or the call throws ClassCastException.
 */
public final class MessageHandler extends sa.c_2 {

    public Object target;

    public MessageHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
        super(target, config, factory, multipart);
        this.target = target;
    }

    @Override
    public ta.c_2 d(va.b_2 request, va.c_2 response) throws IOException {
        final Context android_context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        Object content_obj = request.getAttribute("http.message.converter");
        pa.e_2 content_converter = null;
        if (content_obj != null && content_obj instanceof pa.e_2) {
            content_converter = (pa.e_2) content_obj;
        }

        xa.c_2 content_multipartRequest = null;
        if (request instanceof xa.c_2) {
            content_multipartRequest = (xa.c_2) request;
        }

        va.e_2 requestBody = null;
        if (method.allowBody()) {
            requestBody = request.k();
        }

        final Map<String, String> variableMap = f(path);

        String message;

        message = request.getParameter("message");
        // Any value that j_2.d accepts stops the request here as a missing parameter, before the
        // service is reached.
        if (j_2.d(message)) throw new ParamMissingException("message");

        String message_fix;

        // A failure while converting is reported as a validation error, not as a missing
        // parameter.
        try {
            message_fix = String.valueOf(message);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            Object lastResult = ((DataService) target).echoMessage(message_fix);
            // Passes false here, while most handlers in this package pass true.
            return new ta.b_2(false, lastResult);
        } finally {

        }
    }
}
