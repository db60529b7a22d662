/*
 * Binds the picker dialog's title to mboundView1 and sends clicks on mboundView2 to the dialog's
 * onConfirmClick. The title is a plain string, so only setTitle marks it as changed. The listener
 * is bound to no view and is read on each click, so no step in executeBindings tests its bit 0x2.
 * The click callback is attached once, during a full pass.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

/**
 * Binds the picker dialog: its title text and the confirm click; the picker goes into container.
 */
public class DialogPickerBindingImpl extends DialogPickerBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container has no expression; it is found by id into slot 3 and handed to the base class.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the three tagged views and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click and writes the title.
        invalidateAll();
    }

    /**
     * Any pending bits are replaced by 0x4, which both masks in executeBindings contain.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids: 20 = title, 11 = listener
        if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.PickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 meets only mask 0x5, so a new title rewrites mboundView1 without reattaching the
     * click callback; a null title is passed to setText as it is.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(com.braterex.app.activity.PickerDialog Listener) {
        // Read only when the confirm click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Only a full rebind attaches mCallback1 to mboundView2; later setter calls leave the
        // click binding in place.
        if ((dirtyFlags & 0x4L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView2, mCallback1, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.braterex.app.activity.PickerDialog listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing. The listener is copied into a local when the
        // click arrives, so the most recent setListener value is used.
        if (listenerJavaLangObjectNull) {

            listener.onConfirmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
