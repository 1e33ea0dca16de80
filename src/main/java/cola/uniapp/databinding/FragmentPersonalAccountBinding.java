/*
 * Wraps the fragment_personal_account layout, binding nineteen child views as public final fields
 * under a LinearLayoutCompat root: a RecyclerView, a NestedWebView, a SmartRefreshLayout, five
 * ImageViews, nine TextViews and two LinearLayouts. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves each child by id, one after another, and calls the private
 * constructor only once all nineteen are found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;
import cola.uniapp.view.NestedWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPersonalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final ImageView ivAcc;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountryUp;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvConstantsss;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNoDetails;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final NestedWebView webView;

  /**
   * Takes the views in the same order that bind finds them. The arguments are positional and
   * several share a type, so reordering either list can swap two ImageView or TextView fields
   * without any compile error.
   */
  private FragmentPersonalAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentRv, @NonNull ImageView ivAcc, @NonNull ImageView ivCountry,
      @NonNull ImageView ivCountryUp, @NonNull ImageView ivNoWifi, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llTransfer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvConstantsss,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNoDetails,
      @NonNull TextView tvOne, @NonNull TextView tvSearch, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.ivAcc = ivAcc;
    this.ivCountry = ivCountry;
    this.ivCountryUp = ivCountryUp;
    this.ivNoWifi = ivNoWifi;
    this.ivSearch = ivSearch;
    this.llCountry = llCountry;
    this.llTransfer = llTransfer;
    this.refreshLayout = refreshLayout;
    this.tvConstantsss = tvConstantsss;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNoDetails = tvNoDetails;
    this.tvOne = tvOne;
    this.tvSearch = tvSearch;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind must cast to
    // LinearLayoutCompat; had parent been attached here, the returned view would be parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_personal_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_rv;
      // findChildViewById looks only among the children of rootView and their descendants, never
      // at rootView itself. A root that is not a ViewGroup returns null for every id, so bind then
      // reports content_rv.
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.iv_acc;
      ImageView ivAcc = ViewBindings.findChildViewById(rootView, id);
      if (ivAcc == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_country_up;
      ImageView ivCountryUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryUp == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      // A view found under this id but of another type fails with ClassCastException at this
      // assignment, not with the missing-view error.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_constantsss;
      TextView tvConstantsss = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantsss == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      // The lookup uses tv_no_Details exactly as spelled, and R.id names follow layout ids case
      // for case, so the layout must keep the capital D.
      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // web_view is checked last, so when several views are absent the error names the earliest in
      // this sequence, not every missing one.
      id = R.id.web_view;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPersonalAccountBinding((LinearLayoutCompat) rootView, contentRv, ivAcc,
          ivCountry, ivCountryUp, ivNoWifi, ivSearch, llCountry, llTransfer, refreshLayout,
          tvConstantsss, tvFive, tvFour, tvNoDetails, tvOne, tvSearch, tvSix, tvThree, tvTwo,
          webView);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message ends
    // with id/ and the layout id, for example id/iv_country_up when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
