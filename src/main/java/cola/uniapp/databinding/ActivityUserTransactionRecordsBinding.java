/*
 * Binds the user transaction records layout: a LinearLayoutCompat root with a RecyclerView, an
 * EditText, an ImageView, a SmartRefreshLayout and two TextViews. The child IDs and their lookup
 * order match ActivityTransactionRecordsBinding, but inflate uses its own layout resource,
 * activity_user_transaction_records. bind resolves all six children before constructing the
 * binding. It throws NullPointerException naming the first ID it cannot find.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityUserTransactionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoDetails;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, reached only from bind after all six lookups have returned non-null views.
   */
  private ActivityUserTransactionRecordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentRv, @NonNull EditText etSearch, @NonNull ImageView ivNoWifi,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoDetails,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.etSearch = etSearch;
    this.ivNoWifi = ivNoWifi;
    this.refreshLayout = refreshLayout;
    this.tvNoDetails = tvNoDetails;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the result is the layout root rather than parent. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTransactionRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the ID that failed.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The ID's capital D (tv_no_Details) is not kept in the field name tvNoDetails.
      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityUserTransactionRecordsBinding((LinearLayoutCompat) rootView, contentRv,
          etSearch, ivNoWifi, refreshLayout, tvNoDetails, tvSearch);
    }
    // For example, if refreshLayout is absent, the three earlier lookups have passed,
    // tv_no_Details and tv_search are never tried, and the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
