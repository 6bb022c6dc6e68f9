/*
 * Deserializes the request body into a UserInfo with the MessageConverter found in the request
 * attributes, then passes it to UserService.userBody on the target and returns the result in an
 * ObjectView flagged true. Conversion runs only when both a converter and a body are present. When
 * either is missing, or the converter yields null, BodyMissingException is thrown and the service
 * is not called.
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
import java.util.Map;

public final class UserBodyHandler extends MappingHandler {

    /**
     * Cast to UserService only after a UserInfo has been obtained.
     */
    public Object target;

    public UserBodyHandler(Object target, Mapping config, Addition factory, boolean multipart) {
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
            // requestBody stays null for methods that do not allow a body, and that leads to
            // BodyMissingException below.
            requestBody = request.getBody();
        }

        final Map<String, String> variableMap = getPathVariable(path);

        UserInfo userInfo = null;
        if (content_converter != null && requestBody != null) {
            // The anonymous TypeWrapper subclass captures UserInfo as a reflective Type, so the
            // converter knows which class to produce.
            Type queryType = new TypeWrapper<UserInfo>() {}.getType();
            // The converter receives the body's own content type along with its stream; exceptions
            // it throws are not caught here.
            userInfo = (UserInfo) content_converter.convert(requestBody.stream(), requestBody.contentType(), queryType);
        }

        if (userInfo == null) throw new BodyMissingException();

        try {
            Object lastResult = ((UserService) target).userBody(userInfo);
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
