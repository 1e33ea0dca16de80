/*
 * Fills a full-screen coupon card from a LuckyCouponBean plus an experience value. The bean's type
 * chooses between a cash amount and a percentage display, its name and expiry fill the lower
 * lines, and exp becomes a "+N EXP" label. Numbers are trimmed of trailing zeros by subZeroAndDot
 * before display. A percentage is split at its decimal point so the whole and fractional parts go
 * to two separate text views. Only the close icon gets a listener here, and it dismisses without
 * calling the callback.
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

public class SignCouponDialog extends Dialog {

    private String exp;
    public DialogCallback mCallback;
    private Context mContext;
    private LuckyCouponBean bean;
    private TextView tv_exp, tv_Voucher, tv_couponName, tv_couponName1, tv_ccc, tv_Additional, tv_time;
    private ImageView close_1;
    private LinearLayout ll_sign;

    public SignCouponDialog(Context context, LuckyCouponBean bean, String exp, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.exp = exp;
        this.bean = bean;
        this.mContext = context;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_coupon_layout);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = display.getHeight();
        getWindow().setAttributes(params);
        setCompanyInviteView(this, bean);
    }

    private void setCompanyInviteView(Dialog mDialog, LuckyCouponBean couponBean) {

        tv_exp = findViewById(R.id.tv_exp);
        tv_Voucher = findViewById(R.id.tv_Voucher);
        tv_couponName = findViewById(R.id.tv_couponName);
        tv_couponName1 = findViewById(R.id.tv_couponName1);
        tv_ccc = findViewById(R.id.tv_ccc);
        tv_Additional = findViewById(R.id.tv_Additional);
        tv_time = findViewById(R.id.tv_time);
        close_1 = findViewById(R.id.close_1);
        ll_sign = findViewById(R.id.ll_sign);

        // Type "1" is shown as a cash voucher, so an amount of "50.00" becomes "50cc". Every other
        // type value, including null, takes the percentage branch.
        if (StringUtils.equals(couponBean.type, "1")) {
            tv_Voucher.setBackgroundResource(R.drawable.shape_youhuij);
            tv_Voucher.setText("Cash Voucher");
            tv_couponName.setText(subZeroAndDot(couponBean.amount) + "cc");
            tv_couponName1.setVisibility(View.GONE);
        } else {
            tv_Voucher.setBackgroundResource(R.drawable.shape_youhuijy);
            tv_Voucher.setText("Voucher");

            List<CodeBean> data = new ArrayList<>();
            String n = subZeroAndDot(couponBean.percent);
            // 取出字段
            String[] split = n.split("\\.");
            for (int i = 0; i < split.length; i++) {
                CodeBean codeBean = new CodeBean();
                codeBean.name = split[i];
                data.add(codeBean);
            }

            if (data.size() > 1) {
                tv_couponName1.setVisibility(View.VISIBLE);
                tv_couponName.setText("+" + data.get(0).name);
                tv_couponName1.setText("." + subZeroAndDot(data.get(1).name) + "%");
            } else {
                tv_couponName.setText("+" + subZeroAndDot(couponBean.percent + ""));
                tv_couponName1.setText("%");
                tv_couponName1.setVisibility(View.VISIBLE);
            }

        }

        tv_Additional.setText(couponBean.couponName);
        String time = "";
        // A zero or negative expiry leaves the date empty, so only "Valid Until:" shows. Otherwise
        // the value is read as epoch milliseconds and formatted in the device's default time zone.
        if (couponBean.expireTime > 0) {
            Date date = new Date(couponBean.expireTime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
            time = sdf2.format(date);
        }
        tv_time.setText("Valid Until:" + time);

        close_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_exp.setText("+" + exp + " EXP");
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public interface DialogCallback {
        void onCancel(int position);

        void onConfirm();
    }


}
