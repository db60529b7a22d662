/*
 * Links MaterialActivity to the activity_materials layout. It exposes a single view, the search
 * EditText, and three bindable values: a type name, a list adapter, and the activity itself as the
 * listener. The inflate methods create the layout and the bind methods wrap a view that already
 * exists, both keyed by R.layout.activity_materials. Each bindable value stays null until its
 * abstract setter is called.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.braterex.app.R;
import com.braterex.app.activity.MaterialActivity;

public abstract class ActivityMaterialsBinding extends ViewDataBinding {
    /**
     * This is the only view the binding names, and the constructor assigns it once.
     */
    @NonNull
    public final EditText searchView;

    /**
     * The type name is an observable wrapper, so setting its contents updates the views without
     * another setTypeName call.
     */
    @Bindable
    protected ObservableField<String> mTypeName;

    /**
     * The adapter is a plain reference, so a new list adapter needs a fresh setAdapter call.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected MaterialActivity mListener;

    protected ActivityMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchView) {
        // The root view and the observable field count go to the superclass before searchView is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

    @Nullable
    public ObservableField<String> getTypeName() {
        return mTypeName;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public MaterialActivity getListener() {
        return mListener;
    }

    /**
     * A subclass implements these setters, and null is accepted for each.
     */
    public abstract void setTypeName(@Nullable ObservableField<String> typeName);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setListener(@Nullable MaterialActivity listener);

    /**
     * Uses the default component; when attachToRoot is false, the caller still has to add
     * getRoot() to root.
     */
    @NonNull
    public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMaterialsBinding>inflateInternal(inflater, R.layout.activity_materials, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMaterialsBinding>inflateInternal(inflater, R.layout.activity_materials, null, false, component);
    }

    /**
     * The view passed in must come from activity_materials, because the cast below depends on
     * that.
     */
    public static ActivityMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMaterialsBinding)bind(component, view, R.layout.activity_materials);
    }
}
