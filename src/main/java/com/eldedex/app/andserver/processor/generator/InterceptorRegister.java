package com.eldedex.app.andserver.processor.generator;

import android.content.Context;

import com.braterex.app.controller.LoggerInterceptor;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attaches interceptors to each server group, with the "default" logger added to every group.
 */
public final class InterceptorRegister implements OnRegister {

    private Map<String, List<HandlerInterceptor>> mMap;

    public InterceptorRegister() {
        this.mMap = new HashMap<>();
        // Add Interceptor.

        List<HandlerInterceptor> def = new ArrayList<>();
        def.add(new LoggerInterceptor());
        this.mMap.put("default", def);
    }

    @Override
    public void onRegister(Context context, String group, Register register) {
        // As with adapters, a mapped group's stored list grows by the defaults on every call; the
        // default group's list is the default list and is not appended to itself.
        List<HandlerInterceptor> list = mMap.get(group);
        if (list == null) list = new ArrayList<>();

        List<HandlerInterceptor> def = mMap.get("default");
        // Defaults follow the group-specific interceptors, fixing their order of registration.
        if (def != null && !def.isEmpty() && list != def) list.addAll(def);

        if (list != null && !list.isEmpty()) {
            for(HandlerInterceptor t : list) {
                register.addInterceptor(t);
            }
        }
    }
}
