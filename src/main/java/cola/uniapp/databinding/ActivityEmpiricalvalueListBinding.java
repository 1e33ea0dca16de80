/*
 * Binds the activity_empiricalvalue_list layout, whose LinearLayoutCompat root must contain eight
 * required views, including a RecyclerView and a SmartRefreshLayout. Callers get an instance from
 * one of the inflate overloads or from bind, and inflate always finishes by calling bind on the
 * new root. bind resolves the eight ids in alphabetical order of field name and throws on the
 * first one missing. A returned instance therefore has every field set, and the fields stay tied
 * to that one root for as long as it lives.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEmpiricalvalueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FrameLayout leftFl1;

  @NonNull
  public final ImageView leftImage;

  /**
   * Typed as the SmartRefreshLayout class from com.scwang.smartrefresh, so the layout must place
   * that class, or a subclass, under this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOf;

  @NonNull
  public final TextView tvNoDetails;

  /**
   * Takes the root plus the eight looked-up views in the same order that bind resolves them; it
   * stores them without further checks.
   */
  private ActivityEmpiricalvalueListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentRv, @NonNull ImageView ivNoWifi, @NonNull ImageView ivRight,
      @NonNull FrameLayout leftFl1, @NonNull ImageView leftImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlOf,
      @NonNull TextView tvNoDetails) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.ivNoWifi = ivNoWifi;
    this.ivRight = ivRight;
    this.leftFl1 = leftFl1;
    this.leftImage = leftImage;
    this.refreshLayout = refreshLayout;
    this.rlOf = rlOf;
    this.tvNoDetails = tvNoDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpiricalvalueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpiricalvalueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the root itself. Attaching is done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empiricalvalue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpiricalvalueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.left_fl1;
      FrameLayout leftFl1 = ViewBindings.findChildViewById(rootView, id);
      if (leftFl1 == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      // This id is camel case, unlike its snake_case neighbours. The lookup uses the name exactly
      // as declared, so renaming it in the layout breaks this line.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_of;
      RelativeLayout rlOf = ViewBindings.findChildViewById(rootView, id);
      if (rlOf == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the mixed-case tv_no_Details must match the layout
      // exactly.
      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // after all eight lookups succeed.
      return new ActivityEmpiricalvalueListBinding((LinearLayoutCompat) rootView, contentRv,
          ivNoWifi, ivRight, leftFl1, leftImage, refreshLayout, rlOf, tvNoDetails);
    }
    // id still holds the lookup that broke out of the block. For example, a layout lacking only
    // rl_of yields a message naming rl_of, after six earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
