/*
 * Binds a screen to a MaterialActivity, using the same dirty-bit scheme as the other binding.
 * Setting typeName registers it as an observer and marks bit 0x1, the adapter marks 0x2, and the
 * listener marks 0x4. executeBindings takes and clears the bits under the lock, then updates the
 * text, adapter and search watcher for the bits that are set. Click listener id 1 ends in a call
 * to finish on the listener.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds activity_materials: back, the observed type name, the search watcher and the adapter.
 */
public class ActivityMaterialsBindingImpl extends ActivityMaterialsBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views with only an id, so the bindings array holds just the five bound slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows typeName, or null when no field is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the adapter for bit 0x2 or a full bind.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    public ActivityMaterialsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers bound slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] is the one view handed to super, and searchView is the only superclass view
     * cleared below.
     */
    private ActivityMaterialsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: typeName in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full bit. It is contained in all four masks (0x8, 0x9, 0xa and 0xc),
                // so every block runs.
                mDirtyFlags = 0x8L;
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

    /**
     * An unknown id returns false. A known id with the wrong object type throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setTypeName((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.MaterialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the field in observer slot 0, so its set() calls reach onChangeTypeName.
     */
    public void setTypeName(@Nullable android.databinding.ObservableField<java.lang.String> TypeName) {
        updateRegistration(0, TypeName);
        this.mTypeName = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Not observed, so only calling this setter updates the list.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stored for clicks, which read it at click time, and for the search watcher, attached when
     * bit 0x4 is dirty.
     */
    public void setListener(@Nullable com.braterex.app.activity.MaterialActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeName(android.databinding.ObservableField<java.lang.String> TypeName, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports. Returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock keeps changes that arrive during binding for
        // a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> typeName = mTypeName;
        java.lang.String typeNameGet = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.braterex.app.activity.MaterialActivity listener = mListener;

        // 0x9 is the typeName bit 0x1 or the full bit. A missing field leaves typeNameGet null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (typeName != null) {
                    // read typeName.get()
                    typeNameGet = typeName.get();
                }
        }
        // Attached only on a full bind, so the back click is wired once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback29, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeNameGet);
        }
        // 0xa is the adapter bit 0x2 or the full bit.
        if ((dirtyFlags & 0xaL) != 0) {

            com.braterex.app.binding_adapter.RecyclerView.ViewAdapter.setAdapter(this.mboundView4, adapter, (android.support.v7.widget.RecyclerView.LayoutManager)null, (android.support.v7.widget.RecyclerView.ItemDecoration)null);
        }
        // MaterialActivity is an ITextWatcher: the search box calls its afterTextChanged.
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is the listener bit 0x4 or the full bit. A null listener is passed on as it is.
            com.braterex.app.binding_adapter.IBindingAdapter.textWatcher(this.searchView, listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.braterex.app.activity.MaterialActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click does nothing.
        if (listenerJavaLangObjectNull) {


            listener.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeName
        flag 1 (0x2L): adapter
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
