/*
 * Builds a UserInfo from a multipart form field named "user" and passes it to
 * UserService.formPartUser on the target, returning the result in an ObjectView flagged true. The
 * field is first read as a file part and converted with that part's own content type. When that
 * yields nothing, the plain form parameter of the same name is converted as text. Both routes need
 * the MessageConverter from the request attributes, and if neither produces a UserInfo the request
 * fails with ParamMissingException naming "user".
 */
package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.error.ParamMissingException;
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
import com.yanzhenjie.andserver.http.multipart.MultipartFile;
import com.yanzhenjie.andserver.sample.model.UserInfo;
import com.yanzhenjie.andserver.util.MediaType;
import com.yanzhenjie.andserver.util.StringUtils;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

public final class UserParamHandler extends MappingHandler {

    /**
     * Cast to UserService once a UserInfo is in hand.
     */
    public Object target;

    public UserParamHandler(Object target, Mapping config, Addition factory, boolean multipart) {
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

        UserInfo userInfo = null;
        // If there is no converter, or the request is not a MultipartRequest, nothing is parsed. The
        // request then ends in ParamMissingException even if "user" was sent.
        if (content_converter != null) {
            // Captures UserInfo as a reflective Type, which both conversion paths below use.
            Type queryType = new TypeWrapper<UserInfo>() {}.getType();

            if (content_multipartRequest != null) {
                MultipartFile fileRequest = content_multipartRequest.getFile("user");
                if (fileRequest != null) {
                    // A part whose conversion returns null leaves userInfo null, so the parameter
                    // fallback still runs.
                    userInfo = (UserInfo) content_converter.convert(fileRequest.getStream(), fileRequest.getContentType(), queryType);
                }

                // Fall back to the plain "user" parameter when no part was sent.
                if (userInfo == null) {
                    String jsonString = content_multipartRequest.getParameter("user");
                    if (!StringUtils.isEmpty(jsonString)) {
                        // getBytes without a charset uses the platform default encoding, so
                        // non-ASCII text is encoded with that default before conversion.
                        InputStream inputStream = new ByteArrayInputStream(jsonString.getBytes());
                        // The string is labelled TEXT_PLAIN whatever it contains; exceptions from
                        // the converter are not caught.
                        userInfo = (UserInfo) content_converter.convert(inputStream, MediaType.TEXT_PLAIN, queryType);
                    }
                }
            }
        }

        // userInfo is still null here when there is no converter, when the request is not
        // multipart, or when neither the part nor a non-empty parameter converted to a value.
        if (userInfo == null) throw new ParamMissingException("user");

        try {
            Object lastResult = ((UserService) target).formPartUser(userInfo);
            return new ObjectView(true, lastResult);
        } finally {

        }
    }
}
