/*
 * Wraps the fragment_order layout in typed handles to a ViewPager, an ImageView and a
 * TabPagerLayout, with a LinearLayoutCompat as root. inflate creates the tree and optionally
 * attaches it. bind then resolves the three children in the order content_vp, iv_search, tabpager
 * and stops at the first one that is absent.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabPagerLayout tabpager;

  private FragmentOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ViewPager contentVp,
      @NonNull ImageView ivSearch, @NonNull TabPagerLayout tabpager) {
    this.rootView = rootView;
    this.contentVp = contentVp;
    this.ivSearch = ivSearch;
    this.tabpager = tabpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout itself, not parent, because the flag passed is false; attaching
    // is done separately so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        // Example: if content_vp is present but iv_search is not, id already holds R.id.iv_search
        // when this break runs, so the error names iv_search and tabpager is never looked up.
        break missingId;
      }

      id = R.id.tabpager;
      TabPagerLayout tabpager = ViewBindings.findChildViewById(rootView, id);
      if (tabpager == null) {
        break missingId;
      }

      return new FragmentOrderBinding((LinearLayoutCompat) rootView, contentVp, ivSearch, tabpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
