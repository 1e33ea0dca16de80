/*
 * Wraps dialog_lucky_shenmi_layout, whose binding holds a single LinearLayout child under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind finds the child by ID and
 * either returns the holder or throws naming the absent ID.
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

public final class DialogLuckyShenmiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSign;

  private DialogLuckyShenmiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSign) {
    this.rootView = rootView;
    this.llSign = llSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyShenmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyShenmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView attaches instead when requested and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.dialog_lucky_shenmi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyShenmiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the block either returns a binding or breaks with id equal to
    // R.id.ll_sign.
    missingId: {
      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException if the root of the layout is some
      // other view type.
      return new DialogLuckyShenmiLayoutBinding((RelativeLayout) rootView, llSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
