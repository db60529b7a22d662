/*
 * Declares the binding type for layout_label_item: one list row with a checkbox and an out-time
 * text view exposed as final fields. It also holds three bindable inputs: the MaterialLabel shown,
 * and two LabelAdapter references named listener and chooser. The getters read these protected
 * fields, and a subclass supplies the setters. Static inflate and bind overloads all resolve
 * through layout_label_item.
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braterex.app.adapter.LabelAdapter;
import com.braterex.app.bean.MaterialLabel;

public abstract class LayoutLabelItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, so callers can reach it
     * directly without findViewById.
     */
    public final CheckBox labelCheckbox;

    public final TextView tvOutTime;

    /**
     * The value that getLabel returns. Only setLabel in a subclass writes it.
     */
    @Bindable
    protected MaterialLabel mLabel;

    @Bindable
    protected LabelAdapter mListener;

    /**
     * This is a separate field from mListener, although both have the LabelAdapter type. The same
     * adapter or different ones may be passed to each.
     */
    @Bindable
    protected LabelAdapter mChooser;

    protected LayoutLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox labelCheckbox, TextView tvOutTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelCheckbox = labelCheckbox;
        this.tvOutTime = tvOutTime;
    }

    public abstract void setLabel(MaterialLabel label);
    public MaterialLabel getLabel() {
        return mLabel;
    }

    public abstract void setListener(LabelAdapter listener);
    public LabelAdapter getListener() {
        return mListener;
    }

    public abstract void setChooser(LabelAdapter chooser);
    public LabelAdapter getChooser() {
        return mChooser;
    }

    public static LayoutLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_label_item under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutLabelItemBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_label_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutLabelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLabelItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null root and no attachment, leaving placement to the caller.
        return ViewDataBinding.<LayoutLabelItemBinding>inflateInternal(inflater, com.braterex.app.R.layout.layout_label_item, null, false, bindingComponent);
    }
    public static LayoutLabelItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLabelItemBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from layout_label_item.
        return (LayoutLabelItemBinding)bind(bindingComponent, view, com.braterex.app.R.layout.layout_label_item);
    }
}
