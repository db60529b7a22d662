package com.braterex.app.net;

import com.blankj.utilcode.util.ToastUtils;
import com.braterex.app.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands the parsed body (null when it did not parse) to onSuccess, an HTTP error or a failed call
 * to onError, and always ends with onFinish.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    protected abstract void onSuccess(T data);

    public void onError(Throwable e) {
        Logger.e(e);
        ToastUtils.showShort("网络请求失败");
    }

    public void onFinish() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // The body can be null on a 2xx reply, for example an empty one; onSuccess must handle
            // null.
            onSuccess(response.body());
        } else {
            // A non-2xx reply goes to onError as an HttpException carrying the status code.
            onError(new HttpException(response));
        }
        // Runs after either branch, but an exception thrown from onSuccess or onError skips it.
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
        onFinish();
    }
}
