/*
 * Keeps the label screen's views in step with four variables: an observed remind-time field, a
 * list adapter, a layout manager and the LabelActivity listener. Each setter stores its value,
 * raises one dirty bit and asks for a rebind, and a set() inside the observed field reaches
 * onFieldChange and raises the same bit. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose masks match, so several changes made before a pass
 * collapse into one update. Taps on the time text and the settings button come back through
 * _internalCallbackOnClick, which forwards them to the listener held at tap time.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

/**
 * Binds activity_label: the observed remind time (tapped to change it), the settings button, the
 * search watcher, and the list's adapter and layout manager.
 */
public class ActivityLabelBindingImpl extends ActivityLabelBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression come after the five bound slots (0 to 4).
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 are passed to the base class constructor, but no expression here writes to
        // them.
        sViewsWithIds.put(R.id.tvFresh, 5);
        sViewsWithIds.put(R.id.rlEmptyLayout, 6);
        sViewsWithIds.put(R.id.rlDelLayout, 7);
        sViewsWithIds.put(R.id.cbAll, 8);
        sViewsWithIds.put(R.id.tvUp, 9);
        sViewsWithIds.put(R.id.tvCurrent, 10);
        sViewsWithIds.put(R.id.tvTotal, 11);
        sViewsWithIds.put(R.id.tvDown, 12);
        sViewsWithIds.put(R.id.tvDel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;

    public ActivityLabelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the five bound views plus the nine id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLabelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: remindTime in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view among the layout's children.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        this.tvSetting.setTag(null);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass and replaces the all-ones start value of mDirtyFlags with
        // the single full-rebind bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x10 is in every mask of
                // executeBindings, so no dropped bit goes unbound.
                mDirtyFlags = 0x10L;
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
     * Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
     * false and changes nothing, and a value of the wrong type for a known id fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setRemindTime((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (10 == variableId) {
            setLayoutManager((com.braterex.app.widget.ILinearLayoutManager) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.activity.LabelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemindTime(@Nullable android.databinding.ObservableField<java.lang.String> RemindTime) {
        // Moves the change observer from the old field to this one, so a later set() on it arrives
        // at onFieldChange as local field 0; passing null only drops the old registration.
        updateRegistration(0, RemindTime);
        this.mRemindTime = RemindTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // The adapter is not registered, so only replacing it triggers a rebind, not changes
        // inside it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable com.braterex.app.widget.ILinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setListener(@Nullable com.braterex.app.activity.LabelActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRemindTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemindTime(android.databinding.ObservableField<java.lang.String> RemindTime, int fieldId) {
        // Field id 0 is the whole-value notice that ObservableField.set sends; returning true
        // makes the base class schedule a rebind.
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
        // Copies and clears the bits under the lock, so a change arriving during this pass raises
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> remindTime = mRemindTime;
        java.lang.String remindTimeGet = null;
        java.lang.String javaLangStringRemindTime = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.braterex.app.widget.ILinearLayoutManager layoutManager = mLayoutManager;
        com.braterex.app.activity.LabelActivity listener = mListener;

        // 0x11 means remindTime changed or a full pass is running.
        if ((dirtyFlags & 0x11L) != 0) {

                if (remindTime != null) {
                    // read remindTime.get()
                    remindTimeGet = remindTime.get();
                }

                // read ("提醒时间：") + (remindTime.get())
                javaLangStringRemindTime = ("提醒时间：") + (remindTimeGet);
        }
        // Source id 1 (time text) and 2 (settings button) are attached only on a full pass, since
        // these listeners never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback20, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.tvSetting, mCallback21, 0);
        }
        // Same 0x11 mask as the read above, so the text is written only when it was just computed.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringRemindTime);
        }
        // 0x16 covers adapter, layout manager and full pass. Calling setAdapter alone raises 0x2,
        // and 0x2 & 0x16 = 0x2, so the new adapter is applied together with the current layout
        // manager.
        if ((dirtyFlags & 0x16L) != 0) {

            com.braterex.app.binding_adapter.RecyclerView.ViewAdapter.setAdapter(this.recyclerView, adapter, layoutManager, (android.support.v7.widget.RecyclerView.ItemDecoration)null);
        }
        // LabelActivity is an ITextWatcher: the search box calls its afterTextChanged.
        if ((dirtyFlags & 0x18L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.textWatcher(this.searchView, listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.braterex.app.activity.LabelActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Uses the listener held at tap time; with none set, as before setListener is called, the
        // tap is dropped.
        if (!listenerJavaLangObjectNull) {
            return;
        }
        // An unknown source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                listener.onChangeRemindTimeClick();
                break;
            }
            case 2: {
                listener.onSettingsClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindTime
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
