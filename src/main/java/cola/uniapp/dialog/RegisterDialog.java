/*
 * Presents the register layout as a forced decision. The reject label calls onCancel and the
 * accept label calls onConfirm, and each then dismisses the dialog. Since the dialog cannot be
 * canceled, the user must pick one of the two.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cola.uniapp.R;

public class RegisterDialog extends Dialog {

    private String des;
    public DialogCallback mCallback;

    public RegisterDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_layout);
        setCompanyInviteView(this, des, mCallback);
    }

    private void setCompanyInviteView(Dialog mDialog, String str, DialogCallback callback) {
        // Disabling cancelation stops the back key and outside touches from closing the dialog
        // silently, which would leave the caller with neither callback.
        mDialog.setCancelable(false);
        TextView mRejclick = findViewById(R.id.reject_tv);
        mRejclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝
                callback.onCancel();
                mDialog.dismiss();
            }
        });
        TextView mAcceptbtn = findViewById(R.id.accept_tv);
        mAcceptbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接受
                callback.onConfirm();
                mDialog.dismiss();
            }
        });
    }

    public interface DialogCallback {
        void onCancel();

        void onConfirm();
    }


}
