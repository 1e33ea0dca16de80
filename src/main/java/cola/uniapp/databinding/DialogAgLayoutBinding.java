/*
 * Binds the dialog_ag_layout tree and exposes one descendant LinearLayout, ll_sign, alongside the
 * RelativeLayout root. bind throws a NullPointerException naming ll_sign if that view is absent. A
 * root that is not a RelativeLayout causes a ClassCastException instead.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogAgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSign;

  private DialogAgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSign) {
    this.rootView = rootView;
    this.llSign = llSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout's root. When requested, addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.dialog_ag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. Its id is kept so the error path can name it.
      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      // Casts the root, so the layout's top-level view must be a RelativeLayout.
      return new DialogAgLayoutBinding((RelativeLayout) rootView, llSign);
    }
    // Reached only when ll_sign was not found among rootView's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
