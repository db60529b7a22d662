/*
 * Feeds a mixed list of home-screen items into one RecyclerView, choosing a row type from each
 * item's class and a layout from that type. Template and OriginPackage rows open their activities
 * directly, while type and material rows hand the clicked object to consumers that the host sets.
 * The type chosen in getViewType must line up with getLayoutId and with bindData, which sets the
 * classify or material variable only for those two kinds.
 */
package com.braterex.app.adapter;

import android.app.Activity;
import android.databinding.ViewDataBinding;

import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.activity.OriginPackageActivity;
import com.braterex.app.activity.TemplatePrintActivity;
import com.braterex.app.bean.MainItem;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialType;
import com.braterex.app.bean.OriginPackage;
import com.braterex.app.bean.Template;

import io.reactivex.functions.Consumer;

public class MainAdapter extends MultipleViewAdapter<MainItem> {

    private static final int TEMPLATE = 0;
    private static final int ORIGIN_PACKAGE = 1;
    private static final int MATERIAL_TYPE = 2;
    private static final int MATERIAL = 3;

    /**
     * Both consumers are optional; while one is unset, the matching clicks do nothing.
     */
    private Consumer<MaterialType> typeConsumer;
    private Consumer<Material> materialConsumer;

    public void setTypeConsumer(Consumer<MaterialType> typeConsumer) {
        this.typeConsumer = typeConsumer;
    }

    public void setMaterialConsumer(Consumer<Material> materialConsumer) {
        this.materialConsumer = materialConsumer;
    }

    public MainAdapter(Activity context) {
        super(context);
    }

    @Override
    protected void bindData(ViewDataBinding binding, int position, int viewType) {
        // Only MaterialType and Material rows get an item variable (classify or material); the
        // other two layouts bind just the adapter.
        MainItem item = data.get(position);
        if (item instanceof MaterialType) {
            binding.setVariable(BR.classify, item);
        } else if (item instanceof Material) {
            binding.setVariable(BR.material, item);
        }
        binding.setVariable(BR.listener, this);
    }

    @Override
    protected int getViewType(int position) {
        if (data.get(position) instanceof Template) {
            return TEMPLATE;
        } else if (data.get(position) instanceof OriginPackage) {
            return ORIGIN_PACKAGE;
        } else if (data.get(position) instanceof MaterialType) {
            return MATERIAL_TYPE;
        } else {
            // Any item that is none of the three checked classes falls into this branch, so it
            // gets the material layout.
            return MATERIAL;
        }
    }

    @Override
    protected int getCount() {
        return data.size();
    }

    //模板管理
    public void onTemplatePrint() {
        // The constructor takes an Activity and the base class stores it in context, so this cast
        // matches what was passed in.
        TemplatePrintActivity.start((Activity) context);
    }

    //包装管理
    public void onOriginPackageTypeClick() {
        OriginPackageActivity.start((Activity) context);
    }

    //物料管理-分类
    public void onMaterialTypeClick(MaterialType materialType) {
        if (typeConsumer != null) {
            // accept declares a checked Exception; a throw is printed and swallowed, so the click
            // never propagates it.
            try {
                typeConsumer.accept(materialType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //物料管理-点击物料
    public void onMaterialClick(Material material) {
        if (materialConsumer != null) {
            try {
                materialConsumer.accept(material);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == TEMPLATE) {
            return R.layout.layout_5s;
        } else if (viewType == ORIGIN_PACKAGE) {
            return R.layout.layout_origin_package;
        } else if (viewType == MATERIAL_TYPE) {
            return R.layout.layout_material_classify;
        } else {
            // MATERIAL and any other type code use the material item layout.
            return R.layout.layout_material_item;
        }
    }
}
