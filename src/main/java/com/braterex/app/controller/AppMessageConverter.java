/*
 * Serializes outgoing handler results to a JSON response body with Gson. It also reads incoming
 * request bodies and parses them into the requested type through JsonUtils.
 */
package com.braterex.app.controller;

import com.blankj.utilcode.util.GsonUtils;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.util.IOUtils;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * <p>自定义JSON转换器.</p>
 */
public class AppMessageConverter implements MessageConverter {

    @Override
    public ResponseBody convert(Object output, MediaType mediaType) {
        return new JsonBody(GsonUtils.toJson(output));
    }

    @Override
    public <T> T convert(InputStream input, MediaType mediaType, Type type) throws IOException {
        // A missing media type or one without a charset falls back to the single-argument
        // IOUtils.toString and its default decoding.
        Charset charset = mediaType == null ? null : mediaType.getCharset();
        if (charset == null) {
            return JsonUtils.parseJson(IOUtils.toString(input), type);
        } else {
            return JsonUtils.parseJson(IOUtils.toString(input, charset), type);
        }
    }
}
