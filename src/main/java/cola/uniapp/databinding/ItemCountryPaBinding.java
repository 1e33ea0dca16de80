/*
 * Binds the item_country_pa layout, whose RelativeLayout root holds two images plus currency and
 * name texts. bind receives the root from inflate or from a caller and resolves iv_country,
 * iv_country_c, tv_currency and tv_name in order. It builds the holder once every lookup succeeds;
 * rlCountryBg is the root itself rather than a found child. A missing view aborts with a
 * NullPointerException carrying that view's resource name.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemCountryPaBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivCountry;

  @NonNull public final ImageView ivCountryC;

  /**
   * Alias of rootView, obtained by a cast in bind rather than by an id lookup.
   */
  @NonNull public final RelativeLayout rlCountryBg;

  @NonNull public final TextView tvCurrency;

  @NonNull public final TextView tvName;

  private ItemCountryPaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCountry,
      @NonNull ImageView ivCountryC, @NonNull RelativeLayout rlCountryBg,
      @NonNull TextView tvCurrency, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivCountryC = ivCountryC;
    this.rlCountryBg = rlCountryBg;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryPaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_pa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_country_c;
      ImageView ivCountryC = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryC == null) {
        break missingId;
      }

      // Cannot be null because it is rootView; a root of another type fails here with
      // ClassCastException before tv_currency is checked.
      RelativeLayout rlCountryBg = (RelativeLayout) rootView;

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCountryPaBinding((RelativeLayout) rootView, ivCountry, ivCountryC, rlCountryBg,
          tvCurrency, tvName);
    }
    // Runs only after a break, when id names the first missing view; the name is resolved through
    // the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
