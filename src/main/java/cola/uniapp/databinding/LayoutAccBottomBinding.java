/*
 * Holds the four TextViews of the layout_acc_bottom layout and its LinearLayout root. inflate
 * creates the views and passes the root to bind, which finds each TextView by id. bind either
 * returns a holder with all four set or throws naming the first id it could not find, so every
 * field of an instance is non-null.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class LayoutAccBottomBinding implements ViewBinding {
  /**
   * The layout root as given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSuccess;

  private LayoutAccBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCanceled,
      @NonNull TextView tvFailure, @NonNull TextView tvOrder, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.tvCanceled = tvCanceled;
    this.tvFailure = tvFailure;
    this.tvOrder = tvOrder;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and the root's layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_acc_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view ends the block with id still set to it. For example, with tv_canceled
    // and tv_failure present but tv_Order absent, id stays R.id.tv_Order and tv_success is never
    // looked up.
    missingId: {
      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.tv_Order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a LinearLayout.
      return new LayoutAccBottomBinding((LinearLayout) rootView, tvCanceled, tvFailure, tvOrder,
          tvSuccess);
    }
    // The full resource name makes the error point to the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
