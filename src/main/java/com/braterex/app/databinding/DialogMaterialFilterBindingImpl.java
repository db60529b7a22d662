/*
 * Connects the material filter popup's search field to its listener and its list to an adapter,
 * with no observable fields. setAdapter and setListener each set one bit and request a rebind.
 * executeBindings reads both values once and reapplies a binding only when its own bit or the
 * full-rebind bit 0x4 is set.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the material filter popup: the listener watches the search field and the adapter fills
 * the list.
 */
public class DialogMaterialFilterBindingImpl extends DialogMaterialFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings collects only the three tagged views, into slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.support.v7.widget.RecyclerView mboundView2;

    public DialogMaterialFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMaterialFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 matches both steps in executeBindings, so right after construction the watcher and
     * the adapter are each applied once.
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
        // variable ids: 1 = adapter, 11 = listener
        if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.MaterialFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the adapter mask 0x5; with flags 0x1, the textWatcher step is skipped.
     */
    @Override
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 runs textWatcher with the new listener on the next pass and leaves the list alone.
     */
    @Override
    public void setListener(com.braterex.app.activity.MaterialFilterDialog Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The local field count is 0 and nothing is registered, so no observable change reaches here
     * and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set while the pass runs survive to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.braterex.app.activity.MaterialFilterDialog listener = mListener;

        // textWatcher adds a watcher each time, so it runs only when the listener is set again.
        if ((dirtyFlags & 0x6L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.textWatcher(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter, which may be null, is passed with a null layout manager and a null item
            // decoration.
            com.braterex.app.binding_adapter.RecyclerView.ViewAdapter.setAdapter(this.mboundView2, adapter, (android.support.v7.widget.RecyclerView.LayoutManager)null, (android.support.v7.widget.RecyclerView.ItemDecoration)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
