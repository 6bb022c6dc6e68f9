package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.j_2;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the "account" and "password" request parameters and passes them to UserService.login. The
 * target must be a UserService or the call throws ClassCastException.
 */
public final class LoginHandler2 extends sa.c_2 {

    public Object target;

    public LoginHandler2(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        String account;

        // Account is checked before password, so a request lacking both reports "account".
        account = request.getParameter("account");
        if (j_2.d(account)) throw new ParamMissingException("account");

        String account_fix;

        try {
            account_fix = String.valueOf(account);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String password;

        // Same rules as account: a value that j_2.d accepts means missing, and a conversion throw
        // means ParamValidateException.
        password = request.getParameter("password");
        if (j_2.d(password)) throw new ParamMissingException("password");

        String password_fix;

        try {
            password_fix = String.valueOf(password);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            // Login receives the live request and response objects as well as the two values.
            Object lastResult = ((UserService) target).login(request, response, account_fix, password_fix);
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
