/*
 * Handles POST //index by reading the required "ip" request parameter and passing it to
 * TVApiController.index. The returned map goes back as a REST object view. The shared host is cast
 * to TVApiController, so the adapter must construct this handler with that type.
 */
package com.braterex.app.controller;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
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

import java.util.Map;

/**
 * <p>Handler for path-mapping.</p>
 */
public final class TVApiControllerIndexHandler extends MappingHandler {

    private Object mHost;

    public TVApiControllerIndexHandler(final Object host, final Mapping mapping, final Addition addition, final CrossOrigin origin) {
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
        // The converter is null when the request attribute is missing or holds some other type.
        final MessageConverter converter = (attrMessage == null || !(attrMessage instanceof MessageConverter)) ? null : (MessageConverter) attrMessage;

        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }

        // A body is read only for methods that allow one.
        final RequestBody body = method.allowBody() ? request.getBody() : null;

        final Map<String, String> pathVariable = getPathVariable(path);

        // The ip comes from the request parameters, not the JSON body. When it is absent or empty,
        // ParamMissingException ends the request before the controller runs.
        String ip = request.getParameter("ip");
        if (TextUtils.isEmpty(ip)) {
            throw new ParamMissingException("ip");
        }

        String ipValue = null;
        try {
            // String.valueOf on a non-null String returns the same text, so this step leaves the
            // value unchanged.
            ipValue = String.valueOf(ip);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        final Object result = ((TVApiController) mHost).index(ipValue);

        // The true flag marks the view as REST, so the result map is written as the response body
        // by the message converter rather than resolved as a view name.
        return new ObjectView(true, result);
    }
}
