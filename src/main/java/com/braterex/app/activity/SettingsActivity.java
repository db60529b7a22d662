/*
 * Shows the app version and whether any speech engine is installed, and opens the platform screen
 * that installs speech data. The installTts flag and this activity are handed to the layout as
 * binding variables, and onResume refreshes the flag.
 */
package com.braterex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.AppUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.databinding.ActivitySettingsBinding;
import com.braterex.app.utils.DataBindingConfig;

/**
 * 设置：版本号、是否已安装语音引擎、安装语音数据
 */
public class SettingsActivity extends BaseActivity {
    /**
     * True once a service answering the speech-engine intent is found; false until the first
     * onResume runs.
     */
    private final ObservableBoolean installTts = new ObservableBoolean(false);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_settings)
                .addBindingParams(BR.installTts, installTts)
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void initView() {
        ((ActivitySettingsBinding) mBinding).tvVersion.setText(AppUtils.getAppVersionName());
    }

    // Read on every resume, so the row updates after returning from the install screen.
    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty match list means at least one engine is present; 0 passes no extra query
        // flags.
        installTts.set(!getPackageManager().queryIntentServices(
                new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0).isEmpty());
    }

    public void onInstallTtsClick() {
        startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
    }
}
