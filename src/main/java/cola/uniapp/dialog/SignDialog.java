/*
 * Shows a full-screen reward card that announces des as "+des EXP", so des "20" displays "+20
 * EXP". Tapping the ll_sign area dismisses the dialog and then calls onConfirm. No other control
 * in this class gets a listener, so onCancel is not invoked from here.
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

public class SignDialog extends Dialog {

    private String des;
    public DialogCallback mCallback;
    private Context mContext;

    public SignDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.mContext = context;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_layout);
        // The window is resized to the display's full width and height so the dark style spans the
        // whole screen.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = display.getHeight();
        getWindow().setAttributes(params);
        setCompanyInviteView(this, des);
    }

    private void setCompanyInviteView(Dialog mDialog, String des) {
        LinearLayout ll_sign = findViewById(R.id.ll_sign);
        ImageView close_jl = findViewById(R.id.close_jl);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText("+" + des + " EXP");
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs after dismissal, so the callback sees the dialog already closed.
                mDialog.dismiss();
                mCallback.onConfirm();
            }
        });
    }

    public interface DialogCallback {
        void onCancel(int position);

        void onConfirm();
    }


}
