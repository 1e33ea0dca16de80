/*
 * Renders a won coupon from a LuckyCouponBean in a full-screen dialog. A cash voucher (type "1")
 * shows its amount in cc. Any other type shows a percent split into whole and fraction parts
 * across two text views. The name and expiry date are filled for both kinds. The close icon just
 * dismisses, while ll_sign dismisses and then calls onConfirm. subZeroAndDot trims trailing
 * decimal zeros from each number before display.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.bean.LuckyCouponBean;

import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LuckyCouponDialog extends Dialog {
    private Context mContext;
    private LuckyCouponBean bean;
    public DialogCallback mCallback;
    /**
     * View references filled in setCompanyInviteView, valid only after onCreate has set the
     * layout.
     */
    private TextView tv_Voucher;
    private TextView tv_couponName;
    private TextView tv_couponName1;
    private TextView tv_ccc;
    private TextView tv_Additional;
    private TextView tv_time;
    private ImageView close_1;
    private LinearLayout ll_sign;

    public LuckyCouponDialog(Context mContext, LuckyCouponBean bean, DialogCallback mCallback) {
        super(mContext, R.style.DialogStyle_Dark_Background);
        this.bean = bean;
        this.mContext = mContext;
        this.mCallback = mCallback;
    }


    public interface DialogCallback {

        void onCancel(int position);

        void onConfirm();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Dialog布局
        setContentView(R.layout.dialog_lucky_coupon_layout);

        //获取Dialog布局文件根节点，设置Dialog填满屏幕
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        layoutParams.height = display.getHeight();
        this.getWindow().setAttributes(layoutParams);

        setCompanyInviteView(this, bean);

    }


    private void setCompanyInviteView(Dialog mDialog, LuckyCouponBean mbean) {
        tv_Voucher = findViewById(R.id.tv_Voucher);
        tv_couponName = findViewById(R.id.tv_couponName);
        tv_couponName1 = findViewById(R.id.tv_couponName1);
        tv_ccc = findViewById(R.id.tv_ccc);
        tv_Additional = findViewById(R.id.tv_Additional);
        tv_time = findViewById(R.id.tv_time);
        close_1 = findViewById(R.id.close_1);
        ll_sign = findViewById(R.id.ll_sign);
        //1 现金券
        boolean equals = StringUtils.equals(mbean.type, "1");
        if (equals) {
            tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
            tv_Voucher.setText("Cash Voucher");
            // For a cash voucher, amount must be non-null because subZeroAndDot dereferences it.
            // For example, "5.00" shows as "5cc".
            tv_couponName.setText(subZeroAndDot(mbean.amount) + "cc");
            tv_couponName1.setVisibility(View.GONE);
        } else {
            tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
            tv_Voucher.setText("Voucher");
            List<CodeBean> codeBeanList = new ArrayList<>();
            // A blank or null percent leaves both name views as the layout defines them.
            if (StringUtils.isNotBlank(mbean.percent)) {
                String percent = subZeroAndDot(mbean.percent);
                // Splits the trimmed value at the dot. "12.50" trims to "12.5" and gives ["12",
                // "5"], shown as "+12" and ".5%". "10.00" trims to "10" and gives one piece, so
                // the else branch shows "+10" and "%".
                String[] split = percent.split("\\.");
                for (int i = 0; i < split.length; i++) {
                    CodeBean bean1 = new CodeBean();
                    bean1.name = split[i];
                    codeBeanList.add(bean1);
                }
                if (codeBeanList.size() > 1) {
                    tv_couponName1.setVisibility(View.VISIBLE);
                    tv_couponName.setText("+" + codeBeanList.get(0).name);
                    tv_couponName1.setText("." + subZeroAndDot(codeBeanList.get(1).name) + "%");
                } else {
                    tv_couponName.setText("+" + subZeroAndDot("" + mbean.percent));
                    tv_couponName1.setText("%");
                    tv_couponName1.setVisibility(View.VISIBLE);
                }
            }
        }
        tv_Additional.setText(mbean.couponName);

        String time = "";
        // expireTime is in epoch milliseconds and is formatted in the default time zone. Zero or
        // below leaves the label as "Valid Until:" with no date.
        if (mbean.expireTime > 0) {
            Date date = new Date(mbean.expireTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            time = simpleDateFormat.format(date);
        }

        tv_time.setText("Valid Until:" + time);
        close_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallback.onConfirm();
            }
        });

    }

    /**
     * Only strings with a dot after the first character are trimmed: first all trailing zeros go,
     * then a trailing dot. So "12.500" gives "12.5" and "3.0" gives "3". "100" has no dot and
     * stays "100". ".50" has its dot at index 0 and comes back unchanged. A null s throws
     * NullPointerException.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }
}
