/*
 * Dialog for changing a label's status. Two buttons send a status code and the label id to
 * DataRepositoryNew.handleLabel. Its callback removes the matching local label from reminders and
 * the local store, notifies the caller's listener and closes the dialog. The cancel button only
 * dismisses.
 */
package com.braterex.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.braterex.app.App;
import com.braterex.app.R;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.db.MaterialLabelDao;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.service.RemindService;

import java.util.List;

public class ChangeStatusDialog extends Dialog {


    public ChangeStatusDialog(Context context, String sn, View.OnClickListener listener) {
        super(context, R.style.CustomDialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.drawable.transpant);
        setContentView(R.layout.dialog_change_status);
        // Strips the "ty=0&code=" prefix so the rest is used as the label identifier; a string
        // without it passes unchanged.
        initView(sn.replace("ty=0&code=",""), listener);
    }

    private void initView(String sn, View.OnClickListener listener){
        TextView tv_cancel = findViewById(R.id.tv_change_status_cancel);
        TextView tv_destroy = findViewById(R.id.tv_change_status_destroy);
        TextView tv_used = findViewById(R.id.tv_change_status_used);
        // The destroy button sends status 3 and the used button sends status 2.
        tv_destroy.setOnClickListener(v -> {
            removeLabel(sn, 3, listener);
        });
        tv_used.setOnClickListener(v -> {
            removeLabel(sn, 2, listener);
        });
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    private void removeLabel(String sn, int status, View.OnClickListener listener){
        // Everything in this callback, including the toast, the local cleanup and the dismiss,
        // happens only when handleLabel invokes it.
        DataRepositoryNew.handleLabel(sn, status, () -> {
            ToastUtils.showLong("操作成功");
            List<MaterialLabel> matlist = App.getMaterialLabelDao().queryBuilder()
                    .where(MaterialLabelDao.Properties.Identifier.eq(sn)).build().list();
            // Only the first record with this identifier is removed; if none exists, the listener
            // is still notified.
            if(matlist!=null && matlist.size()>0){
                RemindService.remove(matlist.get(0));
                DataRepositoryNew.removeLabel(matlist.get(0));
            }

            // The listener receives a null view, so it must not rely on its argument.
            listener.onClick(null);
            dismiss();
        });
    }
}
