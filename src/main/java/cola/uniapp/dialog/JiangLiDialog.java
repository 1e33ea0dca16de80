/*
 * Shows a full-screen dialog with two actions. The close icon only dismisses it. The other image
 * records an analytics event, opens LuckyDrawActivity and then dismisses. onCreate sizes the
 * window to the display before wiring the views.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cola.uniapp.R;
import cola.uniapp.ui.activity.LuckyDrawActivity;

import com.analysys.AnalysysAgent;

public class JiangLiDialog extends Dialog {
    private Context mContext;
    private String des;

    public JiangLiDialog(Context mContext, String des) {
        super(mContext, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.mContext = mContext;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Dialog布局
        setContentView(R.layout.dialog_jiangli_layout);

        //获取Dialog布局文件根节点，设置Dialog填满屏幕
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // The window is resized after setContentView to the display's full width and height in
        // pixels. This replaces whatever size the dialog style would give it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        layoutParams.height = display.getHeight();
        getWindow().setAttributes(layoutParams);


        setCompanyInviteView(this, des);

    }


    private void setCompanyInviteView(Dialog mDialog, String des) {
        ImageView closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Tracks the event, starts LuckyDrawActivity from mContext, then dismisses. No callback is
        // involved.
        ImageView close_jl = findViewById(R.id.close_jl);
        close_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysysAgent.track(mContext, "my page carousel");
                Intent intent = new Intent(mContext, LuckyDrawActivity.class);
                mContext.startActivity(intent);
                mDialog.dismiss();
            }
        });


    }
}
