/*
 * Holds the RecyclerView and TextView of the layout_bottom_invite layout under a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind finds both children by id, then
 * either returns a holder with both fields non-null or throws naming the first one it could not
 * find.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class LayoutBottomInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIndexFun;

  @NonNull
  public final TextView tvCancel;

  private LayoutBottomInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIndexFun, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvIndexFun = rvIndexFun;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_bottom_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rv_index_fun is searched first. If it is missing, the break leaves id at R.id.rv_index_fun
    // and tv_cancel is not searched.
    missingId: {
      id = R.id.rv_index_fun;
      RecyclerView rvIndexFun = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexFun == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new LayoutBottomInviteBinding((LinearLayout) rootView, rvIndexFun, tvCancel);
    }
    // The resource name of the id left by the break tells which of the two views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
