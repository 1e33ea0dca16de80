/*
 * Binds the dialog_coupon_layout tree: two ImageViews, a LinearLayout, a RecyclerView and a
 * ScrollView found beneath a RelativeLayout root, plus rlAnnouncement, which is that root. inflate
 * builds the tree and delegates to bind. bind validates the five descendant ids in order before
 * the private constructor stores them. The first absent id ends binding with a
 * NullPointerException naming that id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llAnnouncement;

  /**
   * The same object as rootView. It is assigned from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final RecyclerView rlCou;

  @NonNull
  public final ScrollView slCou;

  private DialogCouponLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull LinearLayout llAnnouncement,
      @NonNull RelativeLayout rlAnnouncement, @NonNull RecyclerView rlCou,
      @NonNull ScrollView slCou) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.llAnnouncement = llAnnouncement;
    this.rlAnnouncement = rlAnnouncement;
    this.rlCou = rlCou;
    this.slCou = slCou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. addView attaches it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // Uses the same R.id.ll_Announcement constant as DialogAnnouncementLayoutBinding. Here it is
      // resolved only among this root's descendants.
      id = R.id.ll_Announcement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      // Not subject to a lookup or a null check. It comes from casting the root, which must be a
      // RelativeLayout.
      RelativeLayout rlAnnouncement = (RelativeLayout) rootView;

      id = R.id.rl_cou;
      RecyclerView rlCou = ViewBindings.findChildViewById(rootView, id);
      if (rlCou == null) {
        break missingId;
      }

      // Example: if iv_close, iv_ok, ll_Announcement and rl_cou are found but sl_cou is not, id is
      // R.id.sl_cou at this break and the message names sl_cou.
      id = R.id.sl_cou;
      ScrollView slCou = ViewBindings.findChildViewById(rootView, id);
      if (slCou == null) {
        break missingId;
      }

      return new DialogCouponLayoutBinding((RelativeLayout) rootView, ivClose, ivOk, llAnnouncement,
          rlAnnouncement, rlCou, slCou);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
