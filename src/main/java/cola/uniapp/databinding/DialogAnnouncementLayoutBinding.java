/*
 * Binds the dialog_announcement_layout tree: three ImageViews, a LinearLayout and two TextViews
 * found beneath a RelativeLayout root, plus rlAnnouncement, which is the root itself. Instances
 * come from inflate or bind. bind checks the six descendant ids in a fixed order and stops at the
 * first one missing. Because rlAnnouncement and getRoot() return the same object, a change made
 * through either one affects the single root view.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogAnnouncementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAnnouncement;

  /**
   * Same object as rootView. bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAnnouncementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnouncement, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull LinearLayout llAnnouncement, @NonNull RelativeLayout rlAnnouncement,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnnouncement = ivAnnouncement;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llAnnouncement = llAnnouncement;
    this.rlAnnouncement = rlAnnouncement;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. If attachToParent is true,
    // addView attaches the root after inflation.
    View root = inflater.inflate(R.layout.dialog_announcement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_announcement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The id name has a capital A, and R.id.ll_Announcement must match it exactly.
      id = R.id.ll_Announcement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      // Not looked up, since the lookups only search descendants. Casting the root supplies this
      // field, so no id check and no break applies to it.
      RelativeLayout rlAnnouncement = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if every earlier view is present but tv_title is absent, id is R.id.tv_title at
      // this break and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAnnouncementLayoutBinding((RelativeLayout) rootView, ivAnnouncement, ivClose,
          ivImg, llAnnouncement, rlAnnouncement, tvContent, tvTitle);
    }
    // Converts whichever id was last assigned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
