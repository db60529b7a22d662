package com.braterex.app.databinding;

import android.view.View;

/**
 * Named by the mapper for the layout-v26 variant; the app has one variant of the layout, so this
 * binds it as LayoutMaterialItemBindingImpl does.
 */
public class LayoutMaterialItemBindingV26Impl extends LayoutMaterialItemBindingImpl {

    public LayoutMaterialItemBindingV26Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Adds nothing; all binding is done by LayoutMaterialItemBindingImpl.
        super(bindingComponent, root);
    }
}
