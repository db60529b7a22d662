/*
 * Shows a countdown by writing the observed seconds value, followed by a fixed suffix, into the
 * single text view. setSeconds or a set() on the registered ObservableInt raises bit 0x1,
 * invalidateAll raises 0x2, and executeBindings rewrites the text when either bit is set. The
 * binding has no click listeners and no other variables.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds activity_launcher: the countdown text follows the observed seconds.
 */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout has an id of its own, so only the two bound slots exist.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLauncherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: seconds in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the text mask 0x3 includes it.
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
        // Any id other than the seconds id leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setSeconds((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeconds(@Nullable android.databinding.ObservableInt Seconds) {
        // Registers on slot 0 so later set() calls on this ObservableInt reach onChangeSeconds;
        // null only drops the old registration.
        updateRegistration(0, Seconds);
        this.mSeconds = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeconds((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeconds(android.databinding.ObservableInt Seconds, int fieldId) {
        // ObservableInt.set notifies with field id 0; raising 0x1 makes the next pass redo the
        // text.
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
        // Copies and clears the bits under the lock, so a tick arriving during this pass gets its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt seconds = mSeconds;
        int secondsGet = 0;
        java.lang.String secondsJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no seconds object the count stays 0, so the text shows 0 followed by the
                // suffix.
                if (seconds != null) {
                    // read seconds.get()
                    secondsGet = seconds.get();
                }

                // read (seconds.get()) + ("秒")
                secondsJavaLangString = (secondsGet) + ("秒");
        }
        // Example: seconds set to 5 raises 0x1, 0x1 & 0x3 = 0x1, so the text becomes 5 followed by
        // the suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, secondsJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seconds
        flag 1 (0x2L): null
    flag mapping end*/
}
