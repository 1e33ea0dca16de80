/*
 * Binds the item_get_coupons layout to twenty-three child views plus its LinearLayoutCompat root,
 * so callers work through fields instead of searching by id. Both inflate overloads create the
 * tree and pass it to bind. bind walks the ids one by one, keeping the current id in a single
 * variable. It either builds the object from every view it found or throws a NullPointerException
 * naming the id where it stopped. All fields are final and only the private constructor sets them,
 * so a binding always refers to the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemGetCouponsBinding implements ViewBinding {
    /**
     * Stored with its concrete type so getRoot can return a LinearLayoutCompat. This is the view
     * that inflate attaches to parent and that callers add to a hierarchy.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView daysTv;

    @NonNull
    public final TextView hoursTv;

    @NonNull
    public final ImageView ivSta;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llYes;

    @NonNull
    public final TextView minutesTv;

    @NonNull
    public final RelativeLayout rlApplicable;

    /**
     * This field is only a reference to a RecyclerView found inside the item. Nothing in this
     * class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rlGetCou;

    @NonNull
    public final RelativeLayout rlLeft;

    @NonNull
    public final TextView secondsTv;

    @NonNull
    public final TextView tvAdditional;

    @NonNull
    public final TextView tvApplicable;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponName1;

    @NonNull
    public final TextView tvExpireDay;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime22;

    @NonNull
    public final TextView tvTimeNo;

    @NonNull
    public final TextView tvUnrestricted;

    @NonNull
    public final TextView tvVoucher;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked that every
     * argument was found. The constructor checks nothing itself and just stores each view.
     */
    private ItemGetCouponsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView daysTv,
            @NonNull TextView hoursTv, @NonNull ImageView ivSta, @NonNull LinearLayout llNo,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llYes, @NonNull TextView minutesTv,
            @NonNull RelativeLayout rlApplicable, @NonNull RecyclerView rlGetCou, @NonNull RelativeLayout rlLeft,
            @NonNull TextView secondsTv, @NonNull TextView tvAdditional, @NonNull TextView tvApplicable,
            @NonNull TextView tvClick, @NonNull TextView tvCouponName, @NonNull TextView tvCouponName1,
            @NonNull TextView tvExpireDay, @NonNull TextView tvSave, @NonNull TextView tvTime,
            @NonNull TextView tvTime22, @NonNull TextView tvTimeNo, @NonNull TextView tvUnrestricted,
            @NonNull TextView tvVoucher) {
        this.rootView = rootView;
        this.daysTv = daysTv;
        this.hoursTv = hoursTv;
        this.ivSta = ivSta;
        this.llNo = llNo;
        this.llTime = llTime;
        this.llYes = llYes;
        this.minutesTv = minutesTv;
        this.rlApplicable = rlApplicable;
        this.rlGetCou = rlGetCou;
        this.rlLeft = rlLeft;
        this.secondsTv = secondsTv;
        this.tvAdditional = tvAdditional;
        this.tvApplicable = tvApplicable;
        this.tvClick = tvClick;
        this.tvCouponName = tvCouponName;
        this.tvCouponName1 = tvCouponName1;
        this.tvExpireDay = tvExpireDay;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTime22 = tvTime22;
        this.tvTimeNo = tvTimeNo;
        this.tvUnrestricted = tvUnrestricted;
        this.tvVoucher = tvVoucher;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same root on every call: the inflater's output for an item built by inflate,
        // or the view passed in for one built by bind.
        return rootView;
    }

    @NonNull
    public static ItemGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the layout_ attributes on the root
        // are dropped and the caller supplies params when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGetCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets attachToRoot false even when attachToParent is true. With true it
        // would return parent, and bind would search the wrong tree. The manual addView that
        // follows gives the same attachment.
        View root = inflater.inflate(R.layout.item_get_coupons, parent, false);
        // A true flag with a null parent throws at addView, after the layout has already been
        // inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetCouponsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // The search order matches the field order, and it decides which id is reported when
            // several are missing. Reordering these blocks changes only the message, not the
            // result on success.
            id = R.id.days_tv;
            TextView daysTv = ViewBindings.findChildViewById(rootView, id);
            if (daysTv == null) {
                break missingId;
            }

            id = R.id.hours_tv;
            TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
            if (hoursTv == null) {
                break missingId;
            }

            id = R.id.iv_sta;
            // The target type comes from the variable, because findChildViewById is generic. A
            // view with this id that is not an ImageView therefore fails with ClassCastException
            // at the assignment and skips the named-id error.
            ImageView ivSta = ViewBindings.findChildViewById(rootView, id);
            if (ivSta == null) {
                break missingId;
            }

            id = R.id.ll_no;
            LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
            if (llNo == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_yes;
            LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
            if (llYes == null) {
                break missingId;
            }

            id = R.id.minutes_tv;
            TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
            if (minutesTv == null) {
                break missingId;
            }

            id = R.id.rl_Applicable;
            RelativeLayout rlApplicable = ViewBindings.findChildViewById(rootView, id);
            if (rlApplicable == null) {
                break missingId;
            }

            id = R.id.rl_get_cou;
            // Views are found anywhere beneath rootView, so this RecyclerView still binds when it
            // is nested several containers deep.
            RecyclerView rlGetCou = ViewBindings.findChildViewById(rootView, id);
            if (rlGetCou == null) {
                break missingId;
            }

            id = R.id.rl_left;
            RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.seconds_tv;
            TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
            if (secondsTv == null) {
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

            id = R.id.tv_click;
            TextView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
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

            // Reaching this block means the nineteen lookups before it succeeded. A failure here
            // reports tv_time22 and not tv_time, since id was reassigned first.
            id = R.id.tv_time22;
            TextView tvTime22 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime22 == null) {
                break missingId;
            }

            id = R.id.tv_time_no;
            TextView tvTimeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNo == null) {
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

            // Argument order must follow the constructor's parameters exactly. Sixteen of these
            // views are TextViews, so a swap among them would still compile and would put the
            // wrong view in a field. The root cast also requires a LinearLayoutCompat.
            return new ItemGetCouponsBinding((LinearLayoutCompat) rootView, daysTv, hoursTv, ivSta, llNo, llTime,
                    llYes, minutesTv, rlApplicable, rlGetCou, rlLeft, secondsTv, tvAdditional, tvApplicable, tvClick,
                    tvCouponName, tvCouponName1, tvExpireDay, tvSave, tvTime, tvTime22, tvTimeNo, tvUnrestricted,
                    tvVoucher);
        }
        // Reached only through a break, so id holds the first missing view. getResourceName turns
        // it into the package:type/entry form, for example ending in id/tv_Voucher when only that
        // last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
