/*
 * Wraps the item_account layout and exposes its image and its name text as fields. inflate creates
 * the views and passes the root to bind. bind looks up head_iv and then tv_name below the root,
 * and fails with a NullPointerException naming the first one that is absent. The root must be a
 * LinearLayoutCompat for the cast made during construction.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final ImageView headIv;

  @NonNull public final TextView tvName;

  private ItemAccountBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView headIv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout's own root, which bind
    // expects. Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // head_iv is checked first, so when both views are missing the message names head_iv.
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAccountBinding((LinearLayoutCompat) rootView, headIv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
