package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.j_2;

import java.io.IOException;
import java.util.Map;

/**
 * Passes the "name" request parameter to UserService.queryName. The target must be a UserService
 * or the call throws ClassCastException.
 */
public final class NameQueryHandler extends sa.c_2 {

    public Object target;

    public NameQueryHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        String name;

        name = request.getParameter("name");
        // Any value that j_2.d accepts is reported as a missing "name" parameter, and queryName is
        // not reached.
        if (j_2.d(name)) throw new ParamMissingException("name");

        String name_fix;

        // A throw while converting becomes ParamValidateException, so clients can tell it from a
        // missing parameter.
        try {
            name_fix = String.valueOf(name);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            Object lastResult = ((UserService) target).queryName(name_fix);
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
