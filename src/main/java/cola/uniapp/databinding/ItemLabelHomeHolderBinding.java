/*
 * Holds the TextView that is the whole item_label_home_holder layout. Both inflate overloads
 * create the view and delegate to bind. bind can also wrap a view inflated elsewhere, and getRoot
 * returns it as a TextView.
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

public final class ItemLabelHomeHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLabelHomeHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelHomeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, leaving the view unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelHomeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields params suited to that parent, while the
    // returned view is the item. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_label_home_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelHomeHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView and otherwise throws ClassCastException.
    return new ItemLabelHomeHolderBinding((TextView) rootView);
  }
}
