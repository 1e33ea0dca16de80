/*
 * Binds the fragment_coupons_list layout, whose LinearLayoutCompat root holds two RecyclerViews, a
 * SmartRefreshLayout, an ImageView and a TextView. inflate creates the views and hands the root to
 * bind. bind finds all five by id in a fixed order and returns a binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCouponsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentBq;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoDetails;

  /**
   * Only bind reaches this constructor, once all five views are known to be non-null.
   */
  private FragmentCouponsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentBq, @NonNull RecyclerView contentRv,
      @NonNull ImageView ivNoWifi, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNoDetails) {
    this.rootView = rootView;
    this.contentBq = contentBq;
    this.contentRv = contentRv;
    this.ivNoWifi = ivNoWifi;
    this.refreshLayout = refreshLayout;
    this.tvNoDetails = tvNoDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added below, and
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any lookup exit straight to the throw. For example, a missing
    // refreshLayout reports that id after content_bq, content_rv and iv_no_wifi were found.
    missingId: {
      id = R.id.content_bq;
      RecyclerView contentBq = ViewBindings.findChildViewById(rootView, id);
      if (contentBq == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat.
      return new FragmentCouponsListBinding((LinearLayoutCompat) rootView, contentBq, contentRv,
          ivNoWifi, refreshLayout, tvNoDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
