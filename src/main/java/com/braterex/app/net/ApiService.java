/*
 * Declares Retrofit calls that all post a JSON body to the same /api path, so the server can tell
 * the operations apart only by the request body. Each returns a Call whose HttpResp carries either
 * InitData or a plain string, and all bodies pass through the factory's JSON converter.
 */
package com.braterex.app.net;

import com.braterex.app.bean.InitData;
import com.braterex.app.net.req.BindStoreReq;
import com.braterex.app.net.req.HandleLabelReq;
import com.braterex.app.net.req.InitReq;
import com.braterex.app.net.req.PrintFailedReq;
import com.braterex.app.net.req.PrintReq;
import com.braterex.app.net.req.PrintSuccessReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    //激活界面初始化
    @POST("/api")
    Call<HttpResp<InitData>> init(@Body InitReq req);

    //首页出码
    @POST("/api")
    Call<HttpResp<String>> print(@Body PrintReq req);

    //出码成功
    @POST("/api")
    Call<HttpResp<String>> printSuccess(@Body PrintSuccessReq req);

    //出码失败
    @POST("/api")
    Call<HttpResp<String>> printFailed(@Body PrintFailedReq req);

    //预警处理
    @POST("/api")
    Call<HttpResp<String>> handleLabel(@Body HandleLabelReq req);

    //激活界面绑定SN
    @POST("/api")
    Call<HttpResp<String>> bindStore(@Body BindStoreReq req);
}
