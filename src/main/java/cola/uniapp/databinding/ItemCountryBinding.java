/*
 * Holds the views of the item_country layout: two images and a text under a RelativeLayout root,
 * with rlCountryBg aliasing that root. Inflation hands the new root to bind. bind resolves
 * iv_country, iv_country_c and tv_country in that order and builds the holder only when all three
 * are found. The first missing one stops the search and is named in a NullPointerException.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivCountry;

  @NonNull public final ImageView ivCountryC;

  /**
   * References the same RelativeLayout as rootView, so changes made through either affect one
   * view.
   */
  @NonNull public final RelativeLayout rlCountryBg;

  @NonNull public final TextView tvCountry;

  private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCountry,
      @NonNull ImageView ivCountryC, @NonNull RelativeLayout rlCountryBg,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivCountryC = ivCountryC;
    this.rlCountryBg = rlCountryBg;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item's root, not the parent; attaching is
    // done afterwards only on request.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // If iv_country exists but iv_country_c does not, the break leaves id at R.id.iv_country_c
      // and tv_country is never searched.
      id = R.id.iv_country_c;
      ImageView ivCountryC = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryC == null) {
        break missingId;
      }

      RelativeLayout rlCountryBg = (RelativeLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemCountryBinding((RelativeLayout) rootView, ivCountry, ivCountryC, rlCountryBg,
          tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
