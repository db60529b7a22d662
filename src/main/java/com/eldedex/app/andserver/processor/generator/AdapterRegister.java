package com.eldedex.app.andserver.processor.generator;

import android.content.Context;

import com.braterex.app.controller.TVApiControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attaches handler adapters to each server group, keyed by group with a "default" entry added
 * everywhere.
 */
public final class AdapterRegister implements OnRegister {

    private Map<String, List<HandlerAdapter>> mMap;

    public AdapterRegister() {
        this.mMap = new HashMap<>();
        // Add Adapter.

        List<HandlerAdapter> def = new ArrayList<>();
        def.add(new TVApiControllerAdapter());
        this.mMap.put("default", def);
    }

    @Override
    public void onRegister(Context context, String group, Register register) {
        // The list stored in the map is the one extended below, so repeated calls for a mapped
        // group keep appending the defaults to it. For the default group it is the default list
        // itself, which is not appended to itself.
        List<HandlerAdapter> list = mMap.get(group);
        if (list == null) list = new ArrayList<>();

        List<HandlerAdapter> def = mMap.get("default");
        // Defaults are added after the group's own adapters, so group-specific ones are registered
        // first.
        if (def != null && !def.isEmpty() && list != def) list.addAll(def);

        if (list != null && !list.isEmpty()) {
            for(HandlerAdapter t : list) {
                register.addAdapter(t);
            }
        }
    }
}
