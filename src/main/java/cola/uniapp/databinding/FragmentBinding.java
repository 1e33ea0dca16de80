/*
 * Binds the fragment layout, a LinearLayout root holding a TabPagerLayout, a ViewPager, an
 * ImageView and a TextView. inflate builds the tree and passes it to bind. bind resolves all four
 * ids in order and either returns the binding or throws, naming the first missing one.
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
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPagerLayout categoryRg;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final TextView tvNoDetails;

  /**
   * Private; each argument comes from a successful lookup in bind.
   */
  private FragmentBinding(@NonNull LinearLayout rootView, @NonNull TabPagerLayout categoryRg,
      @NonNull ViewPager contentVp, @NonNull ImageView ivNoWifi, @NonNull TextView tvNoDetails) {
    this.rootView = rootView;
    this.categoryRg = categoryRg;
    this.contentVp = contentVp;
    this.ivNoWifi = ivNoWifi;
    this.tvNoDetails = tvNoDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated with attachToRoot false even when attachToParent is true. The root
    // is added afterwards, so the parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check jumps past the return to the throw, with id set to the view just tried.
    missingId: {
      id = R.id.category_rg;
      TabPagerLayout categoryRg = ViewBindings.findChildViewById(rootView, id);
      if (categoryRg == null) {
        break missingId;
      }

      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      // The id keeps its capital D, since R.id names are case-sensitive.
      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentBinding((LinearLayout) rootView, categoryRg, contentVp, ivNoWifi,
          tvNoDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
