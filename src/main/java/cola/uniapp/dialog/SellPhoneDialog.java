/*
 * Collects a phone number together with a dialing prefix and returns them joined as one string.
 * The prefix label opens a drop-down popup whose three entries set the shared p_status field and a
 * matching length filter on the input. The accept handler later reads that same p_status to pick
 * its length rule, then hides the keyboard and passes prefix plus digits to onConfirm. Reject
 * hides the keyboard and reports onCancel, while the close icon only dismisses.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class SellPhoneDialog extends Dialog {

    private String des;
    /**
     * Starts at "234" so a number can be accepted without ever opening the prefix popup. Only the
     * listener built in showPop changes it.
     */
    private String p_status = "234";
    private TextView tv_phone_v;

    public DialogCallback mCallback;
    Context context;
    /**
     * Holds the popup most recently built by showPop. It is set back to null once closePopupWindow
     * dismisses a showing popup.
     */
    private PopupWindow pop;
    private EditText et_phone;

    public SellPhoneDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.context = context;
        this.des = des;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_layout);
        setCompanyInviteView(this, des, mCallback);
    }

    private void setCompanyInviteView(Dialog mDialog, String str, DialogCallback callback) {

        et_phone = findViewById(R.id.et_phone);

        tv_phone_v = findViewById(R.id.tv_phone_v);

        ImageView close_iv = findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView mRejclick = findViewById(R.id.reject_tv);
        tv_phone_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
        mRejclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the callback so it does not stay up after the
                // dialog is gone. peekDecorView supplies the window token without forcing the
                // decor view to be created.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                View view = getWindow().peekDecorView();
                if (v != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                //拒绝
                callback.onCancel();
                mDialog.dismiss();
            }
        });
        TextView mAcceptbtn = findViewById(R.id.accept_tv);
        mAcceptbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field is checked first so it gets its own message instead of a length
                // message.
                if (et_phone.getText().toString().equals("")) {
                    ToastUtil.showToast(context,"Please enter your telephone");
                    return;
                }

                // For "234" only a minimum of 10 is checked; any other prefix needs exactly 9. The
                // upper bound comes from the length filter set in showPop, and this class sets
                // none until a prefix is picked.
                if (StringUtils.equals( p_status,"234")) {
                    if (et_phone.getText().toString().length() < 10) {
                        ToastUtil.showToast(context,"Enter 10-digit phone number");
                        return;
                    }
                } else {
                    if (et_phone.getText().toString().length() != 9) {
                        ToastUtil.showToast(context,"Enter 9-digit phone number");
                        return;
                    }

                }

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                View view = getWindow().peekDecorView();
                if (v != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The prefix is prepended without a plus sign. For example, p_status "234" with
                // input "8012345678" yields "2348012345678".
                callback.onConfirm(p_status + et_phone.getText().toString());
                mDialog.dismiss();
            }
        });
    }


    /**
     * Builds the prefix chooser from layout_phone_bottom and anchors it below tv_phone_v. Each
     * call creates a new PopupWindow and overwrites pop.
     */
    private void showPop() {
        final View v = View.inflate(context, R.layout.layout_phone_bottom, null);

        TextView tv_jn = v.findViewById(R.id.tv_jn);

        TextView tv_nn = v.findViewById(R.id.tv_nn);

        TextView tv_kny = v.findViewById(R.id.tv_kny);

        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable, together with outside-touchable and focusable, lets a
        // tap outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Keeps the dialog window fully opaque both while the popup is shown and again after it
        // closes.
        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
        lp2.alpha = 1f;                //设置本身透明度
        getWindow().setAttributes(lp2);
        // This fixed 600-pixel width replaces the MATCH_PARENT width given to the constructor.
        pop.setWidth(600);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;                //设置本身透明度
                getWindow().setAttributes(lp2);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAsDropDown(tv_phone_v);
        pop.setClippingEnabled(true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry pairs a prefix with a maximum length: tv_jn gives "233" and 9, tv_nn
                // gives "234" and 10, and tv_kny gives "254" and 9. Replacing the filter array
                // drops the earlier limit, so switching from "234" to "233" lowers it from 10 to
                // 9.
                int id = v.getId();
                if (id == R.id.tv_jn) {
                    p_status = "233";
                    InputFilter[] filters = {new InputFilter.LengthFilter(9)};
                    et_phone.setFilters(filters);
                } else if (id == R.id.tv_nn) {
                    p_status = "234";
                    InputFilter[] filters1 = {new InputFilter.LengthFilter(10)};
                    et_phone.setFilters(filters1);
                } else if (id == R.id.tv_kny) {
                    p_status = "254";
                    InputFilter[] filters2 = {new InputFilter.LengthFilter(9)};
                    et_phone.setFilters(filters2);
                }

                // The label shows the prefix with a plus sign, such as "+254", while p_status
                // itself is kept without one.
                tv_phone_v.setText("+" + p_status);
                closePopupWindow();
            }
        };
        tv_jn.setOnClickListener(listener);

        tv_nn.setOnClickListener(listener);

        tv_kny.setOnClickListener(listener);
    }


    //关闭
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    public interface DialogCallback {
        void onCancel();

        void onConfirm(String s);
    }


}
