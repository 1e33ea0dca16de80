/*
 * Shows a full-screen, scrollable version notice and reports one outcome per dismissal. Tapping
 * the accept image reports onConfirm, and any other way the dialog closes reports onCancel. The
 * accept handler and the dismiss listener share the mConfirmed flag to tell those two cases apart.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cola.uniapp.R;

public class VersionDialog extends Dialog {

    private String des;
    public DialogCallback mCallback;
    /**
     * Set only by the accept tap and cleared in the dismiss listener, so a dialog that is shown
     * again starts out unconfirmed.
     */
    private boolean mConfirmed;

    public VersionDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretching the window to the display's width and height lets the dark style fill the
        // screen.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = display.getHeight();
        getWindow().setAttributes(params);
        setContentView(R.layout.dialog_version_layout);
        setCompanyInviteView(this, des, mCallback);
    }

    private void setCompanyInviteView(Dialog mDialog, String str, DialogCallback callback) {

        TextView mTextView = findViewById(R.id.tv_content);
        String contente = "";
        // With null or empty text, the layout's own content stays in tv_content.
        if (!TextUtils.isEmpty(str)) {
            contente = str;
            mTextView.setText(contente);
        }
        // Sets the TextView to make it scroll
        mTextView.setMovementMethod(new ScrollingMovementMethod());

        ImageView mAcceptbtn = findViewById(R.id.iv_version);
        // Accept reports onConfirm, and the dismiss that follows does not report onCancel.
        mAcceptbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接受
                mConfirmed = true;
                callback.onConfirm();
                mDialog.dismiss();
            }
        });

        // onCancel fires on every dismissal other than an accept, including the back key and any
        // dismiss() call from outside.
        mDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reads the field instead of the callback parameter, though both hold the same
                // object given to the constructor.
                if (!mConfirmed) {
                    mCallback.onCancel();
                }
                mConfirmed = false;

            }
        });

    }


    public interface DialogCallback {
        void onCancel();

        void onConfirm();
    }


}
