/*
 * Shows a dark-styled dialog listing levels fetched from the server. onCreate inflates the layout,
 * then attaches a vertical list and its adapter, and then posts a request carrying the stored
 * token as a header. A response with code 0 appends its data to mFocusBeans and hands that list to
 * the adapter. A null response or any other code leaves the list empty. The confirm button only
 * dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.VIPBean;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.VIPListAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class VIPDialog extends Dialog {

    public Context context;
    private String des;

    public VIPDialog(Context context, String des) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.context = context;
        this.des = des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_layout);
        setCompanyInviteView(this, des);
    }

    /**
     * Created in setCompanyInviteView, so it stays null until onCreate has run.
     */
    private VIPListAdapter mAdapter;
    /**
     * The response callback appends to this list and never clears it, and the adapter receives
     * this same list object.
     */
    private List<VIPBean> mFocusBeans = new ArrayList<>();
    private void setCompanyInviteView(final Dialog mDialog, String des) {
        RecyclerView rl_vip = findViewById(R.id.rl_vip);
        // The layout manager and adapter are set before the request starts, so the response only
        // has to load data into an existing adapter.
        rl_vip.setLayoutManager(new LinearLayoutManager(context));
        // The description goes to the adapter, not to a view in the dialog.
        mAdapter = new VIPListAdapter(context, des);
        rl_vip.setAdapter(mAdapter);

        findViewById(R.id.tv_Confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

       OkHttpUtils
                .post()
               .url("https://api.example/api/appConfig/selectLevelList")
                .addHeader("token", SharedPreferenceHelper.getToken(context))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<VIPBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<VIPBean>> response, int id) {
                        if (response != null) {
                            // Only code 0 fills the list, and every other code is ignored without
                            // a message.
                            if (response.code == 0) {
                                List<VIPBean> data = response.data;

                                mFocusBeans.addAll(data);
                                mAdapter.loadData(mFocusBeans);
                            }
                        }
                    }
                });
    }

}
