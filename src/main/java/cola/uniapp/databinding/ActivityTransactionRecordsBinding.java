/*
 * Binds the transaction records layout, exposing its LinearLayoutCompat root and six children: a
 * RecyclerView, an EditText, an ImageView, a SmartRefreshLayout from the scwang SmartRefresh
 * library, and two TextViews. Both inflate overloads feed the inflated root into bind. bind looks
 * the children up by ID in a fixed order and builds the binding only once all six are found.
 * Otherwise it throws NullPointerException naming the first absent ID.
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

public final class ActivityTransactionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoWifi;

  /**
   * Looked up by the ID refreshLayout, which, unlike the other IDs here, is already in camel case.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound to tv_no_Details; the capital D in the ID does not carry into the field name.
   */
  @NonNull
  public final TextView tvNoDetails;

  @NonNull
  public final TextView tvSearch;

  private ActivityTransactionRecordsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false gives the root layout params from parent, while
    // the returned view stays the layout root that bind expects. Attaching is then done explicitly
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding bind(@NonNull View rootView) {
    int id;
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
      // The declared type must match the view actually in the layout. A different class at this ID
      // would fail with ClassCastException when the result is assigned.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; the root cast is the last step that can still
      // fail.
      return new ActivityTransactionRecordsBinding((LinearLayoutCompat) rootView, contentRv,
          etSearch, ivNoWifi, refreshLayout, tvNoDetails, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
