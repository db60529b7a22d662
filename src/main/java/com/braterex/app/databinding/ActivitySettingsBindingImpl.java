/*
 * Binds the settings screen: an image button and a LinearLayoutCompat that take clicks, two
 * TextViews whose visibility follows the observable installTts flag, and the version TextView
 * exposed through the base class. Setters OR bits into mDirtyFlags (0x1 installTts, 0x2 listener,
 * 0x4 full refresh) and request a rebind. executeBindings takes and clears those bits and redraws
 * only what they cover. Clicks come back through _internalCallbackOnClick by source id and go to
 * the listener read at that moment.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_version is mapped by id, to slot 5. That is why the constructor passes
        // bindings[5] to the base as tvVersion, while slots 0 to 4 become private fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.support.v7.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: five private views plus tvVersion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, slot 0, used for installTts.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        // The first pass with bit 0x4 attaches both click handlers and sets the install views,
        // because both masks in executeBindings include 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the full-refresh bit alone.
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

    /**
     * Id 8 goes to installTts and id 11 to the listener. Any other id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setInstallTts((android.databinding.ObservableBoolean) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstallTts(@Nullable android.databinding.ObservableBoolean InstallTts) {
        // Moves slot 0's registration to the new ObservableBoolean, so its later set() calls reach
        // onChangeInstallTts.
        updateRegistration(0, InstallTts);
        this.mInstallTts = InstallTts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener(@Nullable com.braterex.app.activity.SettingsActivity Listener) {
        // Bit 0x2 is never tested in executeBindings; clicks read mListener when they happen, so
        // no view needs redrawing.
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
            case 0 :
                return onChangeInstallTts((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstallTts(android.databinding.ObservableBoolean InstallTts, int fieldId) {
        // Only fieldId 0 marks installTts dirty; any other id returns false and triggers no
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean installTts = mInstallTts;
        boolean installTtsGetJavaLangBooleantrue = false;
        com.braterex.app.activity.SettingsActivity listener = mListener;
        boolean installTtsFalse = false;
        boolean installTtsTrue = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null ObservableBoolean leaves the value false, so the not-installed view is
                // shown.
                if (installTts != null) {
                    // read installTts.get()
                    installTtsGetJavaLangBooleantrue = installTts.get();
                }


                // read !installTts.get()
                installTtsFalse = !installTtsGetJavaLangBooleantrue;


                // read installTts.get()
                installTtsTrue = installTtsGetJavaLangBooleantrue;
        }
        // Click handlers are attached only on full refresh, because the callback objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback16, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView2, mCallback17, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Exactly one of views 3 and 4 is visible: view 3 while the flag is false, view 4
            // while it is true.
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView3, installTtsFalse);
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView4, installTtsTrue);
        }
    }
    /**
     * Source id 1 (view 1) finishes the activity and id 2 (view 2) calls onInstallTtsClick. A
     * listener that is null at click time makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.braterex.app.activity.SettingsActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.braterex.app.activity.SettingsActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onInstallTtsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
