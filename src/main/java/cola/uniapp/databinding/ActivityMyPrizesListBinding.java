/*
 * Binds the activity_my_prizes_list layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up eleven child views by id in a fixed order. If all are
 * found it passes them to the private constructor; otherwise it throws, naming the first id it
 * could not find. A built binding therefore holds every view non-null, and callers read the public
 * final fields directly.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPrizesListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final LinearLayout llPr;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDetails;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyPrizesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentRv, @NonNull ImageView ivAddAddress, @NonNull ImageView ivNoWifi,
      @NonNull LinearLayout llPr, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvConsignee, @NonNull TextView tvCountry,
      @NonNull TextView tvNoData, @NonNull TextView tvNoDetails, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.ivAddAddress = ivAddAddress;
    this.ivNoWifi = ivNoWifi;
    this.llPr = llPr;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvCountry = tvCountry;
    this.tvNoData = tvNoData;
    this.tvNoDetails = tvNoDetails;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root are not turned into LayoutParams, and
   * the root stays unattached.
   */
  @NonNull
  public static ActivityMyPrizesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so it returns the layout's own root rather than
   * parent; a non-null parent still supplies the LayoutParams. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMyPrizesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_prizes_list, parent, false);
    // Attaching after inflation keeps root as the value handed to bind, which casts it to
    // LinearLayoutCompat; if bind then throws, root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field type, so a view of another class under one of these
   * ids throws ClassCastException rather than the missing-view exception. rootView itself must be
   * a LinearLayoutCompat for the final cast.
   */
  @NonNull
  public static ActivityMyPrizesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.iv_add_address;
      ImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.ll_pr;
      LinearLayout llPr = ViewBindings.findChildViewById(rootView, id);
      if (llPr == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_Consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_Country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivityMyPrizesListBinding((LinearLayoutCompat) rootView, contentRv,
          ivAddAddress, ivNoWifi, llPr, refreshLayout, tvAddress, tvConsignee, tvCountry, tvNoData,
          tvNoDetails, tvNumber);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, if
    // tv_no_data and tv_number are both absent, the break at tv_no_data is taken first and the
    // message ends in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids fails here at bind time, before any
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
