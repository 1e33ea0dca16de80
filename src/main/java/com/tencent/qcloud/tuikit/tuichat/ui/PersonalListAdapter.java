/*
 * Shows a list of Personal card offers and opens SellCardActivity for the tapped one. The host
 * passes the rate settings and company user id to the constructor, then the rows through loadData.
 * onBindViewHolder fills each row with the offer's own rate, that rate converted by rateConfig, an
 * image and rule labels. A tap on the sell button checks for an IM login. If there is one, it
 * fetches the company user's profile and starts the activity. Otherwise it fetches a user
 * signature, logs in through TUILogin and only then runs the same fetch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.donkingliang.labels.LabelsView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.base.BaseResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.CompanyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.LimitRuleBean;
import com.tencent.qcloud.tuikit.tuichat.bean.Personal;
import com.tencent.qcloud.tuikit.tuichat.bean.RateConfig;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PersonalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // IM SDKAppID placeholder
    private static final int SDK_APP_ID = 0;

    private Context mContext;
    private OnCommonListener<Boolean> updateListener;
    private List<Personal> mBeans = new ArrayList<>();
    /**
     * Multiplier for the second rate line of every row. It starts as rateConfig.value and is
     * public, so the host can change it; rows already on screen only show a new value after their
     * next bind.
     */
    public double initRate = 1.0;
    /**
     * Supplies the text prefix (title) and the decimal count (scale) used for the converted rate.
     */
    public RateConfig rateConfig;
    private String title;
    /**
     * Sent as the companyUserId parameter of the profile request and also forwarded to
     * SellCardActivity as an extra.
     */
    private String companyUserId;

    public PersonalListAdapter(Context context, RateConfig rateConfig, String companyUserId,String title) {
        this.mContext = context;
        this.title = title;
        this.rateConfig = rateConfig;
        this.companyUserId = companyUserId;
        // rateConfig is dereferenced here, so passing null throws before the adapter exists.
        this.initRate = rateConfig.value;
        // Redraws every row when called with true.
        this.updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean isRegina) {
                if (isRegina == true) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show up on the
     * next redraw; a null list gives zero rows.
     */
    public void loadData(List<Personal> beans) {
        this.mBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, since there is a single view type.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_query_ph_new, parent, false);
        MyViewHolder holder = new MyViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Personal bean = mBeans.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            mHolder.tv_name.setText(bean.title + "  " + bean.currency);
            String cc = bean.curRate;
            // The first rate line shows curRate after SeplUtil.subZeroAndDot, in the form
            // 1≈<value>CC.
            mHolder.tv_cc.setText("1≈" + SeplUtil.subZeroAndDot(cc) + "CC");
            // curRate is parsed as a double, so a null or non-numeric string throws here. The
            // product curRate × initRate is rounded half-up through BigDecimal to rateConfig.scale
            // decimals. Example: curRate "6.5", initRate 7.25 and scale 2 give 47.125, which
            // rounds to 47.13.
            double rate =  BigDecimal.valueOf(Double.parseDouble(bean.curRate)).multiply(BigDecimal.valueOf(initRate))
                    .setScale(rateConfig.scale, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            // Truncated copy for scale 0. Printing the double would give text like 47.0, while the
            // long gives 47.
            long longRate = (long) rate;
            // With scale above 0 the double is printed as it is, so trailing zeros are lost: 47.10
            // shows as 47.1.
            if (rateConfig.scale > 0) {
                mHolder.tv_huil.setText("1≈" + rateConfig.title + rate);
            } else {
                mHolder.tv_huil.setText("1≈" + rateConfig.title + longRate);
            }
            mHolder.tv_type.setText(bean.cardType);
            try {
                // Center-crops headImg, then rounds its corners with radius 5. An
                // IllegalArgumentException from the load is only logged, and the image view keeps
                // whatever it showed before.
                Glide.with(mContext)
                        .load(bean.headImg)
                        .transform(new CenterCrop(), new GlideRoundTransform(5))
                        .into(mHolder.head_iv);
            } catch (IllegalArgumentException e) {
                Log.e("PersonalListAdapter", "PersonalListAdapter");
            }
            // Only the name of each limit rule becomes a label text.
            ArrayList<String> arrayList = new ArrayList<>();
            //将字符串数组中的元素一个一个加入到列表中
            if (bean.limitRuleJson != null) {
                if (bean.limitRuleJson.size() > 0) {
                    mHolder.labels.setVisibility(View.VISIBLE);
                    ArrayList<LimitRuleBean> limitList = new ArrayList<LimitRuleBean>();
                    List<LimitRuleBean> limitRule = bean.limitRuleJson;
                    for (int i = 0; i < limitRule.size(); i++) {
                        LimitRuleBean limitRuleBean = new LimitRuleBean();
                        limitRuleBean.color = limitRule.get(i).color;
                        limitRuleBean.name = limitRule.get(i).name;
                        arrayList.add(limitRuleBean.name);
                    }
                } else {
                    mHolder.labels.setVisibility(View.GONE);
                }
                // setLabels also runs with an empty list, which clears the texts a recycled row
                // may still hold, even though the view is hidden.
                mHolder.labels.setLabels(arrayList);
            } else {
                // With a null rule list the view is only hidden, and any earlier label texts stay
                // inside it.
                mHolder.labels.setVisibility(View.GONE);
            }
            mHolder.tv_card_name.setText(bean.title);
            mHolder.tv_currency.setText(bean.currency);
            // A new listener is set on each bind and captures this row's bean, so a recycled
            // holder acts on the offer it currently shows.
            mHolder.tv_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-blank login user from the IM SDK lets the profile request go out at
                    // once; otherwise the signature-and-login chain below runs first.
                    if (StringUtils.isNotBlank(V2TIMManager.getInstance().getLoginUser())) {
                        // Requests the company user's profile with the saved token header. Only a
                        // non-null response with code 0 opens the sell screen; any other code does
                        // nothing here.
                        OkHttpUtils.post().url("https://api.example/api/company/user/queryBuyerHomePage")
                                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                .addParams("companyUserId", companyUserId)
                                .build().execute(new AjaxCallback<BaseDataResponse<CompanyBean>>() {
                                    @Override
                                    public void onResponse(BaseDataResponse<CompanyBean> response, int id) {
                                        if (response != null && response.code == 0) {
                                            CompanyBean data = response.data;
                                            // The extras join the fetched profile (nickname,
                                            // username, orderNum, headImg) with the tapped offer.
                                            // curRate goes as a double. Several values are turned
                                            // into strings with "" + …, so a null object field
                                            // arrives as the text "null".
                                            Intent intent = new Intent(mContext, SellCardActivity.class);
                                            intent.putExtra("nickname", data.nickname);
                                            intent.putExtra("username", data.username);
                                            intent.putExtra("orderNum", "" + data.orderNum);
                                            intent.putExtra("headImg", data.headImg);
                                            intent.putExtra("curRate", Double.parseDouble(bean.curRate));
                                            intent.putExtra("cardType", bean.cardType);
                                            intent.putExtra("currency", bean.currency);
                                            intent.putExtra("cType", bean.cType);
                                            intent.putExtra("policyId", "" + bean.policyId);
                                            intent.putExtra("companyUserId", "" + companyUserId);
                                            intent.putExtra("transactions", "" + bean.transactions);
                                            intent.putExtra("title", bean.title);
                                            intent.putExtra("description", "" + bean.description);
                                            intent.putExtra("stepFlag", bean.stepFlag);
                                            intent.putExtra("step", bean.step);
                                            intent.putExtra("cardHeight", bean.cardHeight);
                                            intent.putExtra("icon", bean.headImg);
                                            mContext.startActivity(intent);
                                        }
                                    }
                                });
                    } else {
                        // Fetches a user signature with the saved token, stores it with
                        // setIMToken, then logs in under the saved user name.
                        OkHttpUtils.post().url("https://api.example/api/appConfig/userSign")
                                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                .build().execute(new AjaxCallback<BaseResponse>() {
                                    @Override
                                    public void onResponse(BaseResponse response, int id) {
                                        if (response != null && response.code == 0) {
                                            SharedPreferenceHelper.setIMToken(mContext, response.userSig);
                                            // The profile is fetched only after login succeeds. On
                                            // error the user sees a retry toast and nothing else
                                            // happens, so the next tap starts the whole chain
                                            // again.
                                            TUILogin.login(mContext, SDK_APP_ID, SharedPreferenceHelper.getUserName(mContext), response.userSig, new TUICallback() {
                                                @Override
                                                public void onError(int errorCode, String errorMessage) {
                                                    Log.e("userSign", "userSign" + errorMessage);
                                                    ToastUtil.showToast(mContext, "Busy now, try again soon.");
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    Log.e("userSign", "userSign=成功");
                                                    // Same request and same extras as the logged-in
                                                    // branch above, so any change to the
                                                    // SellCardActivity extras has to be made in both
                                                    // places.
                                                    OkHttpUtils.post().url("https://api.example/api/company/user/queryBuyerHomePage")
                                                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                                            .addParams("companyUserId", companyUserId)
                                                            .build().execute(new AjaxCallback<BaseDataResponse<CompanyBean>>() {
                                                                @Override
                                                                public void onResponse(BaseDataResponse<CompanyBean> response, int id) {
                                                                    if (response != null && response.code == 0) {
                                                                        CompanyBean data = response.data;
                                                                        Intent intent = new Intent(mContext, SellCardActivity.class);
                                                                        intent.putExtra("nickname", data.nickname);
                                                                        intent.putExtra("username", data.username);
                                                                        intent.putExtra("orderNum", "" + data.orderNum);
                                                                        intent.putExtra("headImg", data.headImg);
                                                                        intent.putExtra("curRate", Double.parseDouble(bean.curRate));
                                                                        intent.putExtra("cardType", bean.cardType);
                                                                        intent.putExtra("currency", bean.currency);
                                                                        intent.putExtra("cType", bean.cType);
                                                                        intent.putExtra("policyId", "" + bean.policyId);
                                                                        intent.putExtra("companyUserId", "" + companyUserId);
                                                                        intent.putExtra("transactions", "" + bean.transactions);
                                                                        intent.putExtra("title", bean.title);
                                                                        intent.putExtra("description", "" + bean.description);
                                                                        intent.putExtra("stepFlag", bean.stepFlag);
                                                                        intent.putExtra("step", bean.step);
                                                                        intent.putExtra("cardHeight", bean.cardHeight);
                                                                        intent.putExtra("icon", bean.headImg);
                                                                        mContext.startActivity(intent);
                                                                    }
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    }
                                });
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Looks up the row's views once per inflated layout, so later binds only set values on them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_cc,tv_huil,tv_ts,tv_type,tv_card_name,tv_currency,tv_sell;
        ImageView head_iv;
        LabelsView labels;
        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sell = (TextView) itemView.findViewById(R.id.tv_sell);
            head_iv = (ImageView) itemView.findViewById(R.id.head_iv);
            tv_cc = (TextView) itemView.findViewById(R.id.tv_cc);
            tv_huil = (TextView) itemView.findViewById(R.id.tv_huil);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            labels = itemView.findViewById(R.id.labels);
            tv_card_name = (TextView) itemView.findViewById(R.id.tv_card_name);
            tv_currency = (TextView) itemView.findViewById(R.id.tv_currency);
        }
    }
}
