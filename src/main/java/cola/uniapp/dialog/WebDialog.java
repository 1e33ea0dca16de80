/*
 * Shows the web layout with a text and three exits. The close icon only dismisses, reject calls
 * onCancel, and accept calls onConfirm, each before dismissing. The dialog remains cancelable, so
 * the back key closes it with no callback at all.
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

public class WebDialog extends Dialog {

    private String des;
    public DialogCallback mCallback;

    public WebDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web_layout);
        setCompanyInviteView(this, des, mCallback);
    }

    private void setCompanyInviteView(Dialog mDialog, String str, DialogCallback callback) {
        TextView mTextView = findViewById(R.id.des_tv);
        // The text is always written here: a null or empty des sets des_tv to "" instead of
        // keeping the layout's default text.
        String contente = "";
        if (!TextUtils.isEmpty(str)) {
            contente = str;
        }
        mTextView.setText(contente);

        ImageView close_iv = findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the icon notifies nobody, the same as a back-key dismissal.
                mDialog.dismiss();
            }
        });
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
