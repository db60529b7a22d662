/*
 * Holds a layout id and the values to bind to its variables, keyed by variable id.
 */
package com.braterex.app.utils;

import android.util.SparseArray;

public class DataBindingConfig {
    // 布局ID
    private final int layout;
    // 数据变量
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layout) {
        this.layout = layout;
    }

    public int getLayout() {
        return layout;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    /**
     * Keeps the first non-null value for an id, and later calls for that id are ignored. Returns
     * this so calls can be chained.
     */
    public DataBindingConfig addBindingParams(int variableId, Object object) {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }
}
