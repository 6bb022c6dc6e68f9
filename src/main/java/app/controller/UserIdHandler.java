package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.j_2;

import java.io.IOException;
import java.util.Map;

/**
 * Looks up a user by the "userId" path variable through UserService.userById. The target must be a
 * UserService or the call throws ClassCastException.
 */
public final class UserIdHandler extends sa.c_2 {

    public Object target;

    public UserIdHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        String userId;

        // The id is taken only from the map built by f(path), not from query parameters. A value
        // sent only as a query parameter is not seen and ends in PathMissingException.
        userId = variableMap.get("userId");
        if (j_2.d(userId)) throw new PathMissingException("userId");

        String userId_fix;

        // A throw while converting is reported as ParamValidateException rather than as a missing
        // path variable.
        try {
            userId_fix = String.valueOf(userId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            Object lastResult = ((UserService) target).userById(userId_fix);
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
