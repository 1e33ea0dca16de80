/*
 * Binds the layout_phone_bottom view tree, a LinearLayout root with three required text views
 * tvJn, tvKny and tvNn, into an object with final typed fields. inflate builds the tree and passes
 * it to bind. bind checks the three ids in a fixed order and throws with the resource name of the
 * first one it cannot find, so an instance exists only when all three are present.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class LayoutPhoneBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJn;

  @NonNull
  public final TextView tvKny;

  @NonNull
  public final TextView tvNn;

  private LayoutPhoneBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJn,
      @NonNull TextView tvKny, @NonNull TextView tvNn) {
    this.rootView = rootView;
    this.tvJn = tvJn;
    this.tvKny = tvKny;
    this.tvNn = tvNn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional attach happens on the next lines instead.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_phone_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_jn;
      // findChildViewById searches the views below rootView, not rootView itself, so giving the
      // root one of these ids does not satisfy the lookup.
      TextView tvJn = ViewBindings.findChildViewById(rootView, id);
      if (tvJn == null) {
        break missingId;
      }

      id = R.id.tv_kny;
      TextView tvKny = ViewBindings.findChildViewById(rootView, id);
      if (tvKny == null) {
        break missingId;
      }

      id = R.id.tv_nn;
      TextView tvNn = ViewBindings.findChildViewById(rootView, id);
      if (tvNn == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass. A root of the wrong type therefore shows
      // up as ClassCastException, not as the missing-view error.
      return new LayoutPhoneBottomBinding((LinearLayout) rootView, tvJn, tvKny, tvNn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, which identifies the
    // absent view even though the exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
