/*
 * Binds the activity_common_web_view_layout layout to typed fields. inflate builds the view tree,
 * and bind finds a WebView, two ImageViews and a ProgressBar under the root. These are handed to
 * the private constructor only when all four are present, so each public field is non-null and
 * part of the tree getRoot returns.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityCommonWebViewLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must have a FrameLayout at its top or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView contentWb;

  @NonNull
  public final ImageView ivErr;

  @NonNull
  public final ImageView ivLd;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private ActivityCommonWebViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull WebView contentWb, @NonNull ImageView ivErr, @NonNull ImageView ivLd,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.contentWb = contentWb;
    this.ivErr = ivErr;
    this.ivLd = ivLd;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, which lets it shape layout params without
    // attaching. The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id always names the lookup just tried. If content_wb and iv_err resolve but iv_ld does not,
    // a break leaves id on iv_ld, the progressbar lookup is skipped, and the message names iv_ld.
    missingId: {
      id = R.id.content_wb;
      WebView contentWb = ViewBindings.findChildViewById(rootView, id);
      if (contentWb == null) {
        break missingId;
      }

      id = R.id.iv_err;
      ImageView ivErr = ViewBindings.findChildViewById(rootView, id);
      if (ivErr == null) {
        break missingId;
      }

      id = R.id.iv_ld;
      ImageView ivLd = ViewBindings.findChildViewById(rootView, id);
      if (ivLd == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null.
      return new ActivityCommonWebViewLayoutBinding((FrameLayout) rootView, contentWb, ivErr, ivLd,
          progressbar);
    }
    // Gives the failing id's "package:type/entry" name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
