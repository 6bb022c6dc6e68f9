/*
 * Converts the request body into a List of UserInfo using the request's MessageConverter, hands
 * that list to UserService.userListBody on the target, and returns the result in an ObjectView
 * flagged true. It mirrors UserBodyHandler except for the type the body is converted to. A missing
 * converter, a missing body or a null conversion result ends in BodyMissingException before the
 * service runs.
 */
package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.BodyMissingException;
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
import com.yanzhenjie.andserver.sample.model.UserInfo;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class UserListBodyHandler extends MappingHandler {

    /**
     * Cast to UserService at the call; construction accepts any object.
     */
    public Object target;

    public UserListBodyHandler(Object target, Mapping config, Addition factory, boolean multipart) {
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

        List<UserInfo> userList = null;
        if (content_converter != null && requestBody != null) {
            // The TypeWrapper keeps the generic element type, so the converter is asked for
            // List<UserInfo> rather than a raw List.
            Type queryType = new TypeWrapper<List<UserInfo>>() {}.getType();
            // The cast checks only that the result is a List; element types are erased at run
            // time, so the elements are taken as the converter produced them.
            userList = (List<UserInfo>) content_converter.convert(requestBody.stream(), requestBody.contentType(), queryType);
        }

        // An empty list is not null, so it passes this check and reaches the service.
        if (userList == null) throw new BodyMissingException();

        try {
            Object lastResult = ((UserService) target).userListBody(userList);
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
