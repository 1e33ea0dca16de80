/*
 * Shows a full-screen prize dialog. The image comes from the IndexBean's prize_pic, loaded with
 * Glide, and the name comes from the separate prize_name argument. Tapping close_1 dismisses the
 * dialog and then calls DialogCallback.onConfirm.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.bean.IndexBean;

import com.bumptech.glide.Glide;

public class LuckyDialog extends Dialog {
    private IndexBean indexBean;
    private Context mContext;
    private String prize_name;
    public DialogCallback mCallback;


    public LuckyDialog(Context mContext, IndexBean indexBean, String prize_name, DialogCallback mCallback) {
        super(mContext, R.style.DialogStyle_Dark_Background);
        this.indexBean = indexBean;
        this.prize_name = prize_name;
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
        setContentView(R.layout.dialog_lucky_layout);

        //获取Dialog布局文件根节点，设置Dialog填满屏幕
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        layoutParams.height = display.getHeight();
        this.getWindow().setAttributes(layoutParams);

        setCompanyInviteView(this, indexBean);

    }


    private void setCompanyInviteView(Dialog mDialog, IndexBean des) {
        ImageView close_jl = findViewById(R.id.close_jl);
        ImageView close_1 = findViewById(R.id.close_1);
        TextView tv_name = findViewById(R.id.tv_name);
        // The image loads only when a context was given. Glide.with throws
        // IllegalArgumentException when it cannot start a load for the context, such as a
        // destroyed activity. Catching it lets the dialog open without the picture.
        if (mContext!=null){
            try{
                // close_jl is the view that receives the prize picture.
                Glide.with(mContext).load(des.prize_pic).into(close_jl);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }

        }
        tv_name.setText(prize_name);
        close_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before onConfirm; mCallback must be non-null.
                mDialog.dismiss();
                mCallback.onConfirm();
            }
        });

    }
}
