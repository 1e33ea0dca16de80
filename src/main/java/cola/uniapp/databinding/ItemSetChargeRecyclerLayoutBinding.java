/*
 * Binds the item_set_charge_recycler_layout layout, whose LinearLayout root holds a TextView and
 * an ImageView. inflate inflates the layout and delegates to bind. bind looks up the two children
 * in order, throws with the first missing id, and otherwise builds the binding. The root is
 * exposed twice: through getRoot and through contentLl.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemSetChargeRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView priceLockIv;

  private ItemSetChargeRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTv,
      @NonNull ImageView priceLockIv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.priceLockIv = priceLockIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetChargeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetChargeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout itself, which bind casts and searches.
    View root = inflater.inflate(R.layout.item_set_charge_recycler_layout, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetChargeRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root becomes contentLl directly, because findChildViewById never matches the root
      // itself. This cast runs first, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.content_tv;
      // If content_tv is missing, id is R.id.content_tv at the break and price_lock_iv is never
      // searched.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.price_lock_iv;
      ImageView priceLockIv = ViewBindings.findChildViewById(rootView, id);
      if (priceLockIv == null) {
        break missingId;
      }

      // Both child lookups succeeded. The root is passed as rootView and again as contentLl.
      return new ItemSetChargeRecyclerLayoutBinding((LinearLayout) rootView, contentLl, contentTv,
          priceLockIv);
    }
    // The message carries the package:type/entry name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
