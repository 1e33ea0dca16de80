/*
 * Wraps the item_label_two_holder layout, a single TextView, in a binding. inflate creates that
 * view and routes it through bind, which is also usable on a pre-inflated view. getRoot returns
 * the TextView.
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

public final class ItemLabelTwoHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLabelTwoHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTwoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTwoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without being returned, and addView attaches the item only
    // when asked. In that case a null parent throws.
    View root = inflater.inflate(R.layout.item_label_two_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTwoHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TextView.
    return new ItemLabelTwoHolderBinding((TextView) rootView);
  }
}
