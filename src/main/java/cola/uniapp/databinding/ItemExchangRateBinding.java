/*
 * Gives typed access to the item_exchang_rate layout: one image and three texts inside a
 * LinearLayoutCompat root. Both inflate overloads lead into bind, which looks up iv_card, tv_card,
 * tv_currency and tv_n in order. The holder is built only when all four exist. A missing view ends
 * the search and is reported by resource name in a NullPointerException; views after it are not
 * checked.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemExchangRateBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final ImageView ivCard;

  @NonNull public final TextView tvCard;

  @NonNull public final TextView tvCurrency;

  @NonNull public final TextView tvN;

  private ItemExchangRateBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCard,
      @NonNull TextView tvCard, @NonNull TextView tvCurrency, @NonNull TextView tvN) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvCard = tvCard;
    this.tvCurrency = tvCurrency;
    this.tvN = tvN;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root stays detached and its XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this call yields the item root; the optional addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchang_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangRateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Last lookup: if only tv_n is missing, id holds R.id.tv_n when the block is left, and the
      // exception names it.
      id = R.id.tv_n;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      return new ItemExchangRateBinding((LinearLayoutCompat) rootView, ivCard, tvCard, tvCurrency,
          tvN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
