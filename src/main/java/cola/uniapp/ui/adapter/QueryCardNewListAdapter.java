/*
 * Binds a list of QueryCard offers into card rows of a RecyclerView, showing each seller's name,
 * online state, order count, tags and the rate a user would get. The shown rate is the card's base
 * rate times a multiplier built from the stored VIP bonus and a percentage coupon, then times the
 * currency multiplier from RateConfig. loadData swaps in a new list and config and redraws every
 * row, while onBindViewHolder reads the login token, title and VIP bonus from
 * SharedPreferenceHelper at bind time. Tapping the avatar or the sell button does one of three
 * things: it opens the next screen directly, it first logs the IM SDK in with a signature fetched
 * over HTTP, or it asks the user to log in.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.LimitRuleBean;
import cola.uniapp.bean.QueryCard;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.DevicesUtil;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.donkingliang.labels.LabelsView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.ui.PersonalHomepageActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.SellCardActivity;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * There is one view type only: every position inflates item_query_card_new and binds through
 * MyViewHolder.
 */
public class QueryCardNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Endpoint for the IM signature request; both click handlers post to it when no IM user is
     * logged in.
     */
    private static final String USER_SIGN_URL = "https://api.cardservice.example/api/appConfig/userSign";
    //IM 服务的 SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Rows are read straight from this list. loadData stores the caller's reference instead of
     * copying it, so later changes to that list show only after a notify call.
     */
    private List<QueryCard> mBeans = new ArrayList<>();
    private BaseActivity mContext;
    /**
     * Multiplier from RateConfig.value, applied on top of the CC rate to get the figure shown
     * after rateConfig.title. The constructor sets it, and loadData sets it again.
     */
    public double initRate = 1.0;
    public String currency, title;
    /**
     * Supplies the currency multiplier, the display prefix title and scale, which is the number of
     * decimal places for that figure. A scale of 0 or less switches to whole-number rounding. Must
     * not be null, since both the constructor and loadData read its value.
     */
    public RateConfig rateConfig;
    /**
     * Redraws every row when called with true and does nothing on false.
     */
    private OnCommonListener<Boolean> updateListener;
    private boolean preferential;
    /**
     * Forty dp converted to pixels once, in the constructor, for the current screen density.
     */
    private int headSize;
    /**
     * Holds the most recently shown login prompt; each click without a token builds and shows a
     * new one.
     */
    private LoginDialog loginDialog;

    /**
     * Needs a non-null rateConfig, which is read here for initRate. currency and title are shown
     * unchanged on every row and are passed on to the next screens.
     */
    public QueryCardNewListAdapter(BaseActivity mContext, String currency, String title, RateConfig rateConfig) {
        this.mContext = mContext;
        this.initRate = rateConfig.value;
        this.currency = currency;
        this.title = title;
        this.rateConfig = rateConfig;
        headSize = DevicesUtil.dp2px(mContext, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                if (aBoolean) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Replaces the whole data set and rate config at once and redraws all rows, so callers pass
     * the complete list rather than a page to append. A null list is accepted, since getItemCount
     * treats it as empty.
     */
    public void loadData(List<QueryCard> mBeans, boolean preferential, RateConfig rateConfig) {
        this.preferential = preferential;
        this.rateConfig = rateConfig;
        // Every config value, 1 included, replaces initRate, as the constructor does.
        this.initRate = rateConfig.value;
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Inflating against parent with attachToRoot false gives the row its layout params from
        // the RecyclerView but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_query_card_new, parent, false);
        viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    /**
     * Fills one row from mBeans at position; a null entry leaves the recycled holder showing
     * whatever it last held. The VIP and coupon block is shown only when a token is stored, and
     * the rate multiplier follows the same test, so logged-out users see the plain card rate.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final QueryCard bean = mBeans.get(position);
        final MyViewHolder viewHolder = (MyViewHolder) holder;


        if (bean != null) {
            // A blank token hides the whole logged-in block; the VIP and coupon views inside it
            // are then left as they were and not redrawn.
            if (StringUtils.isBlank(SharedPreferenceHelper.getToken(mContext))) {
                viewHolder.ll_login.setVisibility(View.GONE);


            }else {
                viewHolder.ll_login.setVisibility(View.VISIBLE);
                // A blank stored title hides the VIP badge, and the title VIP1 hides it too. Any
                // other title shows the badge with the stored icon and the bonus as a percent.
                if (!StringUtils.isBlank(SharedPreferenceHelper.getTitle(mContext))){
                    if (StringUtils.equals(SharedPreferenceHelper.getTitle(mContext), "VIP1")){
                        viewHolder.ll_vip.setVisibility(View.GONE);

                    }else {
                        // getVip holds the bonus as a fraction, so it is scaled by 100 and rounded
                        // half up to two places. For example, 0.0235 becomes 2.35.
                        BigDecimal bigDecimal = new BigDecimal(SharedPreferenceHelper.getVip(mContext) * 100);
                        double doubleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        String iv_vip = String.valueOf(SharedPreferenceHelper.getVip(mContext) * 100);
                        viewHolder.ll_vip.setVisibility(View.VISIBLE);
                        viewHolder.tv_vip.setText(SharedPreferenceHelper.getTitle(mContext) + " award");
                        // The badge icon loads only while the activity is not finishing, and the
                        // catch keeps an IllegalArgumentException from the image load from ending
                        // the bind.
                        if (mContext != null && !mContext.isFinishing()) {
                            try {
                                Glide.with(mContext).load(SharedPreferenceHelper.getIcon(mContext)).transform(new CenterCrop(), new GlideRoundTransform(5)).into(viewHolder.iv_vip);

                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        // doubleValue + "" renders 2.35 as "2.35" and a rounded 3.00 as "3.0",
                        // which subZeroAndDot trims to show +2.35% and +3%.
                        viewHolder.tv_vip_cc.setText("+" + subZeroAndDot(doubleValue + "") + "%");
                    }

                }else {
                    viewHolder.ll_vip.setVisibility(View.GONE);
                }

                // Coupon type 0 is a percentage coupon and type 1 a fixed CC amount. A missing
                // coupon, a blank type or any other type hides the coupon badge.
                if (bean.coupon != null) {
                    if (!StringUtils.isBlank(bean.coupon.type)) {
                        if (StringUtils.equals(bean.coupon.type, "0")) {
                            //百分比券
                            viewHolder.rl_coup.setVisibility(View.VISIBLE);
                            // percent must be non-null here because subZeroAndDot calls indexOf on
                            // it; "5.50" shows as +5.5%.
                            viewHolder.tv_coup_cc.setText("+" + subZeroAndDot(bean.coupon.percent) + "%");
                            viewHolder.iv_coup.setImageResource(R.mipmap.ic_home_coup_c);

                        } else if (StringUtils.equals(bean.coupon.type, "1")) {
                            //面值额度券

                            viewHolder.rl_coup.setVisibility(View.VISIBLE);
                            // The amount coupon is trimmed the same way but ends in CC instead of
                            // a percent sign: "10.00" shows as +10CC.
                            viewHolder.tv_coup_cc.setText("+" + subZeroAndDot(bean.coupon.amount) + "CC");
                            viewHolder.iv_coup.setImageResource(R.mipmap.ic_home_coup_cc);
                        } else {

                            viewHolder.rl_coup.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.rl_coup.setVisibility(View.GONE);
                    }

                } else {
                    viewHolder.rl_coup.setVisibility(View.GONE);
                }
            }

            viewHolder.tv_name.setText(bean.nickname);
            // Only status "1" gets the online background; every other value, null included, gets
            // the offline one.
            if (StringUtils.equals(bean.status, "1")) {
                //在线
                viewHolder.iv_zaixian22.setBackgroundResource(R.mipmap.ic_card_bj_zx);

            } else {
                //离线
                viewHolder.iv_zaixian22.setBackgroundResource(R.mipmap.ic_card_bj_ml);
            }

            // isTop "Y" shows the gold-service badge and the highlighted card background; anything
            // else, null included, gets the plain background.
            if (StringUtils.equals(bean.isTop, "Y")) {
                viewHolder.iv_goldservice.setVisibility(View.VISIBLE);
                viewHolder.rl_home_sell_card.setBackgroundResource(R.drawable.shape_home_sell_card_bg);
            } else {
                viewHolder.iv_goldservice.setVisibility(View.GONE);
                viewHolder.rl_home_sell_card.setBackgroundResource(R.drawable.shape_home_sell_card_w_bg);
            }

            viewHolder.tv_ts.setText(bean.orderNum + "");
            // curRate arrives as a string, so a null or non-numeric value makes parseDouble throw
            // and the bind fails.
            double curRate = Double.parseDouble(bean.curRate);
            double vipRate;
            // The multiplier is 1 when logged out. Otherwise it is 1 plus the VIP fraction, plus
            // the coupon percent over 100 only for a type 0 coupon. For example, VIP 0.02 and a 5
            // percent coupon give 1 + 0.02 + 0.05 = 1.07, while a type 1 amount coupon leaves it
            // at 1.02.
            if (StringUtils.isBlank(SharedPreferenceHelper.getToken(mContext))) {

                vipRate = 1;
            } else {

                // A type 0 coupon needs a numeric percent here, as parseDouble throws on null or
                // non-numeric text.
                if (bean.coupon != null) {
                    if (StringUtils.equals(bean.coupon.type, "0")) {
                        vipRate = 1 + SharedPreferenceHelper.getVip(mContext) + Double.parseDouble(bean.coupon.percent) / 100;
                    } else {
                        vipRate = 1 + SharedPreferenceHelper.getVip(mContext);
                    }
                } else {
                    vipRate = 1 + SharedPreferenceHelper.getVip(mContext);
                }
            }

            DecimalFormat decimalFormat = new DecimalFormat("0.00000");//构造方法的字符格式这里如果小数不足5位,会以0补足.
            // The CC rate is curRate times the multiplier at five decimals, rounded by
            // DecimalFormat's default half-even mode: 0.85 × 1.07 = 0.9095 formats as 0.90950.
            String curRateCC = decimalFormat.format(curRate * vipRate);//format 返回的是字符串

            // subZeroAndDot drops the padding, so the row reads 1≈0.9095CC.
            viewHolder.tv_cc.setText("1≈" + subZeroAndDot((curRateCC + "") ) + "CC");

            // Whole-number form of the local figure, used only when rateConfig.scale is not
            // positive. Math.round rounds halves up, so 0.9095 × 7 = 6.3665 shows as 6.
            long curRateTitle = Math.round(curRate * vipRate * initRate);

            // With a positive scale, the three factors are multiplied as a BigDecimal by
            // NumberUtil.mul, rounded half up to scale places and trimmed. With initRate 7 and
            // scale 2, 6.3665 becomes 6.37, shown after the config title.
            if (rateConfig.scale >0){
                //有小数位转换
                viewHolder.tv_huil.setText("1≈" + rateConfig.title + subZeroAndDot(NumberUtil.mul(vipRate, curRate, initRate).setScale(rateConfig.scale, BigDecimal.ROUND_HALF_UP).toPlainString() + ""));
            }else {
                //没有小数位转换
                viewHolder.tv_huil.setText("1≈" + rateConfig.title + (curRateTitle));
            }

            viewHolder.tv_type.setText(bean.cardType);
            viewHolder.tv_currency.setText(currency);


            // The tag list is built from each rule's name, in the order the rules arrive.
            List<String> labelsBeans = new ArrayList<>();
            // A null rule list hides the tags without calling setLabels, so a recycled row keeps
            // its old tags, only hidden. An empty list hides them and also clears them, because
            // setLabels is called with the empty list.
            if (bean.limitRuleJson != null) {
                if (bean.limitRuleJson.size() > 0) {
                    viewHolder.labels.setVisibility(View.VISIBLE);
                    List<LimitRuleBean> ruleBeans = new ArrayList<>();
                    ruleBeans = bean.limitRuleJson;
                    for (int i = 0; i < ruleBeans.size(); i++) {
                        LimitRuleBean limitRuleBean = new LimitRuleBean();
                        limitRuleBean.color = ruleBeans.get(i).color;
                        limitRuleBean.name = ruleBeans.get(i).name;
                        labelsBeans.add(limitRuleBean.name);
                    }
                } else {
                    viewHolder.labels.setVisibility(View.GONE);
                }
                viewHolder.labels.setLabels(labelsBeans);
            } else {
                viewHolder.labels.setVisibility(View.GONE);
            }




            viewHolder.tv_card_name.setText(title);
            // The avatar loads with AppManager's instance as the image context instead of the
            // activity. Any IllegalArgumentException from the load is printed and the bind goes
            // on.
            if (mContext != null) {
                try {
                    Glide.with(AppManager.getInstance()).load(bean.headImg).transform(new CenterCrop(), new GlideRoundTransform(5)).into(viewHolder.head_iv);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }


            // The token is read once per bind and captured by both click handlers, so a login or
            // logout after this bind reaches the handlers only once the row is bound again.
            final String token = SharedPreferenceHelper.getToken(AppManager.getInstance());

            // Avatar tap with a token: if an IM user is already logged in, it logs an Agent event
            // and opens the seller's homepage; if not, it fetches a signature first. With no
            // token, it shows the login prompt.
            viewHolder.head_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (token != null && !token.equals("")) {
                        if (StringUtils.isNotBlank(V2TIMManager.getInstance().getLoginUser())) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("ip_name", "");
                            maps.put("ip_agent", bean.nickname);
                            AnalysysAgent.track(mContext, "Agent", maps);
                            Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                            intent.putExtra("chatId", bean.username);
                            intent.putExtra("companyUserId", bean.companyUserId + "");
                            intent.putExtra("title", title);
                            mContext.startActivity(intent);
                        } else {
                            // On a response with code 0, the signature is saved as the IM token
                            // and used to log the IM SDK in under the stored username. The
                            // homepage opens only from onSuccess, so nothing opens if either step
                            // fails.
                            AjaxCallback<BaseResponse> ajaxCallback = new AjaxCallback<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse response, int id) {
                                    // A null response or a nonzero code ends here with a short
                                    // message to the user.
                                    if (response != null && response.code == 0) {
                                        if (response.code == 0) {


                                            SharedPreferenceHelper.setIMToken(AppManager.getInstance(), response.userSig);
                                            // onError only logs and shows the busy message,
                                            // leaving the user on this list to tap again.
                                            TUILogin.login(AppManager.getInstance(), IM_SDK_APP_ID, SharedPreferenceHelper.getUsername(AppManager.getInstance()), response.userSig, new TUICallback() {
                                                @Override
                                                public void onError(int errorCode, String errorMessage) {
                                                    Log.e("userSign", "userSign" + errorMessage);
                                                    ToastUtil.showToast(mContext, "Busy now, try again soon.");

                                                }

                                                @Override
                                                public void onSuccess() {
                                                    Log.e("userSign", "userSign=成功");
                                                    Map<String, Object> maps = new HashMap<>();
                                                    maps.put("ip_name", "");
                                                    maps.put("ip_agent", bean.nickname);
                                                    AnalysysAgent.track(mContext, "Agent", maps);
                                                    Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                                                    intent.putExtra("chatId", bean.username);
                                                    intent.putExtra("companyUserId", bean.companyUserId + "");
                                                    intent.putExtra("title", title);
                                                    mContext.startActivity(intent);
                                                }
                                            });
                                        }
                                    } else {
                                        ToastUtil.showToast(mContext, "Busy now, try again soon.");
                                    }
                                }
                            };
                            // The signature request is a POST with the session token in the token
                            // header; its result arrives in ajaxCallback above.
                            OkHttpUtils
                                    .post()
                                    .url(USER_SIGN_URL)
                                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                    .build()
                                    .execute(ajaxCallback);
                        }
                    } else {
                        // Confirming the prompt calls AppManager's exit with true; cancelling only
                        // closes it.
                        loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {


                            @Override
                            public void onConfirm() {
                                AppManager.getInstance().exit("", true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        loginDialog.show();

                    }
                }
            });

            // The sell tap follows the same three paths as the avatar tap, but it opens
            // SellCardActivity with the card's details.
            viewHolder.tv_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("QueryCardNewListAdapter", "curRate" + bean.curRate);

                    if (token != null && !token.equals("")) {
                        // The Agent event is tracked before the IM check, so it is recorded once
                        // per tap even when the signature fetch or the IM login fails afterwards.
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("ip_name", "");
                        maps.put("ip_agent", bean.nickname);
                        AnalysysAgent.track(mContext, "Agent", maps);

                        if (StringUtils.isNotBlank(V2TIMManager.getInstance().getLoginUser())) {
                            Intent intent = new Intent(mContext, SellCardActivity.class);
                            intent.putExtra("nickname", bean.nickname);
                            intent.putExtra("username", bean.username);
                            intent.putExtra("orderNum", bean.orderNum + "");
                            intent.putExtra("headImg", bean.headImg);
                            // curRate is sent as a double parsed again from the bean's string.
                            // orderNum, policyId, companyUserId, transactions and description go
                            // as strings, so a null among them arrives as the text "null".
                            intent.putExtra("curRate", Double.parseDouble(bean.curRate));
                            intent.putExtra("cardType", bean.cardType);
                            intent.putExtra("cType", bean.cType);
                            intent.putExtra("policyId", bean.policyId + "");
                            intent.putExtra("companyUserId", bean.companyUserId + "");
                            intent.putExtra("currency", currency);
                            intent.putExtra("title", title);
                            intent.putExtra("transactions", bean.transactions + "");
                            intent.putExtra("description", bean.description + "");
                            intent.putExtra("stepFlag", bean.stepFlag);
                            intent.putExtra("step", bean.step);
                            intent.putExtra("cardHeight", bean.cardHeight);
                            intent.putExtra("icon", bean.icon);

                            intent.putExtra("bind", bean.bind);

                            mContext.startActivity(intent);
                        } else {
                            // These are the same signature and IM login steps as in the avatar
                            // handler. On success the intent is built with the same extras as the
                            // direct path above, so a new extra must be added in both places.
                            AjaxCallback<BaseResponse> ajaxCallback = new AjaxCallback<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse response, int id) {
                                    if (response != null && response.code == 0) {
                                        if (response.code == 0) {


                                            SharedPreferenceHelper.setIMToken(AppManager.getInstance(), response.userSig);
                                            TUILogin.login(AppManager.getInstance(), IM_SDK_APP_ID, SharedPreferenceHelper.getUsername(AppManager.getInstance()), response.userSig, new TUICallback() {
                                                @Override
                                                public void onError(int errorCode, String errorMessage) {
                                                    Log.e("userSign", "userSign" + errorMessage);
                                                    ToastUtil.showToast(mContext, "Busy now, try again soon.");

                                                }

                                                @Override
                                                public void onSuccess() {
                                                    Log.e("userSign", "userSign=成功");
                                                    Intent intent = new Intent(mContext, SellCardActivity.class);
                                                    intent.putExtra("nickname", bean.nickname);
                                                    intent.putExtra("username", bean.username);
                                                    intent.putExtra("orderNum", bean.orderNum + "");
                                                    intent.putExtra("headImg", bean.headImg);
                                                    intent.putExtra("curRate", Double.parseDouble(bean.curRate));
                                                    intent.putExtra("cardType", bean.cardType);
                                                    intent.putExtra("cType", bean.cType);
                                                    intent.putExtra("policyId", bean.policyId + "");
                                                    intent.putExtra("companyUserId", bean.companyUserId + "");
                                                    intent.putExtra("currency", currency);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("transactions", bean.transactions + "");
                                                    intent.putExtra("description", bean.description + "");
                                                    intent.putExtra("stepFlag", bean.stepFlag);
                                                    intent.putExtra("step", bean.step);
                                                    intent.putExtra("cardHeight", bean.cardHeight);
                                                    intent.putExtra("icon", bean.icon);

                                                    intent.putExtra("bind", bean.bind);

                                                    mContext.startActivity(intent);

                                                }
                                            });
                                        }
                                    } else {
                                        ToastUtil.showToast(mContext, "Busy now, try again soon.");
                                    }
                                }
                            };
                            OkHttpUtils
                                    .post()
                                    .url(USER_SIGN_URL)
                                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                    .build()
                                    .execute(ajaxCallback);
                        }

                    } else {
                        // This is the same login prompt as for the avatar tap, and it is kept in
                        // loginDialog.
                        loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {


                            @Override
                            public void onConfirm() {
                                AppManager.getInstance().exit("", true);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        loginDialog.show();

                    }

                }
            });

        }


    }

    /**
     * Trims trailing zeros after a decimal point and then a dangling point: "0.90950" gives
     * "0.9095", "12.500" gives "12.5" and "3.000" gives "3". Text with no point, or with a point
     * at index 0 such as ".50", is returned unchanged, and a null argument throws.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // The reluctant 0+? still has to reach the end of the string, so it removes the whole
            // run of trailing zeros, not just one.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * A null list counts as empty, so no row is bound.
     */
    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Looks up each child view once when the row is inflated, so binding reuses these references
     * instead of searching the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_sell;
        ImageView head_iv;
        TextView tv_ts;
        TextView tv_cc;
        TextView tv_huil;
        TextView tv_type;
        LinearLayoutCompat ll_card_bj;
        ImageView iv_goldservice;
        ImageView iv_zaixian22;
        RelativeLayout rl_home_sell_card;
        LabelsView labels;
        TextView tv_card_name;
        TextView tv_currency;
        RelativeLayout rl_coup;
        LinearLayout ll_login;
        LinearLayout ll_vip;
        ImageView iv_vip;
        TextView tv_vip;
        TextView tv_vip_cc;
        ImageView iv_coup;
        TextView tv_coup;
        TextView tv_coup_cc;
        TextView tv_next;


        MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_sell = (TextView) view.findViewById(R.id.tv_sell);
            head_iv = (ImageView) view.findViewById(R.id.head_iv);
            tv_ts = (TextView) view.findViewById(R.id.tv_ts);
            tv_cc = (TextView) view.findViewById(R.id.tv_cc);
            tv_huil = (TextView) view.findViewById(R.id.tv_huil);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            ll_card_bj = (LinearLayoutCompat) view.findViewById(R.id.ll_card_bj);
            iv_goldservice = (ImageView) view.findViewById(R.id.iv_goldservice);
            iv_zaixian22 = (ImageView) view.findViewById(R.id.iv_zaixian22);
            rl_home_sell_card = (RelativeLayout) view.findViewById(R.id.rl_home_sell_card);
            labels = (LabelsView) view.findViewById(R.id.labels);
            tv_card_name = (TextView) view.findViewById(R.id.tv_card_name);
            tv_currency = (TextView) view.findViewById(R.id.tv_currency);
            rl_coup = (RelativeLayout) view.findViewById(R.id.rl_coup);
            ll_login = (LinearLayout) view.findViewById(R.id.ll_login);
            ll_vip = (LinearLayout) view.findViewById(R.id.ll_vip);
            iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
            tv_vip = (TextView) view.findViewById(R.id.tv_vip);
            tv_vip_cc = (TextView) view.findViewById(R.id.tv_vip_cc);
            iv_coup = (ImageView) view.findViewById(R.id.iv_coup);
            tv_coup = (TextView) view.findViewById(R.id.tv_coup);
            tv_coup_cc = (TextView) view.findViewById(R.id.tv_coup_cc);
            tv_next = (TextView) view.findViewById(R.id.tv_next);
        }
    }
}
