/*
 * Declares the launcher screen's binding type: a bindable countdown field plus static inflate and
 * bind factories, with setSeconds left to the subclass. The overloads without a component pass the
 * default one from DataBindingUtil and end in the deprecated overloads, which inflate or bind
 * R.layout.activity_launcher through ViewDataBinding.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.R;

/**
 * Binding for activity_launcher, which has no view ids; its one variable is the countdown.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    /**
     * Set only through setSeconds, which in the subclass also registers it for change notices.
     */
    @Bindable
    protected ObservableInt mSeconds;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ObservableInt getSeconds() {
        return mSeconds;
    }

    public abstract void setSeconds(@Nullable ObservableInt seconds);

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach; the default component is filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the tree comes back detached.
        return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
    }

    public static ActivityLauncherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that is already inflated from activity_launcher instead of inflating a new
     * one.
     */
    @Deprecated
    public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
    }
}
