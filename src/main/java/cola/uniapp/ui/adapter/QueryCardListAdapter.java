/*
 * Shows a list of QueryCard offers as rows inflated from item_query_card, each with its badges,
 * rates, labels and avatar. The constructor stores a base rate, currency and title, and loadData
 * swaps in the list and a list-wide discount flag before asking for a full rebind.
 * onBindViewHolder fills each row from its bean and attaches avatar and sell click handlers. Each
 * handler checks the stored token: with one, it logs an "Agent" analytics event and opens
 * PersonalHomepageActivity or SellCardActivity with the bean's fields as extras; without one, it
 * shows a LoginDialog.
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.LimitRuleBean;
import cola.uniapp.bean.QueryCard;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.donkingliang.labels.LabelsView;
import com.tencent.qcloud.tuikit.tuichat.ui.PersonalHomepageActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.SellCardActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class QueryCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Multiplied by each card's curRate in onBindViewHolder to give the whole-number amount shown
     * after "₦".
     */
    public double initRate;
    public String currency;
    public String title;
    /**
     * 40dp converted to pixels once in the constructor for the given activity's screen density.
     */
    private int headSize;
    private BaseActivity mContext;
    /**
     * When true, the discount badge shows on every row, whatever each card's cardHeight holds.
     */
    private boolean preferential;
    /**
     * Replaced by a new dialog on each tap made without a token, so it holds the most recent one.
     */
    private LoginDialog loginDialog;
    /**
     * Starts empty so binding works before loadData; loadData then stores the caller's list itself
     * rather than a copy.
     */
    private List<QueryCard> mBeans = new ArrayList<>();
    private OnCommonListener<Boolean> updateListener;

    public QueryCardListAdapter(BaseActivity context, double initRate, String currency, String title) {
        this.mContext = context;
        this.initRate = initRate;
        this.currency = currency;
        this.title = title;
        headSize = DevicesUtil.dp2px(mContext, 40.0F);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean status) {
                // Only a true status triggers a full rebind; false leaves the rows as they are.
                if (status) notifyDataSetChanged();
            }
        };
    }

    /**
     * A null list is allowed: getItemCount then reports zero rows.
     */
    public void loadData(List<QueryCard> datas, boolean preferential) {
        this.preferential = preferential;
        this.mBeans = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_query_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // When the bean is null, nothing below runs, so a recycled row keeps whatever the previous
        // bean put in it.
        QueryCard bean = mBeans.get(position);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        if (bean != null) {
            holder.cv_card.setUseCompatPadding(true);
            holder.cv_card.setPreventCornerOverlap(false);
            // Both branches set visibility, so a recycled row never keeps a badge from an earlier
            // card.
            if ("1".equals(bean.cardHeight) || preferential) {  //是否显示折扣
                holder.iv_preferential.setVisibility(View.VISIBLE);
            } else {
                holder.iv_preferential.setVisibility(View.GONE);
            }
            // A goldService of "1" shows the icon and uses one card background; any other value,
            // null included, hides it and uses the other.
            if (StringUtils.equals(bean.goldService, "1")) {
                holder.iv_goldservice.setVisibility(View.VISIBLE);
                holder.ll_card.setBackgroundResource(R.drawable.shape_card_bg33);
            } else {
                holder.iv_goldservice.setVisibility(View.GONE);
                holder.ll_card.setBackgroundResource(R.drawable.shape_card_bg44);
            }
            // Top-placed cards ("Y") show the nickname in tv_name2 in place of tv_name, and only
            // one of the two is ever visible.
            if (StringUtils.equals(bean.isTop, "Y")) {
                holder.tv_name.setVisibility(View.GONE);
                holder.tv_name2.setVisibility(View.VISIBLE);
                holder.tv_name2.setText(bean.nickname);
            } else {
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.tv_name2.setVisibility(View.GONE);
                holder.tv_name.setText(bean.nickname);
            }
            // StringUtils.equals accepts null, so a missing status falls to the second background.
            if (StringUtils.equals(bean.status, "1")) {
                holder.iv_zaixian22.setBackgroundResource(R.mipmap.ic_card_bj_zx);
            } else {
                holder.iv_zaixian22.setBackgroundResource(R.mipmap.ic_card_bj_ml);
            }

            holder.tv_ts.setText("Trade  " + bean.orderNum);
            // subZeroAndDot trims the rate for display, e.g. curRate "1.500" shows as "1≈1.5CC";
            // curRate must not be null here.
            holder.tv_cc.setText("1≈" + subZeroAndDot(bean.curRate) + "CC");
            // curRate must parse as a decimal number, or parseDouble throws while binding.
            double doubleBeanCc = Double.parseDouble(bean.curRate);
            BigDecimal initRateBig = new BigDecimal(doubleBeanCc * initRate);
            // Rounds to two decimals before the cast truncates, so 876.996 becomes 877.00 and
            // shows 877, where truncating directly would show 876. This local shadows the initRate
            // field.
            double initRate = initRateBig.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            long l = (long) initRate;
            holder.tv_huil.setText("1≈₦" + l);
            // Built from the double's string form, so 2.0 shows as "2.0" and -0.5 as "-0.5".
            holder.tv_ux.setText("" + new BigDecimal("" + bean.floatRate));
            holder.tv_type.setText(bean.cardType);

            // Zero counts as non-negative and gets the gold colour; only a negative float rate
            // gets the red colour and alternate icon.
            if (bean.floatRate < 0D) {
                holder.iv_ux.setImageResource(R.mipmap.id_card_two2);
                holder.tv_ux.setTextColor(0xFFF40757);
            } else {
                holder.iv_ux.setImageResource(R.mipmap.id_card_two);
                holder.tv_ux.setTextColor(0xFFEEB246);
            }
            // 标签展示
            final ArrayList<String> label_list = new ArrayList<>();
            List<LimitRuleBean> limitRuleJson;
            // A null or empty list clears the labels, and of each rule only the name is shown.
            if (bean.limitRuleJson != null) {
                if (bean.limitRuleJson.size() > 0) {
                    limitRuleJson = new ArrayList<>();
                    limitRuleJson = bean.limitRuleJson;
                    for (int i = 0; i < limitRuleJson.size(); i++) {
                        // The copy keeps color and name, but only the name reaches the labels
                        // view.
                        LimitRuleBean limitRuleBean = new LimitRuleBean();
                        limitRuleBean.color = limitRuleJson.get(i).color;
                        limitRuleBean.name = limitRuleJson.get(i).name;
                        label_list.add(limitRuleBean.name);
                    }
                }
            }
            holder.labels.setLabels(label_list);
            try {
                // CenterCrop runs before the rounding transform. An IllegalArgumentException while
                // building the request is only printed, and head_iv keeps its previous image.
                Glide.with(AppManager.getInstance()).load(bean.headImg).transform(new CenterCrop(), new GlideRoundTransform(5)).into(holder.head_iv);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // Read once per bind and captured by both listeners, so a login after binding is seen
            // only once the row is bound again.
            String token = SharedPreferenceHelper.getToken(AppManager.getInstance());
            holder.head_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty token counts as logged out and leads to the login dialog
                    // instead of navigation.
                    if (token != null && !token.equals("")) {
                        Map<String, Object> pageMap = new HashMap<>();
                        pageMap.put("ip_name", "");
                        pageMap.put("ip_agent", bean.nickname);
                        // The event is recorded before the activity starts, with the agent's
                        // nickname and an empty ip_name.
                        AnalysysAgent.track(mContext, "Agent", pageMap);

                        Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                        intent.putExtra("chatId",bean.username);
                        intent.putExtra("companyUserId",bean.companyUserId+"");
                        intent.putExtra("title",title);
                        mContext.startActivity(intent);
                    } else {
                        loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // Confirming hands control to AppManager.exit; cancelling does
                                // nothing here.
                                AppManager.getInstance().exit("",true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        loginDialog.show();
                    }
                }
            });
            holder.tv_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same token rule as the avatar tap.
                    if (token != null && !token.equals("")) {
                        Map<String, Object> pageMap = new HashMap<>();
                        pageMap.put("ip_name", "");
                        pageMap.put("ip_agent", bean.nickname);
                        AnalysysAgent.track(mContext, "Agent", pageMap);

                        Intent intent = new Intent(mContext, SellCardActivity.class);
                        intent.putExtra("nickname", bean.nickname);
                        intent.putExtra("username", bean.username);      //传递im id
                        // orderNum, policyId, companyUserId, transactions and description go out
                        // as String extras via concatenation, while curRate goes as a parsed
                        // double.
                        intent.putExtra("orderNum", "" + bean.orderNum);
                        intent.putExtra("headImg", bean.headImg);   //头像
                        intent.putExtra("curRate", Double.parseDouble(bean.curRate));   // 当前比例
                        intent.putExtra("cardType", bean.cardType);     //卡的类型
                        intent.putExtra("cType", bean.cType);   //业务类型
                        intent.putExtra("policyId", "" + bean.policyId);      //规则id
                        intent.putExtra("companyUserId", "" + bean.companyUserId);      //代理Id
                        intent.putExtra("currency", currency);      //币种
                        intent.putExtra("title", title);      //标题
                        intent.putExtra("transactions", "" + bean.transactions);      //成功的订单数
                        intent.putExtra("description", "" + bean.description);      //规则说明
                        intent.putExtra("stepFlag", bean.stepFlag);
                        intent.putExtra("step", bean.step);     //阶梯规则
                        intent.putExtra("cardHeight", bean.cardHeight);     //是否有活动；
                        intent.putExtra("icon", bean.icon);
                        mContext.startActivity(intent);
                    } else {
                        // Same login-prompt behaviour as the avatar tap.
                        loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                AppManager.getInstance().exit("",true);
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
     * Trims only when a dot appears after the first character: "2.500" becomes "2.5", "3.000"
     * becomes "3." and then "3", while "100" and ".50" pass through unchanged. The anchored
     * pattern removes every trailing zero, and a null argument throws.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public int getItemCount() {
        // A null list, as loadData may store, gives zero rows rather than a NullPointerException.
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Holds each row's child views, so binding does not search the view tree again for every item.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_name2;
        TextView tv_sell;
        ImageView head_iv;
        TextView tv_ts;
        TextView tv_cc;
        ImageView iv_ux;
        TextView tv_ux;
        TextView tv_huil;
        TextView tv_type;
        LinearLayoutCompat ll_card_bj;
        ImageView iv_goldservice;
        TextView tv_zaixian;
        ImageView iv_zaixian22;
        ImageView iv_zaixian;
        ImageView iv_zhid;
        LabelsView labels;
        CardView cv_card;
        LinearLayout ll_card;
        ImageView iv_preferential;

        /**
         * Each view is found once when the row is inflated; a view missing from the layout stays
         * null and fails only when binding uses it.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_name2 = (TextView) itemView.findViewById(R.id.tv_name2);
            tv_sell = (TextView) itemView.findViewById(R.id.tv_sell);
            head_iv = (ImageView) itemView.findViewById(R.id.head_iv);
            tv_ts = (TextView) itemView.findViewById(R.id.tv_ts);
            tv_cc = (TextView) itemView.findViewById(R.id.tv_cc);
            iv_ux = (ImageView) itemView.findViewById(R.id.iv_ux);
            tv_ux = (TextView) itemView.findViewById(R.id.tv_ux);
            tv_huil = (TextView) itemView.findViewById(R.id.tv_huil);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            ll_card_bj = (LinearLayoutCompat) itemView.findViewById(R.id.ll_card_bj);
            iv_goldservice = itemView.findViewById(R.id.iv_goldservice);
            tv_zaixian = (TextView) itemView.findViewById(R.id.tv_zaixian);
            iv_zaixian22 =itemView.findViewById(R.id.iv_zaixian22);
            iv_zaixian = (ImageView) itemView.findViewById(R.id.iv_zaixian);
            iv_zhid = (ImageView) itemView.findViewById(R.id.iv_zhid);
            labels = itemView.findViewById(R.id.labels);
            cv_card = itemView.findViewById(R.id.cv_card);
            ll_card = itemView.findViewById(R.id.ll_card);
            iv_preferential = itemView.findViewById(R.id.iv_preferential);
        }
    }
}
