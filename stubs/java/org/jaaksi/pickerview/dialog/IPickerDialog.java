// Stands in for pickerview's IPickerDialog: the dialog that hosts a picker's view.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {
    /** Called once the picker is built; the dialog takes basePicker.view() into its layout. */
    void onCreate(BasePicker basePicker);

    void showDialog();
}
