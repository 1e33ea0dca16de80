/*
 * Renders coupon groups as rows of item_get_coupons, and onBindViewHolder chooses one of three
 * looks for each GetCouponsBean. The last row always shows only the tv_time_no line. Other rows
 * with a positive downTime show a day, hour, minute and second countdown together with a summary
 * of their first coupon item. The remaining rows list all their items through a nested
 * GetCoupsssListAdapter, whose taps come back here with the outer row index added and go on to the
 * caller's OnItemClickListener. The claim button forwards a tap only when canGet is "Y".
 */
package cola.uniapp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.GetCouponsBean;
import cola.uniapp.bean.GetCouponsItem;
import cola.uniapp.utils.ToastUtil;

import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GetCouponsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private List<GetCouponsBean> mBeans = new ArrayList<>();
    /**
     * Points at the nested adapter built for the list-style row bound most recently; each such
     * bind replaces it.
     */
    private GetCoupsssListAdapter mAdapter;

    /**
     * Shared buffer that is cleared and refilled from a row's items before being handed to the
     * nested adapter.
     */
    private List<GetCouponsItem> mFocusBeans = new ArrayList<>();

    public GetCouponsListAdapter(BaseActivity context) {
        this.mContext = context;
    }

    private String Coupons;

    /**
     * beans is kept by reference, not copied, and a null list shows no rows; Coupons is stored
     * next to it.
     */
    public void loadData(List<GetCouponsBean> beans, String Coupons) {
        mBeans = beans;
        this.Coupons = Coupons;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_get_coupons, parent, false);
        return new GetCouponsListAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetCouponsBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // The last index always takes this layout whatever the bean's fields hold, so a list
            // with one entry shows only this row.
            if (mBeans.size() - 1 == position) {
                myViewHolder.ll_yes.setVisibility(View.GONE);
                myViewHolder.ll_no.setVisibility(View.GONE);
                myViewHolder.tv_time.setVisibility(View.GONE);
                myViewHolder.tv_time_no.setVisibility(View.VISIBLE);
                myViewHolder.iv_sta.setImageResource(R.mipmap.ic_get_coup_yh);
            } else {
                myViewHolder.tv_time_no.setVisibility(View.GONE);
                myViewHolder.tv_time.setVisibility(View.VISIBLE);
                myViewHolder.ll_time.setVisibility(View.VISIBLE);
                String time = "";
                // groupDate is read as epoch milliseconds; zero or less leaves the time blank.
                if (bean.groupDate > 0) {
                    Date date = new Date(bean.groupDate);
                    time = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
                }
                myViewHolder.tv_time.setText(time);
                if (StringUtils.equals(bean.go, "N")) {
                    myViewHolder.tv_click.setText("Click To Claim");
                } else {
                    myViewHolder.tv_click.setText("Click To Claim");
                }
                // The button background shows whether the coupon can be claimed; the tap handler
                // further down checks the same canGet flag.
                if (StringUtils.equals(bean.canGet, "Y")) {
                    myViewHolder.tv_click.setBackgroundResource(R.drawable.shape_login);
                } else {
                    myViewHolder.tv_click.setBackgroundResource(R.drawable.shape_login_b1);
                }

                // A positive downTime, read as milliseconds, selects the countdown layout: the
                // ll_yes list is hidden and only the first item is summarised.
                if (bean.downTime > 0) {
                    //计算时间
                    long totalSeconds = (bean.downTime / 1000);
                    // Splits the whole seconds into days, hours, minutes and seconds: 90061000 ms
                    // is 90061 s, which gives 1 day with 3661 s left, then 1 hour, 1 minute and 1
                    // second, shown as 1, 01, 01, 01.
                    mDay = totalSeconds / (24 * 3600);
                    long leftSeconds = totalSeconds % (24 * 3600);
                    mHour = leftSeconds / 3600;
                    leftSeconds %= 3600;
                    mMin = leftSeconds / 60;
                    mSecond = leftSeconds % 60;

                    //处理初始数据
                    myViewHolder.mDays_Tv.setText(mDay + "");
                    myViewHolder.mHours_Tv.setText(getTv(mHour));
                    myViewHolder.mMinutes_Tv.setText(getTv(mMin));
                    myViewHolder.mSeconds_Tv.setText(getTv(mSecond));
                    myViewHolder.ll_yes.setVisibility(View.GONE);
                    myViewHolder.ll_no.setVisibility(View.VISIBLE);
                    myViewHolder.tv_click.setVisibility(View.VISIBLE);
                    myViewHolder.iv_sta.setImageResource(R.mipmap.ic_get_coup_yh);

                    if (bean.item != null && bean.item.size() > 0) {
                        // Type "1" is shown as a cash voucher whose amount is followed by "cc";
                        // any other type is shown as a percentage voucher.
                        if (StringUtils.equals(bean.item.get(0).type, "1")) {
                            myViewHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
                            myViewHolder.tv_Voucher.setText("Cash Voucher");
                            myViewHolder.tv_couponName.setText(subZeroAndDot(bean.item.get(0).welfare) + "cc");
                            myViewHolder.tv_couponName1.setVisibility(View.GONE);
                        } else {
                            myViewHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
                            myViewHolder.tv_Voucher.setText("Voucher");
                            List<CodeBean> codeBeans = new ArrayList<>();
                            // The percentage is split at the decimal point so the fractional part
                            // can go in its own view: "5.50" trims to "5.5" and shows "+5" then
                            // ".5%", while "3.00" trims to "3" and shows "+3" then "%".
                            String[] split = subZeroAndDot(bean.item.get(0).welfare).split("\\.");
                            for (int i = 0; i < split.length; i++) {
                                CodeBean d = new CodeBean();
                                d.name = split[i];
                                codeBeans.add(d);
                            }
                            if (codeBeans.size() > 1) {
                                myViewHolder.tv_couponName1.setVisibility(View.VISIBLE);
                                myViewHolder.tv_couponName.setText("+" + codeBeans.get(0).name);
                                myViewHolder.tv_couponName1.setText("." + subZeroAndDot(codeBeans.get(1).name) + "%");
                            } else {
                                myViewHolder.tv_couponName.setText("+" + subZeroAndDot(bean.item.get(0).welfare + ""));
                                myViewHolder.tv_couponName1.setText("%");
                                myViewHolder.tv_couponName1.setVisibility(View.VISIBLE);
                            }
                        }

                        myViewHolder.tv_Additional.setText(bean.item.get(0).couponName);
                        String time1 = "";
                        // expireTime is read as epoch milliseconds; zero or less prints the label
                        // with no date after it.
                        if (bean.item.get(0).expireTime > 0) {
                            Date date = new Date(bean.item.get(0).expireTime);
                            time1 = new SimpleDateFormat("yyyy.MM.dd").format(date);
                        }
                        myViewHolder.tv_time11.setText("Valid Until:" + time1);
                    }

                } else {
                    // Without a countdown, a row that has items shows the full item list, and a
                    // row with no items hides all three sections.
                    if (bean.item != null && bean.item.size() > 0) {
                        myViewHolder.ll_yes.setVisibility(View.VISIBLE);
                        myViewHolder.ll_no.setVisibility(View.GONE);
                        // Here the status image follows canGet, while the countdown layout and the
                        // last-row layout always use ic_get_coup_yh.
                        if (StringUtils.equals(bean.canGet, "Y")) {

                            myViewHolder.iv_sta.setImageResource(R.mipmap.ic_get_coup_yy);
                        } else {
                            myViewHolder.iv_sta.setImageResource(R.mipmap.ic_get_coup_yh);
                        }

                        // The claim button is hidden only when go is "N" and there is exactly one
                        // item; every other case shows it.
                        if (StringUtils.equals(bean.go, "N")) {
                            if (bean.item.size() == 1) {
                                myViewHolder.tv_click.setVisibility(View.GONE);
                            } else {
                                myViewHolder.tv_click.setVisibility(View.VISIBLE);
                            }
                        } else {
                            myViewHolder.tv_click.setVisibility(View.VISIBLE);

                        }
                        mAdapter = new GetCoupsssListAdapter(mContext);
                        myViewHolder.rl_get_cou.setAdapter(mAdapter);
                        mFocusBeans.clear();
                        // Copies this row's items into the shared buffer, then passes the buffer
                        // to the new nested adapter along with the outer row index.
                        mFocusBeans.addAll(mBeans.get(position).item);
                        mAdapter.loadData(mFocusBeans, false, position);
                        mAdapter.setOnItemClickListener(new GetCoupsssListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position1, View v) {
                                // position is the outer row, and position1 is the item inside it.
                                mItemClickListener.onItemLClick(position, position1, v);
                            }

                            @Override
                            public void onItemAClick(int position1, int position2) {
                                Log.e("onItemAClick", "onItemAClick" + position2 + position1);
                                // Puts the outer row index in front of the two indices that the
                                // nested adapter reports.
                                mItemClickListener.onItemALClick(position, position1, position2);
                            }
                        });
                    } else {
                        myViewHolder.ll_yes.setVisibility(View.GONE);
                        myViewHolder.ll_no.setVisibility(View.GONE);
                        myViewHolder.ll_time.setVisibility(View.GONE);
                    }

                }
            }
            // Set on every row, the last one included; bean and position are captured when the row
            // is bound.
            myViewHolder.tv_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only "Y" forwards the tap; null or any other value shows a toast instead.
                    if (StringUtils.equals(bean.canGet, "Y")) {
                        mItemClickListener.onItemClick(position, v);
                    } else {
                        ToastUtil.showToast(mContext, "No coupons to claim now");
                    }
                }
            });


        }
    }


    /**
     * These fields hold the split countdown of the row most recently bound with a positive
     * downTime. Each countdown bind writes all four before showing them, so these starting values
     * never reach the screen.
     */
    private long mDay = 23; // 天
    private long mHour = 11; // 时
    private long mMin = 56; // 分钟
    private long mSecond = 32;// 秒

    /**
     * Pads values below 10 with a leading zero: 7 gives "07" and 12 gives "12".
     */
    private String getTv(long data) {
        String dataStr = "";
        if (data >= 10) {
            dataStr = data + "";
        } else {
            dataStr = "0" + data;
        }

        return dataStr;
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_time_no;
        LinearLayout ll_yes;
        LinearLayout ll_no;
        LinearLayout ll_time;
        RecyclerView rl_get_cou;

        ImageView iv_sta;
        TextView tv_click;
        TextView tv_couponName;
        TextView tv_couponName1;
        TextView tv_Voucher;
        TextView tv_Additional;
        TextView tv_time11;
        TextView tv_Unrestricted;
        // 倒计时
        TextView mDays_Tv, mHours_Tv, mMinutes_Tv, mSeconds_Tv;

        MyViewHolder(View inflate) {
            super(inflate);
            tv_time = inflate.findViewById(R.id.tv_time);
            tv_time_no = inflate.findViewById(R.id.tv_time_no);
            ll_yes = inflate.findViewById(R.id.ll_yes);
            ll_no = inflate.findViewById(R.id.ll_no);
            ll_time = inflate.findViewById(R.id.ll_time);
            rl_get_cou = inflate.findViewById(R.id.rl_get_cou);
            iv_sta = inflate.findViewById(R.id.iv_sta);
            tv_click = inflate.findViewById(R.id.tv_click);
            tv_couponName = inflate.findViewById(R.id.tv_couponName);
            tv_couponName1 = inflate.findViewById(R.id.tv_couponName1);
            tv_Voucher = inflate.findViewById(R.id.tv_Voucher);
            tv_Additional = inflate.findViewById(R.id.tv_Additional);
            tv_time11 = inflate.findViewById(R.id.tv_time22);
            tv_Unrestricted = inflate.findViewById(R.id.tv_Unrestricted);
            mDays_Tv = inflate.findViewById(R.id.days_tv);
            mHours_Tv = inflate.findViewById(R.id.hours_tv);
            mMinutes_Tv = inflate.findViewById(R.id.minutes_tv);
            mSeconds_Tv = inflate.findViewById(R.id.seconds_tv);


            // The nested item list scrolls vertically, with one item per line.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(inflate.getContext());
            rl_get_cou.setLayoutManager(linearLayoutManager);
        }
    }

    private GetCouponsListAdapter.OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        /**
         * 点击一级
         *
         * @param position
         * @param v
         */
        void onItemClick(int position, View v);

        /**
         * 点击二级
         *
         * @param position
         * @param lposition
         * @param v
         */
        void onItemLClick(int position, int lposition, View v);

        /**
         * 点击返利信息
         *
         * @param position
         * @param lposition
         * @param Aposition
         */
        void onItemALClick(int position, int lposition, int Aposition);
    }

    public void setOnItemClickListener(GetCouponsListAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Trims the trailing zeros after a decimal point and then a point left at the end: "12.50"
     * gives "12.5" and "3.00" gives "3". "100" stays "100", because the trim runs only when a
     * point appears after the first character. s must not be null.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
