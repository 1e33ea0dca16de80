/*
 * Shows a full-screen dialog from the dialog_xx_layout layout. Its only wired control is the
 * ll_sign area, and tapping it closes the dialog and then reports onConfirm to the callback passed
 * to the constructor.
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

public class LuckyXXDialog extends Dialog {

    private String des;
    public DialogCallback mCallback;
    private Context mContext;

    public LuckyXXDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.mContext = context;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xx_layout);
        // The window is stretched to the display's full width and height after the content view is
        // set, so the dark-background style covers the whole screen instead of wrapping the
        // layout.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = display.getHeight();
        getWindow().setAttributes(params);
        setCompanyInviteView(this, des);
    }

    private void setCompanyInviteView(Dialog mDialog, String des) {
        LinearLayout ll_sign = findViewById(R.id.ll_sign);

        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before onConfirm, so the callback runs against a dialog that is
                // already closed.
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
