/*
 * Accepts a multipart upload, pulls out the part named "uploadFile", and passes that MultipartFile
 * to DataService.upload on the target. The part is mandatory; without it ParamMissingException is
 * thrown and upload is not called. The service result is returned in an ObjectView flagged false,
 * and exceptions from upload leave onHandle uncaught.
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

import java.io.IOException;
import java.util.Map;

public final class UploadFileHandler extends MappingHandler {

    /**
     * Cast to DataService at the upload call, after the part has been found.
     */
    public Object target;

    public UploadFileHandler(Object target, Mapping config, Addition factory, boolean multipart) {
        super(target, config, factory, null);
        this.target = target;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
        // A non-Context "android.context" attribute throws ClassCastException before the part is
        // looked up.
        final Context android_context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        Object content_obj = request.getAttribute("http.message.converter");
        MessageConverter content_converter = null;
        if (content_obj != null && content_obj instanceof MessageConverter) {
            content_converter = (MessageConverter) content_obj;
        }

        MultipartRequest content_multipartRequest = null;
        // Only a request object that is itself a MultipartRequest gives a non-null value here, and
        // the file lookup below depends on it.
        if (request instanceof MultipartRequest) {
            content_multipartRequest = (MultipartRequest) request;
        }

        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }

        final Map<String, String> variableMap = getPathVariable(path);

        MultipartFile uploadFile = null;

        // Only a MultipartRequest request can supply the part. Any other request, and a multipart one
        // lacking that part, ends in ParamMissingException. The converter is never consulted.
        if (content_multipartRequest != null) uploadFile = content_multipartRequest.getFile("uploadFile");
        if (uploadFile == null) throw new ParamMissingException("uploadFile");

        try {
            // The MultipartFile itself is passed on, not its stream or bytes, so how it is read or
            // stored is left to the service.
            Object lastResult = ((DataService) target).upload(uploadFile);
            return new ObjectView(false, lastResult);
        } finally {

        }
    }
}
