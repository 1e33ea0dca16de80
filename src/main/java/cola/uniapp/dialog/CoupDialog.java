/*
 * Full-screen dialog with two image buttons: close_iv dismisses it, while close_jl only calls the
 * callback's onConfirm and leaves closing to the caller.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cola.uniapp.R;

public class CoupDialog extends Dialog {
    private String des;
    private Context mContext;

    public CoupDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        mContext = context;
        mCallback = callback;
    }

    public interface DialogCallback {
        void onConfirm();

        void onCancel(int CC);
    }

    public DialogCallback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coup_layout);
        // Sizes the window to the default display's width and height in pixels so the layout
        // covers the whole screen.
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        //获得对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = d.getHeight();


        //设置对话框的宽高为屏幕的宽高
        getWindow().setAttributes(p);
        setCompanyInviteView(CoupDialog.this, des);
    }

    private void setCompanyInviteView(final Dialog mDialog, String des) {
        ImageView close_iv = this.findViewById(R.id.close_iv);
        ImageView close_jl = this.findViewById(R.id.close_jl);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        close_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; no dismiss listener is set here, so onCancel is not called by
                // this dialog.
                mCallback.onConfirm();
            }
        });
    }
}
