/*
 * Base activity that binds a data-binding layout, keeps the font scale at the default, and cancels
 * Rx work when it is destroyed. onCreate first hands the launching Intent to getExtraData, then
 * asks the subclass for a DataBindingConfig, sets its layout as the content view, pushes each
 * binding variable into mBinding and finally calls initView. Subclasses can therefore use their
 * extras and a filled mBinding inside initView. Disposables passed to addDisposable live until
 * onDestroy.
 */
package com.braterex.app.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;

import com.blankj.utilcode.util.ToastUtils;
import com.braterex.app.utils.DataBindingConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 用于视图与数据的绑定
     */
    protected ViewDataBinding mBinding;

    protected AppCompatActivity mActivity;

    /**
     * 用于取消Disposable
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the concrete subclass name under the tag "onCreate" each time an activity is
        // created.
        Log.d("onCreate",getClass().getName());
        //用于获取上一份activity传递过来的参数
        getExtraData(getIntent());

        this.mActivity = this;

        //获取DataBindingConfig
        DataBindingConfig dataBindingConfig = initDataBindingConfig();

        //DataBinding绑定到视图
        mBinding = DataBindingUtil.setContentView(this, dataBindingConfig.getLayout());

        //初始化 data binding 的 linker
        SparseArray<Object> variableList = dataBindingConfig.getBindingParams();
        // Each key in the SparseArray is a binding variable id and each value is the object
        // assigned to it; an empty array sets nothing.
        for (int i = 0, length = variableList.size(); i < length; i++) {
            mBinding.setVariable(variableList.keyAt(i), variableList.valueAt(i));
        }
        // initView runs last, so the views and every bound variable already exist when subclasses
        // set listeners or backgrounds.
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect: it resets a non-default font scale
        // before the superclass handles the new configuration.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // For example, a system font scale of 1.3 is replaced by a configuration built with
        // setToDefaults, whose fontScale is 1, so text stays at its default size and later calls
        // skip this branch.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 用于获取上一份activity传递过来的参数
     *
     * @param intent 传递过来的参数放置在{@link Intent}中
     */
    protected void getExtraData(Intent intent) {

    }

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

    protected void showLongToast(String msg) {
        ToastUtils.showLong(msg);
    }

    protected void showShortToast(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void showLongToast(int resId) {
        ToastUtils.showLong(resId);
    }

    protected void showShortToast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * Collects a subscription so that onDestroy can dispose of it with all the others.
     */
    protected void addDisposable(Disposable disposable) {
        this.compositeDisposable.add(disposable);
    }

    private void clearDisposable() {
        this.compositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every added Disposable but leaves the container usable, unlike dispose.
        clearDisposable();
    }
}
