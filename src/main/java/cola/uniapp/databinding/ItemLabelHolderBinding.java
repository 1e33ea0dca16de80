/*
 * Gives typed access to the item_label_holder layout, whose only view is a TextView root. The
 * inflate overloads build the view and pass it to bind, and bind wraps an existing view. getRoot
 * hands back that TextView unchanged.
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

public final class ItemLabelHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLabelHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and the separate addView keeps the item as the
    // returned root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_label_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemLabelHolderBinding((TextView) rootView);
  }
}
