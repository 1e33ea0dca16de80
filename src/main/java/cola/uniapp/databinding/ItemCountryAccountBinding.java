/*
 * Binds the item_country_account layout, a LinearLayout root holding a country image and a country
 * text. inflate creates the tree and passes the root to bind. bind looks up iv_country and
 * tv_country below the root and throws a NullPointerException naming whichever is missing first.
 * rlCountryBg is not looked up: it is the root itself, so this field and getRoot return the same
 * object.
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

public final class ItemCountryAccountBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivCountry;

  /**
   * Same object as rootView; no separate child view backs it.
   */
  @NonNull public final LinearLayout rlCountryBg;

  @NonNull public final TextView tvCountry;

  private ItemCountryAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull LinearLayout rlCountryBg, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.rlCountryBg = rlCountryBg;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_country_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // Taken from the cast root instead of a lookup, so no null check is needed and id still
      // holds R.id.iv_country until the next assignment.
      LinearLayout rlCountryBg = (LinearLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemCountryAccountBinding((LinearLayout) rootView, ivCountry, rlCountryBg,
          tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
