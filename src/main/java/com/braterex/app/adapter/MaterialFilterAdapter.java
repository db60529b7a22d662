/*
 * Lists materials and narrows them by name, keeping a snapshot of the full list so the filter can
 * return to it. Row clicks go to the consumer given at construction.
 */
package com.braterex.app.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.bean.Material;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MaterialFilterAdapter extends SingleTypeAdapter<Material> {
    private final List<Material> materials = new ArrayList<>();
    private final Consumer<Material> itemClick;

    public MaterialFilterAdapter(Context context, Consumer<Material> itemClick) {
        super(context);
        this.itemClick = itemClick;
    }

    @Override
    public void setData(List<Material> data) {
        super.setData(data);

        // Only the first non-empty data becomes the snapshot; the setData calls made by filter
        // leave it unchanged.
        if (materials.isEmpty()) {
            materials.addAll(this.data);
        }
    }

    @Override
    protected void bindData(ViewDataBinding binding, Material t, int position) {
        binding.setVariable(BR.material, t);
        binding.setVariable(BR.listener, this);
    }

    public void onItemClick(Material material) {
        itemClick.accept(material);
    }

    public void filter(String query) {
        // An empty query restores the full snapshot; query must not be null.
        if (query.isEmpty()) {
            setData(materials);
        } else {
            List<Material> result = new ArrayList<>();

            for (Material material : materials) {
                // Plain substring match, case-sensitive: "bolt" does not match "Bolt".
                if (material.getName().contains(query)) {
                    result.add(material);
                }
            }
            setData(result);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_material_filter;
    }
}
