/*
 * Binds the dialog_coup_layout tree and exposes two required ImageViews, close_iv and close_jl,
 * found beneath a RelativeLayout root. bind checks them in that order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it wraps the root and both
 * views in a new instance.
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

public final class DialogCoupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView closeJl;

  private DialogCoupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView closeJl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeJl = closeJl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are missing only close_iv appears in the message.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_jl;
      ImageView closeJl = ViewBindings.findChildViewById(rootView, id);
      if (closeJl == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new DialogCoupLayoutBinding((RelativeLayout) rootView, closeIv, closeJl);
    }
    // id still holds the lookup that failed, which is either close_iv or close_jl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
