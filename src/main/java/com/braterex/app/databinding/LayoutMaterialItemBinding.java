/*
 * Declares the binding type for layout_material_item, which holds a Material and a MainAdapter
 * listener as bindable inputs. The getters return the protected fields, and the setters are left
 * to a subclass. The static inflate and bind overloads route to inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component unless one is given.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.adapter.MainAdapter;
import com.braterex.app.bean.Material;

public abstract class LayoutMaterialItemBinding extends ViewDataBinding {

    /**
     * The value that getMaterial returns. Only the subclass's setMaterial assigns it.
     */
    @Bindable
    protected Material mMaterial;

    @Bindable
    protected MainAdapter mListener;

    /**
     * No view fields are exposed, so only the component, the root and the observed-field count are
     * forwarded.
     */
    protected LayoutMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMaterial(Material material);

    public Material getMaterial() {
        return mMaterial;
    }

    public abstract void setListener(MainAdapter listener);

    public MainAdapter getListener() {
        return mListener;
    }

    public static LayoutMaterialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_material_item into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutMaterialItemBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_material_item, root, attachToRoot, bindingComponent);
    }

    public static LayoutMaterialItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the view.
        return ViewDataBinding.<LayoutMaterialItemBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_material_item, null, false, bindingComponent);
    }

    public static LayoutMaterialItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialItemBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from layout_material_item.
        return (LayoutMaterialItemBinding)bind(bindingComponent, view, com.braterex.app.R.layout.layout_material_item);
    }
}
