/*
 * Bottom popup that lists materials, filters them as the user types, and hands the chosen one to
 * the caller. The caller supplies the list through setMaterials and a consumer in the constructor.
 * Picking an entry closes the popup before the consumer runs, so the caller's code runs with the
 * popup already gone.
 */
package com.braterex.app.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.Consumer;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.braterex.app.R;
import com.braterex.app.adapter.MaterialFilterAdapter;
import com.braterex.app.bean.Material;
import com.braterex.app.databinding.DialogMaterialFilterBinding;
import com.braterex.app.widget.ITextWatcher;

import java.util.List;

public class MaterialFilterDialog extends PopupWindow implements ITextWatcher {
    private final MaterialFilterAdapter adapter;

    public MaterialFilterDialog(Context context, Consumer<Material> consumer) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        DialogMaterialFilterBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_material_filter, null, false);
        // Dismiss first, then pass the material on.
        adapter = new MaterialFilterAdapter(context, material -> {
            dismiss();
            consumer.accept(material);
        });
        binding.setAdapter(adapter);
        binding.setListener(this);
        setContentView(binding.getRoot());
        setOutsideTouchable(false);
        // Focusable so the search field inside can take keyboard input; taps outside do not close
        // it.
        setFocusable(true);
        setWidth(ScreenUtils.getScreenWidth());
        // Full screen width and a fixed height of 400dp.
        setHeight(SizeUtils.dp2px(400));
        setBackgroundDrawable(context.getDrawable(R.drawable.transpant));
    }

    public void setMaterials(List<Material> materials) {
        adapter.setData(materials);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ITextWatcher.super.onTextChanged(s, start, before, count);
        // The text is passed on unchanged, so clearing the box filters with an empty string.
        adapter.filter(s.toString());
    }
}
