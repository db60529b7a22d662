/*
 * Declares the template-print screen's binding type. It exposes the template TextView and holds
 * three bindable variables: an observable text, an observable int text size and a
 * TemplatePrintActivity listener, whose setters a subclass must supply. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_template_print
 * and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.braterex.app.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.braterex.app.activity.TemplatePrintActivity;

public abstract class ActivityTemplatePrintBinding extends android.databinding.ViewDataBinding {
    /**
     * template is the only view of this layout exposed by id, and it is handed in by the
     * constructor.
     */
    @NonNull
    public final TextView template;

    // variables
    @Bindable
    protected ObservableField<String> mText;
    @Bindable
    protected ObservableInt mTextSize;
    @Bindable
    protected TemplatePrintActivity mListener;

    /**
     * _localFieldCount goes to the base class, which sizes its observable registrations from it.
     */
    protected ActivityTemplatePrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView template) {
        super(_bindingComponent, _root, _localFieldCount);
        this.template = template;
    }
    /**
     * Setters are abstract because a subclass must register the observables and mark the binding
     * dirty; writing mText directly would not refresh any view.
     */
    public abstract void setText(@Nullable ObservableField<String> Text);
    public abstract void setTextSize(@Nullable ObservableInt TextSize);
    public abstract void setListener(@Nullable TemplatePrintActivity Listener);

    /**
     * Getters return the stored field as is, so they return null until the matching setter has
     * run.
     */
    @Nullable
    public ObservableField<String> getText() {
        return mText;
    }
    @Nullable
    public ObservableInt getTextSize() {
        return mTextSize;
    }
    @Nullable
    public TemplatePrintActivity getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityTemplatePrintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemplatePrintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTemplatePrintBinding)ViewDataBinding.inflateInternal(inflater, com.braterex.app.R.layout.activity_template_print, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplatePrintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemplatePrintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return (ActivityTemplatePrintBinding)ViewDataBinding.inflateInternal(inflater, com.braterex.app.R.layout.activity_template_print, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTemplatePrintBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemplatePrintBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityTemplatePrintBinding)bind(bindingComponent, view, com.braterex.app.R.layout.activity_template_print);
    }
}
