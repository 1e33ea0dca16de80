/*
 * Binds the item_recyclerview layout, whose RelativeLayout root contains one required ImageView.
 * inflate inflates the layout and delegates to bind. bind either finds adapter_iv_icon below the
 * root or throws with that id's resource name.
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

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterIvIcon;

  private ItemRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterIvIcon) {
    this.rootView = rootView;
    this.adapterIvIcon = adapterIvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself. Attaching, when asked for, is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adapter_iv_icon;
      // Searches only the children of rootView, so the icon must sit below the root, not be the
      // root.
      ImageView adapterIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterIvIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ItemRecyclerviewBinding((RelativeLayout) rootView, adapterIvIcon);
    }
    // Only one lookup exists, so reaching this line always means adapter_iv_icon was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
