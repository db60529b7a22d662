/*
 * Declares the binding contract for the picker dialog layout. It holds a plain String title and
 * the PickerDialog as listener, and exposes a FrameLayout container. Setters are abstract; getters
 * return the protected fields. Every inflate and bind overload resolves to R.layout.dialog_picker,
 * and the shorter forms supply DataBindingUtil's default component.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braterex.app.R;
import com.braterex.app.activity.PickerDialog;

@SuppressWarnings("deprecation")
public abstract class DialogPickerBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected PickerDialog mListener;
    /**
     * The container view is exposed directly so code outside the binding can place content inside
     * it.
     */
    public final FrameLayout container;
    protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * mTitle is a plain String, not an observable, so a new title reaches the views only through
     * this setter.
     */
    public abstract void setTitle(String Title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setListener(PickerDialog Listener);
    public PickerDialog getListener() {
        return mListener;
    }
    /**
     * Uses the default component, then inflates dialog_picker into root only when attachToRoot is
     * true.
     */
    public static DialogPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static DialogPickerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_picker, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from dialog_picker.
     */
    public static DialogPickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPickerBinding bind(View view, Object bindingComponent) {
        return (DialogPickerBinding)bind(bindingComponent, view, R.layout.dialog_picker);
    }
}
