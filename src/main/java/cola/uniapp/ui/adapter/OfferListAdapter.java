/*
 * Shows sell offers in a RecyclerView and starts three actions from each row. loadData sets both
 * the offers and the rate configs. onBindViewHolder matches each offer's country against the
 * config codes to show a rate and turns its limitRule JSON into labels. It also wires the row's
 * clicks: the avatar opens UserHomepageActivity, the sell button opens SellCCActivity with the
 * offer's fields plus the matched title and scale, and the chat button calls sellBind over HTTP,
 * sends a custom C2C message to the id the server returns and then opens the chat screen. The
 * country and scale fields are shared by all rows and are rewritten during binding and on click.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.LimitBean;
import cola.uniapp.bean.LimitRuleBean;
import cola.uniapp.bean.OfferBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.ui.activity.SellCCActivity;
import cola.uniapp.utils.DevicesUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.donkingliang.labels.LabelsView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.UserHomepageActivity;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OfferBean> mBeans = new ArrayList<>();
    private List<RateConfig> rateConfigList = new ArrayList<>();
    private List<LimitBean> limitRules;
    private BaseActivity mContext;
    public double initRate = 1;


    private OnCommonListener<Boolean> updateListener;
    private int headSize;

    public OfferListAdapter(BaseActivity context) {
        mContext = context;

        headSize = DevicesUtil.dp2px(context, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean status) {
                if (status) {
                    notifyDataSetChanged();
                }
            }
        };
    }


    /**
     * Both references replace the stored ones. rateConfigList must not be null, because binding
     * and the sell click loop over it without a check, while a null offer list just gives zero
     * rows.
     */
    public void loadData(List<OfferBean> beans, List<RateConfig> list) {
        mBeans = beans;
        rateConfigList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_offer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null offer skips the whole body, so no text, labels or click handlers are set for that
        // position.
        final OfferBean bean = mBeans.get(position);

        MyViewHolder myHolder = (MyViewHolder) holder;
        if (null != bean) {
            if (mContext != null) {
                try {
                    // The avatar is center-cropped and then rounded with GlideRoundTransform(5),
                    // and the country flag loads without transforms. An IllegalArgumentException
                    // from either load is printed rather than thrown.
                    Glide.with(AppManager.getInstance()).load(bean.headImg).transform(new CenterCrop(), new GlideRoundTransform(5)).into(myHolder.head_iv);
                    Glide.with(AppManager.getInstance()).load(bean.countryImg).into(myHolder.iv_country);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            myHolder.tv_name.setText(bean.nickname);
            myHolder.tv_type.setText("Limits "+bean.cardType);

            Log.e("OfferListAdapter","country="+bean.country);

            // The first config whose code equals bean.country sets the rate text to "1CC≈" + title
            // + rate. bean.country must not be null. If nothing matches, tv_cc is left empty.
            myHolder.tv_cc.setText("");
            for (int i = 0; i < rateConfigList.size(); i++) {
                if (bean.country.equals(rateConfigList.get(i).code)) {
                    country = rateConfigList.get(i).title;
                    myHolder.tv_cc.setText("1CC≈" + country + SeplUtil.subZeroAndDot("" + bean.rate));
                    break;
                }
            }
            myHolder.tv_ts.setText("Transaction "+bean.orderNum);
            // The empty list is applied before parsing so that a recycled row drops the previous
            // offer's labels even when limitRule is null or fails to parse.
            ArrayList<String> data = new ArrayList<>();
            // limitRule is a JSON array string, and each element's name becomes one label. An
            // empty array sets no labels. A null or unparsable value shows no labels, and a parse
            // error is only logged.
            myHolder.labels.setLabels(data);
            if (null != bean.limitRule) {
                try {
                    // The parsed list goes into the shared limitRules field, which each bound row
                    // overwrites.
                    limitRules = JSON.parseArray(bean.limitRule, LimitBean.class);
                    if(limitRules.size()>0){
                        ArrayList<String> list=new ArrayList<>();
                        for (int k = 0; k < limitRules.size(); k++) {
                            LimitRuleBean limitRuleBean=new LimitRuleBean();
                            limitRuleBean.color=limitRules.get(k).color;
                            limitRuleBean.name=limitRules.get(k).name;
                            data.add(limitRuleBean.name);
                        }
                    }
                    // Labels are set once, after the loop, in array order. For example, limitRule
                    // [{"name":"A"},{"name":"B"}] shows labels A then B.
                    myHolder.labels.setLabels(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Listeners are recreated on every bind and capture the final bean, so a recycled
            // holder's clicks always act on the offer bound to it most recently.
            myHolder.head_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, UserHomepageActivity.class);
                    intent.putExtra("chatId", bean.username);
                    mContext.startActivity(intent);
                }
            });
            myHolder.tv_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // country and scale are looked up again at click time because the bind loop
                    // rewrites these shared fields for every row. If no code matches, the initial
                    // empty title and scale of 0 are passed.
                    country = "";
                    scale = 0;
                    for (int i = 0; i < rateConfigList.size(); i++) {
                        if (bean.country.equals(rateConfigList.get(i).code)) {
                            country = rateConfigList.get(i).title;
                            scale = rateConfigList.get(i).scale;
                            break;
                        }
                    }

                    // orderNum is passed twice, under both "orderNum" and "transactions". curRate
                    // is the offer's own rate, while "cc" and "scale" come from the lookup above.
                    Intent intent = new Intent(mContext, SellCCActivity.class);
                    intent.putExtra("cardType", bean.cardType);
                    intent.putExtra("curRate", bean.rate);
                    intent.putExtra("country", bean.country);
                    intent.putExtra("cc", country);
                    intent.putExtra("scale", scale);
                    intent.putExtra("policyId", bean.policyId);
                    intent.putExtra("nickname", bean.nickname);
                    intent.putExtra("headImg", bean.headImg);
                    intent.putExtra("tradeDesc", bean.tradeDesc);
                    intent.putExtra("companyUserId", bean.companyUserId);
                    intent.putExtra("orderNum", bean.orderNum);
                    intent.putExtra("transactions", bean.orderNum);
                    intent.putExtra("username", bean.username);
                    mContext.startActivity(intent);
                }
            });
            myHolder.tv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loading dialog is shown before the request. It is dismissed in the HTTP
                    // error callback and in both message-send callbacks.
                    mContext.showLoadingDialog();
                    // A GET request carries the stored token as a header and companyUserId as a
                    // query parameter. The response's data string is then used as the IM user id
                    // to message and to open a chat with.
                    OkHttpUtils
                            .get()
                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .url("https://api.example/api/order/sellBind")
                            .addParams("companyUserId", "" + bean.companyUserId)
                            .build()
                            .execute(new AjaxCallback<BaseData2Response>() {
                                @Override
                                public void onResponse(BaseData2Response response, int id) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("businessID", "to_qrySales");


                                    // The custom message body is the JSON object
                                    // {"businessID":"to_qrySales"}. String.getBytes() encodes it
                                    // with the platform default charset.
                                    String customString = JSON.toJSONString(map);
                                    V2TIMManager
                                            .getInstance()
                                            .sendC2CCustomMessage(customString.getBytes(), response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                                @Override
                                                public void onSuccess(V2TIMMessage data) {
                                                    // After a successful send, a new thread waits 500
                                                    // ms, then closes the dialog and opens
                                                    // TUIC2CChatActivity. It passes chatType 1, the
                                                    // server-returned chatId and the offer's nickname as
                                                    // chatName.
                                                    new Thread() {
                                                        @Override
                                                        public void run() {
                                                            super.run();
                                                            try {
                                                                Thread.sleep(500);
                                                            } catch (InterruptedException e) {
                                                                // An interrupt ends this thread with a
                                                                // RuntimeException before the dialog is dismissed or
                                                                // the chat opens.
                                                                throw new RuntimeException(e);
                                                            }
                                                            mContext.dismissLoadingDialog();
                                                            Bundle bundle = new Bundle();
                                                            bundle.putInt("chatType", 1);
                                                            bundle.putString("chatId", response.data);
                                                            bundle.putString("chatName", bean.nickname);
                                                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                                                        }
                                                    }.start();
                                                }

                                                @Override
                                                public void onError(int code, String desc) {
                                                    // A failed send only closes the dialog. No chat is
                                                    // opened, and the error code and description are not
                                                    // used.
                                                    mContext.dismissLoadingDialog();
                                                }
                                            });
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // The base callback runs first, then the dialog is closed, and
                                    // no message is sent.
                                    super.onError(call, e, id);
                                    mContext.dismissLoadingDialog();
                                }
                            });
                }
            });
        }
    }

    /**
     * Both fields are shared by every row. country is written by the bind loop and by the sell
     * click, while scale is written only by the sell click, which resets both before matching.
     */
    String country = "";
    int scale = 0;

    @Override
    public int getItemCount() {
        // A null offer list counts as empty.
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Caches the nine child views of an item_offer row so binding does not look them up again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView tv_name;
        TextView tv_ts;
        TextView tv_cc;
        TextView tv_type;
        TextView tv_sell;
        TextView tv_chat;
        ImageView iv_country;
        LabelsView labels;

        MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_sell = view.findViewById(R.id.tv_sell);
            tv_chat = view.findViewById(R.id.tv_chat);
            head_iv = view.findViewById(R.id.head_iv);
            tv_ts = view.findViewById(R.id.tv_ts);
            tv_cc = view.findViewById(R.id.tv_cc);
            tv_type = view.findViewById(R.id.tv_type);
            iv_country = view.findViewById(R.id.iv_country);
            labels = view.findViewById(R.id.labels);
        }
    }
}
