/*
 * Binds the activity_get_coupons_list layout, a RelativeLayout root holding a RecyclerView, two
 * ImageViews, a FrameLayout and a TextView, and exposes them as final public fields. Every entry
 * point ends in bind, which fetches the five children in declaration order. It constructs the
 * binding only when none is null; otherwise it throws with the resource name of the first missing
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityGetCouponsListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView contentRv;

    public final ImageView ivNoWifi;

    public final FrameLayout leftFlGet;

    public final ImageView leftImage;

    public final TextView tvNoDetails;

    private ActivityGetCouponsListBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, TextView textView) {
        this.rootView = relativeLayout;
        this.contentRv = recyclerView;
        this.ivNoWifi = imageView;
        this.leftFlGet = frameLayout;
        this.leftImage = imageView2;
        this.tvNoDetails = textView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGetCouponsListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGetCouponsListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflater returns the inflated root rather than the parent.
        // The parent, when given, only supplies layout params, and attaching is done by hand below
        // when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_get_coupons_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityGetCouponsListBinding bind(@NonNull View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.content_rv);
        // i tracks the ID just requested, so if content_rv and iv_no_wifi exist but left_fl_get
        // does not, the exception reports left_fl_get.
        int i = R.id.content_rv;
        if (recyclerView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_wifi);
            i = R.id.iv_no_wifi;
            if (imageView != null) {
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.left_fl_get);
                i = R.id.left_fl_get;
                if (frameLayout != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.left_image);
                    i = R.id.left_image;
                    if (imageView2 != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_Details);
                        i = R.id.tv_no_Details;
                        if (textView != null) {
                            // Casting the root to RelativeLayout means the layout's top view must
                            // be a RelativeLayout; all five children are non-null by this point.
                            return new ActivityGetCouponsListBinding((RelativeLayout) view, recyclerView, imageView, frameLayout, imageView2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
