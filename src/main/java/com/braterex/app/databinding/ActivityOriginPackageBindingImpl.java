/*
 * Binds the origin-package screen's nine views to three variables: a listener activity, an
 * observable print-time string and an observable Material. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 is print time, 0x2
 * material, 0x4 listener and 0x8 a full refresh, while 0x10 and 0x20 are set locally during a pass
 * to record whether a material is absent or present. Four click wrappers report back through
 * _internalCallbackOnClick by source id, and each source id leads to one listener method.
 */
package com.braterex.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityOriginPackageBindingImpl extends ActivityOriginPackageBinding implements com.braterex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A null id map means no view of this layout is exposed by id on the base class, so all nine
     * views are private fields here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The callback numbers are not the source ids: mCallback33 to mCallback36 are built with ids 1
     * to 4, and only that id picks the case in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;

    public ActivityOriginPackageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, one slot per bound
        // view; the private constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOriginPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the registration slots 0 (print
        // time) and 1 (material) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.braterex.app.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.braterex.app.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.braterex.app.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.braterex.app.generated.callback.OnClickListener(this, 2);
        // The full-refresh bit alone is enough for the first pass, because every mask tested in
        // executeBindings (0x9, 0xb, 0xa, 0x8) includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x4 that no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to the typed setters. An unknown id changes nothing and returns false, and
     * a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((com.braterex.app.activity.OriginPackageActivity) variable);
        }
        else if (14 == variableId) {
            setPrintTime((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (13 == variableId) {
            setMaterial((android.databinding.ObservableField<com.braterex.app.bean.Material>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.braterex.app.activity.OriginPackageActivity Listener) {
        // The listener is not observed, and no branch of executeBindings tests bit 0x4. Clicks
        // read mListener when they happen, so a new listener takes effect without redrawing any
        // view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPrintTime(@Nullable android.databinding.ObservableField<java.lang.String> PrintTime) {
        // updateRegistration moves observation in slot 0 from the old field to the new one, so
        // later set() calls on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, PrintTime);
        this.mPrintTime = PrintTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setMaterial(@Nullable android.databinding.ObservableField<com.braterex.app.bean.Material> Material) {
        // Slot 1 holds the material's registration. Bit 0x2 makes the next pass redraw the
        // material views and recheck the print button.
        updateRegistration(1, Material);
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrintTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaterial((android.databinding.ObservableField<com.braterex.app.bean.Material>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrintTime(android.databinding.ObservableField<java.lang.String> PrintTime, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set(), marks
        // print time dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterial(android.databinding.ObservableField<com.braterex.app.bean.Material> Material, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass uses one set of references
        // even if a setter replaces them meanwhile.
        com.braterex.app.activity.OriginPackageActivity listener = mListener;
        android.databinding.ObservableField<java.lang.String> printTime1 = mPrintTime;
        android.databinding.ObservableField<com.braterex.app.bean.Material> material = mMaterial;
        java.lang.String materialGetName1 = null;
        java.lang.String printTime = null;
        boolean printTimeEmpty = false;
        boolean printTimeNotEmpty = false;
        com.braterex.app.bean.Material material1 = null;
        boolean materialNull = false;
        boolean materialNotNull = false;
        boolean printEnabled = false;

        // 0x9 means print time or full refresh. A null field or null string leaves printTimeEmpty
        // false, so printTimeNotEmpty becomes true. An empty string gives printTimeEmpty true and
        // printTimeNotEmpty false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (printTime1 != null) {
                    // read printTime.get()
                    printTime = printTime1.get();
                }


                if (printTime != null) {
                    // read printTime.get().isEmpty()
                    printTimeEmpty = printTime.isEmpty();
                }


                // read !printTime.get().isEmpty()
                printTimeNotEmpty = !printTimeEmpty;
        }
        // 0xb covers print time, material and full refresh, because the print button needs
        // materialNotNull whichever of these changed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (material != null) {
                    // read material.get()
                    material1 = material.get();
                }


                // The name and the no-material flag are needed only when the material views are
                // redrawn (0xa), so a pass for print time alone skips getName().
                if ((dirtyFlags & 0xaL) != 0) {
                    if (material1 != null) {
                        // read material.get().getName()
                        materialGetName1 = material1.getName();
                    }


                    // read material.get() == null
                    materialNull = material1 == null;
                }


                // read material.get() != null
                materialNotNull = material1 != null;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (materialNotNull) {
                            // 0x20 records that a material is present, so the block below reads
                            // the print time; 0x10 records that it is absent.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // with a material set, the print button state depends on the print time
        if ((dirtyFlags & 0x20L) != 0) {

                // This re-read matters when only the material changed. With dirtyFlags 0x2 the 0x9
                // block is skipped, so without it printTimeNotEmpty would stay false and the
                // button would be disabled even though a print time is set.
                if (printTime1 != null) {
                    // read printTime.get()
                    printTime = printTime1.get();
                }

                if (printTime != null) {
                    // read printTime.get().isEmpty()
                    printTimeEmpty = printTime.isEmpty();
                }


                // read !printTime.get().isEmpty()
                printTimeNotEmpty = !printTimeEmpty;
        }
        // && binds tighter than ?:, so the button is enabled only when the pass touched 0xb, a
        // material is present and the print time is not empty. Example: material present and print
        // time "x" gives true, while a null material gives false without looking at the time.
        printEnabled = ((dirtyFlags & 0xbL) != 0) && materialNotNull ? printTimeNotEmpty : false;
        if ((dirtyFlags & 0x8L) != 0) {

            // Click handlers are attached only on a full-refresh pass, because the callback
            // objects are final and never change.
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView1, mCallback33, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView2, mCallback34, 0);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView5, mCallback35, 0);
            // The print button's background does not depend on any variable, so it is also set
            // only on full refresh, with fixed arguments passed to setViewBackground.
            com.braterex.app.binding_adapter.Drawable.ViewAdapter.setViewBackground(this.mboundView8, 0, 0xffcccccc, 0, 0f, 0f, 0f, 75f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0xffff6700, 0, 0f, 0f, 0f, 75f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
            com.braterex.app.binding_adapter.IBindingAdapter.onClickWithDebouncing(this.mboundView8, mCallback36, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Exactly one of the two material views is shown: view 3 when no material is set,
            // otherwise view 4 with the material name.
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView3, materialNull);
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView4, materialNotNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, materialGetName1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // View 6 shows when the print time is empty, and otherwise view 7 shows the text. With
            // a null print time, view 6 is hidden and view 7 is shown with null text.
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView6, printTimeEmpty);
            com.braterex.app.binding_adapter.IBindingAdapter.visible(this.mboundView7, printTimeNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, printTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This runs whenever print time, material or everything changes, because printEnabled
            // depends on both fields.
            this.mboundView8.setEnabled(printEnabled);
        }
    }
    /**
     * sourceId is the number each wrapper was built with: 1 (view 1) finishes the activity, 2
     * (view 2) calls onChangeMaterialName, 3 (view 5) onChangePrintDatetime and 4 (view 8)
     * printClick. Each case reads mListener once into a local, and a null listener makes the click
     * do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.braterex.app.activity.OriginPackageActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.finish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.braterex.app.activity.OriginPackageActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChangePrintDatetime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.braterex.app.activity.OriginPackageActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChangeMaterialName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.braterex.app.activity.OriginPackageActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.printClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
