package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.sample.model.UserInfo;
import com.yanzhenjie.andserver.util.MediaType;
import com.yanzhenjie.andserver.util.j_2;
import com.yanzhenjie.andserver.util.k_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Builds a UserInfo from the "user" field of a multipart request and passes it to
 * UserService.formPartUser. The constructor accepts any target, but it must be a UserService or
 * the call below throws ClassCastException.
 */
public final class UserParamHandler extends sa.c_2 {

    public Object target;

    public UserParamHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        UserInfo userInfo = null;
        // If there is no converter, or the request is not an xa.c_2, nothing is parsed. The
        // request then ends in ParamMissingException even if "user" was sent.
        if (content_converter != null) {
            // The anonymous subclass keeps UserInfo as a type argument that erasure would
            // otherwise drop.
            Type queryType = new k_2<UserInfo>() {}.a();

            if (content_multipartRequest != null) {
                xa.b_2 fileRequest = content_multipartRequest.d("user");
                if (fileRequest != null) {
                    userInfo = (UserInfo) content_converter.a(fileRequest.getStream(), fileRequest.getContentType(), queryType);
                }

                // Fall back to the plain "user" parameter when no part was sent.
                if (userInfo == null) {
                    // This is also reached when the part existed but converted to null. The
                    // parameter is always read as TEXT_PLAIN, whatever the client declared, and
                    // getBytes() uses the platform default charset.
                    String jsonString = content_multipartRequest.getParameter("user");
                    if (!j_2.d(jsonString)) {
                        InputStream inputStream = new ByteArrayInputStream(jsonString.getBytes());
                        userInfo = (UserInfo) content_converter.a(inputStream, MediaType.TEXT_PLAIN, queryType);
                    }
                }
            }
        }

        if (userInfo == null) throw new ParamMissingException("user");

        try {
            Object lastResult = ((UserService) target).formPartUser(userInfo);
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
