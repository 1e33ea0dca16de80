/*
 * Binds the activity_coupons layout, exposing its LinearLayout root, a TabPagerLayout and a
 * ViewPager. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * both ids in order and builds the object only when both exist, so any instance has non-null
 * fields.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPagerLayout categoryRg;

  @NonNull
  public final ViewPager contentVp;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull TabPagerLayout categoryRg, @NonNull ViewPager contentVp) {
    this.rootView = rootView;
    this.categoryRg = categoryRg;
    this.contentVp = contentVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the root is added to the
    // parent by hand afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_rg;
      // The generic return of findChildViewById is cast at this assignment, so a view of another
      // class under category_rg fails here with ClassCastException.
      TabPagerLayout categoryRg = ViewBindings.findChildViewById(rootView, id);
      if (categoryRg == null) {
        break missingId;
      }

      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      return new ActivityCouponsBinding((LinearLayout) rootView, categoryRg, contentVp);
    }
    // If category_rg is missing, the ViewPager is never looked up, so the message names only the
    // first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
