/*
 * Binds a list of coupon beans to item_youhuijuan rows in a RecyclerView. For each row it picks an
 * available look or a used or expired stamp, a fixed cc amount or a percentage split into whole
 * and fractional parts, and a validity range built from two epoch-millisecond times. loadData
 * replaces the list and redraws it, and onBindViewHolder reads only the bean and rewrites the
 * views it touches, because holders are recycled. Whether the applicability note is expanded is
 * stored in the bean's all flag and takes effect by redrawing the whole list. The Use button
 * reports its row through the listener set with setOnItemClickListener.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.CouponsListBean;
import cola.uniapp.dialog.SellCcDialog;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CouponsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount is zero before any load; loadData may later make it null, which
     * getItemCount also counts as zero.
     */
    private List<CouponsListBean> mBeans = new ArrayList<>();
    private BaseActivity mContext;
    private OnItemClickListener mItemClickListener;

    private SellCcDialog sellCcDialog;
    private OnCommonListener<Boolean> updateListener;
    /**
     * 40 dp converted to pixels for this device when the adapter is built.
     */
    private int headSize;

    public CouponsListAdapter(BaseActivity context) {
        mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40);

        // Redraws every row when executed with true; a null argument throws on unboxing.
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean isUpdate) {
                if (isUpdate) {
                    notifyDataSetChanged();
                }

            }
        };
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show only after
     * another notify call.
     */
    public void loadData(List<CouponsListBean> data) {
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_youhuijuan, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The bean is fetched before the null check, so position must lie within the list; a null
        // entry returns without changing the recycled views.
        final CouponsListBean bean = mBeans.get(position);

        final MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean == null) return;


        // useType "1" and any unrecognised value show the available layout; "2" and "3" replace it
        // with the used layout, carrying the used or the expired stamp.
        if(StringUtils.equals(bean.useType,"1")){
            myHolder.rl_used.setVisibility(View.GONE);
            myHolder.rl_left.setVisibility(View.VISIBLE);
        }else if(StringUtils.equals(bean.useType,"2")){
            myHolder.rl_used.setVisibility(View.VISIBLE);
            myHolder.rl_left.setVisibility(View.GONE);
            myHolder.iv_used.setImageResource(R.mipmap.ic_used);

        }else if(StringUtils.equals(bean.useType,"3")){
            myHolder.rl_used.setVisibility(View.VISIBLE);
            myHolder.rl_left.setVisibility(View.GONE);
            myHolder.iv_used.setImageResource(R.mipmap.ic_expired);

        }else {
            myHolder.rl_used.setVisibility(View.GONE);
            myHolder.rl_left.setVisibility(View.VISIBLE);
        }
        myHolder.tv_Additional.setText(bean.couponName);
        // type "1" is a cash voucher showing a cc amount; every other type is a percentage
        // voucher.
        if (StringUtils.equals(bean.type,"1")) {
            myHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
            myHolder.tv_Voucher.setText("Cash Voucher");
            myHolder.tv_save.setText("more");
            myHolder.tv_couponName.setText(subZeroAndDot("" + bean.welfare) + "cc");
            myHolder.tv_couponName1.setVisibility(View.GONE);
        } else {
            myHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
            myHolder.tv_Voucher.setText("Voucher");
            myHolder.tv_save.setText("more");
            List<CodeBean> nameModes1 = new ArrayList<>();
            // Trailing zeros are trimmed before splitting on the dot: a welfare of "12.50" becomes
            // "12.5", giving "+12" in the main text and ".5%" beside it.
            String str = subZeroAndDot(bean.welfare);
            String[] split    = str.split("\\.");
            for (int i = 0; i < split.length; i++) {
                CodeBean codeBean = new CodeBean();
                codeBean.name = split[i];
                nameModes1.add(codeBean);
            }
            // When no fractional part is left, as with "10.00" trimmed to "10", the main text gets
            // "+10" and the second view only the percent sign.
            if (nameModes1.size() > 1) {
                myHolder.tv_couponName1.setVisibility(View.VISIBLE);
                myHolder.tv_couponName.setText("+" +nameModes1.get(0).name);
                myHolder.tv_couponName1.setText("." + subZeroAndDot(nameModes1.get(1).name)+"%");
            } else {
                myHolder.tv_couponName.setText("+" +subZeroAndDot(""+bean.welfare));
                myHolder.tv_couponName1.setText( "%");
                myHolder.tv_couponName1.setVisibility(View.VISIBLE);
            }
        }
        // Only available coupons get the Use button.
        if (StringUtils.equals(bean.useType,"1")) {
            myHolder.tv_now.setVisibility(View.VISIBLE);
        } else {
            myHolder.tv_now.setVisibility(View.GONE);
        }
        if (StringUtils.equals(bean.showDay,"1")) {
            myHolder.tv_expireDay.setVisibility(View.VISIBLE);
            myHolder.tv_expireDay.setText("" + bean.expireDay);
        } else {
            myHolder.tv_expireDay.setVisibility(View.GONE);
        }

        // Reset before the remark check because a recycled holder may still carry another coupon's
        // note and arrow.
        myHolder.tv_Applicable.setText("");
        myHolder.iv_jiant.setVisibility(View.GONE);
        if(StringUtils.isNotEmpty(bean.remark)){
            // The exact unrestricted remark keeps the arrow hidden and shows no note; any other
            // non-empty remark fills the note and shows the arrow.
            if (bean.remark.equals("1.Unrestricted.")) {
                myHolder.tv_Unrestricted.setText("Applicable only");
                myHolder.iv_jiant.setVisibility(View.GONE);
            } else {
                myHolder.tv_Unrestricted.setText("Applicable only");
                myHolder.tv_Applicable.setText(bean.remark);
                myHolder.iv_jiant.setVisibility(View.VISIBLE);
            }
        }

        // all is the per-coupon expanded state, kept in the bean so it survives view recycling; it
        // decides the note's visibility and which arrow image is shown.
        if (bean.all) {
            myHolder.tv_Applicable.setVisibility(View.VISIBLE);
            myHolder.iv_jiant.setImageResource(R.drawable.ic_yhj_bj_xxjt_u);
        } else {
            myHolder.tv_Applicable.setVisibility(View.GONE);
            myHolder.iv_jiant.setImageResource(R.drawable.ic_yhj_bj_xxj);
        }

        // position is captured at bind time; the listener must have been set, or the click throws
        // NullPointerException.
        myHolder.tv_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(position, view);
            }
        });
        String format1 = "";
        // Times are epoch milliseconds formatted in the device's default time zone; zero or
        // negative leaves that side empty, so the text becomes "start-", "-end" or just "-".
        if (bean.expireTime > 0) {
            Date date1 = new Date(bean.expireTime);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
            format1 = sdf1.format(date1);
        }
        String format = "";
        if (bean.startTime > 0) {
            Date date = new Date(bean.startTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            format = sdf.format(date);
        }
        myHolder.tv_time.setText(format + "-"+format1);



        // Only available coupons can expand; the flag flips and the whole list is redrawn, which
        // rebinds this row with its new state.
        myHolder.rl_Applicable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.equals(bean.useType,"1")) {
                    if (bean.all) {
                        bean.all = false;
                    } else {
                        bean.all = true;
                    }

                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Removes trailing zeros and then a trailing dot, but only when the dot is not the first
     * character: "3.500" gives "3.5" and "3.00" gives "3", while "100" and ".50" stay unchanged. A
     * null string throws from indexOf.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Looks up each row view once per inflated item so binding does no id searches.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_used;
        RelativeLayout rl_left;
        ImageView iv_used;

        TextView tv_couponName;
        TextView tv_couponName1;
        TextView tv_save;
        TextView tv_Additional;
        TextView tv_expireDay;
        TextView tv_time;
        RelativeLayout rl_Applicable;

        TextView tv_Applicable;
        TextView tv_Unrestricted;
        TextView tv_Voucher;
        TextView tv_now;
        ImageView iv_jiant;



        public MyViewHolder(View itemView) {
            super(itemView);
            rl_used = (RelativeLayout) itemView.findViewById(R.id.rl_used);
            rl_left = (RelativeLayout) itemView.findViewById(R.id.rl_left);
            iv_used = (ImageView) itemView.findViewById(R.id.iv_used);
            iv_jiant = (ImageView) itemView.findViewById(R.id.iv_jiant);
            tv_couponName = (TextView) itemView.findViewById(R.id.tv_couponName);
            tv_couponName1 = (TextView) itemView.findViewById(R.id.tv_couponName1);
            tv_save = (TextView) itemView.findViewById(R.id.tv_save);
            tv_Additional = (TextView) itemView.findViewById(R.id.tv_Additional);
            tv_expireDay = (TextView) itemView.findViewById(R.id.tv_expireDay);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            rl_Applicable = (RelativeLayout) itemView.findViewById(R.id.rl_Applicable);
            tv_Applicable = (TextView) itemView.findViewById(R.id.tv_Applicable);
            tv_Unrestricted = (TextView) itemView.findViewById(R.id.tv_Unrestricted);
            tv_Voucher = (TextView) itemView.findViewById(R.id.tv_Voucher);
            tv_now = (TextView) itemView.findViewById(R.id.tv_now);

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Receives the position captured at bind time and the tapped Use view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }


}
