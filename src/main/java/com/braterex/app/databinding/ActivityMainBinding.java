/*
 * Gives MainActivity typed access to the views of the activity_main layout and to the values that
 * the layout's expressions read. The static inflate methods build the layout from
 * R.layout.activity_main through ViewDataBinding.inflateInternal. The bind methods attach to a
 * view that is already inflated. Both return this type with every view reference filled in by the
 * constructor. The @Bindable fields change only through the abstract setters, so a subclass
 * decides how each new value reaches the views. Until the matching setter runs, each getter
 * returns null.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braterex.app.R;
import com.braterex.app.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton bindTypePhone;

    @NonNull
    public final RadioButton bindTypeSn;

    @NonNull
    public final EditText etInputSn;

    @NonNull
    public final RadioGroup radioGroupType;

    /**
     * Holds the three RecyclerViews declared below, which the layout shows side by side or in
     * turn.
     */
    @NonNull
    public final LinearLayout recyclerViewLayout;

    @NonNull
    public final RecyclerView recyclerViewLeft;

    @NonNull
    public final RecyclerView recyclerViewRight;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchView;

    @NonNull
    public final TextView tvChangeTemplate;

    @NonNull
    public final TextView tvPrintTest;

    @NonNull
    public final TextView tvVersion;

    @Bindable
    protected ObservableField<String> mShopName;

    @Bindable
    protected ObservableField<String> mLocalAddress;

    @Bindable
    protected ObservableField<String> mInputSn;

    /**
     * ObservableInt and ObservableBoolean notify their own listeners when their value is set, so
     * the views can follow a change without the setter being called again.
     */
    @Bindable
    protected ObservableInt mWarnNum;

    @Bindable
    protected ObservableInt mBindStatus;

    @Bindable
    protected ObservableBoolean mConnect;

    /**
     * The adapter is a plain reference, not an observable wrapper, so a different adapter only
     * takes effect through another setAdapter call.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected MainActivity mListener;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton bindTypePhone, RadioButton bindTypeSn, EditText etInputSn,
        RadioGroup radioGroupType, LinearLayout recyclerViewLayout, RecyclerView recyclerViewLeft,
        RecyclerView recyclerViewRight, RecyclerView recyclerViewSearch,
        SwipeRefreshLayout refreshLayout, EditText searchView, TextView tvChangeTemplate,
        TextView tvPrintTest, TextView tvVersion) {
        // The superclass receives the root view and the number of observable local fields it has
        // to watch; the view references are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindTypePhone = bindTypePhone;
        this.bindTypeSn = bindTypeSn;
        this.etInputSn = etInputSn;
        this.radioGroupType = radioGroupType;
        this.recyclerViewLayout = recyclerViewLayout;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
        this.recyclerViewSearch = recyclerViewSearch;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.tvChangeTemplate = tvChangeTemplate;
        this.tvPrintTest = tvPrintTest;
        this.tvVersion = tvVersion;
    }

    /**
     * Each getter is nullable because the constructor never assigns the bindable fields.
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
     * Null is accepted, as the annotation shows; a subclass supplies the body that stores the
     * value and passes it on to the layout.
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
     * Supplies the default binding component and delegates to the four-argument overload. When
     * attachToRoot is false, root only supplies layout parameters, and the caller must add
     * getRoot() to it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root element's layout parameters are
     * not resolved against any container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The cast in the overload below relies on the view having been inflated from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
