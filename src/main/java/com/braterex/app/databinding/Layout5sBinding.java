/*
 * Declares the binding type for layout_5s, which holds one bindable MainAdapter listener. Its
 * static inflate and bind overloads let callers inflate the layout or attach to an existing view,
 * and the setter is left to a subclass.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.adapter.MainAdapter;

public abstract class Layout5sBinding extends ViewDataBinding {

    /**
     * This is the value that getListener returns. It is written only by the subclass's
     * setListener.
     */
    @Bindable
    protected MainAdapter mListener;

    protected Layout5sBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(MainAdapter listener);
    public MainAdapter getListener() {
        return mListener;
    }

    public static Layout5sBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Layout5sBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates layout_5s under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<Layout5sBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_5s, root, attachToRoot, bindingComponent);
    }
    public static Layout5sBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Layout5sBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, passing a null root and false, so the caller must attach the
        // view.
        return ViewDataBinding.<Layout5sBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_5s, null, false, bindingComponent);
    }
    public static Layout5sBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Layout5sBinding bind(View view, Object bindingComponent) {
        // The result of bind is cast to this type, so the view must come from layout_5s.
        return (Layout5sBinding)bind(bindingComponent, view, com.braterex.app.R.layout.layout_5s);
    }
}
