/*
 * Reads the userId path variable, requires it to pass StringUtils.isEmpty, and returns the result
 * of UserService.userById for it in an ObjectView flagged true. The value comes from
 * getPathVariable rather than the query, so a missing value raises PathMissingException instead of
 * the ParamMissingException used for request parameters.
 */
package app.controller;

import android.content.Context;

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

public final class UserIdHandler extends MappingHandler {

    /**
     * Cast to UserService on each request, once the id has been checked.
     */
    public Object target;

    public UserIdHandler(Object target, Mapping config, Addition factory, boolean multipart) {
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

        // Built from the request path before any check; this handler reads only the userId key
        // from it.
        final Map<String, String> variableMap = getPathVariable(path);

        String userId;

        // The id is taken only from the map built by getPathVariable(path), not from query parameters. A value
        // sent only as a query parameter is not seen and ends in PathMissingException.
        userId = variableMap.get("userId");
        if (StringUtils.isEmpty(userId)) throw new PathMissingException("userId");

        String userId_fix;

        try {
            // String.valueOf returns the same string here, so userId_fix equals userId; a
            // Throwable at this step is rethrown as ParamValidateException.
            userId_fix = String.valueOf(userId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        try {
            // The id is forwarded as a String; any parsing into another type is left to userById.
            Object lastResult = ((UserService) target).userById(userId_fix);
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
