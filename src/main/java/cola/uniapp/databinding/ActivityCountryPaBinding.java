/*
 * Holds typed references to the six required views of the activity_country_pa layout, so callers
 * read fields instead of searching the tree. Both inflate overloads inflate the layout and end in
 * bind, and callers that already have an inflated root can call bind directly. bind resolves the
 * ids one at a time in a fixed order and builds the object only when all six are found. If one is
 * missing, it throws with the resource name of the first missing id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityCountryPaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final FrameLayout leftFl2;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityCountryPaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull ImageView ivNoWifi, @NonNull FrameLayout leftFl2,
      @NonNull ImageView leftImage, @NonNull TextView middleTitle, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.ivNoWifi = ivNoWifi;
    this.leftFl2 = leftFl2;
    this.leftImage = leftImage;
    this.middleTitle = middleTitle;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so the inflater returns the layout's own root
    // and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_country_pa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.left_fl2;
      FrameLayout leftFl2 = ViewBindings.findChildViewById(rootView, id);
      if (leftFl2 == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new ActivityCountryPaBinding((RelativeLayout) rootView, contentRv, ivNoWifi, leftFl2,
          leftImage, middleTitle, tvCurrency);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if content_rv
    // is found but iv_no_wifi is not, the message names iv_no_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
