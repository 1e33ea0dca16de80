/*
 * Binds the item_sell_card layout: a LinearLayoutCompat root holding an EditText, an ImageView and
 * a LinearLayout. inflate inflates the layout and delegates to bind. bind finds the three children
 * in a fixed order and throws with the resource name of the first one it cannot find. The fields
 * are final and are set only by the private constructor.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemSellCardBinding implements ViewBinding {
  /**
   * The same object bind received. It is cast to LinearLayoutCompat only after all three lookups
   * succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView ivCodeJ;

  @NonNull
  public final LinearLayout llCodeJ;

  private ItemSellCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText edCode,
      @NonNull ImageView ivCodeJ, @NonNull LinearLayout llCodeJ) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.ivCodeJ = ivCodeJ;
    this.llCodeJ = llCodeJ;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind needs. The parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_sell_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. Example: if ed_code is found but iv_code_j is not, the
      // break leaves id as R.id.iv_code_j and ll_code_j is not searched.
      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.iv_code_j;
      ImageView ivCodeJ = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeJ == null) {
        break missingId;
      }

      id = R.id.ll_code_j;
      LinearLayout llCodeJ = ViewBindings.findChildViewById(rootView, id);
      if (llCodeJ == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception.
      return new ItemSellCardBinding((LinearLayoutCompat) rootView, edCode, ivCodeJ, llCodeJ);
    }
    // Builds the message from the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
