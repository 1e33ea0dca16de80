/*
 * Binds the dialog_announcement_t_layout tree: two required ImageViews beneath a RelativeLayout
 * root, plus rlAnnouncement, which is that same root. bind looks up iv_announcement1 and then
 * iv_close1, and throws a NullPointerException naming the first one missing. Otherwise it returns
 * a binding whose fields are all non-null.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogAnnouncementTLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnouncement1;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final RelativeLayout rlAnnouncement;

  private DialogAnnouncementTLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnouncement1, @NonNull ImageView ivClose1,
      @NonNull RelativeLayout rlAnnouncement) {
    this.rootView = rootView;
    this.ivAnnouncement1 = ivAnnouncement1;
    this.ivClose1 = ivClose1;
    this.rlAnnouncement = rlAnnouncement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementTLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementTLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root. Attaching, when requested,
    // happens separately.
    View root = inflater.inflate(R.layout.dialog_announcement_t_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementTLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names iv_announcement1.
      id = R.id.iv_announcement1;
      ImageView ivAnnouncement1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement1 == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      // The root itself rather than a descendant lookup, so it needs no null check and is the same
      // object getRoot() returns.
      RelativeLayout rlAnnouncement = (RelativeLayout) rootView;

      return new DialogAnnouncementTLayoutBinding((RelativeLayout) rootView, ivAnnouncement1,
          ivClose1, rlAnnouncement);
    }
    // Only the two ImageView ids can reach this point, because the root field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
