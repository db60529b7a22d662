/*
 * Binds one text view to a MaterialType and forwards taps on it to a MainAdapter. setClassify sets
 * bit 0x1 and setListener bit 0x2; executeBindings rewrites the text under mask 0x5 and attaches
 * the debounced click callback only under the full-refresh bit 0x4 set by invalidateAll. The
 * listener bit feeds no mask, because the click handler reads mClassify and mListener when a tap
 * arrives and calls onMaterialTypeClick with the current type. Neither setter therefore needs a
 * completed pass for clicks to use the new value.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a material type tile: its name, and a tap hands the type to the listener.
 */
public class LayoutMaterialClassifyBindingImpl extends LayoutMaterialClassifyBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutMaterialClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A one-slot bindings array: slot 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing here is watched for field changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass attaches a non-null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x5 and is the only bit that attaches the click.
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
        // variable ids: 4 = classify, 11 = listener
        if (4 == variableId) {
            // An argument of another type fails this cast with a ClassCastException.
            setClassify((com.braterex.app.bean.MaterialType) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.adapter.MainAdapter) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassify(com.braterex.app.bean.MaterialType Classify) {
        this.mClassify = Classify;
        synchronized(this) {
            // 0x1 lies only in 0x5, so a new type rewrites the text without attaching the click
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(com.braterex.app.adapter.MainAdapter Listener) {
        // Read only when the click arrives.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask, so the pass it triggers changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under the lock, so bits set during the pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        com.braterex.app.bean.MaterialType classify = mClassify;
        java.lang.String classifyName = null;

        // A null type leaves classifyName null, and the text view is then given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (classify != null) {
                    // read classify.name
                    classifyName = classify.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh; a type change alone (0x1 & 0x4 is 0) skips this.
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView0, mCallback1, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setClassify alone gives 0x1, and 0x1 & 0x5 is nonzero, so only the text is
            // rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, classifyName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // classify
        com.braterex.app.bean.MaterialType classify = mClassify;
        // listener
        com.braterex.app.adapter.MainAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a tap does nothing; sourceId is not checked because mCallback1 is
        // the only callback.
        if (listenerJavaLangObjectNull) {

            // classify is the current mClassify and may be null if no type was set; it is passed
            // unchanged.
            listener.onMaterialTypeClick(classify);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classify
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
