/*
 * Declares the binding type for activity_label. It holds twelve final view references set once by
 * the constructor, plus four variables: remind time, list adapter, layout manager and the
 * LabelActivity listener, each with a getter and an abstract setter. Each static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_label, and
 * versions without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braterex.app.R;
import com.braterex.app.activity.LabelActivity;
import com.braterex.app.widget.ILinearLayoutManager;

/**
 * Binding for activity_label, the paged expiry list: the view fields are the views with an id,
 * the protected fields its variables.
 */
public abstract class ActivityLabelBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null: set once in the constructor and valid for the
     * binding's whole life.
     */
    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlDelLayout;

    @NonNull
    public final LinearLayout rlEmptyLayout;

    @NonNull
    public final EditText searchView;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvFresh;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUp;

    /**
     * Stores the field object, not a String; getRemindTime returns that same object.
     */
    @Bindable
    protected ObservableField<String> mRemindTime;

    /**
     * Raw RecyclerView.Adapter, so an adapter of any view-holder type can be set.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected ILinearLayoutManager mLayoutManager;

    @Bindable
    protected LabelActivity mListener;

    /**
     * Views arrive by position, so the subclass must pass them in exactly this order; seven are
     * TextViews, and swapping two of those would still compile but bind the wrong views.
     */
    protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbAll, RecyclerView recyclerView, RelativeLayout rlDelLayout,
        LinearLayout rlEmptyLayout, EditText searchView, TextView tvCurrent, TextView tvDel,
        TextView tvDown, TextView tvFresh, TextView tvSetting, TextView tvTotal, TextView tvUp) {
        // _localFieldCount tells the base class how many observable values the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAll = cbAll;
        this.recyclerView = recyclerView;
        this.rlDelLayout = rlDelLayout;
        this.rlEmptyLayout = rlEmptyLayout;
        this.searchView = searchView;
        this.tvCurrent = tvCurrent;
        this.tvDel = tvDel;
        this.tvDown = tvDown;
        this.tvFresh = tvFresh;
        this.tvSetting = tvSetting;
        this.tvTotal = tvTotal;
        this.tvUp = tvUp;
    }

    /**
     * Returns mRemindTime as stored; null until the concrete binding sets it.
     */
    @Nullable
    public ObservableField<String> getRemindTime() {
        return mRemindTime;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ILinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public LabelActivity getListener() {
        return mListener;
    }

    /**
     * The four setters are left to the concrete binding, which decides what to store and what to
     * rebind.
     */
    public abstract void setRemindTime(@Nullable ObservableField<String> remindTime);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setLayoutManager(@Nullable ILinearLayoutManager layoutManager);

    public abstract void setListener(@Nullable LabelActivity listener);

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root and the binding for it is still
        // returned.
        return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent: the layout is inflated unattached and without parent layout params.
        return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, null, false, component);
    }

    public static ActivityLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from activity_label; the binding found is cast to this
        // type.
        return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
    }
}
