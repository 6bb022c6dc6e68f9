package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.io.IOException;
import java.util.Map;

/**
 * Calls DataService.getBundle without reading any request input. The target must be a DataService
 * or the call throws ClassCastException.
 */
public final class BundleHandler extends sa.c_2 {

    public Object target;

    public BundleHandler(Object target, za.b_2 config, za.a_2 factory, boolean multipart) {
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

        try {
            // No parameter or body is consulted, so the result does not depend on what the client
            // sends.
            Object lastResult = ((DataService) target).getBundle();
            return new ta.b_2(true, lastResult);
        } finally {

        }
    }
}
