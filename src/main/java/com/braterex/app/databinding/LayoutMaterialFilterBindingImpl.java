/*
 * Shows a Material's name in one text view and reports taps on it to a MaterialFilterAdapter
 * through onItemClick. The material's bit 0x1 and the full-refresh bit 0x4 together form mask 0x5,
 * which rewrites the name. 0x4 alone attaches the debounced click callback, once per
 * invalidateAll. The listener's bit 0x2 is recorded but matched by no mask, because the click
 * handler reads mMaterial and mListener only when a tap arrives.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a row of the material filter popup: the name, and a tap hands the material to the
 * listener.
 */
public class LayoutMaterialFilterBindingImpl extends LayoutMaterialFilterBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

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

    public LayoutMaterialFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A one-slot bindings array: slot 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // variable ids: 13 = material, 11 = listener
        if (13 == variableId) {
            // An argument of another type fails this cast with a ClassCastException.
            setMaterial((com.braterex.app.bean.Material) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.adapter.MaterialFilterAdapter) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(com.braterex.app.bean.Material Material) {
        this.mMaterial = Material;
        synchronized(this) {
            // 0x1 lies only in 0x5, so a new material rewrites the name without attaching the
            // click again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(com.braterex.app.adapter.MaterialFilterAdapter Listener) {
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
        com.braterex.app.bean.Material material = mMaterial;
        java.lang.String materialName = null;

        // Example: after setMaterial alone the flags are 0x1, and 0x1 & 0x5 is nonzero; a null
        // material leaves materialName null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (material != null) {
                    // read material.name
                    materialName = material.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh; a material change alone (0x1 & 0x4 is 0) skips this.
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView0, mCallback1, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a new material or a full refresh, with the name computed above or null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, materialName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // material
        com.braterex.app.bean.Material material = mMaterial;
        // listener
        com.braterex.app.adapter.MaterialFilterAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a tap does nothing; sourceId is not checked because mCallback1 is
        // the only callback.
        if (listenerJavaLangObjectNull) {

            // The material is the current mMaterial at tap time, which may be null or newer than
            // the name on screen if its pass has not run yet.
            listener.onItemClick(material);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
