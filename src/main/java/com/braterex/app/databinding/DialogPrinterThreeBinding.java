/*
 * Declares the binding for R.layout.dialog_printer_three: the bindable label and code, the fixed
 * layout view, and static helpers that inflate or bind that layout. The setters are abstract, so
 * the concrete binding returned by inflateInternal or bind supplies the rebind logic, while the
 * getters return the stored fields. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterex.app.R;
import com.braterex.app.bean.MaterialLabel;

/**
 * The short overloads call the deprecated ones, so those warnings are suppressed for the whole
 * class.
 */
@SuppressWarnings("deprecation")
public abstract class DialogPrinterThreeBinding extends ViewDataBinding {
    /**
     * Null until setLabel runs; getLabel returns whatever value was stored last.
     */
    @Bindable
    protected MaterialLabel mLabel;
    @Bindable
    protected ObservableField<String> mCode;
    public final LinearLayoutCompat layout;
    /**
     * layout, the label that is printed, is fixed at construction and exposed for the dialog.
     */
    protected DialogPrinterThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    public abstract void setLabel(MaterialLabel Label);
    public MaterialLabel getLabel() {
        return mLabel;
    }
    public abstract void setCode(ObservableField<String> Code);
    public ObservableField<String> getCode() {
        return mCode;
    }
    /**
     * Inflates R.layout.dialog_printer_three with the default binding component.
     */
    public static DialogPrinterThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the view, so the caller adds the root view
     * itself.
     */
    public static DialogPrinterThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPrinterThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes the layout id so the returned binding is the one made for dialog_printer_three;
        // the cast narrows it to this class.
        return (DialogPrinterThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_printer_three, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static DialogPrinterThreeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogPrinterThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_printer_three, null, false, bindingComponent);
    }
    /**
     * bind attaches to an existing view, which must come from R.layout.dialog_printer_three.
     */
    public static DialogPrinterThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPrinterThreeBinding bind(View view, Object bindingComponent) {
        return (DialogPrinterThreeBinding)bind(bindingComponent, view, R.layout.dialog_printer_three);
    }
}
