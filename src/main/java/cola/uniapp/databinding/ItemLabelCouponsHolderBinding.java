/*
 * Binds the item_label_coupons_holder layout, a CardView root holding the LinearLayout llCom and
 * the TextView tvTop. inflate creates the tree and passes its root to bind, which finds ll_com and
 * then tv_top. The binding is returned only when both exist; otherwise a NullPointerException
 * names the missing id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

/**
 * A view binding can be used to reference a layout file programmatically.
 */
public final class ItemLabelCouponsHolderBinding implements ViewBinding {
  /**
   * CardView because bind casts the root to that class; it is exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set once by the constructor, and never null on an instance that bind returns.
   */
  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final TextView tvTop;

  private ItemLabelCouponsHolderBinding(@NonNull CardView rootView, @NonNull LinearLayout llCom,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llCom = llCom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelCouponsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelCouponsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root, not parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.item_label_coupons_holder, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_com is checked before tv_top, so when both are absent only ll_com is reported.
   */
  @NonNull
  public static ItemLabelCouponsHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_com;
      LinearLayout llCom = ViewBindings.findChildViewById(rootView, id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here, after both lookups
      // have succeeded.
      return new ItemLabelCouponsHolderBinding((CardView) rootView, llCom, tvTop);
    }
    // id still holds the lookup whose break led here, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
