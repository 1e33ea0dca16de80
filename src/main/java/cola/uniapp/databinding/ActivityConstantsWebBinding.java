/*
 * Binds the activity_constants_web layout to typed fields. inflate builds the tree, and bind finds
 * two TextViews and a NestedWebView under the root before calling the private constructor. No
 * instance is built unless all three are found, so the public fields are non-null and share one
 * tree with getRoot.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;
import cola.uniapp.view.NestedWebView;

public final class ActivityConstantsWebBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's outer element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvConstants;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final NestedWebView webView;

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private ActivityConstantsWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvConstants, @NonNull TextView tvLogin, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.tvConstants = tvConstants;
    this.tvLogin = tvLogin;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstantsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstantsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so layout params can come from it, and the attach is
    // done below only on request. That attach needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_constants_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstantsWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A break leaves id on the view that failed. If tv_constants and tv_login are found but
    // web_view is not, the message names web_view.
    missingId: {
      id = R.id.tv_constants;
      TextView tvConstants = ViewBindings.findChildViewById(rootView, id);
      if (tvConstants == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view under web_view must be a NestedWebView for this assignment to hold.
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when all three views were found.
      return new ActivityConstantsWebBinding((LinearLayoutCompat) rootView, tvConstants, tvLogin,
          webView);
    }
    // Converts the missing id to its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
