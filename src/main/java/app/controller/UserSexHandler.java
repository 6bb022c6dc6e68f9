/*
 * Combines a userId path variable with a sex request parameter and passes both to
 * UserService.updateSex on the target, returning the result in an ObjectView flagged true. The
 * path variable is checked first, so a request missing both reports PathMissingException for
 * userId; a missing sex parameter then raises ParamMissingException. Each value must pass
 * StringUtils.isEmpty before the service is called.
 */
package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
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

public final class UserSexHandler extends MappingHandler {

    /**
     * Cast to UserService only after both values have passed their checks.
     */
    public Object target;

    public UserSexHandler(Object target, Mapping config, Addition factory, boolean multipart) {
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

        String userId;

        // Taken from the path variables, not the query, so a userId sent only as a query parameter
        // is not seen and fails the check below.
        userId = variableMap.get("userId");
        if (StringUtils.isEmpty(userId)) throw new PathMissingException("userId");

        String userId_fix;

        try {
            // String.valueOf returns its String argument as is; a Throwable here would be rethrown
            // as ParamValidateException.
            userId_fix = String.valueOf(userId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String sex;

        // Unlike userId, sex comes from the request parameters rather than the path.
        sex = request.getParameter("sex");
        if (StringUtils.isEmpty(sex)) throw new ParamMissingException("sex");

        String sex_fix;

        try {
            sex_fix = String.valueOf(sex);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            // The arguments go in path-then-parameter order: the id first, the sex second.
            Object lastResult = ((UserService) target).updateSex(userId_fix, sex_fix);
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
