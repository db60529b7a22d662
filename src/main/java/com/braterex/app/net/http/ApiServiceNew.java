/*
 * Declares Retrofit calls to separate /braterex/app endpoints, passing most arguments as query
 * parameters; each call sends the header source:MINI. Print success and print failure post to the
 * same printing path and differ only in body type. bindStore sends its storeCode argument under
 * the query name storeId. All calls except broadcastList wrap their result in HttpResp, which
 * ResponseCallback dispatches by code.
 */
package com.braterex.app.net.http;

import com.braterex.app.bean.BroadcastListResponse;
import com.braterex.app.bean.EarlyWarningResponse;
import com.braterex.app.bean.InitData;
import com.braterex.app.net.HttpResp;
import com.braterex.app.net.req.PrintFailedReq;
import com.braterex.app.net.req.PrintSuccessReq;
import com.braterex.app.net.req.RemindListReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceNew {
    //激活界面初始化
    @Headers("source:MINI")
    @POST("/braterex/app/init")
    Call<HttpResp<InitData>> init(@Query("versionName") String version, @Query("sn") String sn);

    //首页出码
    @GET("/braterex/app/getCode")
    @Headers("source:MINI")
    Call<HttpResp<String>> print(@Query("materialId")String materialId);

    //首页出码
    @GET("/braterex/app/getCode")
    @Headers("source:MINI")
    Call<HttpResp<String>> printWithTime(@Query("materialId")String materialId, @Query("remindTime")String remindTime);

    //出码成功
    @Headers("source:MINI")
    @POST("/braterex/app/printing")
    Call<HttpResp<String>> printSuccess(@Body PrintSuccessReq.PrintSuccessParams params);

    //出码失败
    @Headers("source:MINI")
    @POST("/braterex/app/printing")
    Call<HttpResp<String>> printFailed(@Body PrintFailedReq.PrintFailedParams params);

    //预警处理
    @Headers("source:MINI")
    @GET("/braterex/app/updatePrintRecord")
    Call<HttpResp<String>> handleLabel(@Query("id") String id, @Query("status") String status);

    //激活界面绑定SN
    @GET("/braterex/app/bindStoreAndSn")
    @Headers("source:MINI")
    Call<HttpResp<String>> bindStore(@Query("sn") String sn, @Query("storeId") String storeCode, @Query("phone") String phone);

    //预警列表查询
    @Headers("source:MINI")
    @POST("/braterex/app/earlyWarningList")
    Call<HttpResp<EarlyWarningResponse>> earlyWarningList(@Body RemindListReq param);

    /**
     * Returns BroadcastListResponse directly rather than an HttpResp, so ResponseCallback's code
     * checks do not apply and callers pass a plain RetrofitCallback.
     */
    @GET("/braterex/app/broadcastList")
    @Headers("source:MINI")
    Call<BroadcastListResponse> broadcastList(@Query("delayReminderTime") int delayReminderTime, @Query("sn") String sn, @Query("phone") String phone);

}
