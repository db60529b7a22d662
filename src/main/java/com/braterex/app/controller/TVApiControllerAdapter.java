/*
 * Registers the TV API routes with the embedded server. It maps POST //index and POST
 * //removeLabel to their handler classes, and both handlers share one TVApiController instance.
 * The framework looks up handlers through getMappingMap and gets the controller through getHost.
 */
package com.braterex.app.controller;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Adapter for path-mapping.</p>
 */
public final class TVApiControllerAdapter extends MappingAdapter {

    private TVApiController mHost;
    private Map<Mapping, RequestHandler> mMappingMap;

    public TVApiControllerAdapter() {
        // LinkedHashMap keeps the routes in the order they are registered.
        this.mMappingMap = new LinkedHashMap<>();
        this.mHost = new TVApiController();

        Mapping mapping1 = new Mapping();
        Path path1 = new Path();
        // The path is registered both with and without a trailing slash, so either form of the URL
        // matches.
        path1.addRule("//index");
        path1.addRule("//index/");
        mapping1.setPath(path1);
        Method method1 = new Method();
        // Only POST is allowed, so other methods on this path do not reach this handler.
        method1.addRule("POST");
        mapping1.setMethod(method1);
        Addition addition1 = new Addition();
        // A null CrossOrigin gives this route no cross-origin settings.
        mMappingMap.put(mapping1, new TVApiControllerIndexHandler(mHost, mapping1, addition1, null));

        Mapping mapping2 = new Mapping();
        Path path2 = new Path();
        path2.addRule("//removeLabel");
        path2.addRule("//removeLabel/");
        mapping2.setPath(path2);
        Method method2 = new Method();
        method2.addRule("POST");
        mapping2.setMethod(method2);
        Addition addition2 = new Addition();
        mMappingMap.put(mapping2, new TVApiControllerRemoveHandler(mHost, mapping2, addition2, null));
    }

    @Override
    protected Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    @Override
    protected TVApiController getHost() {
        return mHost;
    }
}
