/*
 * Links OriginPackageActivity to the activity_origin_package layout through three bindable values:
 * an observable Material, an observable print time, and the activity as the listener. The binding
 * names no views, so every update goes through these values, and callers reach the layout only
 * through getRoot(). The inflate and bind methods are keyed by R.layout.activity_origin_package,
 * and each getter returns null until its setter runs.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.R;
import com.braterex.app.activity.OriginPackageActivity;
import com.braterex.app.bean.Material;

public abstract class ActivityOriginPackageBinding extends ViewDataBinding {
    /**
     * Because the Material is wrapped in ObservableField, swapping in a different Material through
     * set() refreshes what the layout shows without calling setMaterial again.
     */
    @Bindable
    protected ObservableField<Material> mMaterial;

    @Bindable
    protected ObservableField<String> mPrintTime;

    @Bindable
    protected OriginPackageActivity mListener;

    /**
     * Only the base arguments are passed on, because this layout exposes no view references.
     */
    protected ActivityOriginPackageBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ObservableField<Material> getMaterial() {
        return mMaterial;
    }

    @Nullable
    public ObservableField<String> getPrintTime() {
        return mPrintTime;
    }

    @Nullable
    public OriginPackageActivity getListener() {
        return mListener;
    }

    /**
     * A subclass implements each setter; null is allowed.
     */
    public abstract void setMaterial(@Nullable ObservableField<Material> material);

    public abstract void setPrintTime(@Nullable ObservableField<String> printTime);

    public abstract void setListener(@Nullable OriginPackageActivity listener);

    /**
     * Delegates with the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityOriginPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOriginPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOriginPackageBinding>inflateInternal(inflater, R.layout.activity_origin_package, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOriginPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOriginPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityOriginPackageBinding>inflateInternal(inflater, R.layout.activity_origin_package, null, false, component);
    }

    /**
     * Expects a view inflated from activity_origin_package, because the cast in the overload below
     * depends on it.
     */
    public static ActivityOriginPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOriginPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOriginPackageBinding)bind(component, view, R.layout.activity_origin_package);
    }
}
