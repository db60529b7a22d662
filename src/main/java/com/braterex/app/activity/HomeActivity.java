/*
 * Home screen that binds the activity_home layout with no binding variables and declares click
 * handlers with empty bodies.
 */
package com.braterex.app.activity;

import com.braterex.app.R;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Utils;

public class HomeActivity extends BaseActivity{
    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig( R.layout.activity_home);
    }

    @Override
    protected void initView() {
        if(Utils.getSn().isEmpty()){
        }
    }

    public void onBraterexClick(){
    }

    public void on5SPrintClick(){
    }

}
