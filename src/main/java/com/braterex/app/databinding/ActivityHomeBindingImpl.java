/*
 * Ties the two TextViews of activity_home to HomeActivity's click methods. The constructor
 * collects the three views and creates two click callbacks, numbered 1 and 2, that route back to
 * this object. It then invalidates all, so the first executeBindings attaches them through
 * IBindingAdapter.onClickWithDebouncing. A click later reaches _internalCallbackOnClick, which
 * reads mListener at that moment. mDirtyFlags, guarded by this object's lock, records what must be
 * bound again.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds activity_home: two buttons calling HomeActivity's click handlers.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views to collect: the root LinearLayout and both TextViews, at
        // indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes no observable values.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 drives executeBindings, so assigning instead of OR-ing loses nothing;
                // it makes the next pass attach both callbacks again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the listener variable, the same id that setListener notifies.
        if (11 == variableId) {
            setListener((com.braterex.app.activity.HomeActivity) variable);
        }
        else {
            // Any other id gives false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.braterex.app.activity.HomeActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only flag 0x1 is set, so a new listener does not re-attach the click callbacks; they
            // read mListener when clicked and so pick up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change made while bindings run sets
            // a fresh flag and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback18 sends source 1 from the first TextView, and mCallback19 sends source 2
            // from the second.
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback18, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView2, mCallback19, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.braterex.app.activity.HomeActivity listener = mListener;
        // A click before setListener (HomeActivity passes no variables) does nothing.
        if (listener == null) {
            return;
        }
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                listener.onBraterexClick();
                break;
            }
            case 2: {
                listener.on5SPrintClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
