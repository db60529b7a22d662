/*
 * Drives a print-template screen that keeps an EditText and a SeekBar in two-way sync with an
 * ObservableField<String> text and an ObservableInt textSize. Both values are mirrored onto the
 * template TextView, and two clickable views call the listener activity's finish() and print().
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes the values of each
 * dirty group to the views. The constructor must end with invalidateAll so that the first pass
 * also installs the click, text and seek listeners and the template background.
 */
package com.braterex.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braterex.app.activity.TemplatePrintActivity;
import com.braterex.app.binding_adapter.Drawable.ViewAdapter;
import com.braterex.app.binding_adapter.IBindingAdapter;
import com.braterex.app.generated.callback.OnClickListener;

public class ActivityTemplatePrintBindingImpl extends ActivityTemplatePrintBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the six views by their binding tags alone, with no
     * included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageButton mboundView1;
    private final EditText mboundView2;
    private final SeekBar mboundView3;
    private final TextView mboundView5;
    /**
     * Click callback id 1, which _internalCallbackOnClick turns into listener.finish();
     * mCallback11 carries id 2, which becomes listener.print().
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change reported by the watcher installed in executeBindings. The field
        // is copied to a local so one reference is both checked and written; with no text bound,
        // user edits are dropped.
        @Override
        public void onChange() {
            // Inverse of text.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ObservableField<String> text = mText;
            if (text != null) {
                text.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the SeekBar progress into textSize on each progress change, so dragging the bar
     * updates the model and, through onChangeTextSize, the template text size.
     */
    private InverseBindingListener mboundView3androidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of textSize.get()
            int callbackArg_0 = mboundView3.getProgress();
            ObservableInt textSize = mTextSize;
            if (textSize != null) {
                textSize.set(callbackArg_0);
            }
        }
    };

    public ActivityTemplatePrintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of tagged views collected into bindings, indices 0 to 5; index 4 is the
        // template TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTemplatePrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds textSize and slot 1 holds text,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the binding markers that mapBindings used to
        // locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SeekBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.template.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Replaces the initial all-ones flags with the single 0x8 bit, which the first
        // executeBindings pass needs in order to wire the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but 0x8 alone still selects every group: 0x8 &
                // 0x9 and 0x8 & 0xa are both nonzero, as is 0x8 & 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 19, 11 and 18 are the same ones the setters pass to notifyPropertyChanged. An
     * unknown id returns false, and a value of the wrong type throws ClassCastException from the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setTextSize((ObservableInt) variable);
        }
        else if (11 == variableId) {
            setListener((TemplatePrintActivity) variable);
        }
        else if (18 == variableId) {
            setText((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextSize(ObservableInt TextSize) {
        // Moves slot 0 from the previous ObservableInt to this one, so later set() calls reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TextSize);
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setListener(TemplatePrintActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No executeBindings mask includes 0x4. Clicks read mListener at the time they happen,
            // so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setText(ObservableField<String> Text) {
        updateRegistration(1, Text);
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTextSize((ObservableInt) object, fieldId);
            case 1 :
                return onChangeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextSize(ObservableInt TextSize, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableInt.set sends; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textGet = null;
        ObservableInt textSize = mTextSize;
        int textSizeGet = 0;
        String textGetIsEmptyTextGet = null;
        TemplatePrintActivity listener = mListener;
        ObservableField<String> text = mText;
        boolean textGetIsEmpty = false;

        // 0x9 covers a textSize change (0x1) or a full invalidation (0x8); textSizeGet stays 0
        // when no textSize is bound.
        if ((dirtyFlags & 0x9L) != 0) {



                if (textSize != null) {
                    // read textSize.get()
                    textSizeGet = textSize.get();
                }
        }
        // 0xa covers a text change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (text != null) {
                    // read text.get()
                    textGet = text.get();
                }


                // A null text leaves textGetIsEmpty false, so the template is given null
                // rather than the "西瓜" fallback.
                if (textGet != null) {
                    // read text.get().isEmpty()
                    textGetIsEmpty = textGet.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(textGetIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read text.get().isEmpty() ? "西瓜" : text.get()
                textGetIsEmptyTextGet = ((textGetIsEmpty) ? ("西瓜") : (textGet));
        }

        // Runs only on a full invalidation, so the listeners and the constant background are
        // applied once rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback10, 0);
            // Only the attribute-changed listener is set, so each edit runs
            // mboundView2androidTextAttrChanged and writes back into text.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView3, null, null, null, mboundView3androidProgressAttrChanged);
            IBindingAdapter.onClickWithDebouncing(this.mboundView5, mCallback11, 0);
            ViewAdapter.setViewBackground(this.template, 0, -1, 0, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The EditText gets the raw value, including null, while the template gets the
            // fallback-substituted value.
            TextViewBindingAdapter.setText(this.mboundView2, textGet);
            TextViewBindingAdapter.setText(this.template, textGetIsEmptyTextGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The single textSizeGet value sets both the SeekBar position and the template's text
            // size through mediumText.
            SeekBarBindingAdapter.setProgress(this.mboundView3, textSizeGet);
            IBindingAdapter.mediumText(this.template, textSizeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        TemplatePrintActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor; any other id falls
        // through without effect.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.finish();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.print();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSize
        flag 1 (0x2L): text
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): text.get().isEmpty() ? "西瓜" : text.get() == false
        flag 5 (0x20L): text.get().isEmpty() ? "西瓜" : text.get() == true
    flag mapping end*/
}
