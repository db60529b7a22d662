/*
 * Binds a dialog layout to an observable code string and a MaterialLabel, writing their values
 * into sixteen child views. setCode, setLabel and setVariable store inputs and set bits in
 * mDirtyFlags (0x1 code, 0x2 label, 0x4 everything). requestRebind then leads to executeBindings,
 * which takes and clears the bits and refreshes only the views whose inputs changed. The code
 * field is observed as local field 0, so changes to its value arrive through onFieldChange. The
 * label is not observed, so edits inside it appear only after another setLabel or invalidateAll.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.R;

public class DialogPrinterTwoBindingImpl extends DialogPrinterTwoBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.layout gets a slot, index 16, which is the view handed to the superclass.
        // Views 0 to 15 have no id and are mapped by position in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.support.v7.widget.LinearLayoutCompat mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.support.v7.widget.LinearLayoutCompat mboundView8;
    private final android.widget.TextView mboundView9;

    public DialogPrinterTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: the sixteen bound views at indexes 0 to 15 plus the id'd view at
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPrinterTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single registration that setCode
        // makes with id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.LinearLayoutCompat) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped into its field; the same
        // step repeats for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.support.v7.widget.LinearLayoutCompat) bindings[2];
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
        this.mboundView8 = (android.support.v7.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll runs last so the first executeBindings pass fills every view, including
        // the static background on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 alone triggers every block in
                // executeBindings, because the masks 0x5 and 0x6 both contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The flags are read under the same lock
            // that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable ids 5 (code) and 9 (label) are accepted; any other id returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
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

    @Override
    public void setCode(android.databinding.ObservableField<java.lang.String> Code) {
        // Registering under local id 0 routes later changes to this ObservableField into
        // onFieldChange. Passing a new field replaces the old registration.
        updateRegistration(0, Code);
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners that property 5 changed, then the rebind picks up dirty bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLabel(com.braterex.app.bean.MaterialLabel Label) {
        // Unlike setCode, no registration is made, so changes made inside the MaterialLabel
        // afterwards are not seen by this binding.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and causes no rebind.
                return onChangeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCode(android.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        // fieldId 0 is the whole-object change signal that ObservableField.set sends. It marks the
        // code dirty and returns true so that a rebind is scheduled.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> code = mCode;
        java.lang.String codeGet = null;
        com.braterex.app.bean.MaterialLabel label = mLabel;
        java.lang.String labelInvalidTimeStr = null;
        java.lang.String labelWeek = null;
        java.lang.String labelStorage = null;
        java.lang.String labelThawTimeStr = null;
        boolean labelThaw = false;
        java.lang.String labelPrinterTimeStr = null;
        java.lang.String labelNowWeek = null;
        java.lang.String labelName = null;
        java.lang.String labelNamePrinting = null;
        java.lang.String stringFormatCode = null;

        // 0x5 fires on a code change (0x1) or a full invalidation (0x4). For example, flags 0x2
        // from setLabel alone skip this block and leave mboundView13 untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                    // If code is null, codeGet stays null and string concatenation gives the
                    // prefix followed by the text null.
                    if (code != null) {
                        // read code.get()
                        codeGet = code.get();
                    }
                stringFormatCode = "编号:" + (codeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null label, every text stays null and labelThaw stays false. The
                    // name-plus-suffix text then starts with the literal word null.
                    if (label != null) {
                        // read label.name
                        labelName = label.getName();
                        // read label.thaw
                        labelThaw = label.getThaw();
                        // read label.getInvalidTimeStr(true)
                        labelInvalidTimeStr = label.getInvalidTimeStr(true);
                        // read label.week
                        labelWeek = label.getWeek();
                        // read label.storage
                        labelStorage = label.getStorage();
                        // read label.thawTimeStr
                        labelThawTimeStr = label.getThawTimeStr();
                        // read label.getPrinterTimeStr(true)
                        labelPrinterTimeStr = label.getPrinterTimeStr(true);
                        // read label.nowWeek()
                        labelNowWeek = label.nowWeek();
                    }
            // read (label.name + "物料正在打印中……")
            labelNamePrinting = ((labelName) + ("物料正在打印中……"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These are constant arguments, so they run only on a full invalidation (bit 0x4) and
            // never on code or label changes.
            com.braterex.app.binding_adapter.Drawable.ViewAdapter.setViewBackground(this.mboundView0, 0, 0xffffffff, 0, 0f, 0f, 0f, 10f, 0f, 0f, 0f, 0f, null
            , null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0
            , null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f
            , 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f
            , 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f
            , 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null
            , null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0
            , null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f
            , 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f
            , 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f
            , 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null
            , null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
            , null, null, null, null, null, null, null);
        }
        // The same 0x6 mask as the read block guarantees the label values below were just loaded
        // and are not left at their defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelWeek);
            // The concatenation never yields null, so String.valueOf returns it unchanged. A null
            // part prints as the text null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, java.lang.String.valueOf("制作时间：" + (labelPrinterTimeStr)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, java.lang.String.valueOf("最佳赏味期：" + (labelInvalidTimeStr)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, java.lang.String.valueOf("存储方式：" + (labelStorage)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, java.lang.String.valueOf("印：" + (labelNowWeek)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, labelNamePrinting);
            // mboundView2 gets labelThaw and mboundView8 gets its negation, so these two
            // containers always receive opposite values.
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView2, labelThaw);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, labelName);
            // Views 3 to 7 and 9 to 12 show parallel label texts, and both sets are refreshed on
            // every label change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.valueOf("开始解冻：" + (labelPrinterTimeStr)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.valueOf("制作时间：" + (labelThawTimeStr)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.valueOf("最佳赏味期：" + (labelInvalidTimeStr)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, java.lang.String.valueOf("存储方式：" + (labelStorage)));
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView8, !labelThaw);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, labelName);
        }
        // The code text is applied after the label block under the same 0x5 mask as its
        // computation.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringFormatCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
