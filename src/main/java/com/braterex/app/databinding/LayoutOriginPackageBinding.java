/*
 * Declares the binding type for layout_origin_package, whose only bindable input is a MainAdapter
 * listener. getListener reads the protected field, and a subclass supplies setListener. The static
 * inflate and bind overloads all use this layout id and fall back to DataBindingUtil's default
 * component when none is passed.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.adapter.MainAdapter;

public abstract class LayoutOriginPackageBinding extends ViewDataBinding {

    /**
     * The value that getListener returns. It is written only by the subclass setter.
     */
    @Bindable
    protected MainAdapter mListener;

    /**
     * No view fields are exposed, so only the component, the root and the observed-field count are
     * forwarded.
     */
    protected LayoutOriginPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(MainAdapter listener);
    public MainAdapter getListener() {
        return mListener;
    }

    public static LayoutOriginPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOriginPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_origin_package into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutOriginPackageBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_origin_package, root, attachToRoot, bindingComponent);
    }
    public static LayoutOriginPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOriginPackageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller must add the view.
        return ViewDataBinding.<LayoutOriginPackageBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_origin_package, null, false, bindingComponent);
    }
    public static LayoutOriginPackageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOriginPackageBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from layout_origin_package.
        return (LayoutOriginPackageBinding)bind(bindingComponent, view, com.braterex.app.R.layout.layout_origin_package);
    }
}
