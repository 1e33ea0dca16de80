/*
 * Binds the item_label_order_holder layout, which is a lone TextView, to a typed wrapper. The
 * inflate overloads produce the view and then call bind, and bind also accepts a view inflated
 * elsewhere. getRoot exposes the TextView directly.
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

public final class ItemLabelOrderHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLabelOrderHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelOrderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the item stays the returned root while parent still shapes its
    // layout params. addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_order_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelOrderHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException at this cast.
    return new ItemLabelOrderHolderBinding((TextView) rootView);
  }
}
