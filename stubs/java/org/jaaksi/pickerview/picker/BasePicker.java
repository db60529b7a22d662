// Stands in for pickerview's BasePicker: a picker view shown in an IPickerDialog.
package org.jaaksi.pickerview.picker;

import android.view.View;

import org.jaaksi.pickerview.dialog.IPickerDialog;

public abstract class BasePicker {
    protected IPickerDialog dialog;
    protected View view;

    public View view() {
        return view;
    }

    public void show() {
        dialog.showDialog();
    }
}
