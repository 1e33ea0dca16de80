/*
 * Binds the item_pay_gride layout, a LinearLayout root with one required TextView, btn_keys. bind
 * looks up btn_keys under the root and returns a binding holding both views. If btn_keys is
 * absent, bind throws a NullPointerException naming it.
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

public final class ItemPayGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKeys;

  /**
   * Does not check btnKeys; bind guarantees it is non-null before calling this constructor.
   */
  private ItemPayGrideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKeys) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item parent-appropriate layout params
    // while keeping it as the returned root.
    View root = inflater.inflate(R.layout.item_pay_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGrideBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.btn_keys;
      TextView btnKeys = ViewBindings.findChildViewById(rootView, id);
      if (btnKeys == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPayGrideBinding((LinearLayout) rootView, btnKeys);
    }
    // With a single lookup, this path can only report btn_keys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
