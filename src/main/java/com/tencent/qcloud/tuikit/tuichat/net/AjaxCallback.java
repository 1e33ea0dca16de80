package com.tencent.qcloud.tuikit.tuichat.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Request callback that reads the JSON reply into the type named by the subclass, e.g.
 * new AjaxCallback&lt;BaseDataResponse&lt;OrderBean&gt;&gt;() {...} gets a BaseDataResponse&lt;OrderBean&gt;.
 */
public abstract class AjaxCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return JSON.parseObject(response.body().string(), type);
    }

    /**
     * Logs the failure; callers show their own message after calling this.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("AjaxCallback", "request failed: " + e);
    }
}
