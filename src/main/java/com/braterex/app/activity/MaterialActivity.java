/*
 * Shows the materials of one type, taken from a cached list, lets the user narrow them by name,
 * and opens a print dialog for a tapped material. start packs the type id, name, template type and
 * test flag into the intent. getExtraData unpacks them and copies the matching materials into
 * materialList. initView binds the search box, draws the list and installs the tap handler, and
 * every text change redraws the list from materialList through showData. The template type decides
 * which of three printer dialogs opens.
 */
package com.braterex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.adapter.MainAdapter;
import com.braterex.app.bean.MainItem;
import com.braterex.app.bean.Material;
import com.braterex.app.databinding.ActivityMaterialsBinding;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.widget.ITextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料管理
 */
public class MaterialActivity extends BaseActivity implements ITextWatcher {
    /**
     * Bound into the layout as the screen title and set from the intent extra.
     */
    private final ObservableField<String> typeName = new ObservableField<>();
    // 原始数据，过滤之前的
    private final List<Material> materialList = new ArrayList<>();
    private MainAdapter adapter;
    private EditText searchView;
    /**
     * Last dialog of each kind, kept so that a new tap can first dismiss the one still showing
     * before creating another.
     */
    private PrinterDialog printerDialog = null;
    private PrinterDialogTwo printerDialogTwo = null;
    private PrinterDialogThree printerDialogThree = null;
    //模板类型 1、2、3 对应不同的打印弹窗,其它按 1 处理
    private String typeTemplateType;
    /**
     * fromTestPrint picks the test material cache over the normal one.
     */
    public static void start(Activity activity, String typeId, String typeName,String typeTemplateType,boolean fromTestPrint) {
        Intent intent = new Intent(activity, MaterialActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        intent.putExtra("typeTemplateType", typeTemplateType); //模板类型 1、2、3
        intent.putExtra("fromTestPrint",fromTestPrint);
        activity.startActivity(intent);
    }

    @Override
    protected void getExtraData(Intent data) {
        // A missing extra reads as false, so the normal material cache is used.
        boolean fromTestPrint = data.getBooleanExtra("fromTestPrint", false); //true为测试仓库
        typeTemplateType  = data.getStringExtra("typeTemplateType");//模板类型 1、2、3

        typeName.set(data.getStringExtra("typeName"));
        String typeId = data.getStringExtra("typeId");
        // With no type id nothing is copied, materialList stays empty, and showData will then hide
        // the search box.
        if (StringUtils.isEmpty(typeId)) {
            ToastUtils.showShort("typeId不能为空");
            return;
        }
        List<Material> allMaterials;
        if(fromTestPrint){ //根据判断，从不同的数据源拿数据
            allMaterials = DataRepositoryNew.getCacheMaterialsTest();
        }else {
            allMaterials = DataRepositoryNew.getCacheMaterials();
        }
        // Exact, case-sensitive match on the type id; equals is called on the non-empty typeId, so
        // a material with a null type id is simply skipped.
        for (Material m : allMaterials) {
            if (typeId.equals(m.getTypeId())) {
                materialList.add(m);
            }
        }
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        // The adapter is created here because the binding config needs it, and initView later
        // gives it data and the tap handler.
        adapter = new MainAdapter(mActivity);
        return new DataBindingConfig(R.layout.activity_materials)
                .addBindingParams(BR.adapter, adapter)
                .addBindingParams(BR.typeName, typeName)
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void initView() {
        searchView = ((ActivityMaterialsBinding) mBinding).searchView;
        showData();
        // Only "1", "2" and "3" are matched; null or any other value falls through to the first
        // dialog, e.g. "5" opens PrinterDialog.
        adapter.setMaterialConsumer(material -> {

            if ("1".equals(typeTemplateType)){
                if(null != printerDialog && printerDialog.isShowing()){
                    printerDialog.dismiss();
                }
                printerDialog = new PrinterDialog(mActivity, material);
                printerDialog.show();

            }else if("2".equals(typeTemplateType)){
                if(null != printerDialogTwo && printerDialogTwo.isShowing()){
                    printerDialogTwo.dismiss();
                }
                printerDialogTwo = new PrinterDialogTwo(mActivity, material);
                printerDialogTwo.show();
            }else if("3".equals(typeTemplateType)){//特殊
                if(null != printerDialogThree && printerDialogThree.isShowing()){
                    printerDialogThree.dismiss();
                }
                printerDialogThree = new PrinterDialogThree(mActivity, material);
                printerDialogThree.show();
            }else{
                if(null != printerDialog && printerDialog.isShowing()){
                    printerDialog.dismiss();
                }
                printerDialog = new PrinterDialog(mActivity, material);
                printerDialog.show();
            }

        });
    }

    private void showData() {
        // The query is trimmed, so a query of only spaces counts as empty and shows the full list.
        String filter = searchView.getText().toString().trim();
        List<MainItem> items = new ArrayList<>();
        // The search box is hidden only when there is no query and no material at all; once text
        // is typed it stays visible even with no match, so the query can still be edited.
        if (filter.isEmpty()) {
            items.addAll(materialList);
            if(items.size() == 0){
                searchView.setVisibility(View.GONE);
            }else {
                searchView.setVisibility(View.VISIBLE);
            }
        } else {
            for (Material m : materialList) {
                // Plain substring test, case-sensitive; e.g. filter "钢" keeps a material named
                // "不锈钢板".
                if (m.getName().contains(filter)) {
                    items.add(m);
                }
            }
            searchView.setVisibility(View.VISIBLE);
        }
        adapter.setData(items);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        showData();
    }
}
