/*
 * Binds popup coupon beans to item_coupon_tl rows, showing either a cc amount or a percentage
 * split at its dot, along with a single expiry date. The coupon value given to the constructor is
 * fixed for the adapter's life, and for every row it decides whether the Use button and the
 * countdown show. loadData swaps the list and redraws it, and taps on the Use button go to the
 * listener set through setOnItemClickListener.
 */
package cola.uniapp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.PopForeBean;
import cola.uniapp.dialog.SellCcDialog;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CouponsTlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PopForeBean> mBeans = new ArrayList<>();
    /**
     * Row mode: 1 shows the Use button and the countdown, 0 hides both.
     */
    private int coupon;
    private BaseActivity mContext;
    private OnItemClickListener mItemClickListener;

    private SellCcDialog sellCcDialog;
    private OnCommonListener<Boolean> updateListener;
    private int headSize;

    public CouponsTlListAdapter(BaseActivity context, int coupon) {
        mContext = context;
        this.coupon = coupon;
        headSize = DevicesUtil.dp2px(mContext, 40);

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
     * Stores the given list itself; a null list makes getItemCount return zero.
     */
    public void loadData(List<PopForeBean> data) {
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_tl, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position must lie within the list; a null entry skips all binding and leaves the holder
        // as it was.
        final PopForeBean bean = mBeans.get(position);

        final MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean != null) {
            // Logs the whole bean at error level on every bind.
            Log.e("CouponsListBean",bean.toString());
            myHolder.tv_Additional.setText(bean.couponName);
            // type "1" shows the amount in cc; any other type shows a percentage.
            if (StringUtils.equals(bean.type, "1")) {
                myHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
                myHolder.tv_Voucher.setText("Cash Voucher");

                myHolder.tv_couponName.setText(subZeroAndDot(bean.amount + "")+"cc");
                myHolder.tv_couponName1.setVisibility(View.GONE);
            } else {
                myHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
                myHolder.tv_Voucher.setText("Voucher");

                // percent is turned into text, trimmed, then split on the dot: "12.50" becomes
                // "12.5", shown as "+12" and ".5%", while "8.0" becomes "8", shown as "+8" and
                // "%".
                String str = String.valueOf(bean.percent);
                str = subZeroAndDot(str);
                List<CodeBean> nameModes1 = new ArrayList<>();
                String[] split = str.split("\\.");
                for (int i = 0; i < split.length; i++) {
                    CodeBean codeBean = new CodeBean();
                    codeBean.name = split[i];
                    nameModes1.add(codeBean);
                }
                if (nameModes1.size() > 1) {
                    myHolder.tv_couponName1.setVisibility(View.VISIBLE);
                    myHolder.tv_couponName.setText("+" + nameModes1.get(0).name);
                    myHolder.tv_couponName1.setText("." + subZeroAndDot(nameModes1.get(1).name)+"%");
                } else {
                    myHolder.tv_couponName.setText("+" + subZeroAndDot(str));
                    myHolder.tv_couponName1.setText( "%");
                    myHolder.tv_couponName1.setVisibility(View.VISIBLE);
                }
            }


            // Any value other than 1 or 0 changes neither view, leaving what the recycled holder
            // last showed.
            if (coupon == 1) {
                myHolder.tv_now.setVisibility(View.VISIBLE);
                myHolder.tv_expireDay.setVisibility(View.VISIBLE);
                myHolder.tv_expireDay.setText("" + bean.countdown);
            } else if (coupon == 0) {
                myHolder.tv_now.setVisibility(View.GONE);
                myHolder.tv_expireDay.setVisibility(View.GONE);
            }



            // The captured position is passed on; a click before setOnItemClickListener throws
            // NullPointerException.
            myHolder.tv_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position, view);
                }
            });

            String format = "";
            // expireTime is epoch milliseconds in the default time zone; zero or less leaves just
            // "Valid Until: " with no date.
            if (bean.expireTime > 0) {
                Date date = new Date(bean.expireTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                format = sdf.format(date);
            }

            myHolder.tv_time.setText("Valid Until: " + format);

        }
    }
    /**
     * Same trimming as in CouponsListAdapter: zeros and then a dot are cut from the end only when
     * the dot is not the first character, so "5.0" gives "5" and "50" stays "50".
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

    static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_left;

        TextView tv_couponName;
        TextView tv_couponName1;
        TextView tv_save;
        TextView tv_Additional;
        TextView tv_expireDay;
        TextView tv_time;
        TextView tv_Voucher;
        TextView tv_now;


        public MyViewHolder(View itemView) {
            super(itemView);
            rl_left = (RelativeLayout) itemView.findViewById(R.id.rl_left);

            tv_couponName = (TextView) itemView.findViewById(R.id.tv_couponName);
            tv_couponName1 = (TextView) itemView.findViewById(R.id.tv_couponName1);
            tv_save = (TextView) itemView.findViewById(R.id.tv_save);
            tv_Additional = (TextView) itemView.findViewById(R.id.tv_Additional);
            tv_expireDay = (TextView) itemView.findViewById(R.id.tv_expireDay);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_Voucher = (TextView) itemView.findViewById(R.id.tv_Voucher);
            tv_now = (TextView) itemView.findViewById(R.id.tv_now);

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }


}
