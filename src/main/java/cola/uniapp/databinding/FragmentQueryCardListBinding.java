/*
 * Wraps the fragment_query_card_list layout, which holds two RecyclerView lists, a
 * SmartRefreshLayout, an ImageView and a TextView under a LinearLayoutCompat root. inflate builds
 * the tree and optionally attaches it to parent. bind then resolves the five children by id and
 * returns an instance only when every one of them exists.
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

public final class FragmentQueryCardListBinding implements ViewBinding {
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
   * contentBq and contentRv are both RecyclerView, so their positions here and in the call from
   * bind must stay aligned or the two lists would be swapped silently.
   */
  private FragmentQueryCardListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentBq, @NonNull RecyclerView contentRv, @NonNull ImageView ivNoWifi,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoDetails) {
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
  public static FragmentQueryCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's root view; the separate addView below attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_query_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryCardListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so content_bq is reported when it
      // and any later view are both absent.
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

      // rootView is cast only here; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new FragmentQueryCardListBinding((LinearLayoutCompat) rootView, contentBq, contentRv,
          ivNoWifi, refreshLayout, tvNoDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
