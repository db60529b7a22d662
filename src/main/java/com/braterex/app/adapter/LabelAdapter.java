/*
 * Shows material labels in one row layout and binds itself as the row's listener and chooser, so
 * row clicks reach the methods here. A remove click opens a dialog whose two action buttons send
 * the label to DataRepositoryNew.handleLabel with a type code. That call's callback then clears
 * the reminder and speech and drops the row. Choosing toggles a label's flag and posts one of two
 * events depending on how many labels are chosen, and a finished countdown turns the row's timer
 * red.
 */
package com.braterex.app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.activity.TextToSpeechManager;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.event.DataEvent;
import com.braterex.app.event.EventBusUtils;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.service.RemindService;
import com.braterex.app.widget.CountDownTextView;

import java.util.Objects;

public class LabelAdapter extends SingleTypeAdapter<MaterialLabel> implements CountDownTextView.OnCountDownListener {
    /**
     * Main-thread handler, so remove can be called from another thread while the refresh still
     * runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LabelAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewDataBinding binding, MaterialLabel t, int position) {
        // Binding variables label, listener and chooser must match the ids generated for
        // layout_label_item; the adapter itself fills two of them.
        binding.setVariable(BR.label, t);
        binding.setVariable(BR.listener, this);
        binding.setVariable(BR.chooser, this);
    }

    public void remove(MaterialLabel label) {
        // Drops every entry with the same id, not just the first; the list change itself happens
        // on the calling thread.
        data.removeIf(l -> Objects.equals(l.getId(), label.getId()));

        handler.post(() -> {
            notifyDataSetChanged();
        });

    }

    @Override
    public void onStart(CountDownTextView view) {

    }

    @Override
    public void onTick(long l, String s, CountDownTextView view) {

    }

    @Override
    public void onFinish(CountDownTextView view, MaterialLabel obj) {
        //已超时
        view.setTextColor(Color.RED);
        view.setText("已超时");
    }

    /**
     * 点击移除
     */
    public void onRemovedClick(MaterialLabel label) {
        new AlertDialog.Builder(context)
                .setMessage("确定要删除该条标签？")
                .setNeutralButton("取消", (dlg, which) -> {
                    dlg.dismiss();
                }).setPositiveButton("销毁", (dlg, which) -> {
                    // The positive button passes type 3 and the negative button passes 2; the
                    // neutral button only closes the dialog.
                    removeLabel(label, 3);
                    dlg.dismiss();
                }).setNegativeButton("已用完", (dlg, which) -> {
                    removeLabel(label, 2);
                    dlg.dismiss();
                }).show();
    }

    private void removeLabel(MaterialLabel label, int handleType) {
        DataRepositoryNew.handleLabel("" + label.getId(), handleType,
                () -> {

                    EventBusUtils.sendEventClick(new DataEvent(666, "del"));
                    RemindService.remove(label);

                    TextToSpeechManager.clear();
                    DataRepositoryNew.removeLabel(label);

                    // Only the first row with a matching id is removed, and notifyItemRemoved
                    // keeps the other rows' views without a full refresh.
                    for (int j = 0; j < data.size(); j++) {
                        if (Objects.equals(data.get(j).getId(), label.getId())) {
                            data.remove(j);
                            notifyItemRemoved(j);
                            break;
                        }
                    }

                });
    }

    /**
     * 点击选定和取消
     */
    public void onCheckChoose(MaterialLabel label) {

        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getId(), label.getId())) {
                data.get(i).setChoose(!data.get(i).isChoose());
                notifyItemChanged(i);
            }


            // Checked after the toggle above, so the clicked row is counted in its new state.
            if (data.get(i).isChoose()) {
                count++;
            }
        }

        // With three rows all chosen, count 3 equals the size and 985 is sent; an empty list gives
        // 0 == 0 and also sends 985.
        if (count == 10 || count == data.size()) {
            EventBusUtils.sendEventClick(new DataEvent(985, "choose_all"));
        } else {
            EventBusUtils.sendEventClick(new DataEvent(986, "choose_no"));
        }
        LogUtils.e("选择项：" + count + "个");
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_label_item;
    }

}
