/*
 * Provides static entry points for server requests, local caching and pushes to TV hosts. Server
 * calls build a fresh ApiServiceNew proxy and enqueue asynchronously, adding the app version,
 * device SN or phone where needed. Label changes are written to the MaterialLabel table first and
 * then posted as JSON to port 8081 on each TV host, and the replies are ignored. Remind time, TV
 * addresses and material lists are kept as JSON strings in SPUtils' default store.
 */
package com.braterex.app.net.http;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braterex.app.App;
import com.braterex.app.bean.BroadcastListResponse;
import com.braterex.app.bean.EarlyWarningResponse;
import com.braterex.app.bean.InitData;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.bean.MaterialType;
import com.braterex.app.db.MaterialLabelDao;
import com.braterex.app.net.HttpResp;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.RetrofitCallback;
import com.braterex.app.net.RetrofitClient;
import com.braterex.app.net.req.PrintFailedReq;
import com.braterex.app.net.req.PrintSuccessReq;
import com.braterex.app.net.req.RemindListReq;
import com.braterex.app.utils.Utils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class DataRepositoryNew {
    /**
     * Each request builds a new Retrofit and proxy from the shared builder, while every proxy
     * reuses the one OkHttpClient built in RetrofitClient.
     */
    private static ApiServiceNew getApiService(){
        return RetrofitClient.getInstance().getRetrofit().create(ApiServiceNew.class);
    }

    public static void bindEquipment(String storeCode, String sn, String phone, ResponseCallback<String> call){
        // The arguments are reordered here: the service method takes sn first and sends storeCode
        // as storeId.
        getApiService().bindStore(sn, storeCode, phone).enqueue(call);
    }

    public static void init(ResponseCallback<InitData> call){
        getApiService().init(AppUtils.getAppVersionName(), Utils.getSn()).enqueue(call);
    }

    public static void test(String sn, ResponseCallback<InitData> call){
        // Sends the same request as init, but with a caller-supplied SN in place of the device's
        // own.
        getApiService().init(AppUtils.getAppVersionName(), sn).enqueue(call);
    }

    public static void print(String materialId, ResponseCallback<String> call){
        getApiService().print(materialId).enqueue(call);
    }

    public static void printWithTime(String materialId, String remindTime, ResponseCallback<String> call){
        getApiService().printWithTime(materialId, remindTime).enqueue(call);
    }

    public static void printSuccess(String code, String materialId){
        // Wraps code and materialId in PrintSuccessReq and sends only its params; the empty
        // onSuccess discards the reply.
        getApiService().printSuccess(new PrintSuccessReq(code, materialId).getParams()).enqueue(new RetrofitCallback<HttpResp<String>>() {
            @Override
            public void onSuccess(HttpResp<String> data) {

            }
        });
    }

    public static void printFailed(String code, String materialId){
        getApiService().printFailed(new PrintFailedReq(code, materialId).getParams()).enqueue(new RetrofitCallback<HttpResp<String>>() {
            @Override
            public void onSuccess(HttpResp<String> data) {

            }
        });
    }

    public static void handleLabel(String warehousingId, int handleType, Action action){
        // handleType is sent as its decimal string in the status parameter; for example, 2 becomes
        // "2".
        getApiService().handleLabel(warehousingId, handleType+"").enqueue(new RetrofitCallback<HttpResp<String>>() {
            @Override
            public void onSuccess(HttpResp<String> data) {
                // The action runs whenever onSuccess is reached, because the HttpResp code is not
                // checked here; an exception from the action is printed and not rethrown.
                try {
                    action.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showLong("请求失败了");
            }
        });
    }

    public static void printLabel(MaterialLabel label){
        // Stored for the TV API and the label scan; mid, a primitive key, is always bound, so each
        // label takes its print time as its key.
        label.setMid(System.currentTimeMillis());
        // The row is saved locally before any TV is notified, so it is stored even if no host
        // answers.
        App.getMaterialLabelDao().insertOrReplace(label);
        for (String ip : App.getTVHost()){
            // Each TV host receives the label as a JSON body over plain HTTP on port 8081, and the
            // empty onResponse ignores every reply.
            Kalle.post("http://"+ip+":8081/printLabel")
                    .body(new JsonBody(GsonUtils.toJson(label)))
                    .perform(new SimpleCallback<Void>() {
                        @Override
                        public void onResponse(SimpleResponse<Void, String> response) {
                        }
                    });
        }
    }

    public static void removeLabel(MaterialLabel label){
        // Deletes every stored row whose identifier matches, and leaves any already-loaded
        // entities attached to the session.
        App.getMaterialLabelDao().queryBuilder()
                .where(MaterialLabelDao.Properties.Identifier.eq(label.getIdentifier()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        for (String ip : App.getTVHost()){
            Kalle.post("http://"+ip+":8081/removeLabel")
                    .body(new JsonBody(GsonUtils.toJson(label)))
                    .perform(new SimpleCallback<Void>() {
                        @Override
                        public void onResponse(SimpleResponse<Void, String> response) {
                        }
                    });
        }
    }

    public static void remindTime(){
        for (String ip : App.getTVHost()){
            // Sends the stored reminder value as a form parameter, read again for each host.
            Kalle.post("http://"+ip+":8081/remindTime")
                    .param("remindTime", getRemindTime())
                    .perform(new SimpleCallback<Void>() {
                        @Override
                        public void onResponse(SimpleResponse<Void, String> response) {
                        }
                    });
        }
    }

    public static int getRemindTime(){
        // Returns 30 when setRemindTime has never saved a value.
        return SPUtils.getInstance().getInt("remindTime", 30);
    }

    public static List<String> getTVIps(){
        String ips = SPUtils.getInstance().getString("tvips", "[]");
        // With nothing saved, the default "[]" parses to an empty list, so addTVIps always gets a
        // list it can append to.
        List<String> result = JSON.parseArray(ips, String.class);
        return result;
    }

    public static void addTVIps(String ip){
        List<String> list = getTVIps();
        // Duplicates are skipped, but the list is written back either way; for example, adding an
        // address already present rewrites the same array.
        if (!list.contains(ip)){
            list.add(ip);
        }
        SPUtils.getInstance().put("tvips", JSON.toJSONString(list));
    }

    public static void setRemindTime(int time){
        SPUtils.getInstance().put("remindTime", time);
    }

    public static void cacheMaterialTypes(List<MaterialType> materialTypes){
        SPUtils.getInstance().put("materialTypes", GsonUtils.toJson(materialTypes));
    }

    public static List<MaterialType> getCacheMaterialTypes(){
        String typesJson = SPUtils.getInstance().getString("materialTypes", "");
        if (typesJson.isEmpty()){
            return new ArrayList<MaterialType>();
        }
        Gson gson = GsonUtils.getGson();
        // getListType wraps the element type as List<MaterialType>, so the elements decode as
        // MaterialType objects rather than maps.
        List<MaterialType> typeList = gson.fromJson(typesJson, GsonUtils.getListType(new TypeToken<MaterialType>() {}.getType()));
        return typeList;
    }

    /**
     * Returns the template type of the cached type whose id is the given type id; in every other
     * case, including empty input or no cache, it returns "1".
     */
    public static String getCacheMaterialTypes(String typeId){
        if (StringUtils.isEmpty(typeId)){
            return "1";
        }
        String typesJson = SPUtils.getInstance().getString("materialTypes", "");
        if (!typesJson.isEmpty()){
            Gson gson = GsonUtils.getGson();
            List<MaterialType> typeList = gson.fromJson(typesJson, GsonUtils.getListType(new TypeToken<MaterialType>() {}.getType()));
            // Returns the template type of the first match in cache order.
            for ( int i = 0; i < typeList.size(); i++ ){
                if (typeId.equals(typeList.get(i).getId())){
                    return typeList.get(i).getTemplateType();
                }
            }
        }

        return "1";
    }

    public static void cacheMaterials(List<Material> materials){
        SPUtils.getInstance().put("materials", GsonUtils.toJson(materials));
    }

    public static List<Material> getCacheMaterials(){
        String materialsJson = SPUtils.getInstance().getString("materials", "");
        if (materialsJson.isEmpty()){
            return new ArrayList<Material>();
        }
        Gson gson = GsonUtils.getGson();
        List<Material> materialList = gson.fromJson(materialsJson, GsonUtils.getListType(new TypeToken<Material>() {}.getType()));
        return materialList;
    }

    public static void cacheOriginPackageMaterials(List<Material> materials){
        SPUtils.getInstance().put("originPackageMaterials", GsonUtils.toJson(materials));
    }

    public static List<Material> getCacheOriginPackageMaterials(){
        // Uses its own key, so it never overwrites the list stored by cacheMaterials.
        String materialsJson = SPUtils.getInstance().getString("originPackageMaterials", "");
        if (materialsJson.isEmpty()){
            return new ArrayList<Material>();
        }
        Gson gson = GsonUtils.getGson();
        List<Material> materialList = gson.fromJson(materialsJson, GsonUtils.getListType(new TypeToken<Material>() {}.getType()));
        return materialList;
    }

    public static void earlyWarningList(int pageNum, int delayReminderTime, String search, RetrofitCallback<HttpResp<EarlyWarningResponse>> call){
        // Device SN and phone come from Utils; callers supply only the page, the reminder time and
        // the search text.
        RemindListReq req = new RemindListReq(pageNum, delayReminderTime, Utils.getSn(), Utils.getPhone(), search);
        getApiService().earlyWarningList(req).enqueue(call);
    }

    public static void broadcastList(int delayReminderTime, RetrofitCallback<BroadcastListResponse> call){
        // Unlike earlyWarningList, these values travel as query parameters rather than in a
        // request body.
        getApiService().broadcastList(delayReminderTime, Utils.getSn(), Utils.getPhone()).enqueue(call);
    }

    public static void cacheMaterialsTest(List<Material> materials){
        // Uses the separate materials_test key, so this data never shares an entry with
        // getCacheMaterials.
        SPUtils.getInstance().put("materials_test", GsonUtils.toJson(materials));
    }

    public static List<Material> getCacheMaterialsTest(){
        String materialsJson = SPUtils.getInstance().getString("materials_test", "");
        if (materialsJson.isEmpty()){
            return new ArrayList<Material>();
        }
        Gson gson = GsonUtils.getGson();
        List<Material> materialList = gson.fromJson(materialsJson, GsonUtils.getListType(new TypeToken<Material>() {}.getType()));
        return materialList;
    }
}
