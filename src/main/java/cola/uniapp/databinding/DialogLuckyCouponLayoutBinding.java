/*
 * Holds typed references to the eight views of dialog_lucky_coupon_layout: a close image, a
 * LinearLayout and six text views for coupon details. inflate builds the tree and passes it to
 * bind, and bind is also callable directly on an already inflated root. bind looks up each child
 * by resource ID and stops at the first absent one. The private constructor is reached only when
 * all eight are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogLuckyCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvCcc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponName1;

  @NonNull
  public final TextView tvTime;

  /**
   * Field names are camel-cased from IDs such as tv_Voucher and tv_couponName1, so the
   * capitalisation of the XML ID does not carry over directly.
   */
  @NonNull
  public final TextView tvVoucher;

  private DialogLuckyCouponLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close1, @NonNull LinearLayout llSign, @NonNull TextView tvAdditional,
      @NonNull TextView tvCcc, @NonNull TextView tvCouponName, @NonNull TextView tvCouponName1,
      @NonNull TextView tvTime, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.close1 = close1;
    this.llSign = llSign;
    this.tvAdditional = tvAdditional;
    this.tvCcc = tvCcc;
    this.tvCouponName = tvCouponName;
    this.tvCouponName1 = tvCouponName1;
    this.tvTime = tvTime;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the explicit addView
    // below does it, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lucky_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyCouponLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order; each sets id first so the failure path can name the
    // absent view. If tv_time is missing, six views are found, the block breaks with id equal to
    // R.id.tv_time, and tv_Voucher is never searched.
    missingId: {
      id = R.id.close_1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      // The resource ID keeps its mixed case, tv_Additional, which is the name the error message
      // reports if this view is absent.
      id = R.id.tv_Additional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_Voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // All eight views are known to be non-null here; the RelativeLayout cast throws a
      // ClassCastException if the root has another type.
      return new DialogLuckyCouponLayoutBinding((RelativeLayout) rootView, close1, llSign,
          tvAdditional, tvCcc, tvCouponName, tvCouponName1, tvTime, tvVoucher);
    }
    // getResourceName turns the numeric ID of the first absent view into its resource name, which
    // is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
