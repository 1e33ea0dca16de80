/*
 * Gives typed access to the item_choose_avatar layout: a CheckBox and an ImageView under a
 * RelativeLayout root. inflate builds the views and calls bind, which finds cb_cb and then iv_name
 * among the root's descendants. The holder is built only if both exist; otherwise bind throws,
 * naming the missing one. The fields are final, so one instance stays tied to one view tree.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemChooseAvatarBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final CheckBox cbCb;

  @NonNull public final ImageView ivName;

  private ItemChooseAvatarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCb,
      @NonNull ImageView ivName) {
    this.rootView = rootView;
    this.cbCb = cbCb;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_cb;
      // findChildViewById searches below rootView, so the root itself cannot satisfy this id.
      CheckBox cbCb = ViewBindings.findChildViewById(rootView, id);
      if (cbCb == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemChooseAvatarBinding((RelativeLayout) rootView, cbCb, ivName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
