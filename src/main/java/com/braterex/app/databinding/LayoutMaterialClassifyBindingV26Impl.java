package com.braterex.app.databinding;

import android.view.View;

/**
 * Named by the mapper for the layout-v26 variant; the app has one variant of the layout, so this
 * binds it as LayoutMaterialClassifyBindingImpl does.
 */
public class LayoutMaterialClassifyBindingV26Impl extends LayoutMaterialClassifyBindingImpl {

    public LayoutMaterialClassifyBindingV26Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Adds nothing; construction and all binding are inherited.
        super(bindingComponent, root);
    }
}
