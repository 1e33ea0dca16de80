/*
 * Binds the views of the item_get_coupsss layout to typed fields, so callers can reach them
 * without calling findViewById themselves. Callers start at one of the inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root they already
 * hold. bind looks up twenty-nine child views in a fixed order and passes them, with the cast
 * root, to the private constructor. An instance therefore exists only once every view has been
 * found, and the first missing id ends the lookup with a NullPointerException that names it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

/**
 * A view binding can be used to reference a layout file programmatically.
 */
public final class ItemGetCoupsssBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as LinearLayoutCompat because bind casts the root
   * view to that type, and it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is assigned once in the constructor. Only bind calls that constructor,
   * and only after a non-null check on every view, so no field is null on a returned instance.
   */
  @NonNull
  public final TextView daysTv;

  /**
   * Fields ending in 1 are looked up under their own ids, such as days_tv1 here, so daysTv and
   * daysTv1 are two distinct views rather than two names for one view.
   */
  @NonNull
  public final TextView daysTv1;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView hoursTv1;

  /**
   * ivJiant and ivJiant1 are the only ImageViews in this binding; like every other field they must
   * be present for bind to succeed.
   */
  @NonNull
  public final ImageView ivJiant;

  @NonNull
  public final ImageView ivJiant1;

  /**
   * The LinearLayout and RelativeLayout fields are found by id in the same way as the text views,
   * so each of these containers must carry its id in the layout.
   */
  @NonNull
  public final LinearLayout llAOnly;

  @NonNull
  public final LinearLayout llAOnly1;

  @NonNull
  public final LinearLayout llReleaseNum;

  @NonNull
  public final LinearLayout llTLeft;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView minutesTv1;

  @NonNull
  public final RelativeLayout rlApplicable;

  @NonNull
  public final RelativeLayout rlApplicable1;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView secondsTv1;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvApplicable;

  @NonNull
  public final TextView tvApplicable1;

  @NonNull
  public final TextView tvCcc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponName1;

  @NonNull
  public final TextView tvReleaseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnrestricted;

  @NonNull
  public final TextView tvUnrestricted1;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the references and validates nothing further.
   */
  private ItemGetCoupsssBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView daysTv,
      @NonNull TextView daysTv1, @NonNull TextView hoursTv, @NonNull TextView hoursTv1,
      @NonNull ImageView ivJiant, @NonNull ImageView ivJiant1, @NonNull LinearLayout llAOnly,
      @NonNull LinearLayout llAOnly1, @NonNull LinearLayout llReleaseNum,
      @NonNull LinearLayout llTLeft, @NonNull TextView minutesTv, @NonNull TextView minutesTv1,
      @NonNull RelativeLayout rlApplicable, @NonNull RelativeLayout rlApplicable1,
      @NonNull RelativeLayout rlCount, @NonNull TextView secondsTv, @NonNull TextView secondsTv1,
      @NonNull TextView tvAdditional, @NonNull TextView tvApplicable,
      @NonNull TextView tvApplicable1, @NonNull TextView tvCcc, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponName1, @NonNull TextView tvReleaseNum, @NonNull TextView tvTime,
      @NonNull TextView tvUnrestricted, @NonNull TextView tvUnrestricted1,
      @NonNull TextView tvUseNow, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.daysTv = daysTv;
    this.daysTv1 = daysTv1;
    this.hoursTv = hoursTv;
    this.hoursTv1 = hoursTv1;
    this.ivJiant = ivJiant;
    this.ivJiant1 = ivJiant1;
    this.llAOnly = llAOnly;
    this.llAOnly1 = llAOnly1;
    this.llReleaseNum = llReleaseNum;
    this.llTLeft = llTLeft;
    this.minutesTv = minutesTv;
    this.minutesTv1 = minutesTv1;
    this.rlApplicable = rlApplicable;
    this.rlApplicable1 = rlApplicable1;
    this.rlCount = rlCount;
    this.secondsTv = secondsTv;
    this.secondsTv1 = secondsTv1;
    this.tvAdditional = tvAdditional;
    this.tvApplicable = tvApplicable;
    this.tvApplicable1 = tvApplicable1;
    this.tvCcc = tvCcc;
    this.tvCouponName = tvCouponName;
    this.tvCouponName1 = tvCouponName1;
    this.tvReleaseNum = tvReleaseNum;
    this.tvTime = tvTime;
    this.tvUnrestricted = tvUnrestricted;
    this.tvUnrestricted1 = tvUnrestricted1;
    this.tvUseNow = tvUseNow;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Returns the root passed to the constructor; every public view field is a descendant that bind
   * found below it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no LayoutParams
   * from a container and stays detached until the caller adds it.
   */
  @NonNull
  public static ItemGetCoupsssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCoupsssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply, and attachToRoot is always false.
    // Attaching inside inflate would make it return the parent, and the cast in bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_get_coupsss, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from item_get_coupsss. A root of any other type fails the
   * LinearLayoutCompat cast with a ClassCastException, and only after all twenty-nine lookups have
   * succeeded.
   */
  @NonNull
  public static ItemGetCoupsssBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labelled block: each break skips the constructor call and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.days_tv;
      // findChildViewById searches below rootView; a null result means no view with this id was
      // found there.
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.days_tv1;
      TextView daysTv1 = ViewBindings.findChildViewById(rootView, id);
      if (daysTv1 == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.hours_tv1;
      TextView hoursTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv1 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type drives the cast. A view of a different
      // class under this id throws ClassCastException at this assignment instead of producing
      // null.
      id = R.id.iv_jiant;
      ImageView ivJiant = ViewBindings.findChildViewById(rootView, id);
      if (ivJiant == null) {
        break missingId;
      }

      id = R.id.iv_jiant1;
      ImageView ivJiant1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJiant1 == null) {
        break missingId;
      }

      id = R.id.ll_a_only;
      LinearLayout llAOnly = ViewBindings.findChildViewById(rootView, id);
      if (llAOnly == null) {
        break missingId;
      }

      id = R.id.ll_a_only1;
      LinearLayout llAOnly1 = ViewBindings.findChildViewById(rootView, id);
      if (llAOnly1 == null) {
        break missingId;
      }

      id = R.id.ll_releaseNum;
      LinearLayout llReleaseNum = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseNum == null) {
        break missingId;
      }

      id = R.id.ll_t_left;
      LinearLayout llTLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTLeft == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv1;
      TextView minutesTv1 = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv1 == null) {
        break missingId;
      }

      id = R.id.rl_Applicable;
      RelativeLayout rlApplicable = ViewBindings.findChildViewById(rootView, id);
      if (rlApplicable == null) {
        break missingId;
      }

      id = R.id.rl_Applicable1;
      RelativeLayout rlApplicable1 = ViewBindings.findChildViewById(rootView, id);
      if (rlApplicable1 == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv1;
      TextView secondsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv1 == null) {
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

      id = R.id.tv_Applicable1;
      TextView tvApplicable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicable1 == null) {
        break missingId;
      }

      id = R.id.tv_ccc;
      TextView tvCcc = ViewBindings.findChildViewById(rootView, id);
      if (tvCcc == null) {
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

      id = R.id.tv_releaseNum;
      TextView tvReleaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNum == null) {
        break missingId;
      }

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

      id = R.id.tv_Unrestricted1;
      TextView tvUnrestricted1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrestricted1 == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = R.id.tv_Voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; this cast is what requires the root to be
      // a LinearLayoutCompat.
      return new ItemGetCoupsssBinding((LinearLayoutCompat) rootView, daysTv, daysTv1, hoursTv,
          hoursTv1, ivJiant, ivJiant1, llAOnly, llAOnly1, llReleaseNum, llTLeft, minutesTv,
          minutesTv1, rlApplicable, rlApplicable1, rlCount, secondsTv, secondsTv1, tvAdditional,
          tvApplicable, tvApplicable1, tvCcc, tvCouponName, tvCouponName1, tvReleaseNum, tvTime,
          tvUnrestricted, tvUnrestricted1, tvUseNow, tvVoucher);
    }
    // For example, if tv_time were absent, id holds R.id.tv_time at this point, and
    // getResourceName yields the package:type/entry form ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even if later ids are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
