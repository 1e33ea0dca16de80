/*
 * Exposes the two ImageViews of the activity_help layout and its LinearLayout root; bind looks
 * both up, and either inflate overload inflates the layout and then calls bind.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityHelpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivHelp;

    public final ImageView ivHp2;

    private ActivityHelpBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = linearLayout;
        this.ivHelp = imageView;
        this.ivHp2 = imageView2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, since the root is inflated detached and then
        // added to it.
        View inflate = layoutInflater.inflate(R.layout.activity_help, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_help);
        // i names the last ID requested, so a missing iv_hp2 after a found iv_help is reported as
        // iv_hp2.
        int i = R.id.iv_help;
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_hp2);
            i = R.id.iv_hp2;
            if (imageView2 != null) {
                // The root is cast to the plain LinearLayout, not LinearLayoutCompat, so the
                // layout's top view must be a LinearLayout or a subclass.
                return new ActivityHelpBinding((LinearLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
