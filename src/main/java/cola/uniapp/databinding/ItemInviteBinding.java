/*
 * Binds the item_invite layout, a LinearLayout root with an ImageView ivName and a TextView
 * tvName. inflate creates the tree and calls bind, which finds both views by id and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

/**
 * A view binding can be used to reference a layout file programmatically.
 */
public final class ItemInviteBinding implements ViewBinding {
  /**
   * A plain LinearLayout, not LinearLayoutCompat; bind casts the root to this exact type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvName;

  private ItemInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayout root while
    // still using parent's LayoutParams.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_name then tv_name; the first absent one stops the search.
   */
  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with both views found; a root of another type fails this cast with
      // ClassCastException.
      return new ItemInviteBinding((LinearLayout) rootView, ivName, tvName);
    }
    // For example, with tv_name absent but iv_name present, id holds R.id.tv_name and the message
    // names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
