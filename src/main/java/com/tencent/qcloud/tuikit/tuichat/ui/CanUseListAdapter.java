/*
 * Binds a list of coupon beans to rows with a checkbox, a voucher label, an amount or percentage,
 * a remark and an expiry date. loadData replaces the backing list and redraws everything.
 * onBindViewHolder chooses each row's look from the bean's useType, remark, type, all and
 * expireTime fields. Tapping the applicable area flips bean.all and redraws. Tapping the checkbox
 * reports either the row position or -2 to the click listener, which must be set before the first
 * tap.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.CanUseListBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CanUseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    /**
     * loadData replaces this reference with the caller's list without copying, and a null list
     * shows zero rows.
     */
    private List<CanUseListBean> mBeans=new ArrayList<>();
    private OnCommonListener<Boolean> updateListener;
    private int headSize;

    public CanUseListAdapter(BaseActivity mContext) {
        this.mContext = mContext;
        // Redraws the whole list only when it is given true.
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean b) {
                if (b) {
                    notifyDataSetChanged();
                }
            }
        };
    }


    public void loadData(List<CanUseListBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_can_use, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int posit) {
       // posit is always below getItemCount, so the list lookup stays in range.
       CanUseListBean bean = mBeans.get(posit);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            Log.e("CouponsListBean",bean.toString());
            // The check state is set on every bind because holders are reused, and without it a
            // recycled row would show another coupon's state.
            if (bean.cb) {
                mHolder.cb_cb.setChecked(true);
            } else {
                mHolder.cb_cb.setChecked(false);
            }

            // StringUtils.equals is null-safe, so a null or unknown useType falls through to the
            // last branch and shows rl_left, the same as "1", while "2" and "3" hide it.
            if (StringUtils.equals(bean.useType,"1")){
                mHolder .rl_left.setVisibility(View.VISIBLE);
            }else if (StringUtils.equals(bean.useType,"2")){
                mHolder .rl_left.setVisibility(View.GONE);
            } else if (StringUtils.equals(bean.useType,"3")){
                mHolder .rl_left.setVisibility(View.GONE);
            }else {
                mHolder . rl_left.setVisibility(View.VISIBLE);
            }

            if (!StringUtils.isEmpty(bean.remark)){
                // Only this exact remark text hides the arrow and leaves the remark view empty;
                // any other non-empty remark is shown with the arrow.
                if (bean.remark.equals("1.Unrestricted.")){
                    mHolder.tv_Unrestricted.setText("Applicable only");
                    mHolder.tv_Applicable.setText("");
                    mHolder.iv_jiant.setVisibility(View.GONE);
                }else {
                    mHolder.tv_Unrestricted.setText("Applicable only");
                    mHolder.tv_Applicable.setText(bean.remark);
                    mHolder.iv_jiant.setVisibility(View.VISIBLE);
                }
            }

            mHolder.tv_Additional.setText(bean.couponName);
            // Type "1" shows a fixed amount: an amount of "50.0" becomes "50" and is shown as
            // "50cc", with the fraction view hidden. Any other type is treated as a percentage.
            if (StringUtils.equals(bean.type,"1")){
                mHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
                mHolder.tv_Voucher.setText("Cash Voucher");
                mHolder.tv_save.setText("more");
                mHolder.tv_couponName.setText(subZeroAndDot(bean.amount+"")+"cc");
                mHolder.tv_couponName1.setVisibility(View.GONE);
            }else {
                mHolder.tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
                mHolder.tv_Voucher.setText("Voucher");
                mHolder.tv_save.setText("more");
                mHolder.tv_couponName.setText("+"+subZeroAndDot(bean.percent+"")+"%");

                List<CodeBean> codeBeanList = new ArrayList<>();
                // The percentage is split into an integer part and a fractional part. For example,
                // "12.50" trims to "12.5" and splits into "12" and "5", showing "+12" and ".5%";
                // "10.00" trims to "10", has no dot, and shows "+10" and "%".
                String percent = subZeroAndDot(bean.percent);
                if (percent.contains(".")){
                    // The dot is escaped because split takes a regular expression, in which a bare
                    // "." matches any character.
                    String[] split = percent.split("\\.");
                    for (int i=0;i<split.length;i++){
                        CodeBean codeBean = new CodeBean();
                        codeBean.name=split[i];
                        codeBeanList.add(codeBean);

                    }
                } else {
                    CodeBean codeBean = new CodeBean();
                    codeBean.name=percent;
                    codeBeanList.add(codeBean);
                }

                if (codeBeanList.size()>1){
                    mHolder.tv_couponName1.setVisibility(View.VISIBLE);
                    mHolder.tv_couponName.setText("+"+codeBeanList.get(0).name);
                    mHolder.tv_couponName1.setText("."+subZeroAndDot(codeBeanList.get(1).name)+"%");
                }else {
                    mHolder.tv_couponName.setText("+"+subZeroAndDot(bean.percent+""));
                    mHolder.tv_couponName1.setText("%");
                    mHolder.tv_couponName1.setVisibility(View.VISIBLE);
                }

            }


            // bean.all controls whether the remark text shows, and the rl_Applicable click flips
            // it.
            if (bean.all){
                mHolder.tv_Applicable.setVisibility(View.VISIBLE);
            }else {
                mHolder.tv_Applicable.setVisibility(View.GONE);
            }

            String date="";
            // expireTime is read as milliseconds since the epoch and formatted as year.month.day
            // in the device's time zone; 0 or a negative value leaves the text as "Valid Until: "
            // with nothing after it.
            if (bean.expireTime>0){
                Date date1 = new Date(bean.expireTime);
                date= new SimpleDateFormat("yyyy.MM.dd").format(date1);
            }
            mHolder.tv_time.setText("Valid Until: "+date);
            // Flips the flag on the shared bean and redraws, so the rebind reads the new value and
            // updates the remark's visibility.
            mHolder.rl_Applicable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.all){
                        bean.all=false;
                    }else {
                        bean.all=true;
                    }
                    notifyDataSetChanged();
                }
            });

            mHolder.cb_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean.cb is not changed here. -2 tells the listener the box was unchecked,
                    // and the position tells it the box was checked. If the listener does not
                    // update bean.cb, the next bind resets the box to the old state.
                    if (bean.cb){
                        mHolder.cb_cb.setChecked(false);
                        mItemClickListener .onItemClick(-2,v);
                    }else {
                        mHolder.cb_cb.setChecked(true);
                        mItemClickListener .onItemClick(posit,v);
                    }
                }
            });
        }
    }

    /**
     * Trims trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. For example, "12.500" becomes "12.5" and "10.0" becomes "10", while "100" and
     * ".5" are returned unchanged. A null input throws.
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
        // A null list counts as empty, so RecyclerView never asks to bind a row that does not
        // exist.
        return mBeans != null ? mBeans.size() : 0;
    }



    /**
     * Looks up each row view once when the row is inflated, so binding reuses these references
     * instead of searching again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_left;
        TextView tv_couponName;
        TextView tv_couponName1;
        TextView tv_save;
        TextView tv_Additional;
        TextView tv_expireDay;
        TextView tv_time;
        RelativeLayout rl_Applicable;
        TextView tv_Applicable;

        CheckBox cb_cb;
        TextView tv_Voucher;
        ImageView iv_jiant;
        TextView tv_Unrestricted;


        MyViewHolder(View view) {
            super(view);
            rl_left = view.findViewById(R.id.rl_left);
            tv_couponName = view.findViewById(R.id.tv_couponName);
            tv_couponName1 = view.findViewById(R.id.tv_couponName1);
            tv_save = view.findViewById(R.id.tv_save);
            tv_Additional = view.findViewById(R.id.tv_Additional);
            tv_expireDay = view.findViewById(R.id.tv_expireDay);
            tv_time = view.findViewById(R.id.tv_time);
            rl_Applicable = view.findViewById(R.id.rl_Applicable);
            tv_Applicable = view.findViewById(R.id.tv_Applicable);
            cb_cb = view.findViewById(R.id.cb_cb);
            tv_Voucher = view.findViewById(R.id.tv_Voucher);
            iv_jiant = view.findViewById(R.id.iv_jiant);
            tv_Unrestricted = view.findViewById(R.id.tv_Unrestricted);


        }
    }


    //设置回调接口
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
    /**
     * Set through setOnItemClickListener; it must not be null when a checkbox is tapped, because
     * the click handler calls it without a check.
     */
    private OnItemClickListener mItemClickListener;

    //回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
