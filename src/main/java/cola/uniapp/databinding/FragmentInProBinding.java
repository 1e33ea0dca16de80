/*
 * Gives typed, non-null access to fourteen ID'd views of the fragment_in_pro layout under its
 * LinearLayout root. Both inflate overloads end in bind, which resolves each ID in turn and builds
 * the binding only after all of them are found. A missing ID stops the bind with a
 * NullPointerException carrying that ID's resource name, and the views are returned as themselves,
 * not wrapped.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

public final class FragmentInProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from category_rg and typed as the app's TabPagerLayout.
   */
  @NonNull
  public final TabPagerLayout categoryRg;

  @NonNull
  public final ViewPager contentVp;

  /**
   * Four LinearLayouts, each paired by suffix with two TextViews, one plain and one ending in 1.
   * bind treats all twelve as required.
   */
  @NonNull
  public final LinearLayout llCanceled;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llControversy;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvCanceled1;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompleted1;

  @NonNull
  public final TextView tvControversy;

  @NonNull
  public final TextView tvControversy1;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvFailed1;

  /**
   * Argument order must match the call in bind. Eight parameters are TextViews, so swapping two of
   * them would compile unnoticed and misassign fields.
   */
  private FragmentInProBinding(@NonNull LinearLayout rootView,
      @NonNull TabPagerLayout categoryRg, @NonNull ViewPager contentVp,
      @NonNull LinearLayout llCanceled, @NonNull LinearLayout llCompleted,
      @NonNull LinearLayout llControversy, @NonNull LinearLayout llFailed,
      @NonNull TextView tvCanceled, @NonNull TextView tvCanceled1, @NonNull TextView tvCompleted,
      @NonNull TextView tvCompleted1, @NonNull TextView tvControversy,
      @NonNull TextView tvControversy1, @NonNull TextView tvFailed, @NonNull TextView tvFailed1) {
    this.rootView = rootView;
    this.categoryRg = categoryRg;
    this.contentVp = contentVp;
    this.llCanceled = llCanceled;
    this.llCompleted = llCompleted;
    this.llControversy = llControversy;
    this.llFailed = llFailed;
    this.tvCanceled = tvCanceled;
    this.tvCanceled1 = tvCanceled1;
    this.tvCompleted = tvCompleted;
    this.tvCompleted1 = tvCompleted1;
    this.tvControversy = tvControversy;
    this.tvControversy1 = tvControversy1;
    this.tvFailed = tvFailed;
    this.tvFailed1 = tvFailed1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its concrete LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentInProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here. Attaching is done separately by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_in_pro, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // If bind throws after an attach, the inflated view stays in parent.
    return bind(view);
  }

  @NonNull
  public static FragmentInProBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. The only way past it without a break is the
    // return, so the code after it runs only for a missing view.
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

      // These IDs keep their capital letters, as in ll_Canceled and tv_Canceled1. R.id names are
      // case-sensitive, so an id spelled ll_canceled in the layout would not match this lookup.
      id = R.id.ll_Canceled;
      LinearLayout llCanceled = ViewBindings.findChildViewById(rootView, id);
      if (llCanceled == null) {
        break missingId;
      }

      id = R.id.ll_Completed;
      LinearLayout llCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llCompleted == null) {
        break missingId;
      }

      id = R.id.ll_Controversy;
      LinearLayout llControversy = ViewBindings.findChildViewById(rootView, id);
      if (llControversy == null) {
        break missingId;
      }

      id = R.id.ll_Failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.tv_Canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_Canceled1;
      TextView tvCanceled1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled1 == null) {
        break missingId;
      }

      id = R.id.tv_Completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_Completed1;
      TextView tvCompleted1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted1 == null) {
        break missingId;
      }

      id = R.id.tv_Controversy;
      TextView tvControversy = ViewBindings.findChildViewById(rootView, id);
      if (tvControversy == null) {
        break missingId;
      }

      id = R.id.tv_Controversy1;
      TextView tvControversy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvControversy1 == null) {
        break missingId;
      }

      id = R.id.tv_Failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_Failed1;
      TextView tvFailed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed1 == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed, and the cast requires the bound root to be a
      // LinearLayout.
      return new FragmentInProBinding((LinearLayout) rootView, categoryRg, contentVp, llCanceled,
          llCompleted, llControversy, llFailed, tvCanceled, tvCanceled1, tvCompleted, tvCompleted1,
          tvControversy, tvControversy1, tvFailed, tvFailed1);
    }
    // id still holds the failed lookup's ID, so the message names only the first missing view in
    // the order above, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
