/*
 * Handles POST //removeLabel by converting the request body into a MaterialLabel and passing it to
 * TVApiController.remove. The returned message is sent back as a REST object view. Conversion
 * depends on the message converter that the framework stores as a request attribute.
 */
package com.braterex.app.controller;

import android.content.Context;

import com.braterex.app.bean.MaterialLabel;
import com.yanzhenjie.andserver.error.BodyMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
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
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * <p>Handler for path-mapping.</p>
 */
public final class TVApiControllerRemoveHandler extends MappingHandler {

    private Object mHost;

    public TVApiControllerRemoveHandler(final Object host, final Mapping mapping, final Addition addition, final CrossOrigin origin) {
        super(host, mapping, addition, origin);

        this.mHost = host;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected View onHandle(final HttpRequest request, final HttpResponse response) throws Throwable {
        final Context context = (Context) request.getAttribute(HttpRequest.ANDROID_CONTEXT);

        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        final Object attrMessage = request.getAttribute(HttpRequest.HTTP_MESSAGE_CONVERTER);
        final MessageConverter converter = (attrMessage == null || !(attrMessage instanceof MessageConverter)) ? null : (MessageConverter) attrMessage;

        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }

        final RequestBody body = method.allowBody() ? request.getBody() : null;

        final Map<String, String> pathVariable = getPathVariable(path);

        // The label is parsed only when both a converter and a body exist. Otherwise it stays
        // null.
        MaterialLabel label = null;
        if (converter != null && body != null) {
            // The anonymous TypeWrapper subclass captures MaterialLabel as a reflective Type for
            // the converter.
            Type type = new TypeWrapper<MaterialLabel>() {
            }.getType();
            // The body's content type is passed so the converter can pick the charset to decode
            // the stream with.
            label = (MaterialLabel) converter.convert(body.stream(), body.contentType(), type);
        }

        // A missing converter, a missing body or a converter that returns null all raise
        // BodyMissingException, so remove is never called with null.
        if (label == null) {
            throw new BodyMissingException();
        }

        final String result = ((TVApiController) mHost).remove(label);

        // The confirmation string is returned as the REST response body.
        return new ObjectView(true, result);
    }
}
