/*
 * Binds the item_label_complete_holder layout, a CardView root holding the LinearLayout llCom and
 * the TextViews tvBot and tvTop. inflate builds the tree and hands its root to bind, which checks
 * ll_com, tv_bot and tv_top in that order. The binding is constructed only when all three are
 * found; otherwise a NullPointerException names the first missing id.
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
public final class ItemLabelCompleteHolderBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the inflated root to that class; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * llCom, tvBot and tvTop are each set once by the constructor and are non-null on any instance
   * from bind.
   */
  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final TextView tvBot;

  @NonNull
  public final TextView tvTop;

  private ItemLabelCompleteHolderBinding(@NonNull CardView rootView, @NonNull LinearLayout llCom,
      @NonNull TextView tvBot, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llCom = llCom;
    this.tvBot = tvBot;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelCompleteHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelCompleteHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView itself rather than parent, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.item_label_complete_holder, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView from this layout; the three children are searched for below it.
   */
  @NonNull
  public static ItemLabelCompleteHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_com;
      LinearLayout llCom = ViewBindings.findChildViewById(rootView, id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.tv_bot;
      TextView tvBot = ViewBindings.findChildViewById(rootView, id);
      if (tvBot == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemLabelCompleteHolderBinding((CardView) rootView, llCom, tvBot, tvTop);
    }
    // If tv_bot were missing, id would hold R.id.tv_bot and tv_top would never be searched, so
    // only tv_bot is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
