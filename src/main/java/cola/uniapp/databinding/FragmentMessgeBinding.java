/*
 * Wraps the view tree of the fragment_messge layout in typed, non-null handles to its ViewPager,
 * its TabPagerLayout and a TextView, under a LinearLayoutCompat root. Both inflate overloads end
 * in bind, which can also take a root inflated elsewhere. bind builds the instance only after
 * every child is found, so no field ever holds null.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

public final class FragmentMessgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final TabPagerLayout tabpager;

  @NonNull
  public final TextView tvOption;

  private FragmentMessgeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ViewPager contentVp,
      @NonNull TabPagerLayout tabpager, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.contentVp = contentVp;
    this.tabpager = tabpager;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root instead of parent, which bind needs, while
    // parent still supplies layout params; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_messge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.tabpager;
      TabPagerLayout tabpager = ViewBindings.findChildViewById(rootView, id);
      if (tabpager == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new FragmentMessgeBinding((LinearLayoutCompat) rootView, contentVp, tabpager,
          tvOption);
    }
    // Reached only through a break, with id naming the first view not found in the order
    // content_vp, tabpager, tv_option; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
