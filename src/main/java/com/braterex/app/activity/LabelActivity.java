/*
 * Shows a paged, searchable list of labels from the early-warning request, with selection,
 * deletion and a configurable remind time, and on bound devices reads reminders aloud. initView
 * reads bindType and makes the single loadData(true) call. Every later reload goes through
 * loadData(false), using the current page and the search text, and clears the selection first. The
 * first non-empty load with bindType 1 starts two services and schedules popRun, which polls the
 * broadcast list every minute and speaks the results on a background thread. EventBus events, the
 * remind-time picker and deletions all lead back to loadData, and onDestroy removes the polling
 * callback.
 */
package com.braterex.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.adapter.LabelAdapter;
import com.braterex.app.bean.BroadcastListResponse;
import com.braterex.app.bean.EarlyWarningEntity;
import com.braterex.app.bean.EarlyWarningResponse;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.event.DataEvent;
import com.braterex.app.event.EventBusUtils;
import com.braterex.app.net.HttpResp;
import com.braterex.app.net.RetrofitCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.service.LocalService;
import com.braterex.app.service.RemindService;
import com.braterex.app.service.RemoteService;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Utils;
import com.braterex.app.widget.ILinearLayoutManager;
import com.braterex.app.widget.ITextWatcher;
import com.braterex.app.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ITextWatcher and passes itself to the layout as the binding listener, so search-box
 * edits arrive in afterTextChanged.
 */
public class LabelActivity extends BaseActivity implements ITextWatcher {

    private EditText searchView = null;
    private TextView tvUp, tvDown, tvCurrent, tvTotal, tvFresh, tvSetting;
    private RecyclerView recyclerView;
    private LinearLayout rlEmptyLayout;
    private RelativeLayout rlDelLayout;
    private CheckBox cbAll;
    private TextView tvDel;
    /**
     * Tracks the select-all state. It is toggled by cbAll clicks, set by events 985 and 986, and
     * cleared at the start of every loadData.
     */
    private boolean cbIsChoose = false;
    /**
     * 1-based page number sent with every list request. The page buttons keep it between 1 and
     * pages, and refresh, search and delete reset it to 1.
     */
    private int current = 1;
    /**
     * Page count from the last non-empty response. It is 0 until then, so the next-page button
     * does nothing before the first load succeeds (current 1 >= 0).
     */
    private int pages;
    private LabelAdapter adapter = null;
    /**
     * Rebuilt on each non-empty response and handed to the adapter. The choose flags on its items
     * decide what select-all and delete act on.
     */
    private List<MaterialLabel> dataLabels;
    /**
     * Bound text showing the stored remind time as hours and minutes, for example 125 minutes
     * shown as 2时5分.
     */
    private final ObservableField<String> remindTime = new ObservableField<>("");
    /**
     * Static copy of the "bindType" preference, refreshed in initView. Only the value 1 shows the
     * settings button, starts the services and polling, and triggers the rebind prompt.
     */
    public static int bindType = 0;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LabelActivity.class));
    }

    /**
     * Splits the stored remind minutes into hours and minutes for the bound text (90 → 1 and 30 →
     * "1时30分"). It also creates the adapter here so the binding gets a non-null instance.
     */
    @Override
    protected DataBindingConfig initDataBindingConfig() {
        int time = DataRepositoryNew.getRemindTime();
        int h = time / 60;
        int m = time % 60;
        remindTime.set(h + "时" + m + "分");

        adapter = new LabelAdapter(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮

        return new DataBindingConfig(R.layout.activity_label)
                .addBindingParams(BR.remindTime, remindTime)
                .addBindingParams(BR.adapter, adapter)
                .addBindingParams(BR.layoutManager, new ILinearLayoutManager(mActivity))
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onClickEvent receive DataEvents. It is paired with the unregister in
        // onDestroy.
        EventBusUtils.register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // popRun reposts itself every minute, so removing it here is what stops the polling loop
        // when the activity goes away.
        mHandler.removeCallbacks(popRun);
    }

    @Override
    protected void initView() {
        // Read before anything else because the settings button visibility and the later loadData
        // callbacks branch on it.
        bindType = SPUtils.getInstance().getInt("bindType", 0);
        searchView = findViewById(R.id.searchView);
        tvUp = findViewById(R.id.tvUp);
        tvDown = findViewById(R.id.tvDown);
        tvCurrent = findViewById(R.id.tvCurrent);
        tvTotal = findViewById(R.id.tvTotal);
        tvFresh = findViewById(R.id.tvFresh);
        tvSetting = findViewById(R.id.tvSetting);
        recyclerView = findViewById(R.id.recyclerView);
        rlEmptyLayout = findViewById(R.id.rlEmptyLayout);
        rlDelLayout = findViewById(R.id.rlDelLayout);
        cbAll = findViewById(R.id.cbAll);
        tvDel = findViewById(R.id.tvDel);


        if (bindType == 1) {
            tvSetting.setVisibility(View.VISIBLE);
        }
        initListener();
        // true marks the initial load. It is the only call allowed to start the services and
        // polling, and the only one whose empty result always hides the search box.
        loadData(true);
    }

    private void initListener() {
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lower bound: on page 1 the previous button neither changes current nor sends a
                // request.
                if (current <= 1) {
                    return;
                }
                current = current - 1;
                loadData(false);
            }
        });
        tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upper bound: stops at the page count from the last response.
                if (current >= pages) {
                    return;
                }
                current = current + 1;
                loadData(false);
            }
        });
        tvFresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current = 1;
                loadData(false);
            }
        });

        // Tapping the empty view retries from page 1 with the current search text.
        rlEmptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current = 1;
                loadData(false);
            }
        });

        // Flips the stored flag instead of reading the checkbox state, then applies it to every
        // item on the current page and redraws. Events 985 and 986 set this flag and the checkbox
        // together, so the next click toggles from the right state.
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataLabels != null) {
                    cbIsChoose = !cbIsChoose;
                    for (int i = 0; i < dataLabels.size(); i++) {
                        dataLabels.get(i).setChoose(cbIsChoose);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects only the items marked chosen on the current page. If none are marked,
                // it shows a toast instead of opening the dialog.
                List<MaterialLabel> list = new ArrayList<>();
                if (dataLabels != null) {
                    if (dataLabels.size() > 0) {
                        for (int i = 0; i < dataLabels.size(); i++) {
                            if (dataLabels.get(i).isChoose()) {
                                list.add(dataLabels.get(i));
                            }
                        }
                    }
                }

                if (list.size() > 0) {
                    onRemovedClick(list);
                } else {
                    ToastUtils.showShort("请先选择要操作的商品");
                }
            }
        });
    }

    /**
     * Opens a picker preset to the stored time. On confirm it stores hour*60+minute (2 and 15 →
     * 135), notifies RemindService and DataRepositoryNew.remindTime(), reloads page 1 and posts
     * DataEvent 999. The value is stored before the reload because loadData reads getRemindTime
     * for its request.
     */
    public void onChangeRemindTimeClick() {
        int totalMinutes = DataRepositoryNew.getRemindTime();
        int currentHour = totalMinutes / 60;
        int currentMinute = totalMinutes % 60;
        NumberPicker picker = new NumberPicker(mActivity);
        picker.setTitle("选择预警提醒时间");
        picker.select(currentHour, currentMinute);
        picker.setOnCancelListener(picker::dismiss);
        picker.setOnConfirmListener((hour, minute) -> {
            remindTime.set(hour + "时" + minute + "分");
            int setTime = hour * 60 + minute;
            DataRepositoryNew.setRemindTime(setTime);
            RemindService.changeTime();
            DataRepositoryNew.remindTime();
            picker.dismiss();
            current = 1;
            loadData(false);
            EventBusUtils.sendEventClick(new DataEvent(999, "change"));
        });
        picker.show();
    }

    public void onSettingsClick() {
        SettingsActivity.start(mActivity);
    }

    /**
     * Delivered on the main thread. Code 666 reloads page 1, while codes 985 and 986 set or clear
     * the checkbox and cbIsChoose together without reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(DataEvent dataEvent) {
        if (dataEvent.code == 666) {
            current = 1;
            loadData(false);
        } else if (dataEvent.code == 985) {
            cbIsChoose = true;
            cbAll.setChecked(true);
        } else if (dataEvent.code == 986) {
            cbIsChoose = false;
            cbAll.setChecked(false);
        }
    }

    /**
     * Clears the selection because the list is about to be replaced, then requests page current
     * with the stored remind time and the trimmed search text. Only a success response with code
     * 0, non-null records and total > 0 shows the list. Every other outcome shows the empty view
     * instead.
     */
    private void loadData(boolean first) {
        cbIsChoose = false;
        cbAll.setChecked(false);
        String code = searchView.getText().toString().trim();
        DataRepositoryNew.earlyWarningList(current, DataRepositoryNew.getRemindTime(), code, new RetrofitCallback<HttpResp<EarlyWarningResponse>>() {
            @Override
            protected void onSuccess(HttpResp<EarlyWarningResponse> responseBodyHttpResp) {
                // A null response hides the search box even on later loads, unlike the other empty
                // branches, which hide it only when first is true.
                if (responseBodyHttpResp == null) {
                    recyclerView.setVisibility(View.GONE);
                    rlEmptyLayout.setVisibility(View.VISIBLE);
                    rlDelLayout.setVisibility(View.GONE);
                    searchView.setVisibility(View.GONE);
                    return;
                }
                if (responseBodyHttpResp.getCode() == 0) {
                    EarlyWarningResponse earlyWarningResponse = responseBodyHttpResp.getData();
                    if (earlyWarningResponse != null && earlyWarningResponse.records != null && earlyWarningResponse.total > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        rlEmptyLayout.setVisibility(View.GONE);
                        rlDelLayout.setVisibility(View.VISIBLE);
                        searchView.setVisibility(View.VISIBLE);
                        // Updates the page counters from this response, for example pages 4 and
                        // current 2 show "2" and "4".
                        pages = earlyWarningResponse.pages;
                        tvTotal.setText("" + pages);
                        tvCurrent.setText("" + current);

                        // Maps each record to a MaterialLabel. A broadcast value of "0" marks the
                        // label as remind, and expireTime is parsed by TimeUtils.string2Millis
                        // with its default pattern.
                        dataLabels = new ArrayList<>();
                        List<EarlyWarningEntity> entities = earlyWarningResponse.records;
                        for (int i = 0; i < entities.size(); i++) {
                            MaterialLabel label = new MaterialLabel();
                            label.setId(entities.get(i).id);
                            label.setEndTime(TimeUtils.string2Millis(entities.get(i).expireTime));
                            label.setIdentifier(entities.get(i).code);
                            label.setName(entities.get(i).materialName);
                            label.setRemind("0".equals(entities.get(i).broadcast));
                            dataLabels.add(label);
                        }

                        // Sorts ascending by end time, so the soonest expiry comes first, but only
                        // within the fetched page.
                        dataLabels.sort(Comparator.comparing(MaterialLabel::getEndTime));

                        adapter.setData(dataLabels);
                        adapter.notifyDataSetChanged();
                        // Runs only on the first load, so paging and reloads never start a second
                        // polling chain. If the first load has no records, this activity does not
                        // start the services or the polling.
                        if (first && bindType == 1) {
                            startAllService();
                            startGetMsg();
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        rlEmptyLayout.setVisibility(View.VISIBLE);
                        rlDelLayout.setVisibility(View.GONE);
                        // On later loads the search box stays visible, so a query with no matches
                        // still leaves the field the user is editing.
                        if (first) {
                            searchView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else if (responseBodyHttpResp.getCode() == 20010) {
                    recyclerView.setVisibility(View.GONE);
                    rlEmptyLayout.setVisibility(View.VISIBLE);
                    rlDelLayout.setVisibility(View.GONE);
                    if (first) {
                        searchView.setVisibility(View.GONE);
                    }

                    if (bindType == 1) {
                        Utils.phoneClear();
                        new XPopup.Builder(mActivity)
                                .dismissOnTouchOutside(false)
                                .asConfirm("请求失败", responseBodyHttpResp.getMsg() + "，请重新绑定", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        MainActivity.start(mActivity);
                                        finish();
                                    }
                                }, null, true).show();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rlEmptyLayout.setVisibility(View.VISIBLE);
                    rlDelLayout.setVisibility(View.GONE);
                    if (first) {
                        searchView.setVisibility(View.GONE);
                    }
                    // Any other code shows the server message as a toast.
                    ToastUtils.showShort(responseBodyHttpResp.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                rlEmptyLayout.setVisibility(View.VISIBLE);
                rlDelLayout.setVisibility(View.GONE);
                if (first) {
                    searchView.setVisibility(View.GONE);
                }
                // Views are switched to the empty state before the default error handling in
                // RetrofitCallback runs.
                super.onError(e);
            }
        });
    }

    /**
     * Starts both services with no matching stop in this class.
     */
    private void startAllService() {
        this.startService(new Intent(this, LocalService.class));
        this.startService(new Intent(this, RemoteService.class));
    }

    /**
     * Fetches the broadcast list for the stored remind time. It keeps only entries whose broadcast
     * is "0", builds remind labels whose end time comes from reminderDate (not expireTime as in
     * loadData), and passes them to speakTask. Code 20010 is handled the same way as in loadData.
     */
    private void addRemindList() {
        DataRepositoryNew.broadcastList(DataRepositoryNew.getRemindTime(), new RetrofitCallback<BroadcastListResponse>() {

            @Override
            protected void onSuccess(BroadcastListResponse broadcastListResponse) {
                if (broadcastListResponse == null) {
                    return;
                }
                if (broadcastListResponse.code == 0) {
                    if (broadcastListResponse.data != null) {
                        if (broadcastListResponse.data.size() > 0) {
                            List<EarlyWarningEntity> addRemindLabels = broadcastListResponse.data;
                            List<MaterialLabel> list = new ArrayList<>();
                            for (int i = 0; i < addRemindLabels.size(); i++) {
                                if ("0".equals(addRemindLabels.get(i).broadcast)) {
                                    MaterialLabel label = new MaterialLabel();
                                    label.setId(addRemindLabels.get(i).id);
                                    label.setIdentifier(addRemindLabels.get(i).code);
                                    label.setRemind(true);
                                    label.setName(addRemindLabels.get(i).materialName);
                                    label.setEndTime(TimeUtils.string2Millis(addRemindLabels.get(i).reminderDate));
                                    list.add(label);
                                }
                            }
                            speakTask(list);
                        }
                    }
                } else if (broadcastListResponse.code == 20010) {
                    if (bindType == 1) {
                        Utils.phoneClear();
                        new XPopup.Builder(mActivity)
                                .dismissOnTouchOutside(false)
                                .asConfirm("请求失败", broadcastListResponse.msg + "，请重新绑定", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        MainActivity.start(mActivity);
                                        finish();
                                    }
                                }, null, true).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Assigned in the instance initializer below. It drives the one-minute polling chain.
     */
    Runnable popRun;

    /**
     * Does nothing for a null or empty list. Otherwise it starts a new thread per call that speaks
     * the labels in order, sleeping one second after each, so the main thread is never blocked by
     * the pauses.
     */
    private void speakTask(List<MaterialLabel> labels) {
        if (labels == null || labels.size() == 0) {
            return;
        }

        // 开启线程依次播报
        new Thread() {
            @Override
            public void run() {
                for (MaterialLabel label : labels) {
                    TextToSpeechManager.getManager().speak(label);
                    SystemClock.sleep(1000);
                }
            }
        }.start();
    }

    /**
     * Created with no Looper argument while the activity is being constructed, so it uses the main
     * thread's Looper and popRun runs on the main thread.
     */
    Handler mHandler = new Handler();

    {
        // Each run requests the broadcast list and then reposts itself 60 000 ms later. The chain
        // continues until onDestroy removes the callback.
        popRun = new Runnable() {
            @Override
            public void run() {
                addRemindList();
                mHandler.postDelayed(this, 1000 * 60);
            }
        };
    }

    /**
     * A zero delay makes the first poll run on the next pass of the main loop rather than inside
     * the load callback.
     */
    public void startGetMsg() {
        mHandler.postDelayed(popRun, 0);
    }

    /**
     * Every edit resets to page 1 and sends a new request with the updated search text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        current = 1;
        loadData(false);
    }

    /**
     * Shows a three-button dialog for the chosen labels. Both action buttons join the ids with
     * commas (ids 4, 7, 9 become "4,7,9"). The positive button then calls removeLabel with type 3
     * and the negative button with type 2, while the neutral button only dismisses.
     */
    public void onRemovedClick(List<MaterialLabel> list) {
        new AlertDialog.Builder(this)
                .setMessage("确定要删除该条标签？")
                .setNeutralButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("销毁", (dialog, which) -> {
                    dialog.dismiss();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        stringBuilder.append(list.get(i).getId());
                        if (i != (list.size() - 1)) {
                            stringBuilder.append(",");
                        }
                    }
                    removeLabel(stringBuilder.toString(), 3);
                })
                .setNegativeButton("已用完", (dialog, which) -> {
                    dialog.dismiss();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        stringBuilder.append(list.get(i).getId());
                        if (i != (list.size() - 1)) {
                            stringBuilder.append(",");
                        }
                    }
                    removeLabel(stringBuilder.toString(), 2);
                })
                .show();
    }

    /**
     * Sends the joined ids and type to DataRepositoryNew.handleLabel. In the callback it passes,
     * it clears TextToSpeechManager and reloads page 1.
     */
    private void removeLabel(String id, int delType) {
        LogUtils.e(id + " " + delType);
        DataRepositoryNew.handleLabel(id, delType, () -> {
            TextToSpeechManager.clear();
            current = 1;
            loadData(false);
        });
    }
}
