/*
 * Shows a non-cancelable coupon list whose artwork and confirm action depend on the coupon flag. A
 * flag of 1 uses the "foregroundnum" images, and its confirm button opens CouponActivity. A flag
 * of 0 uses the "overduenum" images, and its confirm button just closes the dialog. The background
 * is picked by the number of PopForeBean entries, and a CouponsTlListAdapter built with the same
 * flag binds the list. Every way of closing ends in the dismiss listener, which passes the flag
 * back through DialogCallback.onCancel.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.PopForeBean;
import cola.uniapp.ui.activity.CouponActivity;
import cola.uniapp.ui.adapter.CouponsTlListAdapter;
import cola.uniapp.utils.ScreenUtils;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends Dialog {
    private List<PopForeBean> popForeBeans = new ArrayList<>();
    String[] imgs;

    /**
     * Typed as BaseActivity; it is handed to the adapter and used to start CouponActivity.
     */
    private BaseActivity mContext;
    /**
     * Picks the artwork set and confirm behaviour. Only 1 and 0 have images, and any other value
     * sets no artwork and makes the confirm button just dismiss.
     */
    private int coupon;

    public CouponDialog(BaseActivity context, List<PopForeBean> popForeBeans, int
            coupon, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.popForeBeans = popForeBeans;
        mContext = context;
        this.coupon = coupon;
        mCallback = callback;
    }

    public interface DialogCallback {
        void onConfirm();

        void onCancel(int coupon);
    }

    public DialogCallback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("CouponDialog", "screenHeight: " + ScreenUtils.getScreenHeight(mContext));
        setContentView(R.layout.dialog_coupon_layout);

        setCompanyInviteView(CouponDialog.this);
    }

    ScrollView sl_cou;
    private CouponsTlListAdapter mAdapter;

    private void setCompanyInviteView(final Dialog mDialog) {
        ImageView iv_close = this.findViewById(R.id.iv_close);
        // With cancelable off, back presses and outside touches don't close the dialog; only the
        // taps wired below or an external dismiss do.
        mDialog.setCancelable(false);
        ImageView iv_ok = this.findViewById(R.id.iv_ok);
        LinearLayout ll_Announcement = (LinearLayout) this.findViewById(R.id.ll_Announcement);
        RecyclerView rl_cou = findViewById(R.id.rl_cou);
        sl_cou = findViewById(R.id.sl_cou);
        Log.e("PopCountBean", popForeBeans.toString());
        // Backgrounds exist for 1, 2 and 3-or-more items, so an empty list keeps the layout's
        // default. Example: 5 coupons with flag 1 get ic_foregroundnum_the and a capped list
        // height.
        if (coupon == 1) {
            if (popForeBeans.size() == 1) {
                ll_Announcement.setBackgroundResource(R.mipmap.ic_foregroundnum_one);
            } else if (popForeBeans.size() == 2) {
                ll_Announcement.setBackgroundResource(R.mipmap.ic_foregroundnum_two);
            } else if (popForeBeans.size() > 2) {
                ll_Announcement.setBackgroundResource(R.mipmap.ic_foregroundnum_the);
                // Beyond three items the RecyclerView is fixed at 264dp, converted to pixels, so
                // extra coupons scroll inside it instead of stretching the dialog.
                if (popForeBeans.size() > 3) {
                    ViewGroup.LayoutParams layoutParams = rl_cou.getLayoutParams();
                    layoutParams.height = DensityUtil.dp2px(264);//这里直接使用setLayoutParams+重新设置的宽高
                    rl_cou.setLayoutParams(layoutParams);
                }
            }
            iv_ok.setImageResource(R.mipmap.ic_foregroundnum_ok);
        } else if (coupon == 0) {
            if (popForeBeans.size() == 1) {
                ll_Announcement.setBackgroundResource(R.mipmap.ic_overduenum_one);
            } else if (popForeBeans.size() == 2) {
                ll_Announcement.setBackgroundResource(R.mipmap.ic_overduenum_two);
            } else if (popForeBeans.size() > 2) {
                ll_Announcement.setBackgroundResource(R.mipmap.ic_overduenum_the);
                if (popForeBeans.size() > 3) {
                    ViewGroup.LayoutParams layoutParams = rl_cou.getLayoutParams();
                    layoutParams.height = DensityUtil.dp2px(264);//这里直接使用setLayoutParams+重新设置的宽高
                    rl_cou.setLayoutParams(layoutParams);
                }
            }
            iv_ok.setImageResource(R.mipmap.ic_overduenum_ok);
        }
        // The adapter gets the same coupon flag, and loadData fills it from popForeBeans after it
        // is attached.
        rl_cou.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponsTlListAdapter(mContext, coupon);
        rl_cou.setAdapter(mAdapter);
        mAdapter.loadData(popForeBeans);
        // Tapping any coupon row closes the dialog, which in turn fires onCancel.
        mAdapter.setOnItemClickListener(
                new CouponsTlListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        mDialog.dismiss();
                    }
                });
        // Tapping the panel itself also closes the dialog.
        ll_Announcement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CouponDialog", "iv_close");
                mDialog.dismiss();
            }
        });
        // With flag 1 the confirm button opens CouponActivity and leaves the dialog open; any
        // other flag dismisses it.
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coupon == 1) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    mContext.startActivity(intent);
                } else {
                    mDialog.dismiss();
                }
            }
        });
        // Fires on every close path above and hands the flag to onCancel, so mCallback must be
        // non-null.
        mDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("CouponDialog", coupon + "");
                mCallback.onCancel(coupon);
            }
        });

    }
}
