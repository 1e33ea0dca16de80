/*
 * Shows a chat message whose text is a JSON image description as a rounded, center-cropped picture
 * that opens a full-screen viewer when tapped. The constructor looks up the image view once. Each
 * bind parses the text into the bean field, loads its url through Glide, and wires the tap to
 * start ImgActivity with that url. The bubble background and message-area padding are reset on
 * every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomIMGMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImgBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;

public class CustomIMGMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomIMGMessageHolder.class.getSimpleName();

    private TextView linkView;
    private ImageView iv_img;

    /**
     * Holds the image parsed at the latest matching bind. It is replaced only when the message is
     * a CustomIMGMessageBean, and the click listener reads it when tapped.
     */
    private ImgBean bean;
    RecyclerView rl_qa;
    public CustomIMGMessageHolder(View itemView) {
        super(itemView);
        iv_img=itemView.findViewById(R.id.iv_img);
    }

    @Override
    public int getVariableLayout() {
        // Supplies the variable part of the message layout, which must contain the iv_img view the
        // constructor looks up.
        return R.layout.custom_img;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof com.tencent.qcloud.tuikit.tuichat.bean.message.CustomIMGMessageBean) {
            String imgData = ((com.tencent.qcloud.tuikit.tuichat.bean.message.CustomIMGMessageBean) msg).getText();
            String userID=msg.getUserId();
            Gson gson=new Gson();
            Log.e("TUIMessageBean","getUserID"+userID);
            // The default welcome text carries no JSON payload
            if (imgData.equals("欢迎加入腾讯云IM大家庭！")){
                bean = new ImgBean();
            }else {
                // Gson throws JsonSyntaxException on malformed JSON; such text falls back to an
                // empty bean.
                try {
                    bean=gson.fromJson(imgData,ImgBean.class);
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "invalid image message json", e);
                    bean = new ImgBean();
                }
            }
        }
    // The transforms run in order: CenterCrop first fills the view, then GlideRoundTransform(5)
    // rounds the corners of the cropped result.
    Glide.with(itemView.getContext()).load(bean.url).transform(new CenterCrop(), new GlideRoundTransform(5)).into(iv_img);
    // The listener reads the bean field at tap time rather than capturing the url, so a recycled
    // holder opens the image from its most recent bind.
    iv_img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(itemView.getContext(), ImgActivity.class);
            // The url travels under the "img" extra key, and ImgActivity has to read that same
            // key.
            intent.putExtra("img",bean.url);
            itemView.getContext().startActivity(intent);
        }
    });
        // Sent and received messages both get a transparent bubble, so the rounded image is the
        // only visible frame.
        if (!msg.isSelf()) {
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(itemView.getContext(), R.color.transparent));
        } else {
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(itemView.getContext(), R.color.transparent));
        }
        // Horizontal padding comes from the quote-line width dimension and vertical padding from
        // the message-area dimension. It is applied as relative padding, so start and end follow
        // the layout direction.
        int mLrPadding = itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_minimalist_message_quato_line_width);
        int systemMessagePadding =itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_message_area_padding_top_bottom);
        msgArea.setPaddingRelative(mLrPadding,  systemMessagePadding,mLrPadding, systemMessagePadding);
    }
}
