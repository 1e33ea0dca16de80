/*
 * Shows a confirmation dialog with an optional message and buttons relabelled Cancel and Confirm,
 * and reports the choice through DialogCallback. setCancelable(false) leaves the two buttons and
 * the close icon as the only ways out. Only the two buttons notify the callback.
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

public class InvitationDialog extends Dialog {

    private String des;
    public InvitationDialog.DialogCallback mCallback;

    public InvitationDialog(Context context, String des, InvitationDialog.DialogCallback mCallback) {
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
        setContentView(R.layout.dialog_login_layout);
        setCompanyInviteView(this, des, mCallback);
    }

    private void setCompanyInviteView(Dialog mDialog, String des, InvitationDialog.DialogCallback mCallback) {
        TextView desTv = findViewById(R.id.des_tv);
        // A null or empty des leaves the text the layout already holds.
        if (!TextUtils.isEmpty(des)) {
            desTv.setText(des);
        }
        // Back presses no longer close the dialog.
        mDialog.setCancelable(false);
        ImageView closeIv = findViewById(R.id.close_iv);
        // The close icon dismisses without calling either callback method.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView rejectTv = findViewById(R.id.reject_tv);
        rejectTv.setText("Cancel");
        rejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing, and
                // mCallback must be non-null.
                mCallback.onCancel();
                mDialog.dismiss();
            }
        });

        TextView acceptTv = findViewById(R.id.accept_tv);
        acceptTv.setText("Confirm");
        acceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onConfirm();
                mDialog.dismiss();
            }
        });
    }
}
