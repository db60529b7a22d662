package com.eldedex.app.andserver.processor.generator;

import android.content.Context;

import com.braterex.app.controller.AppMessageConverter;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Map;

/**
 * Chooses one message converter per group, falling back to the "default" entry.
 */
public final class ConverterRegister implements OnRegister {

    private Map<String, MessageConverter> mMap;

    public ConverterRegister() {
        this.mMap = new HashMap<>();
        // Add Converter.

        this.mMap.put("default", new AppMessageConverter());
    }

    @Override
    public void onRegister(Context context, String group, Register register) {
        MessageConverter converter = mMap.get(group);
        // A group without its own converter gets the shared default instance rather than none.
        if (converter == null) {
            converter = mMap.get("default");
        }
        // When neither a group entry nor a default exists, the register keeps whatever converter it
        // already had.
        if (converter != null) {
            register.setConverter(converter);
        }
    }
}
