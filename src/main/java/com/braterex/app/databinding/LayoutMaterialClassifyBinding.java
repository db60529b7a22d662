/*
 * Declares the binding type for layout_material_classify, which holds a MaterialType and a
 * MainAdapter listener as bindable inputs. The getters return the protected fields, and the
 * setters are left to a subclass. The static inflate and bind overloads route to inflateInternal
 * or bind with this layout id, using DataBindingUtil's default component unless one is given.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.adapter.MainAdapter;
import com.braterex.app.bean.MaterialType;

public abstract class LayoutMaterialClassifyBinding extends ViewDataBinding {

    /**
     * The value that getClassify returns. It is written only by the subclass setter.
     */
    @Bindable
    protected MaterialType mClassify;

    @Bindable
    protected MainAdapter mListener;

    /**
     * No views are exposed as fields, so the constructor only forwards the component, the root and
     * the count of observed fields.
     */
    protected LayoutMaterialClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClassify(MaterialType classify);

    public MaterialType getClassify() {
        return mClassify;
    }

    public abstract void setListener(MainAdapter listener);

    public MainAdapter getListener() {
        return mListener;
    }

    public static LayoutMaterialClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_material_classify into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutMaterialClassifyBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_material_classify, root, attachToRoot, bindingComponent);
    }

    public static LayoutMaterialClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialClassifyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the view.
        return ViewDataBinding.<LayoutMaterialClassifyBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_material_classify, null, false, bindingComponent);
    }

    public static LayoutMaterialClassifyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialClassifyBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from layout_material_classify.
        return (LayoutMaterialClassifyBinding)bind(bindingComponent, view, com.braterex.app.R.layout.layout_material_classify);
    }
}
