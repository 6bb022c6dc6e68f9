package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.BodyMissingException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.sample.model.UserInfo;
import com.yanzhenjie.andserver.util.k_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Parses the request body as a list of UserInfo and passes it to UserService.userListBody. The
 * target must be a UserService or the call throws ClassCastException.
 */
public final class UserListBodyHandler extends sa.c_2 {

    public Object target;

    public UserListBodyHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        List<UserInfo> userList = null;
        // Methods whose allowBody() is false leave requestBody null, so they, like requests
        // without a converter, end in BodyMissingException.
        if (content_converter != null && requestBody != null) {
            // The element type is kept in the anonymous subclass. The cast below is unchecked, so
            // elements are not verified as UserInfo until they are used.
            Type queryType = new k_2<List<UserInfo>>() {}.a();
            userList = (List<UserInfo>) content_converter.a(requestBody.stream(), requestBody.a(), queryType);
        }

        // An empty list is non-null and passes; only null is reported as missing.
        if (userList == null) throw new BodyMissingException();

        try {
            Object lastResult = ((UserService) target).userListBody(userList);
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
