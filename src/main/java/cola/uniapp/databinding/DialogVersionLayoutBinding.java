/*
 * Binds the dialog_version_layout tree, whose RelativeLayout root is exposed both through getRoot
 * and through the rlAnnouncement field, alongside a required ImageView and TextView. inflate and
 * bind lead to the same checks: iv_version and tv_content are searched, and a missing one aborts
 * with its resource name.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVersion;

  /**
   * Refers to the same object as rootView; it is not found by id.
   */
  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final TextView tvContent;

  private DialogVersionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVersion, @NonNull RelativeLayout rlAnnouncement,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivVersion = ivVersion;
    this.rlAnnouncement = rlAnnouncement;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      // No lookup happens here because this view is the root itself, so id is left unchanged and a
      // failure message can never name it.
      RelativeLayout rlAnnouncement = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only ivVersion and tvContent come from lookups; a root that is not a RelativeLayout has
      // already failed at the cast above.
      return new DialogVersionLayoutBinding((RelativeLayout) rootView, ivVersion, rlAnnouncement,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
