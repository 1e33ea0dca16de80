/*
 * Collects the fifteen child views of the item_youhuijuan layout, two ImageViews, three
 * RelativeLayouts and ten TextViews, under a LinearLayoutCompat root. inflate builds the tree and
 * passes its root to bind, the only place the private constructor is called. bind looks up every
 * child by id in a fixed order and returns a holder only when all of them exist; otherwise it
 * throws with the name of the first id that failed. Because of this, each public field is final
 * and non-null for the life of the instance, and the caller reaches any of the fifteen views
 * without its own lookup.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemYouhuijuanBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and it is the view bind searched.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivJiant;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final RelativeLayout rlApplicable;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlUsed;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvApplicable;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponName1;

  @NonNull
  public final TextView tvExpireDay;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnrestricted;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ItemYouhuijuanBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivJiant,
      @NonNull ImageView ivUsed, @NonNull RelativeLayout rlApplicable,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlUsed,
      @NonNull TextView tvAdditional, @NonNull TextView tvApplicable,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponName1,
      @NonNull TextView tvExpireDay, @NonNull TextView tvNow, @NonNull TextView tvSave,
      @NonNull TextView tvTime, @NonNull TextView tvUnrestricted, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.ivJiant = ivJiant;
    this.ivUsed = ivUsed;
    this.rlApplicable = rlApplicable;
    this.rlLeft = rlLeft;
    this.rlUsed = rlUsed;
    this.tvAdditional = tvAdditional;
    this.tvApplicable = tvApplicable;
    this.tvCouponName = tvCouponName;
    this.tvCouponName1 = tvCouponName1;
    this.tvExpireDay = tvExpireDay;
    this.tvNow = tvNow;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvUnrestricted = tvUnrestricted;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouhuijuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout params are left unresolved
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouhuijuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, which is what
    // bind must receive; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.item_youhuijuan, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouhuijuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, with id still set to that view's id.
    // For example, if iv_jiant and iv_used are found but rl_Applicable is not, the break leaves id
    // at R.id.rl_Applicable, and none of the twelve later lookups run.
    missingId: {
      id = R.id.iv_jiant;
      ImageView ivJiant = ViewBindings.findChildViewById(rootView, id);
      if (ivJiant == null) {
        break missingId;
      }

      id = R.id.iv_used;
      ImageView ivUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivUsed == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result type comes from this variable; a view of
      // another class under this id would throw ClassCastException here rather than return null.
      id = R.id.rl_Applicable;
      RelativeLayout rlApplicable = ViewBindings.findChildViewById(rootView, id);
      if (rlApplicable == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_used;
      RelativeLayout rlUsed = ViewBindings.findChildViewById(rootView, id);
      if (rlUsed == null) {
        break missingId;
      }

      id = R.id.tv_Additional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tv_Applicable;
      TextView tvApplicable = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicable == null) {
        break missingId;
      }

      id = R.id.tv_couponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_couponName1;
      TextView tvCouponName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName1 == null) {
        break missingId;
      }

      id = R.id.tv_expireDay;
      TextView tvExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Same tv_time id as in other item layouts; the search is limited to the tree under
      // rootView, so it does not clash.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_Unrestricted;
      TextView tvUnrestricted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrestricted == null) {
        break missingId;
      }

      id = R.id.tv_Voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a LinearLayoutCompat or
      // the cast throws ClassCastException.
      return new ItemYouhuijuanBinding((LinearLayoutCompat) rootView, ivJiant, ivUsed, rlApplicable,
          rlLeft, rlUsed, tvAdditional, tvApplicable, tvCouponName, tvCouponName1, tvExpireDay,
          tvNow, tvSave, tvTime, tvUnrestricted, tvVoucher);
    }
    // Turns the integer id left by the break into its full resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
