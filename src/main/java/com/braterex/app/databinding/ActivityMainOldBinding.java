/*
 * Gives MainActivity typed access to the views of the activity_main_old layout and to the values
 * that layout reads. It keeps the same eight bindable values as ActivityMainBinding, but it holds
 * fewer views: it has no RecyclerViews, no recycler container and no print-test text. Inflate and
 * bind both key on R.layout.activity_main_old, so a view from the other main layout must not be
 * passed to bind. The setters are abstract and the getters return null until those setters run.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braterex.app.R;
import com.braterex.app.activity.MainActivity;

public abstract class ActivityMainOldBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton bindTypePhone;

    @NonNull
    public final RadioButton bindTypeSn;

    @NonNull
    public final EditText etInputSn;

    @NonNull
    public final RadioGroup radioGroupType;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchView;

    @NonNull
    public final TextView tvChangeTemplate;

    @NonNull
    public final TextView tvVersion;

    /**
     * These are the observable values the layout expressions read, each with its own BR id for
     * change notifications.
     */
    @Bindable
    protected ObservableField<String> mShopName;

    @Bindable
    protected ObservableField<String> mLocalAddress;

    @Bindable
    protected ObservableField<String> mInputSn;

    @Bindable
    protected ObservableInt mWarnNum;

    @Bindable
    protected ObservableInt mBindStatus;

    @Bindable
    protected ObservableBoolean mConnect;

    /**
     * Although this layout has no RecyclerView field, the binding still carries an adapter for its
     * expressions to use.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected MainActivity mListener;

    protected ActivityMainOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton bindTypePhone, RadioButton bindTypeSn, EditText etInputSn,
        RadioGroup radioGroupType, SwipeRefreshLayout refreshLayout, EditText searchView,
        TextView tvChangeTemplate, TextView tvVersion) {
        // The superclass is given the root view and the count of observable local fields before
        // the eight view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindTypePhone = bindTypePhone;
        this.bindTypeSn = bindTypeSn;
        this.etInputSn = etInputSn;
        this.radioGroupType = radioGroupType;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.tvChangeTemplate = tvChangeTemplate;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns whatever the last setShopName call stored, or null if it was never called.
     */
    @Nullable
    public ObservableField<String> getShopName() {
        return mShopName;
    }

    @Nullable
    public ObservableField<String> getLocalAddress() {
        return mLocalAddress;
    }

    @Nullable
    public ObservableField<String> getInputSn() {
        return mInputSn;
    }

    @Nullable
    public ObservableInt getWarnNum() {
        return mWarnNum;
    }

    @Nullable
    public ObservableInt getBindStatus() {
        return mBindStatus;
    }

    @Nullable
    public ObservableBoolean getConnect() {
        return mConnect;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public MainActivity getListener() {
        return mListener;
    }

    /**
     * A subclass implements every setter here; null is allowed for each of them.
     */
    public abstract void setShopName(@Nullable ObservableField<String> shopName);

    public abstract void setLocalAddress(@Nullable ObservableField<String> localAddress);

    public abstract void setInputSn(@Nullable ObservableField<String> inputSn);

    public abstract void setWarnNum(@Nullable ObservableInt warnNum);

    public abstract void setBindStatus(@Nullable ObservableInt bindStatus);

    public abstract void setConnect(@Nullable ObservableBoolean connect);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setListener(@Nullable MainActivity listener);

    /**
     * Delegates to the four-argument overload with the default component. If attachToRoot is
     * false, root is used only for layout parameters.
     */
    @NonNull
    public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainOldBinding>inflateInternal(inflater, R.layout.activity_main_old, root, attachToRoot, component);
    }

    /**
     * With no parent, the root element's layout parameters are not applied.
     */
    @NonNull
    public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainOldBinding>inflateInternal(inflater, R.layout.activity_main_old, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_main_old, using the default component.
     */
    public static ActivityMainOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainOldBinding)bind(component, view, R.layout.activity_main_old);
    }
}
