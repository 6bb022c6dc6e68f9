package com.yanzhenjie.andserver.sample.component;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.util.IOUtils;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.util.JsonResponse;

/**
 * Answers every REST result as a ReturnData JSON body, and reads JSON request bodies into the
 * handler's parameter type.
 */
public class AppMessageConverter implements MessageConverter {

    @Override
    public ResponseBody convert(Object output, MediaType mediaType) {
        return new JsonBody(JsonResponse.success(output));
    }

    @Override
    public <T> T convert(InputStream stream, MediaType mediaType, Type type) throws IOException {
        Charset charset = mediaType == null ? null : mediaType.getCharset();
        String json = IOUtils.toString(stream, charset == null ? StandardCharsets.UTF_8 : charset);
        return JsonResponse.fromJson(json, type);
    }
}
