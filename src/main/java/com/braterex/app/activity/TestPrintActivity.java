/*
 * Loads a device's setup by a typed SN and shows its material types in a list. The query runs from
 * a button or from pull-to-refresh. A reply replaces the title, the list and the test material
 * cache, and tapping a type opens MaterialActivity for it.
 */
package com.braterex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.adapter.MainAdapter;
import com.braterex.app.bean.InitData;
import com.braterex.app.databinding.ActivityTestPrintBinding;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.DataBindingConfig;

import java.util.ArrayList;

/**
 * 测试打印：按输入的SN拉取物料分类，物料存入测试缓存，点分类进入物料列表
 */
public class TestPrintActivity extends BaseActivity {
    /**
     * Placeholder title until a reply carries the shop name.
     */
    private final ObservableField<String> shopName = new ObservableField<>("测试打印");
    /**
     * Read once when the activity is built; it does not follow later network changes.
     */
    private final ObservableField<String> localAddress = new ObservableField<>(NetworkUtils.getIpAddressByWifi());
    private final ObservableField<String> inputSn = new ObservableField<>("");
    private final MainAdapter adapter = new MainAdapter(this);
    private SwipeRefreshLayout refreshLayout;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TestPrintActivity.class));
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_test_print)
                .addBindingParams(BR.shopName, shopName)
                .addBindingParams(BR.localAddress, localAddress)
                .addBindingParams(BR.inputSn, inputSn)
                .addBindingParams(BR.adapter, adapter)
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void initView() {
        refreshLayout = ((ActivityTestPrintBinding) mBinding).refreshLayout;
        // Pull-to-refresh repeats the query with the SN currently typed.
        refreshLayout.setOnRefreshListener(this::onQueryClick);
        // Passes the tapped type's id, name and templateType, plus true.
        adapter.setTypeConsumer(type -> MaterialActivity.start(mActivity, type.getId(), type.getName(), type.getTemplateType(), true));
    }

    // 查询输入的SN
    public void onQueryClick() {
        String sn = inputSn.get();
        if (StringUtils.isEmpty(sn)) {
            ToastUtils.showShort("请输入设备SN序列号");
            // No request is made on this path, so no onFinish will hide the spinner; it must be
            // stopped here.
            refreshLayout.setRefreshing(false);
            return;
        }
        DataRepositoryNew.test(sn, new ResponseCallback<InitData>() {
            @Override
            protected void onSuccessful(InitData initData) {
                if (initData != null) {
                    // The materials are stored, not shown; only the types and shop name reach the
                    // screen.
                    DataRepositoryNew.cacheMaterialsTest(initData.getMaterials());
                    shopName.set(initData.getShopName());
                    // The adapter receives a copy of the types list.
                    adapter.setData(new ArrayList<>(initData.getTypes()));
                } else {
                    ToastUtils.showShort("未获取到设备信息");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the spinner after the reply is handled, whichever branch onSuccessful
                // took.
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
