/*
 * Declares the binding contract for the material-filter dialog layout. It carries only a
 * RecyclerView adapter and the MaterialFilterDialog as listener, with abstract setters and field
 * getters, and exposes no id'd views. All inflate and bind overloads target
 * R.layout.dialog_material_filter, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.R;
import com.braterex.app.activity.MaterialFilterDialog;

@SuppressWarnings("deprecation")
public abstract class DialogMaterialFilterBinding extends ViewDataBinding {
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected MaterialFilterDialog mListener;
    /**
     * Takes no view arguments because this layout exposes no id'd views; _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected DialogMaterialFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass implements the setter, and the getter returns whatever it stored in mAdapter.
     */
    public abstract void setAdapter(RecyclerView.Adapter Adapter);
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setListener(MaterialFilterDialog Listener);
    public MaterialFilterDialog getListener() {
        return mListener;
    }
    /**
     * Passes the default component on to the four-argument overload, which inflates
     * dialog_material_filter.
     */
    public static DialogMaterialFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMaterialFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMaterialFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogMaterialFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_material_filter, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static DialogMaterialFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogMaterialFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_material_filter, null, false, bindingComponent);
    }
    /**
     * Binds an existing dialog_material_filter view hierarchy instead of inflating one.
     */
    public static DialogMaterialFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMaterialFilterBinding bind(View view, Object bindingComponent) {
        return (DialogMaterialFilterBinding)bind(bindingComponent, view, R.layout.dialog_material_filter);
    }
}
