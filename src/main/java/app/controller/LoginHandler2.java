/*
 * Reads the account and password request parameters, rejects a request that lacks either, and
 * passes both, together with the raw request and response, to UserService.login on the target.
 * Account is checked before password, so a request missing both reports account. The login result
 * is wrapped in an ObjectView flagged true, and exceptions from the checks or from login leave
 * onHandle uncaught.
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

public final class LoginHandler2 extends MappingHandler {

    /**
     * Held as Object and cast to UserService only at the call, so a target of another type fails
     * there, after both parameters have passed their checks.
     */
    public Object target;

    public LoginHandler2(Object target, Mapping config, Addition factory, boolean multipart) {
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

        String account;

        // Any value that StringUtils.isEmpty accepts stops the request with ParamMissingException
        // naming "account", before password is looked at.
        account = request.getParameter("account");
        if (StringUtils.isEmpty(account)) throw new ParamMissingException("account");

        String account_fix;

        try {
            // String.valueOf on a String yields that same string, so account_fix equals account; a
            // Throwable raised here would surface as ParamValidateException.
            account_fix = String.valueOf(account);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String password;

        // Same rules as account: a value that StringUtils.isEmpty accepts means missing, and a conversion throw
        // means ParamValidateException.
        password = request.getParameter("password");
        if (StringUtils.isEmpty(password)) throw new ParamMissingException("password");

        String password_fix;

        try {
            password_fix = String.valueOf(password);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            // Unlike the other handlers, this one passes the request and response objects through
            // to the service alongside the two checked strings; whatever login returns is wrapped
            // as the view output.
            Object lastResult = ((UserService) target).login(request, response, account_fix, password_fix);
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
