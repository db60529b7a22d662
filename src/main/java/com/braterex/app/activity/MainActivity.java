/*
 * Runs the home screen of a label-printing device: it binds the device to a store by SN or member
 * phone through a QR scan, loads and caches the store's material types and materials, lists them
 * with a search filter, opens a print dialog for a tapped material, offers an app update, and
 * speaks expiry reminders. initView reads the saved bind mode and SN, wires the list callbacks and
 * calls initLoad. initLoad either hands phone bindings to LabelActivity or fetches store data for
 * SN bindings, then starts the reminder poll. The static bindType is shared by the radio listener,
 * the bind flow and the speech thread. onCreate opens the event, printer and TV-service links that
 * onDestroy closes.
 */
package com.braterex.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.adapter.MainAdapter;
import com.braterex.app.bean.BroadcastListResponse;
import com.braterex.app.bean.EarlyWarningEntity;
import com.braterex.app.bean.InitData;
import com.braterex.app.bean.MainItem;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.bean.MaterialType;
import com.braterex.app.bean.OriginPackage;
import com.braterex.app.bean.Template;
import com.braterex.app.bean.Update;
import com.braterex.app.controller.TVApiController;
import com.braterex.app.databinding.ActivityMainBinding;
import com.braterex.app.event.DataEvent;
import com.braterex.app.event.EventBusUtils;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.RetrofitCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.printer.SunmiPrinter;
import com.braterex.app.service.LocalService;
import com.braterex.app.service.RemindService;
import com.braterex.app.service.RemoteService;
import com.braterex.app.service.TVApiService;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Utils;
import com.braterex.app.widget.ITextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

public class MainActivity extends BaseActivity implements ITextWatcher {
    /**
     * Request code for a scan whose result binds the store; onActivityResult routes it to
     * bindStore.
     */
    private static final int SCAN_QRCODE_REQUEST_CODE = 100;
    /**
     * Request code for a scan whose result is a sticker for ChangeStatusDialog; it keeps these
     * results apart from binding scans.
     */
    private static final int SCAN_QRCODE_REQUEST_CODE_CHANGE_STATUS = 101;
    private String deviceSn;
    private EditText etInputSn;
    private RadioGroup radioGroupType;
    /**
     * 0 means bind by device SN and 1 means bind by member phone. The radio listener changes it as
     * soon as the user picks a mode, before any bind succeeds; bindStore saves it only on success.
     * The speech thread reads it too.
     */
    public static int bindType;
    private EditText searchView = null;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Placeholder title shown until a successful init supplies the store's name.
     */
    private final ObservableField<String> shopName = new ObservableField<>("首页");
    /**
     * Read once, when the activity object is built; nothing in this class updates it later.
     */
    private final ObservableField<String> localAddress = new ObservableField<>(NetworkUtils.getIpAddressByWifi());
    /**
     * Bound to the layout as inputSn. After a successful bind, its value is stored as the SN or
     * the phone, depending on bindType.
     */
    private final ObservableField<String> inputSn = new ObservableField<>("");
    private final ObservableInt warnNum = new ObservableInt(0);
    /**
     * -1 means no binding is known and 1 means the device is bound. initLoad, the unbind callbacks
     * and bindStore switch it between these two values.
     */
    private final ObservableInt bindStatus = new ObservableInt(-1);
    private Update tvUpdate = null;

    private final MainAdapter adapter = new MainAdapter(this);
    private TextView tvVersion;
    private LinearLayout recyclerViewLayout;
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    private RecyclerView recyclerViewSearch;
    private PrinterDialog printerDialog = null;
    private PrinterDialogTwo printerDialogTwo = null;
    private PrinterDialogThree printerDialogThree = null;
    private TextView tvPrintTest;
    private SwipeRefreshLayout refreshLayout = null;
    private ChangeStatusDialog changeStatusDialog = null;
    /**
     * Set to true when init returns any origin-package materials, and never set back to false
     * here. After that, showData keeps adding the OriginPackage entry while the activity lives.
     */
    private boolean showOriginPackage = false;

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        // Keeps the display awake while this window is in front.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These ids must match the variable ids generated from activity_main. A wrong id binds
        // a value to the wrong layout variable.
        return new DataBindingConfig(R.layout.activity_main)
                .addBindingParams(BR.shopName, this.shopName)
                .addBindingParams(BR.localAddress, this.localAddress)
                .addBindingParams(BR.inputSn, this.inputSn)
                .addBindingParams(BR.warnNum, this.warnNum)
                .addBindingParams(BR.bindStatus, this.bindStatus)
                .addBindingParams(BR.adapter, this.adapter)
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onClickEvent receive DataEvent posts; without it, code 888 could not
        // restart the reminder poll.
        EventBusUtils.register(this);
        // Opens the printer link once per activity; onDestroy disconnects it.
        SunmiPrinter.getInstance().connect(mActivity);
        startService(new Intent(this, TVApiService.class));
        //修改对话框颜色属性
        XPopup.setPrimaryColor(Color.RED);
    }

    /**
     * Undoes what onCreate set up: the event registration, the TV service and the printer link;
     * the reminder poll stops too.
     */
    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        // Drops the pending poll so the handler cannot call addRemindList after the activity is
        // gone.
        mHandler.removeCallbacks(popRun);
        stopService(new Intent(this, TVApiService.class));
        SunmiPrinter.getInstance().disconnect(mActivity);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Restores the last saved binding. bindType falls back to 0 (SN mode) when nothing was
        // saved.
        deviceSn = SPUtils.getInstance().getString("deviceSn");
        bindType = SPUtils.getInstance().getInt("bindType", 0);
        tvVersion = findViewById(R.id.tv_version);
        searchView = ((ActivityMainBinding) mBinding).searchView;
        etInputSn = findViewById(R.id.etInputSn);
        tvPrintTest = findViewById(R.id.tv_print_test);
        recyclerViewLayout = findViewById(R.id.recyclerViewLayout);
        recyclerViewLeft = findViewById(R.id.recyclerViewLeft);
        recyclerViewRight = findViewById(R.id.recyclerViewRight);
        recyclerViewSearch = findViewById(R.id.recyclerViewSearch);
        tvVersion.setText(AppUtils.getAppVersionName());
        radioGroupType = findViewById(R.id.radioGroupType);
        // The listener is set before the check() calls below, so the initial selection also sets
        // bindType and the input hint.
        radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bindTypeSn) {
                    bindType = 0;
                    etInputSn.setHint("请输入设备SN序列号");
                } else if (checkedId == R.id.bindTypePhone) {
                    bindType = 1;
                    etInputSn.setHint("请输入成员手机号");
                }

            }
        });
        if (bindType == 0) {
            radioGroupType.check(R.id.bindTypeSn);
            // Only SN mode pre-fills the field; in phone mode it starts empty.
            if (!StringUtils.isEmpty(deviceSn)) {
                inputSn.set(deviceSn);
            }
        } else {
            radioGroupType.check(R.id.bindTypePhone);
        }
        refreshLayout = ((ActivityMainBinding) mBinding).refreshLayout;
        // A pull-to-refresh repeats the whole load, including the binding check.
        refreshLayout.setOnRefreshListener(
                this::initLoad
        );
        // Tapping a type opens its materials, passing the type's template type and false as the
        // last argument.
        adapter.setTypeConsumer(type -> MaterialActivity.start(mActivity, type.getId(), type.getName(), type.getTemplateType(), false));
        // The cached template type of the material's type chooses the dialog: "2" opens
        // PrinterDialogTwo, "3" opens PrinterDialogThree, and "1" or any other value opens
        // PrinterDialog. For example, a material whose type is cached as "3" gets
        // PrinterDialogThree. An open dialog of the same kind is dismissed first, so at most one
        // of each kind is showing.
        adapter.setMaterialConsumer(material -> {
            String cacheMaterialTypes = DataRepositoryNew.getCacheMaterialTypes(material.getTypeId());
            if ("1".equals(cacheMaterialTypes)) {
                if (printerDialog != null && printerDialog.isShowing()) {
                    printerDialog.dismiss();
                }
                printerDialog = new PrinterDialog(mActivity, material);
                printerDialog.show();
            } else if ("2".equals(cacheMaterialTypes)) {
                if (printerDialogTwo != null && printerDialogTwo.isShowing()) {
                    printerDialogTwo.dismiss();
                }
                printerDialogTwo = new PrinterDialogTwo(mActivity, material);
                printerDialogTwo.show();
            } else if ("3".equals(cacheMaterialTypes)) {
                if (printerDialogThree != null && printerDialogThree.isShowing()) {
                    printerDialogThree.dismiss();
                }
                printerDialogThree = new PrinterDialogThree(mActivity, material);
                printerDialogThree.show();
            } else {
                if (printerDialog != null && printerDialog.isShowing()) {
                    printerDialog.dismiss();
                }
                printerDialog = new PrinterDialog(mActivity, material);
                printerDialog.show();
            }
        });

        initLoad();
    }

    /**
     * Replaces any open status dialog with one for the scanned sticker. The dialog's action calls
     * onQrCodeClick, which starts another status scan, so the user can scan sticker after sticker.
     */
    private void showChangeStatusDialog(String sticker) {
        if (changeStatusDialog != null && changeStatusDialog.isShowing()) {
            changeStatusDialog.dismiss();
        }

        changeStatusDialog = new ChangeStatusDialog(mActivity, sticker, view -> onQrCodeClick());
        changeStatusDialog.show();
    }

    /**
     * Chooses the screen state from the stored binding. In phone mode with a stored phone, it
     * leaves for LabelActivity and finishes without loading store data. In SN mode without an SN,
     * it shows the print-test entry in place of the version. With an SN, it fetches the store
     * data.
     */
    private void initLoad() {
        if (bindType == 1) {
            if (Utils.getPhone().isEmpty()) {
                bindStatus.set(-1);
                refreshLayout.setRefreshing(false);
            } else {
                bindStatus.set(1);
                startActivity(new Intent(this, LabelActivity.class));
                finish();
            }
        } else {
            if (Utils.getSn().isEmpty()) {
                bindStatus.set(-1);
                refreshLayout.setRefreshing(false);
                tvVersion.setVisibility(View.GONE);
                tvPrintTest.setVisibility(View.VISIBLE);
            } else {
                tvPrintTest.setVisibility(View.GONE);
                tvVersion.setVisibility(View.VISIBLE);

                bindStatus.set(1);
                // On success the types, materials and origin-package materials are cached first.
                // showData, afterTextChanged and the material callback all read from that cache.
                DataRepositoryNew.init(new ResponseCallback<InitData>() {
                    @Override
                    protected void onSuccessful(InitData initData) {
                        if (initData != null) {
                            DataRepositoryNew.cacheMaterialTypes(initData.getTypes());
                            DataRepositoryNew.cacheMaterials(initData.getMaterials());
                            // Assumes the list is non-null; a non-empty list turns on the
                            // OriginPackage entry.
                            if (initData.getOriginPackageMaterials().size() > 0) {
                                showOriginPackage = true;
                            }
                            DataRepositoryNew.cacheOriginPackageMaterials(initData.getOriginPackageMaterials());
                            showData(initData.getTypes(), initData.getMaterials());
                            appUpdate(initData.getUpdate());
                            shopName.set(initData.getShopName());
                            bindStatus.set(1);
                            // The TV update info goes to TVApiController, which keeps it apart
                            // from the app update handled just above.
                            TVApiController.setUpdate(initData.getTvUpdate());
                            // 开启所有服务
                            startAllService();
                        } else {
                            ToastUtils.showShort("未获取到设备信息");
                        }
                    }

                    @Override
                    protected void onUnbindStore() {
                        // Clearing both the SN and the phone makes the next initLoad treat the
                        // device as unbound in either mode. The speech queue is cleared as well.
                        TextToSpeechManager.clear();
                        Utils.snClear();
                        Utils.phoneClear();
                        bindStatus.set(-1);
                    }

                    @Override
                    protected void unFoundDevice() {
                        TextToSpeechManager.clear();
                        Utils.snClear();
                        Utils.phoneClear();
                        bindStatus.set(-1);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull-to-refresh spinner if it is still running.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }

                        // startGetMsg removes any pending poll before posting, so repeated
                        // refreshes restart a single poll instead of adding more.
                        startGetMsg();
                    }
                });
            }
        }

    }

    /**
     * 绑定门店
     *
     * @param inputData 扫描的二维码内容
     */
    private void bindStore(String inputData) {
        // Exactly one of sn and phone is filled from the input field, chosen by bindType; the
        // other is sent empty. An empty field ends the bind with a toast, even after a successful
        // scan.
        String phone = "";
        String sn = "";

        if (bindType == 1) {
            phone = etInputSn.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入成员手机号");
                return;
            }
        } else {
            sn = etInputSn.getText().toString();
            if (StringUtils.isEmpty(sn)) {
                ToastUtils.showShort("请输入设备SN序列号");
                return;
            }
        }

        DataRepositoryNew.bindEquipment(inputData, sn, phone, new ResponseCallback<String>() {
            @Override
            protected void onSuccessful(String data) {
                // The mode is saved only once the server accepts the bind. The stored value for
                // the other mode is cleared, so only one binding is ever stored.
                SPUtils.getInstance().put("bindType", bindType);
                if (bindType == 0) {
                    Utils.setSn(inputSn.get());
                    Utils.phoneClear();
                } else {
                    Utils.setPhone(inputSn.get());
                    Utils.snClear();
                }
                // 门店绑定成功
                bindStatus.set(1);
                // Reloads with the new binding. In phone mode, this moves straight to
                // LabelActivity.
                initLoad();
            }
        });
    }

    /**
     * Starts a sticker scan for a status change. Without camera permission it asks first; if the
     * user refuses, it opens the app's settings page.
     */
    public void onQrCodeClick() {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, CaptureActivity.class);
            startActivityForResult(intent, SCAN_QRCODE_REQUEST_CODE_CHANGE_STATUS);
        } else {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mActivity, CaptureActivity.class);
                    startActivityForResult(intent, SCAN_QRCODE_REQUEST_CODE_CHANGE_STATUS);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("在《权限管理》里打开相机权限后再绑定设备");
                    PermissionUtils.launchAppDetailsSettings();
                }
            }).request();
        }
    }

    // 设置
    public void onSettingsClick() {
        SettingsActivity.start(mActivity);
    }

    public void onLabelListClick() {
        LabelActivity.start(mActivity);
    }

    // 扫一扫-绑定设备
    public void onBindSNStoreClick() {
        // Both modes require a non-empty input before scanning. requireNonNull throws only if the
        // field has been set to null, since it starts as "".
        if (bindType == 0) {
            String input = inputSn.get();
            if (Objects.requireNonNull(input).isEmpty()) {
                ToastUtils.showShort("请输入设备SN序列号");
                return;
            }
        } else {
            String input = inputSn.get();
            if (Objects.requireNonNull(input).isEmpty()) {
                ToastUtils.showShort("请输入成员手机号");
                return;
            }
        }

        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, CaptureActivity.class);
            startActivityForResult(intent, SCAN_QRCODE_REQUEST_CODE);
        } else {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mActivity, CaptureActivity.class);
                    startActivityForResult(intent, SCAN_QRCODE_REQUEST_CODE);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("在《权限管理》里打开相机权限后再绑定设备");
                    PermissionUtils.launchAppDetailsSettings();
                }
            }).request();
        }
    }

    /**
     * 扫描二维码
     */
    public void onBindStoreClick() {
        // Starts a binding scan without checking the input. bindStore checks the field only after
        // the scan returns.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, CaptureActivity.class);
            startActivityForResult(intent, SCAN_QRCODE_REQUEST_CODE);
        } else {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mActivity, CaptureActivity.class);
                    startActivityForResult(intent, SCAN_QRCODE_REQUEST_CODE);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("在《权限管理》里打开相机权限后再绑定设备");
                    PermissionUtils.launchAppDetailsSettings();
                }
            }).request();
        }
    }


    /**
     * 版本更新
     *
     * @param update 更新信息
     */
    private void appUpdate(Update update) {
        // Any difference between the version names, not only a newer server version, shows the
        // dialog. For example, a server "1.2.0" against an installed "1.2.1" still prompts. A null
        // update skips the check.
        if (update == null) return;
        if (!Objects.equals(update.getVerName(), AppUtils.getAppVersionName())) {
            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("PLENTIFUL");
            uiConfig.setCancelBtnText("下次再说");
            uiConfig.setTitleTextColor(Color.BLACK);
            uiConfig.setTitleTextSize(18f);
            uiConfig.setContentTextSize(14f);
            uiConfig.setContentTextColor(Color.parseColor("#88e16531"));

            UpdateConfig updateConfig = new UpdateConfig();
            // A forceUpgrade value of exactly 1 makes the update mandatory; any other value lets
            // the user postpone it.
            updateConfig.setForce(update.getForceUpgrade() == 1);
            // The download is checked against an MD5 before install; Wi-Fi is not required and no
            // notification is shown.
            updateConfig.setNeedCheckMd5(true);
            updateConfig.setCheckWifi(false);
            updateConfig.setShowNotification(false);
            updateConfig.setApkSavePath(PathUtils.getExternalAppCachePath() + "/apk");
            // Adding the current millis to the name gives each download attempt its own file, for
            // example "42_<millis>.apk".
            updateConfig.setApkSaveName(update.getVerCode() + "_" + System.currentTimeMillis() + ".apk");

            UpdateAppUtils
                    .getInstance()
                    .apkUrl(update.getFileUrl())
                    .updateTitle(update.getVerName())
                    .updateContent(update.getDescription())
                    .updateConfig(updateConfig)
                    .setUpdateDownloadListener(new UpdateDownloadListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onDownload(int progress) {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("下载失败");
                        }
                    })
                    .uiConfig(uiConfig)
                    .update();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are handled independently. In both, result_type 1 carries the
        // scanned text and result_type 2 means the scan failed; cancelled scans are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_QRCODE_REQUEST_CODE) {
            if (data == null || data.getExtras() == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            if (bundle.getInt("result_type") == 1) {
                String inputData = bundle.getString("result_string");
                bindStore(inputData);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("扫描二维码失败");
            }
        }


        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_QRCODE_REQUEST_CODE_CHANGE_STATUS) {
            if (data == null || data.getExtras() == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            if (bundle.getInt("result_type") == 1) {
                String sticker = bundle.getString("result_string");
                showChangeStatusDialog(sticker);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("扫描二维码失败");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-filters from the cache on every edit, so typing needs no network call.
        showData(DataRepositoryNew.getCacheMaterialTypes(), DataRepositoryNew.getCacheMaterials());
    }

    /**
     * An empty trimmed query shows the Template entry, then OriginPackage if enabled, then all
     * types. Any other query lists only the materials whose name contains it, with a
     * case-sensitive match. For example, "milk" matches "oat milk" but not "Milk".
     */
    private void showData(List<MaterialType> types, List<Material> materials) {
        List<MainItem> items = new ArrayList<>();
        String inputStr = searchView.getText().toString().trim();

        if (StringUtils.isEmpty(inputStr)) {
            items.add(new Template());
            if (showOriginPackage) {
                items.add(new OriginPackage());
            }
            items.addAll(types);
        } else {
            for (Material material : materials) {
                if (material.getName().contains(inputStr)) {
                    items.add(material);
                }
            }
        }

        adapter.setData(items);
        // Also ends any refresh spinner, since showData runs at the end of a successful load.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Runs after each successful init, so a refresh calls startService again on services that may
     * already be running.
     */
    private void startAllService() {
        RemindService.start(this);
        startService(new Intent(this, LocalService.class));
        startService(new Intent(this, RemoteService.class));
    }

    /**
     * Fetches the reminders from the cached remind time onward. Only entries whose broadcast field
     * is "0" become speakable labels, with endTime parsed from reminderDate in TimeUtils' default
     * pattern.
     */
    private void addRemindList() {
        DataRepositoryNew.broadcastList(
                DataRepositoryNew.getRemindTime(),
                new RetrofitCallback<BroadcastListResponse>() {
                    @Override
                    protected void onSuccess(BroadcastListResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (response.data != null && response.data.size() > 0) {
                            List<EarlyWarningEntity> data = response.data;
                            List<MaterialLabel> list = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                // 只播报广播状态为"0"的数据
                                if ("0".equals(data.get(i).broadcast)) {
                                    MaterialLabel materialLabel = new MaterialLabel();
                                    materialLabel.setId(data.get(i).id);
                                    materialLabel.setIdentifier(data.get(i).code);
                                    materialLabel.setRemind(true);
                                    materialLabel.setName(data.get(i).materialName);
                                    materialLabel.setEndTime(TimeUtils.string2Millis(data.get(i).reminderDate));
                                    list.add(materialLabel);
                                }
                            }

                            speakTask(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * Speaks on a separate thread so the one-second pauses stay off the main thread. The binding
     * is checked again inside the thread, so nothing is spoken once the SN or phone for the
     * current mode has been cleared. Each poll with labels starts its own thread; for example,
     * five labels take at least five seconds.
     */
    private void speakTask(List<MaterialLabel> labelList) {
        if (labelList == null || labelList.size() == 0) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                if (bindType == 0 && StringUtils.isEmpty(Utils.getSn())) {
                    return;
                }
                if (bindType == 1 && StringUtils.isEmpty(Utils.getPhone())) {
                    return;
                }
                for (MaterialLabel label : labelList) {
                    TextToSpeechManager.getManager().speak(label);
                    SystemClock.sleep(1000);
                }
            }
        }.start();
    }

    /**
     * Code 888 restarts the reminder poll at once; 999 and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(DataEvent event) {
        switch (event.code) {
            case 999:
                break;
            case 888:
                startGetMsg();
                break;
            default:
                break;
        }
    }

    /**
     * Created while the activity is built on the main thread, so popRun and the fetches it starts
     * run there.
     */
    Handler mHandler = new Handler();

    // 每分钟拉取一次提醒列表
    Runnable popRun = new Runnable() {
        @Override
        public void run() {
            addRemindList();
            mHandler.postDelayed(this, 60000);
        }
    };

    public void startGetMsg() {
        // Removing first keeps a single chain. Without it, each refresh or 888 event would add
        // another chain and multiply the fetches.
        mHandler.removeCallbacks(popRun);
        mHandler.postDelayed(popRun, 0);
    }

    /**
     * Opens the test-print screen, which initLoad offers only while no SN is bound.
     */
    public void onPrintTestClick() {
        TestPrintActivity.start(mActivity);

    }

    public void onChangeClick() {

    }

}
