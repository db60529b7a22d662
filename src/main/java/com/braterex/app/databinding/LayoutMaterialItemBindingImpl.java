/*
 * Keeps a material row in step with a Material and a MainAdapter. setVariable or the two setters
 * store a value, set its bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock to decide what to redo. Bits 0x1 (material) and 0x4 (whole
 * layout) refresh the three texts from the material's name, keeping time and tip, and bit 0x4
 * alone also installs the click callback on the row. A tap comes back through
 * _internalCallbackOnClick, which passes the current material to the listener's onMaterialClick.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a material tile: its name, keeping time and a tip, and a tap hands the material to the
 * listener.
 */
public class LayoutMaterialItemBindingImpl extends LayoutMaterialItemBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no extra views picked out by
     * id, so only the four bound views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutMaterialItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of bound views: index 0 is the root LinearLayout and indexes 1 to 3
        // are the text views, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so the click callback and the texts are set even if no
        // variable is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any bits, including the all-ones
                // start value, with the full-layout bit 0x4, which passes both tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, from a setter or from invalidateAll, counts as pending until
                // executeBindings clears it.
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
            setMaterial((com.braterex.app.bean.Material) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.adapter.MainAdapter) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(com.braterex.app.bean.Material Material) {
        this.mMaterial = Material;
        synchronized(this) {
            // The OR keeps bits set by earlier setters, so one later pass covers everything
            // changed since the last executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 13 changed; the views are only updated in
        // the later rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(com.braterex.app.adapter.MainAdapter Listener) {
        // Read only when the click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so a field change never marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braterex.app.bean.Material material = mMaterial;
        java.lang.String materialName = null;
        java.lang.String materialGetMaterialSaveTime = null;
        java.lang.String materialGetTip = null;

        // 0x5 is material (0x1) or full layout (0x4); a change of the listener alone (0x2) skips
        // these reads and the text updates below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null material all three strings stay null, so the text views are given
                // null instead of keeping the values from the previous row.
                if (material != null) {
                    // read material.name
                    materialName = material.getName();
                    // read material.getMaterialSaveTime()
                    materialGetMaterialSaveTime = material.getMaterialSaveTime();
                    // read material.getTip()
                    materialGetTip = material.getTip();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full pass, because mCallback1 never changes and reads the
            // listener itself at click time.
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView0, mCallback1, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, materialName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, materialGetMaterialSaveTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, materialGetTip);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // material
        com.braterex.app.bean.Material material = mMaterial;
        // listener
        com.braterex.app.adapter.MainAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A tap before setListener does nothing, and a null material is passed on unchanged.
        if (listenerJavaLangObjectNull) {

            listener.onMaterialClick(material);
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
