/*
 * Exposes the dialog_sign_coupon_layout tree as nine required views under a RelativeLayout root:
 * an ImageView, a LinearLayout and seven TextViews. Callers get an instance from inflate or bind;
 * bind walks the ids one by one, keeps each found view in a local, and builds the binding only
 * once all nine are found, otherwise it throws with the name of the first id it could not find.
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

public final class DialogSignCouponLayoutBinding implements ViewBinding {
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
  public final TextView tvExp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoucher;

  private DialogSignCouponLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close1,
      @NonNull LinearLayout llSign, @NonNull TextView tvAdditional, @NonNull TextView tvCcc,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponName1, @NonNull TextView tvExp,
      @NonNull TextView tvTime, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.close1 = close1;
    this.llSign = llSign;
    this.tvAdditional = tvAdditional;
    this.tvCcc = tvCcc;
    this.tvCouponName = tvCouponName;
    this.tvCouponName1 = tvCouponName1;
    this.tvExp = tvExp;
    this.tvTime = tvTime;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only decides the root's layout params; the view is attached by the explicit
    // addView below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignCouponLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if tv_exp is the only absent view, the six lookups before it succeed, id is left at
    // R.id.tv_exp, and the break skips the remaining two lookups and the return.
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

      // The resource ids keep their mixed case, tv_Additional and tv_Voucher, while the fields use
      // camel case; renaming an id in the layout means the matching R.id reference here must
      // change too.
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

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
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

      // The arguments must stay in the order the private constructor declares, since seven of them
      // share the TextView type and a swap would compile but put views in the wrong fields.
      return new DialogSignCouponLayoutBinding((RelativeLayout) rootView, close1, llSign,
          tvAdditional, tvCcc, tvCouponName, tvCouponName1, tvExp, tvTime, tvVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
