/*
 * Declares the binding type for layout_material_filter, which holds a Material and a
 * MaterialFilterAdapter listener as bindable inputs. The getters return the protected fields, and
 * the setters are left to a subclass. The static inflate and bind overloads route to
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component unless
 * one is given.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.adapter.MaterialFilterAdapter;
import com.braterex.app.bean.Material;

public abstract class LayoutMaterialFilterBinding extends ViewDataBinding {

    /**
     * The value that getMaterial returns. It is written only by the subclass's setMaterial.
     */
    @Bindable
    protected Material mMaterial;

    @Bindable
    protected MaterialFilterAdapter mListener;

    /**
     * No views are exposed as fields, so the constructor only forwards the component, the root and
     * the observed-field count.
     */
    protected LayoutMaterialFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMaterial(Material material);

    public Material getMaterial() {
        return mMaterial;
    }

    public abstract void setListener(MaterialFilterAdapter listener);

    public MaterialFilterAdapter getListener() {
        return mListener;
    }

    public static LayoutMaterialFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_material_filter into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutMaterialFilterBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_material_filter, root, attachToRoot, bindingComponent);
    }

    public static LayoutMaterialFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller must add the view.
        return ViewDataBinding.<LayoutMaterialFilterBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_material_filter, null, false, bindingComponent);
    }

    public static LayoutMaterialFilterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialFilterBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from layout_material_filter.
        return (LayoutMaterialFilterBinding)bind(bindingComponent, view, com.braterex.app.R.layout.layout_material_filter);
    }
}
