/*
 * Base dialog that builds its content from a DataBindingConfig in the same way as the base
 * activity. onCreate inflates the layout, sets each binding variable, makes the root the content
 * view and calls initView. It then sizes the dialog, blocks cancelling and applies a transparent
 * background. Without an explicit theme, the CustomDialog style is used. Subclasses can override
 * widthScale to change the fraction of the screen width the dialog uses.
 */
package com.braterex.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.braterex.app.R;
import com.braterex.app.utils.DataBindingConfig;

public abstract class BaseDialog extends Dialog {
    /**
     * 用于视图与数据的绑定
     */
    protected ViewDataBinding mBinding;

    protected Context context;
    public BaseDialog(Context context) {
        // Falls back to the CustomDialog style when the caller gives no theme.
        this(context, R.style.CustomDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取DataBindingConfig
        DataBindingConfig dataBindingConfig = initDataBindingConfig();

        //DataBinding绑定到视图
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), dataBindingConfig.getLayout(), null, true);

        //初始化 data binding 的 linker
        SparseArray<Object> variableList = dataBindingConfig.getBindingParams();
        for (int i = 0, length = variableList.size(); i < length; i++) {
            mBinding.setVariable(variableList.keyAt(i), variableList.valueAt(i));
        }
        setContentView(mBinding.getRoot());
        initView();
        // Sizing happens after initView, using whatever fraction the subclass returns from
        // widthScale.
        setWidthScale(widthScale());
        // Neither the back key nor a touch outside closes the dialog, so closing must come from
        // the subclass's own views.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.drawable.transpant);
    }

    protected void setWidthScale(float widthScale) {
        DisplayMetrics dm = new DisplayMetrics();
        Window window = getWindow();
        Display dis = window.getWindowManager().getDefaultDisplay();
        dis.getMetrics(dm);
        WindowManager.LayoutParams dialogParams = window.getAttributes();
        dialogParams.gravity = Gravity.CENTER;
        // Width is the screen width in pixels times the scale, e.g. 1080 × 0.8 = 864, written into
        // the window's attribute object with centred gravity.
        dialogParams.width = (int) (dm.widthPixels * widthScale);
    }

    //define the width scale for the dialog default .8f
    protected float widthScale(){return .8f;}

    /**
     * 用于Data与View的绑定
     *
     * @return 返回{@link DataBindingConfig}
     */
    protected abstract DataBindingConfig initDataBindingConfig();

    /**
     * 用于初始化界面,设置背景,监听器等
     */
    protected abstract void initView();
}
