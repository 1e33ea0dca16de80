/*
 * Wraps the fragment_system_message layout, rooted in a plain LinearLayout, in eight typed child
 * references: a RecyclerView, a SmartRefreshLayout, a RelativeLayout, a LinearLayout, an ImageView
 * and three TextViews. Both inflate overloads lead to bind, which finds the children by id in
 * field order. It constructs the binding only after the last lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSystemMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, not LinearLayoutCompat, so getRoot returns that type and bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final LinearLayout llNoDetails;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNoDetails;

  @NonNull
  public final TextView tvYidu;

  /**
   * rootView and llNoDetails are both LinearLayout, and tvDel, tvNoDetails and tvYidu are all
   * TextView, so argument order must match bind's call exactly; a swap compiles but binds the
   * wrong view.
   */
  private FragmentSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull ImageView ivNoWifi,
      @NonNull LinearLayout llNoDetails, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlOption, @NonNull TextView tvDel, @NonNull TextView tvNoDetails,
      @NonNull TextView tvYidu) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.ivNoWifi = ivNoWifi;
    this.llNoDetails = llNoDetails;
    this.refreshLayout = refreshLayout;
    this.rlOption = rlOption;
    this.tvDel = tvDel;
    this.tvNoDetails = tvNoDetails;
    this.tvYidu = tvYidu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own LinearLayout root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_rv;
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the error
      // names content_rv.
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      // ll_no_Details and tv_no_Details differ only in prefix, and each lookup is tied to its own
      // view type. A layout that puts one of these ids on the other kind of widget fails with
      // ClassCastException at the lookup rather than the missing-view error.
      id = R.id.ll_no_Details;
      LinearLayout llNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (llNoDetails == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      id = R.id.tv_yidu;
      TextView tvYidu = ViewBindings.findChildViewById(rootView, id);
      if (tvYidu == null) {
        break missingId;
      }

      return new FragmentSystemMessageBinding((LinearLayout) rootView, contentRv, ivNoWifi,
          llNoDetails, refreshLayout, rlOption, tvDel, tvNoDetails, tvYidu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
