/*
 * Fills a RecyclerView of coupon rows from a list of GetCouponsItem, with one inflated
 * item_get_coupsss layout per row held by MyViewHolder. loadData swaps in the list together with a
 * flag and a mode, then refreshes every row. onBindViewHolder turns each item's type, welfare,
 * limitTimestamp, usingDown and expiry fields into texts and visibilities, using subZeroAndDot to
 * trim numbers and getTv to pad clock parts. Taps on a row's two buttons go to the
 * OnItemClickListener set through setOnItemClickListener, and one of them also passes the mode
 * from loadData. The scratch fields mDay to mSecond are shared by every bind, and a list of
 * TimerReference entries can be started by position or cancelled all at once.
 */
package cola.uniapp.ui.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.GetCouponsItem;

import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GetCoupsssListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mItemClickListener;
    private BaseActivity mContext;
    private List<GetCouponsItem> mBeans = new ArrayList<>();
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Timers read by startTimer and cancelled and emptied by cancelTimers.
     */
    private final List<TimerReference> timers = new ArrayList<>();
    private HashMap<Integer, CountDownTimer> countDownTimers;
    private HashMap<Integer, CountDownTimer> countDownTimers1;
    private long countDownInterval;
    public boolean c = false;
    /**
     * Mode stored by loadData and handed to onItemAClick as clickMode on every ll_a_only tap.
     */
    public int pp;

    public GetCoupsssListAdapter(BaseActivity context) {
        this.mContext = context;
        countDownTimers = new HashMap<>();
        countDownTimers1 = new HashMap<>();
        countDownInterval = 1000;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * only after another notify. It records the flag and mode, then rebinds every row.
     */
    public void loadData(List<GetCouponsItem> beans, boolean flag, int mode) {
        Log.e("GetCouponsItem", "GetCouponsItem" + beans.size());
        this.mBeans = beans;
        c = flag;
        pp = mode;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_get_coupsss, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GetCouponsItem bean = mBeans.get(position);
        final MyViewHolder vh = (MyViewHolder) holder;
        if (bean != null) {
            Log.e("GetCouponsItem", "onBindViewHolder" + position);

            // Type "1" is a cash voucher: the trimmed welfare plus "cc" goes in one view, so
            // "10.50" shows as "10.5cc", and the second number view is hidden.
            if (StringUtils.equals(bean.type, "1")) {
                vh.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
                vh.tv_Voucher.setText("Cash Voucher");
                vh.tv_couponName.setText(subZeroAndDot(bean.welfare) + "cc");
                vh.tv_couponName1.setVisibility(View.GONE);
            } else {
                vh.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
                vh.tv_Voucher.setText("Voucher");

                // Any other type is a percentage: the trimmed welfare is split at the dot so the
                // whole part and the fraction can sit in separate views.
                List<CodeBean> codeBeans = new ArrayList<>();
                String[] str = subZeroAndDot(bean.welfare).split("\\.");
                for (int i = 0; i < str.length; i++) {
                    CodeBean moneyBean = new CodeBean();
                    moneyBean.name = str[i];
                    codeBeans.add(moneyBean);
                }
                // Two parts show as a whole number and a fraction: "2.50" becomes "2.5", then
                // ["2","5"], then "+2" and ".5%". One part, as in "3.00" becoming "3", shows as
                // "+3" with a bare "%". Both paths make tv_couponName1 visible again, because a
                // recycled type "1" row may have hidden it.
                if (codeBeans.size() > 1) {
                    vh.tv_couponName1.setVisibility(View.VISIBLE);
                    vh.tv_couponName.setText("+" + codeBeans.get(0).name);
                    vh.tv_couponName1.setText("." + subZeroAndDot(codeBeans.get(1).name) + "%");
                } else {
                    vh.tv_couponName.setText("+" + subZeroAndDot(bean.welfare + ""));
                    vh.tv_couponName1.setText("%");
                    vh.tv_couponName1.setVisibility(View.VISIBLE);
                }
            }
            vh.tv_Additional.setText(bean.couponName);
            // The multiplier badge appears only for counts above one, so 3 shows "X3" while 0 or 1
            // hides it.
            if (bean.releaseNum > 1) {
                vh.ll_releaseNum.setVisibility(View.VISIBLE);
                vh.tv_releaseNum.setText("X" + bean.releaseNum);
            } else {
                vh.ll_releaseNum.setVisibility(View.GONE);
            }

            // A positive limitTimestamp shows the ll_t_left block; zero or below hides it.
            if (bean.limitTimestamp > 0) {
                // The applicability texts and the time-left breakdown are written only when remark
                // is not the empty string.
                if (!StringUtils.equals(bean.remark, "")) {
                    // The exact remark "1.Unrestricted." leaves tv_Applicable empty; any other
                    // remark is shown in it.
                    if (bean.remark.equals("1.Unrestricted.")) {
                        vh.tv_Unrestricted.setText("Applicable only");
                        vh.tv_Applicable.setText("");
                        vh.iv_jiant.setVisibility(View.VISIBLE);
                    } else {
                        vh.tv_Unrestricted.setText("Applicable only");
                        vh.tv_Applicable.setText(bean.remark);
                        vh.iv_jiant.setVisibility(View.VISIBLE);
                    }

                    long currentTime = System.currentTimeMillis();
                    // Splits the millisecond amount into days, hours, minutes and seconds. For
                    // example, 90061000 ms is 90061 s, which gives 1 day with 3661 s left, then 1
                    // hour with 61 s left, then 1 minute and 1 second, shown as "1", "01", "01",
                    // "01".
                    long seconds = bean.limitTimestamp / 1000;
                    mDay = seconds / (24 * 3600);
                    long hour = seconds % (24 * 3600);
                    mHour = hour / 3600;
                    long minute = hour % 3600;
                    mMin = minute / 60;
                    mSecond = minute % 60;

                    vh.mDays_Tv.setText("" + mDay);
                    vh.mHours_Tv.setText(getTv(mHour));
                    vh.mMinutes_Tv.setText(getTv(mMin));
                    vh.mSeconds_Tv.setText(getTv(mSecond));
                }
                // all decides whether tv_Applicable is visible and which arrow image iv_jiant
                // shows.
                if (bean.all) {
                    vh.tv_Applicable.setVisibility(View.VISIBLE);
                    vh.iv_jiant.setImageResource(R.drawable.ic_yhj_bj_xxjt_u);
                } else {
                    vh.tv_Applicable.setVisibility(View.GONE);
                    vh.iv_jiant.setImageResource(R.drawable.ic_yhj_bj_xxj);
                }
                vh.ll_t_left.setVisibility(View.VISIBLE);
            } else {
                vh.ll_t_left.setVisibility(View.GONE);
            }

            // A positive usingDown switches the row to countdown mode. It shows the second
            // breakdown and hides the use button, ll_a_only and ll_t_left. This overrides the
            // ll_t_left visibility set above, so this block must stay after it. When usingDown is
            // not positive, ll_t_left shows again only for a positive limitTimestamp.
            if (bean.usingDown > 0) {
                // Same breakdown as for limitTimestamp, written to the second set of clock views.
                long seconds = bean.usingDown / 1000;
                mDay = seconds / (24 * 3600);
                long hour = seconds % (24 * 3600);
                mHour = hour / 3600;
                long minute = hour % 3600;
                mMin = minute / 60;
                mSecond = minute % 60;
                vh.mDays_Tv1.setText("" + mDay);
                vh.mHours_Tv1.setText(getTv(mHour));
                vh.mMinutes_Tv1.setText(getTv(mMin));
                vh.mSeconds_Tv1.setText(getTv(mSecond));

                vh.rl_count.setVisibility(View.VISIBLE);
                vh.tv_use_now.setVisibility(View.GONE);

                vh.ll_a_only.setVisibility(View.GONE);
                vh.ll_t_left.setVisibility(View.GONE);
            } else {
                vh.rl_count.setVisibility(View.GONE);
                vh.tv_use_now.setVisibility(View.VISIBLE);

                vh.ll_a_only.setVisibility(View.VISIBLE);
                vh.ll_t_left.setVisibility(bean.limitTimestamp > 0 ? View.VISIBLE : View.GONE);
            }

            // A non-blank expiration string wins. Otherwise expireTime is formatted as a
            // yyyy.MM.dd date in the device's default time zone, and a value of zero or below
            // leaves just "Valid Until:".
            if (StringUtils.isBlank(bean.expiration)) {
                String time = "";
                if (bean.expireTime > 0) {
                    Date d = new Date(bean.expireTime);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                    time = simpleDateFormat.format(d);
                }
                vh.tv_time.setText("Valid Until:" + time);
            } else {
                vh.tv_time.setText("Validity: " + bean.expiration);
            }

            // Both listeners capture the position at bind time and call mItemClickListener, so
            // setOnItemClickListener has to run before a row is tapped. ll_a_only also passes the
            // mode stored by loadData.
            vh.ll_a_only.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemAClick(position, pp);
                }
            });

            vh.tv_use_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position, view);
                }
            });
        }
    }

    /**
     * Scratch values shared by every bind. onBindViewHolder overwrites each one before reading it,
     * so these starting numbers are never displayed.
     */
    private long mDay = 23;
    private long mHour = 11;
    private long mMin = 56;
    private long mSecond = 32;

    /**
     * Starts the timer stored at the given index of timers; a null entry at that index is skipped.
     */
    private void startTimer(int position) {
        TimerReference rhodAsh = timers.get(position);
        if (rhodAsh == null) return ; //not initialized

        rhodAsh.timer.start();
    }

    /**
     * Looks up every child view once per inflated row so that later binds can reuse them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_use_now;
        TextView tv_Voucher;
        TextView tv_couponName;
        TextView tv_couponName1;
        TextView tv_ccc;
        TextView tv_Additional;
        TextView tv_time;
        TextView tv_releaseNum;
        LinearLayout ll_releaseNum;
        LinearLayout ll_a_only;
        LinearLayout ll_a_only1;
        RelativeLayout rl_count;
        RelativeLayout rl_Applicable;
        RelativeLayout rl_Applicable1;
        TextView tv_Applicable;
        TextView tv_Unrestricted;
        TextView tv_Applicable1;
        TextView tv_Unrestricted1;
        ImageView iv_jiant;
        ImageView iv_jiant1;
        LinearLayout ll_t_left;
        CountDownTimer countDownTimer;

        TextView mDays_Tv;
        TextView mHours_Tv;
        TextView mMinutes_Tv;
        TextView mSeconds_Tv;
        TextView mDays_Tv1;
        TextView mHours_Tv1;
        TextView mMinutes_Tv1;
        TextView mSeconds_Tv1;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_use_now = itemView.findViewById(R.id.tv_use_now);
            tv_Voucher = itemView.findViewById(R.id.tv_Voucher);
            tv_couponName = itemView.findViewById(R.id.tv_couponName);
            tv_couponName1 = itemView.findViewById(R.id.tv_couponName1);
            tv_ccc = itemView.findViewById(R.id.tv_ccc);
            tv_Additional = itemView.findViewById(R.id.tv_Additional);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_releaseNum = itemView.findViewById(R.id.tv_releaseNum);
            ll_releaseNum = itemView.findViewById(R.id.ll_releaseNum);
            ll_a_only = itemView.findViewById(R.id.ll_a_only);
            ll_a_only1 = itemView.findViewById(R.id.ll_a_only1);
            rl_count = itemView.findViewById(R.id.rl_count);
            rl_Applicable = itemView.findViewById(R.id.rl_Applicable);
            rl_Applicable1 = itemView.findViewById(R.id.rl_Applicable1);
            tv_Applicable = itemView.findViewById(R.id.tv_Applicable);
            tv_Unrestricted = itemView.findViewById(R.id.tv_Unrestricted);
            tv_Applicable1 = itemView.findViewById(R.id.tv_Applicable1);
            tv_Unrestricted1 = itemView.findViewById(R.id.tv_Unrestricted1);
            iv_jiant = itemView.findViewById(R.id.iv_jiant);
            iv_jiant1 = itemView.findViewById(R.id.iv_jiant1);
            ll_t_left = itemView.findViewById(R.id.ll_t_left);

            mDays_Tv = itemView.findViewById(R.id.days_tv);
            mHours_Tv = itemView.findViewById(R.id.hours_tv);
            mMinutes_Tv = itemView.findViewById(R.id.minutes_tv);
            mSeconds_Tv = itemView.findViewById(R.id.seconds_tv);

            mDays_Tv1 = itemView.findViewById(R.id.days_tv1);
            mHours_Tv1 = itemView.findViewById(R.id.hours_tv1);
            mMinutes_Tv1 = itemView.findViewById(R.id.minutes_tv1);
            mSeconds_Tv1 = itemView.findViewById(R.id.seconds_tv1);

        }
    }

    /**
     * Stops each tracked timer and then empties the list.
     */
    public void cancelTimers() {
        for (TimerReference ref : timers) {
            ref.timer.cancel();
        }
        timers.clear();
    }

    /**
     * Pairs a countdown timer with the row position it belongs to.
     */
    private static class TimerReference {
        private CountDownTimer timer;
        private int position;

        TimerReference(CountDownTimer timer, int position) {
            this.timer = timer;
            this.position = position;
        }
    }

    /**
     * Pads a clock part to two digits: 7 gives "07" and 12 gives "12".
     */
    private String getTv(long cc) {
        if (cc >= 10) {
            return "" + cc;
        }
        return "0" + cc;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mBeans != null ? mBeans.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * onItemAClick receives the tapped row and the mode from loadData; onItemClick receives the
     * row and the tapped view.
     */
    public interface OnItemClickListener {
        void onItemAClick(int position, int clickMode);

        void onItemClick(int position, View view);
    }

    /**
     * Drops trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. So "12.50" becomes "12.5" and "12.00" becomes "12", while "100" and ".50" come
     * back unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
