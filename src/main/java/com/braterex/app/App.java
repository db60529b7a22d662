/*
 * Sets up process-wide state when the application starts and hands it out through static
 * accessors. onCreate pins the resource configuration to defaults and records the instance. It
 * then starts Utils.initSn, the Kalle HTTP client, speech, the crash handler, the barcode library
 * and analytics. Database objects are built lazily in a chain: the instance context, then
 * DaoMaster, then DaoSession, then each cached DAO. The getResources override keeps font scale at
 * 1 on every access.
 */
package com.braterex.app;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.braterex.app.activity.TextToSpeechManager;
import com.braterex.app.db.DaoMaster;
import com.braterex.app.db.DaoSession;
import com.braterex.app.db.LabelDao;
import com.braterex.app.db.MaterialLabelDao;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.CrashHandler;
import com.braterex.app.utils.Utils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static App instance;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static LabelDao labelDao;
    private static MaterialLabelDao materialLabelDao;
    /**
     * Returned by reference from getTVHost, so callers read and can change this same list;
     * addTVHost also extends it.
     */
    private static final List<String> tvhost = new ArrayList<>();

    public static List<String> getTVHost(){
        // Loads stored hosts only while the list is empty, so if the repository returns nothing
        // the next call tries again.
        if (tvhost.isEmpty()) {
           tvhost.addAll(DataRepositoryNew.getTVIps());
        }
        return tvhost;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Resets the configuration at startup so a system font scale other than 1 does not resize
        // text.
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );

        // Must be set before any DAO getter runs, because getDaoMaster opens the database with
        // this context.
        instance = this;
        Utils.initSn();

        Kalle.setConfig(KalleConfig.newBuilder().build());

        TextToSpeechManager.getManager().init(this);
        CrashHandler.getInstance().init(this);
        ZXingLibrary.initDisplayOpinion(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "home", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 取得DaoMaster
     */
    private static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // The first call opens or creates the writable database named com.braterex.app.db, and
            // later calls reuse this master.
            SQLiteDatabase db = new DaoMaster.DevOpenHelper(instance, "com.braterex.app.db", null).getWritableDatabase();
            daoMaster = new DaoMaster(db);
        }
        return daoMaster;
    }

    /**
     * 取得DaoSession
     */
    private static DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /**
     * 取得Label操作对象
     */
    public static LabelDao getLabelDao() {
        // Cached after the first call, so every caller shares the DAO of one session.
        if (labelDao == null) {
            labelDao = getDaoSession().getLabelDao();
        }
        return labelDao;
    }

    /**
     * 取得MaterialLabel操作对象
     */
    public static MaterialLabelDao getMaterialLabelDao() {
        if (materialLabelDao == null) {
            materialLabelDao = getDaoSession().getMaterialLabelDao();
        }
        return materialLabelDao;
    }

    public static void addTVHost(String host) {
        // Keeps the in-memory list free of duplicates, but the host is still passed to
        // DataRepositoryNew when it is already present.
        if (!tvhost.contains(host)) {
            tvhost.add(host);
        }
        DataRepositoryNew.addTVIps(host);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // An exact comparison, so any scale other than 1.0, such as 1.15 from large system text,
        // triggers a reset of the whole configuration, not only the font scale.
        if (res.getConfiguration().fontScale!=1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
