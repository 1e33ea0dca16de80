/*
 * Binds the item_tab_holder layout, whose only view is its root TextView. inflate inflates the
 * layout and delegates to bind, which does no child lookups and just wraps the root.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cola.uniapp.R;

public final class ItemTabHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTabHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.item_tab_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a binding with a null root could
    // be built. This makes null fail at once, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ItemTabHolderBinding((TextView) rootView);
  }
}
