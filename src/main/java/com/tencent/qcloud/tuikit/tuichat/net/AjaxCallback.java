package com.tencent.qcloud.tuikit.tuichat.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cola.uniapp.AppManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Request callback that reads the JSON reply into the type named by the subclass, e.g.
 * new AjaxCallback&lt;BaseDataResponse&lt;OrderBean&gt;&gt;() {...} gets a BaseDataResponse&lt;OrderBean&gt;.
 */
public abstract class AjaxCallback<T> extends Callback<T> {

    /** The reply code of a request whose token the backend no longer knows. */
    private static final int LOGIN_EXPIRED = 401;

    /**
     * A login-expired reply also sends the user to LoginActivity with the reply's message (which clears
     * the token); the caller's onResponse still gets the reply.
     */
    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body().string();
        JSONObject reply = JSON.parseObject(body);
        if (reply != null && reply.getIntValue("code") == LOGIN_EXPIRED) {
            String msg = reply.getString("msg");
            new Handler(Looper.getMainLooper()).post(() -> AppManager.getInstance().exit(msg, true));
        }
        return JSON.parseObject(body, type);
    }

    /**
     * Logs the failure; callers show their own message after calling this.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("AjaxCallback", "request failed: " + e);
    }
}
