/*
 * Provides direct references to the nine child views of the item_coupon_tl layout beneath a
 * LinearLayoutCompat root: a RelativeLayout and eight text views. Both inflate methods end in
 * bind, which looks up rl_left, tv_Additional, tv_couponName, tv_couponName1, tv_expireDay,
 * tv_now, tv_save, tv_time and tv_Voucher in that order. Only when all nine are present does it
 * call the private constructor. The first absent id ends the search and is reported through a
 * NullPointerException.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemCouponTlBinding implements ViewBinding {
  /**
   * Layout root. bind casts rootView to LinearLayoutCompat, so another root type fails with
   * ClassCastException.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final RelativeLayout rlLeft;

  @NonNull public final TextView tvAdditional;

  @NonNull public final TextView tvCouponName;

  @NonNull public final TextView tvCouponName1;

  @NonNull public final TextView tvExpireDay;

  @NonNull public final TextView tvNow;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvVoucher;

  /**
   * Private, so instances exist only through bind, after every child has been confirmed non-null.
   */
  private ItemCouponTlBinding(@NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout rlLeft,
      @NonNull TextView tvAdditional, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponName1, @NonNull TextView tvExpireDay, @NonNull TextView tvNow,
      @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.rlLeft = rlLeft;
    this.tvAdditional = tvAdditional;
    this.tvCouponName = tvCouponName;
    this.tvCouponName1 = tvCouponName1;
    this.tvExpireDay = tvExpireDay;
    this.tvNow = tvNow;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's root even when parent is given; parent
    // only supplies layout parameters. Attaching with addView afterwards keeps that return value,
    // and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_coupon_tl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_Additional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tv_couponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // tv_couponName and tv_couponName1 are separate ids, and each is looked up and checked on
      // its own.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If only tv_Voucher is missing, all eight earlier lookups succeed, the break leaves id at
      // R.id.tv_Voucher, and the message names that id.
      id = R.id.tv_Voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      return new ItemCouponTlBinding((LinearLayoutCompat) rootView, rlLeft, tvAdditional,
          tvCouponName, tvCouponName1, tvExpireDay, tvNow, tvSave, tvTime, tvVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
