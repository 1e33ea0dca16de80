/*
 * Binds the base_app_head layout: a RelativeLayout root holding a FrameLayout, an ImageView and
 * two TextViews, all of them required. It can be inflated on its own, or bound to an existing
 * view, as BaseActivityBaseBinding.bind does for its head view. bind checks left_fl, left_image,
 * middle_title and right_text in that order and reports only the first one missing.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class BaseAppHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout leftFl;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView rightText;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private BaseAppHeadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout leftFl,
      @NonNull ImageView leftImage, @NonNull TextView middleTitle, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftFl = leftFl;
    this.leftImage = leftImage;
    this.middleTitle = middleTitle;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAppHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAppHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so bind always receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.base_app_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. When it is called from BaseActivityBaseBinding, rootView is
   * the view found there under R.id.head.
   */
  @NonNull
  public static BaseAppHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_fl;
      FrameLayout leftFl = ViewBindings.findChildViewById(rootView, id);
      if (leftFl == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      // Example: if left_fl, left_image and middle_title exist but right_text does not, id is
      // R.id.right_text when this check breaks, and the message names right_text.
      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new BaseAppHeadBinding((RelativeLayout) rootView, leftFl, leftImage, middleTitle,
          rightText);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
