/*
 * Keeps the test-print screen's views in step with three observable strings, a list adapter and a
 * listener object that handles clicks. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. A set() inside a registered ObservableField sets the same bit through
 * onFieldChange. executeBindings later takes and clears all bits under the lock and writes only
 * the views whose mask matches. Text typed into the SN field flows back into inputSn through an
 * inverse listener, and two click callbacks reach the listener through _internalCallbackOnClick
 * with source ids 1 and 2.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

/**
 * Binds activity_test_print: back, shop name and address, the SN input two-way with inputSn, the
 * query button and the adapter.
 */
public class ActivityTestPrintBindingImpl extends ActivityTestPrintBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // searchView and refreshLayout carry no expression, so they are found by id into slots 7
        // and 8; with the seven tagged views at 0 to 6, that is why mapBindings is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the SN field's text changes and copies that text into inputSn; with no inputSn
        // set, the typed text stays only in the view. The set() then reaches onChangeInputSn,
        // which marks 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of inputSn.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            android.databinding.ObservableField<java.lang.String> inputSn = mInputSn;
            if (inputSn != null) {
                inputSn.set(callbackArg_0);
            }
        }
    };

    public ActivityTestPrintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTestPrintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: shopName 0, localAddress 1, inputSn 2.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            );
        // Each cached view has its tag cleared, as does recyclerViewSearch, which the base class
        // holds; searchView and refreshLayout keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback13 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20. Every mask in executeBindings (0x21, 0x22, 0x24, 0x28
     * and 0x20 itself) contains that bit, so this one bit rewrites every view and also reattaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing, and a value of the wrong type for a known id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setShopName((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (12 == variableId) {
            setLocalAddress((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (7 == variableId) {
            setInputSn((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.TestPrintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) makes slot 0 watch this field in place of any earlier one, so its
     * set() calls reach onFieldChange as localFieldId 0; setLocalAddress and setInputSn follow the
     * same pattern in slots 1 and 2.
     */
    public void setShopName(@Nullable android.databinding.ObservableField<java.lang.String> ShopName) {
        updateRegistration(0, ShopName);
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setLocalAddress(@Nullable android.databinding.ObservableField<java.lang.String> LocalAddress) {
        updateRegistration(1, LocalAddress);
        this.mLocalAddress = LocalAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setInputSn(@Nullable android.databinding.ObservableField<java.lang.String> InputSn) {
        updateRegistration(2, InputSn);
        this.mInputSn = InputSn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * The adapter is not registered as an observable, so only a call to setAdapter marks bit 0x8.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains bit 0x10. The listener is read when a click arrives, so
     * a new one takes effect on the next click.
     */
    public void setListener(@Nullable com.braterex.app.activity.TestPrintActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true means a bit was set and
     * a rebind follows; any slot outside 0 to 2 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLocalAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInputSn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports; other property ids are
     * ignored.
     */
    private boolean onChangeShopName(android.databinding.ObservableField<java.lang.String> ShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalAddress(android.databinding.ObservableField<java.lang.String> LocalAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSn(android.databinding.ObservableField<java.lang.String> InputSn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change arriving during the pass sets bits
     * for the next one. Example: after setLocalAddress alone the flags are 0x2, so only the 0x22
     * steps run and mboundView3 is rewritten, while the listener step under 0x20 is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> shopName = mShopName;
        java.lang.String shopNameGet = null;
        android.databinding.ObservableField<java.lang.String> localAddress = mLocalAddress;
        java.lang.String localAddressGet = null;
        java.lang.String javaLangStringIPLocalAddress = null;
        android.databinding.ObservableField<java.lang.String> inputSn = mInputSn;
        java.lang.String inputSnGet = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        if ((dirtyFlags & 0x21L) != 0) {

                if (shopName != null) {
                    // read shopName.get()
                    shopNameGet = shopName.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // With no localAddress, or a null value in it, the concatenation below yields the
                // prefix followed by "null".
                if (localAddress != null) {
                    // read localAddress.get()
                    localAddressGet = localAddress.get();
                }

                // read ("IP：") + (localAddress.get())
                javaLangStringIPLocalAddress = ("IP：") + (localAddressGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (inputSn != null) {
                    // read inputSn.get()
                    inputSnGet = inputSn.get();
                }
        }
        // Only a full rebind runs this step. It attaches mCallback12 (finish) to mboundView1 and
        // mCallback13 (onQueryClick) to mboundView5, and puts a watcher on the SN field whose only
        // callback is the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback12, 0);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView5, mCallback13, 0);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopNameGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringIPLocalAddress);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // This write fires the SN field's watcher, which sets inputSn again. The library's
            // setText leaves the view as it is when the text is already equal, and that ends the
            // round trip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inputSnGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs when the adapter changes or on a full rebind; the layout manager and item
            // decoration are passed as null.
            com.braterex.app.binding_adapter.RecyclerView.ViewAdapter.setAdapter(this.recyclerViewSearch, adapter, (android.support.v7.widget.RecyclerView.LayoutManager)null, (android.support.v7.widget.RecyclerView.ItemDecoration)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.braterex.app.activity.TestPrintActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing.
        if (!listenerJavaLangObjectNull) {
            return;
        }
        // Source id 1 calls finish on the listener and id 2 calls onQueryClick; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                listener.finish();
                break;
            }
            case 2: {
                listener.onQueryClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopName
        flag 1 (0x2L): localAddress
        flag 2 (0x4L): inputSn
        flag 3 (0x8L): adapter
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
