/*
 * Binds the layout_transaction_bottom view tree into an object exposing five required text views
 * under its LinearLayout root. The inflate overloads create the tree and hand it straight to bind.
 * bind resolves the children in a fixed order, stopping at the first one that is absent and
 * reporting it by resource name. Every field is final and assigned in the private constructor, so
 * a binding's references never change after bind returns.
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

public final class LayoutTransactionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrizes;

  @NonNull
  public final TextView tvSuccess;

  private LayoutTransactionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCanceled, @NonNull TextView tvFailure, @NonNull TextView tvOrder,
      @NonNull TextView tvPrizes, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.tvCanceled = tvCanceled;
    this.tvFailure = tvFailure;
    this.tvOrder = tvOrder;
    this.tvPrizes = tvPrizes;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root itself. If the inflater
    // attached it, the call would return the parent instead. A manual addView follows when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transaction_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, if tv_canceled and tv_failure exist but tv_Order is absent, the block exits
    // with id equal to R.id.tv_Order, and tv_prizes is never checked even if it is missing too.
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

      // The resource entry is spelled tv_Order with a capital O. Resource ids are case-sensitive,
      // so the layout must use exactly this spelling.
      id = R.id.tv_Order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a non-LinearLayout root
      // fails with ClassCastException here.
      return new LayoutTransactionBottomBinding((LinearLayout) rootView, tvCanceled, tvFailure,
          tvOrder, tvPrizes, tvSuccess);
    }
    // The id is converted to its package:type/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
