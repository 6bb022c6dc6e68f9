package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.j_2;

import java.io.IOException;
import java.util.Map;

/**
 * Updates a user's sex through UserService.updateSex, using the "userId" path variable and the
 * "sex" request parameter. The target must be a UserService or the call throws ClassCastException.
 */
public final class UserSexHandler extends sa.c_2 {

    public Object target;

    public UserSexHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        // The path variable is checked first, so a request missing both values reports
        // PathMissingException for "userId".
        userId = variableMap.get("userId");
        if (j_2.d(userId)) throw new PathMissingException("userId");

        String userId_fix;

        try {
            userId_fix = String.valueOf(userId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String sex;

        // Sex comes from the request parameters, not the path, so its absence is a
        // ParamMissingException.
        sex = request.getParameter("sex");
        if (j_2.d(sex)) throw new ParamMissingException("sex");

        String sex_fix;

        try {
            // A throw here becomes ParamValidateException, kept apart from the missing case.
            sex_fix = String.valueOf(sex);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            Object lastResult = ((UserService) target).updateSex(userId_fix, sex_fix);
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
