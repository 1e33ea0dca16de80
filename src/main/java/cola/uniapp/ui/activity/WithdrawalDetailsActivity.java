/*
 * Shows one withdrawal record, identified by the "id" intent extra, and lets the user open a chat
 * with the account linked to it. initView binds the views and sets click handlers, then requests
 * the withdrawal detail. The detail response fills the text fields, images and remark photo grid,
 * and stores the chat identity. It then starts a second request in getCountry to label the amount,
 * and builds the status timeline in initdata2. The chat button does nothing until that detail
 * response has set username.
 */
package cola.uniapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.DisputeBean;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.WithdrawDeBean;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.WithdrawDetailsListAdapter;
import cola.uniapp.utils.SeplUtil;

import com.alibaba.fastjson.JSON;
import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.GrBean;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

/**
 * Screen for a single withdrawal; BaseActivity supplies the content view through getContentView
 * and then calls onContentAdded.
 */
public class WithdrawalDetailsActivity extends BaseActivity {

    private ImageView iv_nc;
    private TextView tv_tixianname,tv_sqsj,tv_dzsj,tv_txyh,tv_yhkh,tv_ddbh,tv_tx_cc,tv_txje,tv_name
            ,tv_Chatting,tv_tx_n;
    private RecyclerView rl_liuc;
    private ImageView head_iv;
    private ImageView iv_remark_img;
    private GridView gv_photo;
    private LinearLayout ll_remark_img;
    private WithdrawDetailsListAdapter mAdapter;
    /**
     * Timeline rows shown in rl_liuc; initdata2 appends to this list and hands it to the adapter.
     */
    private List<DisputeBean> mFocusBeans = new ArrayList<>();
    String cc = "";
    /**
     * First URL from the comma-separated remark_img list; iv_remark_img's click passes it to
     * ImgActivity, where it is still null if the record had no remark images.
     */
    private String remark_img;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_withdrawal_details);
    }

    @Override
    protected void onContentAdded() {
        // Records an analytics event each time the screen's content is added, before any view is
        // bound.
        AnalysysAgent.track(mContext, "AccountingDetails");

        initView();

    }

    /**
     * Fetches the rate configuration and finds the entry whose code equals data.country. That
     * entry's title prefixes the amount, which is formatted by SeplUtil.subZeroAndDot. With no
     * matching entry, tv_tx_n and tv_txje keep their layout text.
     */
    private void getCountry(WithdrawDeBean data) {
        OkHttpUtils.post()
                .url("https://api.example/api/withdraw/rate")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int i) {

                        if (null != response && response.code == 0) {
                            if (response.data.rateConfig != null) {
                                for (int i1 = 0; i1 < response.data.rateConfig.size(); i1++) {

                                    // Every entry is checked, so if several share the code, the
                                    // last match sets the text; both views get the same string.
                                    if(data.country.equals(response.data.rateConfig.get(i1).code)) {
                                        tv_tx_n.setText(response.data.rateConfig.get(i1).title+" "+ SeplUtil.subZeroAndDot(data.amount));
                                        tv_txje.setText(response.data.rateConfig.get(i1).title+" "+ SeplUtil.subZeroAndDot(data.amount));
                                    }
                                }
                            }
                        }


                    }
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);

                    }
                });

    }

    /**
     * Withdrawal id read from the launching intent and sent as the "id" query parameter of the
     * detail request.
     */
    private String id;

    /**
     * Chat identity stays empty until the detail response fills it; the chat button's click checks
     * username for that empty value.
     */
    private String username="";
    private String nickname="";
    public void initView() {
        id = getIntent().getStringExtra("id");
        tv_tixianname = findViewById(R.id.tv_tixianname);
        tv_tx_cc = findViewById(R.id.tv_tx_cc);
        tv_tx_n = findViewById(R.id.tv_tx_n);
        tv_txje = findViewById(R.id.tv_txje);
        tv_sqsj = findViewById(R.id.tv_sqsj);
        tv_dzsj = findViewById(R.id.tv_dzsj);
        tv_txyh = findViewById(R.id.tv_txyh);
        tv_yhkh = findViewById(R.id.tv_yhkh);
        tv_ddbh = findViewById(R.id.tv_ddbh);
        head_iv = findViewById(R.id.head_iv);
        tv_name = findViewById(R.id.tv_name);
        tv_Chatting = findViewById(R.id.tv_Chatting);
        iv_remark_img = findViewById(R.id.iv_remark_img);
        ll_remark_img = findViewById(R.id.ll_remark_img);
        gv_photo = findViewById(R.id.gv_photo);

        iv_nc = findViewById(R.id.iv_nc);

        tv_Chatting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the detail has loaded, or when the record has no username, does
                // nothing and shows no dialog.
                if(!username.equals("")) {

                    mContext.showLoadingDialog();
                    Map<String,String> map = new HashMap<>();
                    // The custom message body is the JSON object {"businessID":"to_qrySales"},
                    // sent as bytes.
                    map.put("businessID", "to_qrySales");

                    String s = JSON.toJSONString(map);

                    // Sends the message to username as a one-to-one custom message; the chat
                    // screen opens only in onSuccess.
                    V2TIMManager.getInstance().sendC2CCustomMessage(s.getBytes(), username, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            // On success, a background thread waits 500 ms before it dismisses the
                            // loading dialog and starts the chat screen; an interrupt during the
                            // wait is rethrown as a RuntimeException.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(500);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                    mContext.dismissLoadingDialog();

                                    Bundle bundle = new Bundle();
                                    // chatType 1 together with chatId and chatName tells the chat
                                    // activity, started through TUICore by name, which
                                    // conversation to open.
                                    bundle.putInt("chatType", 1);
                                    bundle.putString("chatId", username);
                                    bundle.putString("chatName", nickname);
                                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                                }
                            }.start();


                        }

                        @Override
                        public void onError(int i, String s) {

                            // On failure the dialog is dismissed and the user stays on this
                            // screen.
                            mContext.dismissLoadingDialog();

                        }
                    });
                }

            }
        });



        rl_liuc = findViewById(R.id.rl_liuc);

        rl_liuc.setLayoutManager(new LinearLayoutManager(WithdrawalDetailsActivity.this));

        // Loads the withdrawal detail with the stored token in the "token" header; all views below
        // are filled only when the response code is 0.
        OkHttpUtils.get()
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .url("https://api.example/api/withdraw/detail")
                .addParams("id", id)
                .build()
                .execute(new AjaxCallback<BaseDataResponse<WithdrawDeBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<WithdrawDeBean> response, int i) {
                        if (null != response && response.code == 0) {
                            WithdrawDeBean data = response.data;
                            Log.e("withdraw_img","withdraw_img="+data.withdraw_img);
                            // A blank image URL falls back to a bundled mipmap icon instead of a
                            // Glide load.
                            if (StringUtils.isBlank(data.withdraw_img)) {
                                iv_nc.setImageResource(R.mipmap.ic_jifen_txc);
                            } else {
                                // An IllegalArgumentException thrown by the Glide call is caught
                                // and printed, so the remaining fields are still filled.
                                try {
                                    Glide.with(getApplicationContext())
                                            .load(data.withdraw_img)
                                            .into(iv_nc);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }

                            tv_tixianname.setText("CC Withdrawal - "+data.bankname);
                            // Starts the rate request; the amount views fill later, when that
                            // response arrives.
                            getCountry(data);
                            tv_tx_cc.setText(SeplUtil.subZeroAndDot(data.money)+" CC");

                            String time = "";
                            // Timestamps are treated as milliseconds since the epoch; a value of 0
                            // or below leaves the field as an empty string.
                            if (data.addtime > 0) {
                                Date date = new Date(data.addtime);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                time = simpleDateFormat.format(date);
                            }
                            tv_sqsj.setText(time);

                            String time1 = "";
                            if (data.result_time > 0) {
                                Date date1 = new Date(data.result_time);
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                time1 = simpleDateFormat1.format(date1);
                            }
                            tv_dzsj.setText(time1);

                            tv_txyh.setText(data.bankname);
                            tv_yhkh.setText(data.cardno);
                            tv_ddbh.setText(data.order_no);
                            tv_name.setText(data.u.nickname);
                            try {
                                Glide.with(getApplicationContext())
                                        .load(data.u.head_img)
                                        .transform(new CenterCrop(), new GlideRoundTransform(8))
                                        .into(head_iv);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            // Saved for the chat button, which sends its message to username and
                            // passes nickname as the chat name.
                            username = data.u.username;
                            nickname = data.u.nickname;


                            // For example, "a.jpg,b.jpg" yields two grid entries, and remark_img
                            // becomes "a.jpg". A null or empty value hides the whole remark
                            // section.
                            if (data.remark_img != null && !data.remark_img.equals("")) {
                                // The list is cleared first, so a repeated response does not
                                // duplicate grid cells.
                                imageIds1.clear();
                                String[] iid = data.remark_img.split(",");
                                for (int y =0;y<iid.length;y++){
                                    GrBean bean = new GrBean();
                                    bean.cardImg = iid[y];
                                    imageIds1.add(bean);
                                    if (y == 0) {
                                        remark_img = iid[y];
                                    }
                                }
                                // The grid shows two columns and reads imageIds1 directly through
                                // ImageAdapter1.
                                ImageAdapter1 adapter = new ImageAdapter1();
                                gv_photo.setNumColumns(2);
                                gv_photo.setAdapter(adapter);
                                gv_photo.setVisibility(View.VISIBLE);
                                ll_remark_img.setVisibility(View.VISIBLE);

                            } else {
                                ll_remark_img.setVisibility(View.GONE);
                            }

                            // The timeline is built last, from the same response object.
                            initdata2(response.data);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);

                    }
                });

        iv_remark_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ImgActivity.class);
                intent.putExtra("img", remark_img);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Builds the timeline. Two fixed rows stamped with addtime come first, followed by rows chosen
     * by status. For example, status "4" with remark "late" gives: Initiating withdrawal, The
     * withdrawal is under review, Withdrawal success, RETURNED(late).
     */
    private void initdata2(WithdrawDeBean data) {

        for (int i = 0; i < 2; i++) {
            DisputeBean consultBean = new DisputeBean();
            consultBean.time = data.addtime;
            if (i == 0) {
                consultBean.name = "Initiating withdrawal";
            } else {
                consultBean.name = "The withdrawal is under review";
            }
            mFocusBeans.add(consultBean);
        }

        // Status "1" adds one success row stamped with result_time.
        if (data.status.equals("1")) {
            DisputeBean consultBean = new DisputeBean();
            consultBean.time = data.result_time;
            consultBean.name = "Withdrawal success";
            mFocusBeans.add(consultBean);
        }else if (data.status.equals("2")) {
            DisputeBean consultBean = new DisputeBean();
            consultBean.time = data.result_time;
            // An empty remark gives the plain label; otherwise the remark is appended in
            // parentheses.
            if (data.remark.equals("")) {
                consultBean.name = "Withdrawal failure";
            } else {
                consultBean.name = "Withdrawal failure("+data.remark+")";

            }
            mFocusBeans.add(consultBean);
        } else if (data.status.equals("4")) {
            DisputeBean consultBean = new DisputeBean();
            consultBean.time = data.result_time;
            consultBean.name = "Withdrawal success";
            mFocusBeans.add(consultBean);

            DisputeBean consultBean2 = new DisputeBean();
            consultBean2.time = data.result_time;
            if (data.remark.equals("")) {
                consultBean2.name = "RETURNED";
            } else {
                consultBean2.name = "RETURNED"+"("+data.remark+")";
            }
            mFocusBeans.add(consultBean2);
        } else{
            DisputeBean consultBean = new DisputeBean();
            consultBean.time = 0;
            consultBean.name = "Withdrawal success";
            mFocusBeans.add(consultBean);

        }
        // The adapter also receives the status string along with the rows.
        mAdapter = new WithdrawDetailsListAdapter(mContext, data.status);
        rl_liuc.setAdapter(mAdapter);
        mAdapter.loadData(mFocusBeans);

    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Remark image entries backing the grid, refilled from the comma-separated remark_img of each
     * detail response.
     */
    private List<GrBean> imageIds1 = new ArrayList<>();

    /**
     * Grid adapter over imageIds1; getItem and getItemId return placeholders, and getView reads
     * the list by position.
     */
    public class ImageAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return imageIds1.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View rootView, ViewGroup parent) {
            // A recycled cell is reused; a new one is inflated from photo_item only when none is
            // passed in.
            if (rootView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rootView = inflater.inflate(R.layout.photo_item, parent, false);
            }

            ImageView image = (ImageView) rootView.findViewById(R.id.imageView);

            try {
                // Loads the image fitted to the cell with the chat module's rounded-corner
                // transform, radius 1.
                Glide.with(getApplicationContext())
                        .load(imageIds1.get(position).cardImg)
                        .transform(new FitCenter(), new com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform(1))
                        .into(image);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // The listener is set again on every call, so a recycled cell opens the image for its
            // current position.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", imageIds1.get(position).cardImg);
                    mContext.startActivity(intent);

                }
            });

            return rootView;
        }

    }
}
