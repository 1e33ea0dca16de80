/*
 * Binds the fragment_in_progress_list layout, rooted in a LinearLayoutCompat, to two
 * RecyclerViews, an ImageView, a SmartRefreshLayout and a TextView. inflate delegates to bind,
 * which returns a binding only when all five IDs are found. Otherwise bind throws, naming the
 * first ID that is missing.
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

public final class FragmentInProgressListBinding implements ViewBinding {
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
   * contentBq and contentRv share the RecyclerView type, so their order here must keep matching
   * the call in bind.
   */
  private FragmentInProgressListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentInProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings, so with attachToParent true, parent may
    // not be null.
    View view = inflater.inflate(R.layout.fragment_in_progress_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentInProgressListBinding bind(@NonNull View rootView) {
    int id;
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

      // The ID name refreshLayout is also used by FragmentHomeTBinding, but each binding resolves
      // it only inside its own root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ID is tv_no_Details with a capital D, and R.id names are case-sensitive.
      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every lookup has passed, so a root of
      // another type surfaces as a ClassCastException rather than the missing-ID error.
      return new FragmentInProgressListBinding((LinearLayoutCompat) rootView, contentBq, contentRv,
          ivNoWifi, refreshLayout, tvNoDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
