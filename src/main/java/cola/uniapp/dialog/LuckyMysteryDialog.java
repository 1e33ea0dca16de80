/*
 * Shows the fixed full-screen layout dialog_lucky_shenmi_layout, which takes no data. Tapping
 * ll_sign dismisses it and then calls DialogCallback.onConfirm.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cola.uniapp.R;

public class LuckyMysteryDialog extends Dialog {
    private Context mContext;
    public DialogCallback mCallback;


    public LuckyMysteryDialog(Context mContext, DialogCallback mCallback) {
        super(mContext, R.style.DialogStyle_Dark_Background);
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
        setContentView(R.layout.dialog_lucky_shenmi_layout);

        //获取Dialog布局文件根节点，设置Dialog填满屏幕
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        // The window is sized after setContentView to the display's full pixel dimensions.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        layoutParams.height = display.getHeight();
        this.getWindow().setAttributes(layoutParams);

        setCompanyInviteView(this);

    }


    private void setCompanyInviteView(Dialog mDialog) {
        LinearLayout ll_sign = findViewById(R.id.ll_sign);
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first, then onConfirm; mCallback must be non-null because it is
                // called without a check.
                mDialog.dismiss();
                mCallback.onConfirm();
            }
        });

    }
}
