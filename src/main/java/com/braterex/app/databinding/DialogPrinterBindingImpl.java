/*
 * Fills the default label dialog's text views from a MaterialLabel and an observable code string.
 * The code field is registered in slot 0, so its set() calls reach onChangeCode and mark bit 0x1.
 * The label is a plain object, reread only after setLabel marks 0x2. executeBindings builds all
 * strings first and writes them afterwards: the code goes to mboundView5 with a fixed prefix, and
 * the label's name, times, storage, week and printing message go to mboundView1 to 4, 6 and 7.
 * layout and qrCode are handed to the base class and are not written here.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

/**
 * Binds the default label dialog: the label's lines and week, the observable code, and the QR
 * code view that the dialog fills itself.
 */
public class DialogPrinterBindingImpl extends DialogPrinterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout and qrCode carry no expression and are found by id, after the bound views.
        sViewsWithIds.put(R.id.layout, 8);
        // Slots 8 and 9 are why mapBindings needs 10 entries; the base class receives them as a
        // LinearLayoutCompat and an ImageView.
        sViewsWithIds.put(R.id.qrCode, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public DialogPrinterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrinterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the code.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The eight bound views, root included, are cached and have their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both data masks 0x5 and 0x6.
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
     * Id 5 must carry an ObservableField of String and id 9 a MaterialLabel, or the cast throws;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = code, 9 = label
        if (5 == variableId) {
            setCode((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (9 == variableId) {
            setLabel((com.braterex.app.bean.MaterialLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Code) swaps the watched field in slot 0, so set() on an earlier field
     * no longer marks the view dirty; bit 0x1 then refreshes only mboundView5.
     */
    @Override
    public void setCode(android.databinding.ObservableField<java.lang.String> Code) {
        updateRegistration(0, Code);
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * The label is not observed: changing its properties after this call leaves the views as they
     * are until setLabel or invalidateAll runs again.
     */
    @Override
    public void setLabel(com.braterex.app.bean.MaterialLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports; other ids leave the
     * flags untouched.
     */
    private boolean onChangeCode(android.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setLabel alone the flags are 0x2. Mask 0x6 matches, so every label-driven
     * view is rewritten, while 0x5 does not match and the code text keeps its old value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> code = mCode;
        java.lang.String codeGet = null;
        com.braterex.app.bean.MaterialLabel label = mLabel;
        java.lang.String labelName = null;
        java.lang.String labelPrinterTimeStr = null;
        java.lang.String labelIsYmx = null;
        java.lang.String labelInvalidTimeStr = null;
        java.lang.String labelStorage = null;
        java.lang.String labelWeek = null;
        java.lang.String labelNamePrinting = null;
        java.lang.String stringFormatCode = null;

        if ((dirtyFlags & 0x5L) != 0) {



                    if (code != null) {
                        // read code.get()
                        codeGet = code.get();
                    }
                // With no code field, or a null value in it, the text shows the prefix followed by
                // "null".
                stringFormatCode = "编号:" + (codeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null label leaves every label string null; the concatenations below then
                    // contain "null", while mboundView1 and mboundView6 receive null text.
                    if (label != null) {
                        // read label.name
                        labelName = label.getName();
                        // read label.getPrinterTimeStr(false)
                        labelPrinterTimeStr = label.getPrinterTimeStr(false);
                        // read label.isYmx
                        labelIsYmx = label.getIsYmx();
                        // read label.getInvalidTimeStr(false)
                        labelInvalidTimeStr = label.getInvalidTimeStr(false);
                        // read label.storage
                        labelStorage = label.getStorage();
                        // read label.week
                        labelWeek = label.getWeek();
                    }
            // read (label.name + "物料正在打印中……")
            labelNamePrinting = ((labelName) + ("物料正在打印中……"));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf("制作时间：" + (labelPrinterTimeStr)));
            // mboundView3 shows the isYmx text followed directly by the invalid-time string, with
            // no separator between them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf((labelIsYmx) + (labelInvalidTimeStr)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.valueOf("存储方式：" + (labelStorage)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, labelWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, labelNamePrinting);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
