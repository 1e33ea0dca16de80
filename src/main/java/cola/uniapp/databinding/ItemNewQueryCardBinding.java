/*
 * Wraps the item_new_query_card layout, which has a ConstraintLayout root and no bound children,
 * so bind only checks and casts the root. The inflate overloads create the view and call bind.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cola.uniapp.R;

public final class ItemNewQueryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNewQueryCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewQueryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewQueryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item, not parent, is returned while parent still provides layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_query_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewQueryCardBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new ItemNewQueryCardBinding((ConstraintLayout) rootView);
  }
}
