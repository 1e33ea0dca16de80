/*
 * Shows one announcement from an AnnouncementBean in a dark-styled dialog and picks one of two
 * layouts by whether the bean has a background image. With a background, the full layout loads
 * that image plus an optional title, content text and picture. The card, title and content then
 * open the bean's jump target. Without a background, a simpler layout shows only the bean's
 * picture and a clickable card. Jumps go to an in-app SonicTestActivity page on the shop site or
 * to an external viewer. Every dismissal hands the constructor's Announcement value to
 * DialogCallback.onCancel.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.bean.AnnouncementBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.ui.activity.SonicTestActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;

import org.apache.commons.lang3.StringUtils;

public class AnnouncementDialog extends Dialog {
    private AnnouncementBean bean;
    String[] imgs;

    private Context mContext;
    /**
     * Value supplied by the caller and returned unchanged through onCancel when the dialog is
     * dismissed; nothing else in this class reads it.
     */
    private int Announcement;

    public AnnouncementDialog(Context context, AnnouncementBean bean, int Announcement, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.bean = bean;
        mContext = context;
        this.Announcement = Announcement;
        mCallback = callback;
    }

    /**
     * This dialog only ever invokes onCancel, from its dismiss listeners, so mCallback must be
     * non-null before the dialog can be dismissed.
     */
    public interface DialogCallback {
        void onConfirm();

        void onCancel(int Announcement);
    }

    public DialogCallback mCallback;

    private Uri buildJumpUri(String jumpUrl) {
        Uri uri = Uri.parse(jumpUrl);
        String token = SharedPreferenceHelper.getToken(mContext);
        String shopHost = Uri.parse("https://shop.example").getHost();
        if (!StringUtils.isBlank(token) && "https".equalsIgnoreCase(uri.getScheme())
                && shopHost != null && shopHost.equalsIgnoreCase(uri.getHost())) {
            return uri.buildUpon().appendQueryParameter("token", token).build();
        }
        return uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("AnnouncementDialog", "screenHeight: " + bean.bgUrl);
        // A null or blank bgUrl selects the plain picture layout; any other value selects the full
        // layout with background and text.
        if (StringUtils.isBlank(bean.bgUrl)) {
            setContentView(R.layout.dialog_announcement_t_layout);
            setCompanyInviteTView(AnnouncementDialog.this);
        } else {
            setContentView(R.layout.dialog_announcement_layout);
            setCompanyInviteView(AnnouncementDialog.this);
        }
    }

    private void setCompanyInviteView(final Dialog mDialog) {
        LinearLayout ll_Announcement = (LinearLayout) this.findViewById(R.id.ll_Announcement);
        RelativeLayout rl_Announcement = (RelativeLayout) this.findViewById(R.id.rl_Announcement);
        ImageView iv_close = (ImageView) this.findViewById(R.id.iv_close);
        ImageView iv_announcement = (ImageView) this.findViewById(R.id.iv_announcement);
        TextView tv_title = (TextView) this.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) this.findViewById(R.id.tv_content);
        ImageView iv_img = (ImageView) this.findViewById(R.id.iv_img);
        // Holds on every call, because onCreate takes this path only for a non-blank bgUrl.
        if (!StringUtils.isBlank(bean.bgUrl)) {
            if (mContext != null) {
                // An IllegalArgumentException from Glide is printed and swallowed, leaving the
                // background empty while the rest of the dialog still builds.
                try {
                    Glide.with(mContext)
                            .load(bean.bgUrl)
                            .into(iv_announcement);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        // Title and content are each set to GONE when blank, so they take no space rather than
        // showing an empty line.
        if (!StringUtils.isBlank(bean.title)) {
            tv_title.setText(bean.title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!StringUtils.isBlank(bean.content)) {
            tv_content.setText(bean.content);
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }
        // The picture is passed through FitCenter and then GlideRoundTransform(8), with ic_err
        // shown if loading fails; a blank img hides the view, so its click handler below only
        // fires on a visible picture.
        if (!StringUtils.isBlank(bean.img)) {
            if (mContext != null) {
                try {
                    Glide.with(mContext)
                            .load(bean.img)
                            .error(R.mipmap.ic_err)
                            .transform(new FitCenter(), new GlideRoundTransform(8))
                            .into(iv_img);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            iv_img.setVisibility(View.VISIBLE);
        } else {
            iv_img.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "iv_close");
                mDialog.dismiss();
            }
        });
        rl_Announcement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "rl_Announcement");
                if (!StringUtils.isBlank(bean.jumpUrl)) {
                    if (!StringUtils.isBlank(bean.activity)) {
                        Intent intent = new Intent(mContext, SonicTestActivity.class);
                        intent.putExtra("title", bean.jumpUrl);
                        intent.putExtra("url", "https://shop.example#/" + bean.jumpUrl + "?token="
                                + SharedPreferenceHelper.getToken(mContext));
                        mContext.startActivity(intent);
                    } else {
                        if (bean.jumpUrl.contains("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(buildJumpUri(bean.jumpUrl));

                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });
        // Repeats the card's navigation, so tapping the title leads to the same target.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "rl_Announcement");
                if (!StringUtils.isBlank(bean.jumpUrl)) {
                    if (!StringUtils.isBlank(bean.activity)) {
                        Intent intent = new Intent(mContext, SonicTestActivity.class);
                        intent.putExtra("title", bean.jumpUrl);
                        intent.putExtra("url", "https://shop.example#/" + bean.jumpUrl + "?token="
                                + SharedPreferenceHelper.getToken(mContext));
                        mContext.startActivity(intent);
                    } else {
                        if (bean.jumpUrl.contains("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(buildJumpUri(bean.jumpUrl));

                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });
        // Same navigation again, for taps on the content text.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "rl_Announcement");
                if (!StringUtils.isBlank(bean.jumpUrl)) {
                    if (!StringUtils.isBlank(bean.activity)) {
                        Intent intent = new Intent(mContext, SonicTestActivity.class);
                        intent.putExtra("title", bean.jumpUrl);
                        intent.putExtra("url", "https://shop.example#/" + bean.jumpUrl + "?token="
                                + SharedPreferenceHelper.getToken(mContext));
                        mContext.startActivity(intent);
                    } else {
                        if (bean.jumpUrl.contains("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(buildJumpUri(bean.jumpUrl));

                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });
        // Opens ImgActivity with the picture URL under the "img" extra; the blank check matches
        // the visibility rule above.
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "iv_img");
                if (!StringUtils.isBlank(bean.img)) {
                    Intent intent = new Intent(mContext, ImgActivity.class);
                    intent.putExtra("img", bean.img);
                    mContext.startActivity(intent);
                }
            }
        });
        // Runs on every dismissal, including the close button, and reports the stored Announcement
        // value.
        mDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("AnnouncementDialog", Announcement + "");
                mCallback.onCancel(Announcement);
            }
        });

    }

    /**
     * Builds the plain layout used when bgUrl is blank. It loads bean.img into iv_announcement1,
     * closes on iv_close1, and gives the card the same jump handling as the full layout.
     */
    private void setCompanyInviteTView(final Dialog mDialog) {
        RelativeLayout rl_Announcement = (RelativeLayout) this.findViewById(R.id.rl_Announcement);
        ImageView iv_close1 = (ImageView) this.findViewById(R.id.iv_close1);
        ImageView iv_announcement1 = (ImageView) this.findViewById(R.id.iv_announcement1);
        // Always true here, since onCreate calls this method only for a blank bgUrl.
        if (StringUtils.isBlank(bean.bgUrl)) {
            if (mContext != null) {
                Glide.with(mContext)
                        .load(bean.img)
                        .into(iv_announcement1);
            }
        }
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "iv_close");
                mDialog.dismiss();
            }
        });
        // Same branching as the full layout's card: the shop hash route in SonicTestActivity when
        // activity is set, otherwise ACTION_VIEW for jump URLs containing "http".
        rl_Announcement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AnnouncementDialog", "rl_Announcement");
                if (!StringUtils.isBlank(bean.jumpUrl)) {
                    if (!StringUtils.isBlank(bean.activity)) {
                        Intent intent = new Intent(mContext, SonicTestActivity.class);
                        intent.putExtra("title", bean.jumpUrl);
                        intent.putExtra("url", "https://shop.example#/" + bean.jumpUrl + "?token="
                                + SharedPreferenceHelper.getToken(mContext));
                        mContext.startActivity(intent);
                    } else {
                        if (bean.jumpUrl.contains("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(buildJumpUri(bean.jumpUrl));

                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });
        // This layout also reports the stored Announcement value to onCancel on any dismissal.
        mDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("AnnouncementDialog", Announcement + "");
                mCallback.onCancel(Announcement);
            }
        });

    }
}
