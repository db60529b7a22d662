/*
 * Keeps a list of material reminders and speaks each one by text-to-speech once its time has come.
 * start() clears both lists and fetches broadcasts for the stored remind time. Entries whose
 * broadcast is "0" become labels in data, those already due are copied into reminding, and the job
 * is enqueued so loop() runs on the JobIntentService worker thread. Removing a label takes it out
 * of both lists and out of speech, and tells the one registered listener; stop() ends the polling.
 */
package com.braterex.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.JobIntentService;

import com.blankj.utilcode.util.TimeUtils;
import com.braterex.app.activity.TextToSpeechManager;
import com.braterex.app.bean.BroadcastListResponse;
import com.braterex.app.bean.EarlyWarningEntity;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.event.DataEvent;
import com.braterex.app.event.EventBusUtils;
import com.braterex.app.net.RetrofitCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.LabelUtils;
import com.braterex.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RemindService extends JobIntentService {
    /**
     * JobIntentService needs the same job id on every enqueueWork call for this class.
     */
    private final static int jobId = 40961;
    // 无限循环标记
    private static boolean loop = true;
    // 用于同步的锁
    private static final Object lock = new Object();
    // 原始提醒数据
    private final static List<MaterialLabel> data = new ArrayList<>();
    // 提醒的物料
    private final static List<MaterialLabel> reminding = new ArrayList<>();
    // 提醒物料删除观察者
    private static OnRemindRemoveListener onRemindRemoveListener;


    /**
     * Returns the live list, not a copy; it is the same list that loop() and removeOne() change
     * under the lock.
     */
    public static List<MaterialLabel> getData() {
        return data;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        loop();
    }

    /**
     * The polling job is only enqueued when the response holds at least one entry, even if none of
     * those entries becomes a reminder.
     */
    private static void addRemindList(Context context) {
        DataRepositoryNew.broadcastList(DataRepositoryNew.getRemindTime(), new RetrofitCallback<BroadcastListResponse>() {
            @Override
            protected void onSuccess(BroadcastListResponse data) {
                if (data == null) return;
                if (data.data != null && data.data.size() > 0) {
                    List<EarlyWarningEntity> list = data.data;
                    for (int i = 0; i < list.size(); i++) {
                        if ("0".equals(list.get(i).broadcast)) {
                            MaterialLabel item = new MaterialLabel();
                            item.setId(list.get(i).id);
                            item.setIdentifier(list.get(i).code);
                            item.setRemind(true);
                            item.setName(list.get(i).materialName);
                            item.setEndTime(TimeUtils.string2Millis(list.get(i).reminderDate));
                            // Qualified because the callback parameter named data hides the static
                            // list.
                            RemindService.data.add(item);
                        }

                    }

                    for (MaterialLabel datum : RemindService.data) {
                        // 已到提醒时间并且是提醒
                        if (datum.getRemind() && Utils.getCurrentTimeLong() >= datum.getEndTime())
                            reminding.add(datum);
                    }
                    JobIntentService.enqueueWork(context, RemindService.class, jobId, new Intent());

                }               }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                EventBusUtils.sendEventClick(new DataEvent(888,"start"));
            }
        });

    }

    /**
     * Sets loop before fetching so that a job enqueued by the fetch keeps polling; the lists are
     * cleared under the lock so a running loop() never walks them half-cleared.
     */
    public static void start(Context context) {
        loop = true;
        synchronized (lock) {
            data.clear();
            reminding.clear();
        }
        addRemindList(context);
    }


    /**
     * 停止
     */
    public static void stop() {
        loop = false;
    }

    public static void setOnRemindRemoveListener(OnRemindRemoveListener listener) {
        onRemindRemoveListener = listener;
    }

    public interface OnRemindRemoveListener {
        void onRemindRemove(MaterialLabel label);
    }

    /**
     * 修改时间
     */
    public static void changeTime() {
        // 按新的提醒时间重新拉取
        start(com.blankj.utilcode.util.Utils.getApp());
    }

    /**
     * Removes the first item with this id from each list, then drops it from speech and notifies
     * the listener, all with the lock held. The listener therefore runs on the caller's thread
     * while loop() is blocked.
     */
    public static void removeOne(MaterialLabel label) {
        synchronized (lock) {
            LabelUtils.removeOneIf(data, label.getId());
            LabelUtils.removeOneIf(reminding, label.getId());
            TextToSpeechManager.getManager().removeOne(label);
            if (onRemindRemoveListener != null) {
                onRemindRemoveListener.onRemindRemove(label);
            }
        }
    }

    public static void remove(MaterialLabel label) {
        // Labels of the local table carry only the code; their reminder is the one with that code.
        if (label.getId() == null) {
            // Walks a copy; when several items share the code, the last one wins.
            for (MaterialLabel datum : new ArrayList<>(data)) {
                if (label.getIdentifier().equals(datum.getIdentifier())) label = datum;
            }
        }
        removeOne(label);
    }

    /**
     * Adds without a duplicate check; loop() picks the label up on a later pass once it is marked
     * to remind and its end time is reached.
     */
    public static void addLabel(MaterialLabel label) {
        synchronized (lock) {
            data.add(label);
        }
    }

    /**
     * Until stop() (or the system stops the job), moves each item of data into reminding once its
     * end time is reached, and speaks each item of reminding once (addRemindList puts the items
     * already due there itself). A copy is walked because addRemindList adds to data without the
     * lock.
     */
    private void loop() {
        // Local to this run, so a label is spoken once per run of the job, not once overall.
        List<MaterialLabel> spoken = new ArrayList<>();
        while (loop && !isStopped()) {
            synchronized (lock) {
                for (MaterialLabel datum : new ArrayList<>(data)) {
                    // The contains check keeps an item that addRemindList already put in reminding
                    // from being added twice.
                    if (datum.getRemind() && Utils.getCurrentTimeLong() >= datum.getEndTime() && !reminding.contains(datum))
                        reminding.add(datum);
                }
                for (MaterialLabel label : reminding) {
                    if (!spoken.contains(label)) {
                        spoken.add(label);
                        TextToSpeechManager.getManager().speak(label);
                    }
                }
            }
            // Polls once a second, so an item is spoken up to about a second after its end time.
            SystemClock.sleep(1000);
        }
    }
}
