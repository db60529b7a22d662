/*
 * Bottom dialog that holds a picker library's view under a title and runs a caller action on
 * confirm. The library hands over its view through onCreate(BasePicker) and opens the dialog
 * through showDialog; initView then places that view into the container.
 */
package com.braterex.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.databinding.DialogPickerBinding;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Logger;

import io.reactivex.functions.Action;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;

public class PickerDialog extends BaseDialog implements IPickerDialog {
    private final String title;
    private final Action action;
    private View pickerView;

    public PickerDialog(Context context, String title, Action action) {
        super(context);
        this.title = title;
        this.action = action;
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_picker)
                .addBindingParams(BR.title, title)
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void initView() {
        FrameLayout frameLayout = ((DialogPickerBinding)mBinding).container;
        // If the picker view was not handed over before the layout was built, the container stays
        // empty.
        if (pickerView != null) {
            frameLayout.addView(pickerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_dialog_anim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(BasePicker basePicker) {
        // Only keeps the view; it is attached later in initView.
        pickerView = basePicker.view();
    }

    @Override
    public void showDialog() {
        show();
    }

    public void onConfirmClick() {
        // The dialog is dismissed before the action runs; an exception from the action is logged
        // and not rethrown, so the dialog is closed either way.
        dismiss();
        try {
            action.run();
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
