/*
 * Declares the binding contract for the test-print layout. It holds five bindable values (a list
 * adapter, the activity as listener, and observable shop name, local address and input SN strings)
 * behind plain getters, while the setters are left abstract for a subclass. It also exposes the
 * search RecyclerView, the SwipeRefreshLayout and the search EditText. Every inflate and bind
 * overload resolves to R.layout.activity_test_print, and the two-argument forms use
 * DataBindingUtil's default component.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.braterex.app.R;
import com.braterex.app.activity.TestPrintActivity;

public abstract class ActivityTestPrintBinding extends ViewDataBinding {
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected TestPrintActivity mListener;
    @Bindable
    protected ObservableField<String> mShopName;
    @Bindable
    protected ObservableField<String> mLocalAddress;
    @Bindable
    protected ObservableField<String> mInputSn;
    public final RecyclerView recyclerViewSearch;
    public final SwipeRefreshLayout refreshLayout;
    public final EditText searchView;
    /**
     * The three view arguments are stored in final fields so callers can reach those views
     * directly without findViewById; _localFieldCount sizes the base class's observable slots.
     */
    protected ActivityTestPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewSearch
        , SwipeRefreshLayout refreshLayout
        , EditText searchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSearch = recyclerViewSearch;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }
    /**
     * Each abstract setter is paired with a getter that returns the protected field, which the
     * subclass is expected to assign.
     */
    public abstract void setAdapter(RecyclerView.Adapter Adapter);
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setListener(TestPrintActivity Listener);
    public TestPrintActivity getListener() {
        return mListener;
    }
    public abstract void setShopName(ObservableField<String> ShopName);
    public ObservableField<String> getShopName() {
        return mShopName;
    }
    public abstract void setLocalAddress(ObservableField<String> LocalAddress);
    public ObservableField<String> getLocalAddress() {
        return mLocalAddress;
    }
    public abstract void setInputSn(ObservableField<String> InputSn);
    public ObservableField<String> getInputSn() {
        return mInputSn;
    }
    /**
     * Delegates with the default binding component; attachToRoot decides whether the inflated root
     * is added to root.
     */
    public static ActivityTestPrintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated view is not attached and gets no layout params from a parent.
     */
    public static ActivityTestPrintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestPrintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityTestPrintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_print, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityTestPrintBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityTestPrintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_print, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_test_print rather than inflating a new one.
     */
    public static ActivityTestPrintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestPrintBinding bind(View view, Object bindingComponent) {
        return (ActivityTestPrintBinding)bind(bindingComponent, view, R.layout.activity_test_print);
    }
}
