/*
 * Binds one row for a MaterialLabel from three inputs: the label, a LabelAdapter used as listener,
 * and a LabelAdapter used as chooser. Bits 0x1, 0x2, 0x4 and 0x8 mark label, listener, chooser and
 * full refresh. executeBindings takes these bits under the lock and applies three masks: 0x9 for
 * the checkbox and text views, 0x8 alone for attaching the two click callbacks, and 0xb for the
 * countdown view. Both click paths read the fields when the tap arrives and skip a null adapter,
 * and the chooser bit feeds no mask.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds an expiry row: the chooser toggles the label, the listener removes it and drives the
 * countdown started for it.
 */
public class LayoutLabelItemBindingImpl extends LayoutLabelItemBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 and 3 show the name and the identifier, slot 5 runs the countdown, and slot 6 takes
     * the remove click.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.braterex.app.widget.CountDownTextView mboundView5;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2 in _internalCallbackOnClick, for mboundView6; mCallback1 is source 1, for the
     * checkbox.
     */
    private final android.view.View.OnClickListener mCallback2;

    public LayoutLabelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the checkbox, and 2 to 6 the text views, with slot 4 the
        // public tvOutTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLabelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelCheckbox and tvOutTime have ids as well as expressions, so they are public fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view was found by its binding tag; the tag is cleared once the view is held
        // in a field.
        this.labelCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.braterex.app.widget.CountDownTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOutTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass attaches non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0x9, 0x8 and 0xb, so the first pass fills the texts,
                // attaches both clicks and starts the countdown.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids: 9 = label, 11 = listener, 3 = chooser
        if (9 == variableId) {
            // An argument of another type fails this cast with a ClassCastException.
            setLabel((com.braterex.app.bean.MaterialLabel) variable);
        }
        else if (11 == variableId) {
            setListener((com.braterex.app.adapter.LabelAdapter) variable);
        }
        else if (3 == variableId) {
            setChooser((com.braterex.app.adapter.LabelAdapter) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(com.braterex.app.bean.MaterialLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 lies in 0x9 and 0xb, so a new label rewrites the checkbox and texts and also
            // passes the new label to countDown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(com.braterex.app.adapter.LabelAdapter Listener) {
        // The listener is also the countdown's, so a new one restarts the countdown (mask 0xb).
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setChooser(com.braterex.app.adapter.LabelAdapter Chooser) {
        // Read only when the choose box is clicked.
        this.mChooser = Chooser;
        synchronized(this) {
            // 0x4 is in none of the masks, so a new chooser schedules a pass that writes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ask for a rebind.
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
        com.braterex.app.bean.MaterialLabel label = mLabel;
        // Read once, so countDown receives the label and listener of this pass.
        com.braterex.app.adapter.LabelAdapter listener = mListener;
        boolean labelChoose = false;
        java.lang.String labelName = null;
        java.lang.String labelIdentifier = null;
        java.lang.String labelInvalidTimeStr = null;

        // Example: setLabel alone leaves flags 0x1; 0x1 & 0x9 is nonzero, so the label is read,
        // but 0x1 & 0x8 is 0, so the click callbacks are not attached again. A null label leaves
        // labelChoose false and every string null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (label != null) {
                    // read label.choose
                    labelChoose = label.getChoose();
                    // read label.name
                    labelName = label.getName();
                    // read label.identifier
                    labelIdentifier = label.getIdentifier();
                    // read label.getInvalidTimeStr(false)
                    labelInvalidTimeStr = label.getInvalidTimeStr(false);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The checked state is copied from label.choose only during a pass, so a change to
            // that value made elsewhere shows after the label is set again or the binding is
            // invalidated.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.labelCheckbox, labelChoose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelName);
            // With a null label the text is the prefix followed by null, because concatenation
            // writes null as text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf("编号：" + (labelIdentifier)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, java.lang.String.valueOf("到期时间：" + (labelInvalidTimeStr)));
        }
        // Only the full-refresh bit attaches the click callbacks, so they are set once per
        // invalidateAll and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.labelCheckbox, mCallback1, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView6, mCallback2, 0);
        }
        // Example: setListener alone gives 0x2; 0x2 & 0xb is nonzero, so countDown runs with the
        // current label even though the texts are not rewritten (0x2 & 0x9 is 0).
        if ((dirtyFlags & 0xbL) != 0) {

            com.braterex.app.widget.CountDownTextView.countDown(this.mboundView5, label, listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when mCallback1 (1) or mCallback2 (2) was built; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // label
                com.braterex.app.bean.MaterialLabel label = mLabel;
                // chooser
                com.braterex.app.adapter.LabelAdapter chooser = mChooser;
                // chooser != null
                boolean chooserJavaLangObjectNull = false;

                // chooser != null
                chooserJavaLangObjectNull = (chooser) != (null);
                if (chooserJavaLangObjectNull) {

                    // The label may be null and is passed unchanged.
                    chooser.onCheckChoose(label);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // label
                com.braterex.app.bean.MaterialLabel label = mLabel;
                // listener
                com.braterex.app.adapter.LabelAdapter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // This passes mLabel as it is at click time, which can differ from what the
                    // row shows if setLabel ran and its pass has not happened yet.
                    listener.onRemovedClick(label);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): listener
        flag 2 (0x4L): chooser
        flag 3 (0x8L): null
    flag mapping end*/
}
