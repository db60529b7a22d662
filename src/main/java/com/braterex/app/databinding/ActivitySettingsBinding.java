/*
 * Declares the settings screen's binding type. It exposes the version TextView, holds the
 * installTts flag and the SettingsActivity listener as bindable fields, and leaves their setters
 * to a subclass. Every static inflate or bind ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_settings and casts the result to this type; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.braterex.app.activity.SettingsActivity;

public abstract class ActivitySettingsBinding extends android.databinding.ViewDataBinding {
    /**
     * tvVersion is the one view of this layout exposed by id; the constructor receives it already
     * located.
     */
    @NonNull
    public final TextView tvVersion;

    // variables
    @Bindable
    protected ObservableBoolean mInstallTts;
    @Bindable
    protected SettingsActivity mListener;

    /**
     * _localFieldCount is passed to the base class and sets how many observable fields a subclass
     * can register.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }
    /**
     * These are abstract so the subclass can register the observable and mark the right dirty
     * bits, which a plain field write would not do.
     */
    public abstract void setInstallTts(@Nullable ObservableBoolean InstallTts);
    public abstract void setListener(@Nullable SettingsActivity Listener);

    @Nullable
    public ObservableBoolean getInstallTts() {
        return mInstallTts;
    }
    @Nullable
    public SettingsActivity getListener() {
        return mListener;
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, com.braterex.app.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached from any view group.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, com.braterex.app.R.layout.activity_settings, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySettingsBinding)bind(bindingComponent, view, com.braterex.app.R.layout.activity_settings);
    }
}
