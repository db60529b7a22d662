// Stands in for XPopup: the confirm popup on a plain AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    private static int primaryColor = 0xff121212;

    /** Colour of the popup's buttons. */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** isHideCancel leaves the cancel button out. */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                     OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            // Builds a plain platform AlertDialog, unlike XPopup, whose asConfirm returns its own
            // ConfirmPopupView that is shown with show().
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(confirmText, (d, w) -> {
                        if (confirmListener != null) confirmListener.onConfirm();
                    });
            if (!isHideCancel) {
                builder.setNegativeButton(cancelText, (d, w) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnShowListener(d -> {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(primaryColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(primaryColor);
            });
            return dialog;
        }
    }
}
