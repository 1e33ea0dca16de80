/*
 * Shows a dark-styled confirmation dialog whose close icon, cancel and confirm buttons are wired
 * in onCreate. Cancel and confirm call the DialogCallback and then dismiss. The close icon
 * dismisses without any callback.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cola.uniapp.R;

/**
 * Asks the user to confirm the deletion (注销) of the account, named by its username.
 */
public class ZhuXiaoDialog extends Dialog {

    /**
     * Username placed in the question; when it is null or empty, the layout's own text stays.
     */
    private String des;
    public  DialogCallback mCallback;

    public ZhuXiaoDialog(Context context, String des, DialogCallback mCallback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.mCallback = mCallback;
    }

    public interface DialogCallback {

        void onCancel();

        void onConfirm();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Dialog布局
        setContentView(R.layout.dialog_zhuxiao_layout);
        // The views are looked up here because they exist only after setContentView above.
        setCompanyInviteView(this, des, mCallback);
    }


    private void setCompanyInviteView(Dialog mDialog, String des, DialogCallback mCallback) {
        TextView desTv = findViewById(R.id.des_tv);
        if (!TextUtils.isEmpty(des)) {
            desTv.setText("Are you sure you want to delete the account " + des + "?");
        }
        ImageView closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView rejectTv = findViewById(R.id.reject_tv);
        rejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback must be non-null, otherwise clicking cancel or confirm throws
                // NullPointerException before the dialog is dismissed.
                mCallback.onCancel();
                mDialog.dismiss();
            }
        });

        TextView acceptTv = findViewById(R.id.accept_tv);
        acceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the dialog is still showing while it runs.
                mCallback.onConfirm();
                mDialog.dismiss();
            }
        });
    }
}
