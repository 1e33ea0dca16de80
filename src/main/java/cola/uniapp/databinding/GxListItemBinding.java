/*
 * Holds typed references to the views of the gx_list_item layout so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and creates the holder through the private
 * constructor. A missing child stops the search and raises a NullPointerException naming it. The
 * references never change after construction, and getRoot returns the top-level LinearLayout.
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

public final class GxListItemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the root to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView isDefault;

  @NonNull public final ImageView ivBkOne;

  @NonNull public final ImageView ivCountryImg;

  @NonNull public final TextView tvBkFour;

  @NonNull public final TextView tvBkOme;

  @NonNull public final TextView tvBkThree;

  @NonNull public final TextView tvBkTwo;

  @NonNull public final TextView tvDefault;

  @NonNull public final TextView tvDelete;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private GxListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView isDefault,
      @NonNull ImageView ivBkOne, @NonNull ImageView ivCountryImg, @NonNull TextView tvBkFour,
      @NonNull TextView tvBkOme, @NonNull TextView tvBkThree, @NonNull TextView tvBkTwo,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.isDefault = isDefault;
    this.ivBkOne = ivBkOne;
    this.ivCountryImg = ivCountryImg;
    this.tvBkFour = tvBkFour;
    this.tvBkOme = tvBkOme;
    this.tvBkThree = tvBkThree;
    this.tvBkTwo = tvBkTwo;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so this call returns the item's own root rather than
    // the parent; parent only supplies the root's layout parameters. Attaching is done by hand
    // below, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gx_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if tv_bk_ome is missing while the four views before it exist, id holds
    // R.id.tv_bk_ome at the break. The remaining four lookups never run, and the exception names
    // only that id.
    missingId: {
      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.iv_bk_one;
      ImageView ivBkOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBkOne == null) {
        break missingId;
      }

      id = R.id.iv_countryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.tv_bk_four;
      TextView tvBkFour = ViewBindings.findChildViewById(rootView, id);
      if (tvBkFour == null) {
        break missingId;
      }

      id = R.id.tv_bk_ome;
      TextView tvBkOme = ViewBindings.findChildViewById(rootView, id);
      if (tvBkOme == null) {
        break missingId;
      }

      id = R.id.tv_bk_three;
      TextView tvBkThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBkThree == null) {
        break missingId;
      }

      id = R.id.tv_bk_two;
      TextView tvBkTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBkTwo == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new GxListItemBinding((LinearLayout) rootView, isDefault, ivBkOne, ivCountryImg,
          tvBkFour, tvBkOme, tvBkThree, tvBkTwo, tvDefault, tvDelete);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
