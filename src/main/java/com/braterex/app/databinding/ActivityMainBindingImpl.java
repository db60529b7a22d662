/*
 * Keeps the main screen's views in step with six observed fields (shop name, local address,
 * entered serial, warning count, bind status, connection flag) and two plain variables, the search
 * adapter and the MainActivity listener. Setters and field change notices each raise one dirty bit
 * and request a rebind; executeBindings then takes and clears all bits under the lock, reads only
 * the fields whose masks match and writes the matching views. etInputSn is two-way: typed text
 * flows back into inputSn through the inverse listener, and a new inputSn value is written into
 * the box. Seven click targets all route through _internalCallbackOnClick to the listener.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

/**
 * Binds activity_main: the shop bar, the bind form (bindStatus -1) with inputSn two-way on
 * etInputSn, and the home list (bindStatus 1) with the search watcher and the adapter.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression come after the 17 bound slots (0 to 16).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 17);
        sViewsWithIds.put(R.id.radioGroupType, 18);
        sViewsWithIds.put(R.id.bindTypeSn, 19);
        sViewsWithIds.put(R.id.bindTypePhone, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.recyclerViewLeft, 22);
        sViewsWithIds.put(R.id.recyclerViewRight, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etInputSnandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of etInputSn once a full pass has attached it as the text
        // watcher's change callback.
        @Override
        public void onChange() {
            // Inverse of inputSn.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputSn);
            // mInputSn is read at event time, so after setInputSn swaps fields the typed text goes
            // into the new one, and with no field set the text is dropped.
            android.databinding.ObservableField<java.lang.String> inputSn = mInputSn;
            if (inputSn != null) {
                // This set() notifies onChangeInputSn, raising 0x4, so the next pass writes the
                // same text back; the library's setText skips the write when the box already holds
                // that text, which keeps the loop from repeating.
                inputSn.set(callbackArg_0);
            }
        }
    };

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 17 bound views (0 to 16) plus the 7 id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: shopName 0, localAddress 1, inputSn 2, warnNum 3, bindStatus 4,
        // connect 5.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapBindings used to find this view; the same holds for each bound
        // view below.
        this.etInputSn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewLayout.setTag(null);
        this.recyclerViewSearch.setTag(null);
        this.searchView.setTag(null);
        this.tvChangeTemplate.setTag(null);
        this.tvPrintTest.setTag(null);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.braterex.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.braterex.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.braterex.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.braterex.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.braterex.app.generated.callback.OnClickListener(this, 7);
        // First full pass; replaces the all-ones start value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    /**
     * 0x100 is the full-rebind bit; every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x100 alone matches every mask.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including one raised while a pass is running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
     * false and changes nothing, and a value of the wrong type for a known id fails its cast.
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
        else if (22 == variableId) {
            setWarnNum((android.databinding.ObservableInt) variable);
        }
        else if (2 == variableId) {
            setBindStatus((android.databinding.ObservableInt) variable);
        }
        else if (6 == variableId) {
            setConnect((android.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopName(@Nullable android.databinding.ObservableField<java.lang.String> ShopName) {
        // Observed slots 0 to 5 follow the order of the six observable setters; the slot passed to
        // updateRegistration must equal the onFieldChange case that handles it, and null only
        // drops the old registration.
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
        // A new inputSn also changes where the inverse listener writes typed text, since that
        // listener reads mInputSn on each change.
        updateRegistration(2, InputSn);
        this.mInputSn = InputSn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setWarnNum(@Nullable android.databinding.ObservableInt WarnNum) {
        updateRegistration(3, WarnNum);
        this.mWarnNum = WarnNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setBindStatus(@Nullable android.databinding.ObservableInt BindStatus) {
        updateRegistration(4, BindStatus);
        this.mBindStatus = BindStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setConnect(@Nullable android.databinding.ObservableBoolean Connect) {
        updateRegistration(5, Connect);
        this.mConnect = Connect;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // Adapter and listener are plain variables with no registration, so only calling their
        // setters again rebinds them.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(@Nullable com.braterex.app.activity.MainActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot picks the handler; slot n raises bit 1 << n (slot 4, bindStatus, raises 0x10)
        // and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLocalAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInputSn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWarnNum((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeBindStatus((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeConnect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopName(android.databinding.ObservableField<java.lang.String> ShopName, int fieldId) {
        // Only field id 0, the whole-value notice that set() sends, counts; any other id returns
        // false. The five handlers below follow the same rule.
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
    private boolean onChangeWarnNum(android.databinding.ObservableInt WarnNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindStatus(android.databinding.ObservableInt BindStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnect(android.databinding.ObservableBoolean Connect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass raises
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is copied to a local first, so this pass works from one snapshot of them.
        android.databinding.ObservableField<java.lang.String> shopName = mShopName;
        java.lang.String shopNameGet = null;
        android.databinding.ObservableField<java.lang.String> localAddress = mLocalAddress;
        java.lang.String localAddressGet = null;
        java.lang.String javaLangStringIPLocalAddress = null;
        android.databinding.ObservableField<java.lang.String> inputSn = mInputSn;
        java.lang.String inputSnGet = null;
        android.databinding.ObservableInt warnNum = mWarnNum;
        int warnNumGet = 0;
        java.lang.String stringValueOfWarnNum = null;
        boolean warnNumInt0 = false;
        android.databinding.ObservableInt bindStatus = mBindStatus;
        int bindStatusGet = 0;
        boolean bindStatusIntInt1 = false;
        boolean bindStatusInt1 = false;
        android.databinding.ObservableBoolean connect = mConnect;
        boolean connectGet = false;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.braterex.app.activity.MainActivity listener = mListener;

        // Each mask is one variable's bit plus 0x100, so a field is read when it changed or on a
        // full pass. A skipped read leaves its default (null, 0 or false) unused, because the
        // matching write below tests the same mask.
        if ((dirtyFlags & 0x101L) != 0) {

                if (shopName != null) {
                    // read shopName.get()
                    shopNameGet = shopName.get();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {

                if (localAddress != null) {
                    // read localAddress.get()
                    localAddressGet = localAddress.get();
                }

                // read ("IP：") + (localAddress.get())
                javaLangStringIPLocalAddress = ("IP：") + (localAddressGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                if (inputSn != null) {
                    // read inputSn.get()
                    inputSnGet = inputSn.get();
                }
        }
        // Example: warnNum at 3 gives the text 3 and warnNumInt0 true; at 0 or below the number is
        // still written but warnNumInt0 is false.
        if ((dirtyFlags & 0x108L) != 0) {

                if (warnNum != null) {
                    // read warnNum.get()
                    warnNumGet = warnNum.get();
                }

                // read String.valueOf(warnNum.get())
                stringValueOfWarnNum = java.lang.String.valueOf(warnNumGet);
                // read warnNum.get() > 0
                warnNumInt0 = (warnNumGet) > (0);
        }
        // A null bindStatus reads as 0, which shows neither the form nor the list.
        if ((dirtyFlags & 0x110L) != 0) {

                // Example: -1 makes bindStatusIntInt1 true and bindStatusInt1 false, so the form
                // shows and the list hides; 1 reverses that; any other value, such as 2, hides
                // both.
                if (bindStatus != null) {
                    // read bindStatus.get()
                    bindStatusGet = bindStatus.get();
                }

                // read bindStatus.get() == -1
                bindStatusIntInt1 = (bindStatusGet) == (-1);
                // read bindStatus.get() == 1
                bindStatusInt1 = (bindStatusGet) == (1);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // A null connect reads as false.
                if (connect != null) {
                    // read connect.get()
                    connectGet = connect.get();
                }
        }
        // Only on a full pass, since the inverse text listener and the seven click listeners never
        // change after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached before etInputSn's text is set below, so a text written in this same pass
            // can also reach the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputSn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputSnandroidTextAttrChanged);
            // Source ids from the constructor: mboundView4 gets 1, mboundView7 2, mboundView8 3,
            // tvPrintTest 4, tvChangeTemplate 5, mboundView13 6 and mboundView14 7.
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView13, mCallback6, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView14, mCallback7, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView4, mCallback1, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView7, mCallback2, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView8, mCallback3, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.tvChangeTemplate, mCallback5, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.tvPrintTest, mCallback4, 0);
        }
        // Writes whenever inputSn changed, whether the change came from code or from the inverse
        // listener.
        if ((dirtyFlags & 0x104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputSn, inputSnGet);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopNameGet);
        }
        // The count text and its visibility come from the same read of warnNum, so they always
        // agree.
        if ((dirtyFlags & 0x108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringValueOfWarnNum);
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView15, warnNumInt0);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringIPLocalAddress);
        }
        // mboundView3 follows the connection flag alone.
        if ((dirtyFlags & 0x120L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView3, connectGet);
        }
        // Both visibilities come from one read of bindStatus, so the form and the list switch in
        // the same pass.
        if ((dirtyFlags & 0x110L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView5, bindStatusIntInt1);
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.recyclerViewLayout, bindStatusInt1);
        }
        // Only the adapter is passed, with no layout manager or decoration; replacing the adapter
        // alone raises 0x40 and reapplies it.
        if ((dirtyFlags & 0x140L) != 0) {

            com.braterex.app.binding_adapter.RecyclerView.ViewAdapter.setAdapter(this.recyclerViewSearch, adapter, (android.support.v7.widget.RecyclerView.LayoutManager)null, (android.support.v7.widget.RecyclerView.ItemDecoration)null);
        }
        // MainActivity is an ITextWatcher: the search box calls its afterTextChanged.
        if ((dirtyFlags & 0x180L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.textWatcher(this.searchView, listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.braterex.app.activity.MainActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Uses the listener held at tap time; with none set the tap is dropped.
        if (!listenerJavaLangObjectNull) {
            return;
        }
        // An unknown source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                listener.onSettingsClick();
                break;
            }
            case 2: {
                listener.onBindStoreClick();
                break;
            }
            case 3: {
                listener.onBindSNStoreClick();
                break;
            }
            case 4: {
                listener.onPrintTestClick();
                break;
            }
            case 5: {
                listener.onChangeClick();
                break;
            }
            case 6: {
                listener.onQrCodeClick();
                break;
            }
            case 7: {
                listener.onLabelListClick();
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
        flag 3 (0x8L): warnNum
        flag 4 (0x10L): bindStatus
        flag 5 (0x20L): connect
        flag 6 (0x40L): adapter
        flag 7 (0x80L): listener
        flag 8 (0x100L): null
    flag mapping end*/
}
