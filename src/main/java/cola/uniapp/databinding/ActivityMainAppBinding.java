/*
 * Binds R.layout.activity_main_app to a RelativeLayout root and eight typed children, including a
 * ViewPager, a RecyclerView and TabPagerLayout. Instances come from inflate, which builds the tree
 * and defers to bind, or from calling bind directly on an existing tree. bind checks each ID in
 * turn and throws, naming the first one absent. The fields are final and fixed at construction.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.tab.TabPagerLayout;

public final class ActivityMainAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared only as View, so a view of any type under bottom_line satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final RelativeLayout rlCurrently;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TabPagerLayout tabpager;

  @NonNull
  public final TextView tvCurrency;

  private ActivityMainAppBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ViewPager contentVp, @NonNull LinearLayout llBj,
      @NonNull RelativeLayout rlCurrently, @NonNull RelativeLayout rlRegister,
      @NonNull RecyclerView rvCountry, @NonNull TabPagerLayout tabpager,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentVp = contentVp;
    this.llBj = llBj;
    this.rlCurrently = rlCurrently;
    this.rlRegister = rlRegister;
    this.rvCountry = rvCountry;
    this.tabpager = tabpager;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only resolves layout params. Attaching is done by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      // The ID keeps its mixed case, rl_Currently, because R field names match the layout's ID
      // names exactly.
      id = R.id.rl_Currently;
      RelativeLayout rlCurrently = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrently == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tabpager;
      TabPagerLayout tabpager = ViewBindings.findChildViewById(rootView, id);
      if (tabpager == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ActivityMainAppBinding((RelativeLayout) rootView, bottomLine, contentVp, llBj,
          rlCurrently, rlRegister, rvCountry, tabpager, tvCurrency);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
