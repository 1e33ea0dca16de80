/*
 * Full-screen reward dialog that shows the des value followed by "CC". It closes when close_jl is
 * tapped or when timeHandler receives message 1, and each close reports onCancel(0). A static
 * helper decodes an SVGA animation from the app's assets and plays it on a given SVGAImageView.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cola.uniapp.R;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GiftCCDialog extends Dialog {
    SVGAImageView mGifSv;
    private String des;
    private Context mContext;
    SVGAParser parser;
    private TextView tv_cc;

    public GiftCCDialog(Context context, String des, DialogCallback callback) {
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
        setContentView(R.layout.dialog_giftcc_layout);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        //获得对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the window to the default display's pixel width and height so the layout covers
        // the screen.
        p.width = d.getWidth();
        p.height = d.getHeight();

        getWindow().setAttributes(p);    //设置生效
        setCompanyInviteView(GiftCCDialog.this, des);
    }

    ImageView close_iv;
    ImageView close_jl;

    private void setCompanyInviteView(final Dialog mDialog, String des) {
        mGifSv = (SVGAImageView) this.findViewById(R.id.gif_sv);
        close_jl = this.findViewById(R.id.close_jl);
        tv_cc = this.findViewById(R.id.tv_cc);
        // Appends the literal suffix, e.g. des "50" shows "50CC".
        tv_cc.setText(des + "CC");
        close_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Every dismissal, whether from the button or the handler, passes a fixed 0 to onCancel;
        // onConfirm is never called here.
        mDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mCallback.onCancel(0);
            }
        });
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * dialog. A message whose what is 1 dismisses the dialog, and other codes are ignored.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismiss();
            }
        }
    };

    /**
     * 加载本地动画
     */
    public static void startLocalAnim(Context context, SVGAImageView svgaImageView, String inputKey, String name) {
        //1. 获取SVGA的解析类

        //2. 使用解析类 解析 相关动画代码即可

        try {
            // Opens the asset by a path relative to the assets folder; a missing file throws
            // IOException, which is printed, and no animation starts.
            InputStream inputStream = context.getAssets().open(name);

            SVGAParser mSVGAParser = new SVGAParser(context);
            // The stream and inputKey go to decodeFromInputStream. When decoding completes, the
            // result is wrapped in an SVGADrawable and played; a decoding error does nothing.
            mSVGAParser.decodeFromInputStream(inputStream, inputKey, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // A null view skips display, though the asset is still opened and decoded.
                    if (svgaImageView != null) {
                        //动画效果
                        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setImageDrawable(svgaDrawable);
                        svgaImageView.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            }, true, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            }, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
