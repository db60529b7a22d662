/*
 * Dispatches a decoded HttpResp to hooks by its code. Code 0 passes the data to onSuccessful.
 * Codes -1 and -2 show any non-empty server message as a short toast, then call onUnbindStore or
 * unFoundDevice. Any other code, 400 included, goes to onFailed, which by default toasts the
 * message. A null response is passed to onError instead.
 */
package com.braterex.app.net;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public abstract class ResponseCallback<T> extends RetrofitCallback<HttpResp<T>> {

    public static final int SUCCESS = 0;
    public static final int FAILED = 400;                   //服务调用失败
    public static final int UNBIND = -1;                    //没有绑定门店
    public static final int UNFOUND_DEVICE = -2;            //没有绑定设备

    protected abstract void onSuccessful(T data);

    @Override
    protected void onSuccess(HttpResp<T> tHttpResp) {
        if (tHttpResp != null){
            switch (tHttpResp.getCode()){
                case SUCCESS:
                    onSuccessful(tHttpResp.getData());
                    break;
                case UNBIND:
                    if (!StringUtils.isEmpty(tHttpResp.getMsg())){
                        ToastUtils.showShort(tHttpResp.getMsg());
                    }
                    onUnbindStore();
                    break;
                case UNFOUND_DEVICE:
                    if (!StringUtils.isEmpty(tHttpResp.getMsg())){
                        ToastUtils.showShort(tHttpResp.getMsg());
                    }
                    unFoundDevice();
                    break;
                default:
                    onFailed(tHttpResp.getCode(), tHttpResp.getMsg());
                    break;
            }
        }else{
            onError(new Throwable("response error"));
        }

    }

    /**
     * Both hooks do nothing by default, so a subclass that does not override them gets only the
     * toast for codes -1 and -2.
     */
    protected void onUnbindStore(){}

    protected void unFoundDevice(){}

    protected void onFailed(int code, String msg){
        if (!StringUtils.isEmpty(msg)){
            ToastUtils.showShort(msg);
        }
    }
}
