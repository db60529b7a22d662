// Stands in for Kalle's simple.SimpleCallback: receives the response on the main thread.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SimpleCallback<S> {
    public abstract void onResponse(SimpleResponse<S, String> response);

    /** The S the subclass names, e.g. Void for SimpleCallback<Void>. */
    Type getSucceed() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
