/*
 * Gives typed access to the nine child views of the activity_invite_friends layout under a
 * LinearLayoutCompat root; one of them is the app's own NestedWebView. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up every required ID in a fixed
 * sequence and builds the binding only if all are found; otherwise it throws, naming the first ID
 * that came back null. The resulting fields are final, so each binding stays tied to the views of
 * one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;
import cola.uniapp.view.NestedWebView;

public final class ActivityInviteFriendsBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ImageView ivSha;

    public final ImageView rightIm;

    /**
     * rlCopy is typed LinearLayout, matching the cast applied to R.id.rl_copy in bind.
     */
    public final LinearLayout rlCopy;

    public final TextView tvAwardSum;

    public final TextView tvConstantsss;

    public final TextView tvFriSum;

    public final TextView tvScode;

    public final TextView tvTranSum;

    /**
     * Typed as NestedWebView, so the view declared as web_view must be that class or a subclass
     * for the cast in bind to succeed.
     */
    public final NestedWebView webView;

    private ActivityInviteFriendsBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, NestedWebView nestedWebView) {
        this.rootView = linearLayoutCompat;
        this.ivSha = imageView;
        this.rightIm = imageView2;
        this.rlCopy = linearLayout;
        this.tvAwardSum = textView;
        this.tvConstantsss = textView2;
        this.tvFriSum = textView3;
        this.tvScode = textView4;
        this.tvTranSum = textView5;
        this.webView = nestedWebView;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the new root itself, which bind requires;
        // attaching to viewGroup happens afterwards only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_invite_friends, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityInviteFriendsBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sha);
        // i is refreshed after each lookup, so if the views up to tv_friSum are found but tv_scode
        // is not, the exception names tv_scode.
        int i = R.id.iv_sha;
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.right_im);
            i = R.id.right_im;
            if (imageView2 != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_copy);
                i = R.id.rl_copy;
                if (linearLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_awardSum);
                    i = R.id.tv_awardSum;
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_constantsss);
                        i = R.id.tv_constantsss;
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_friSum);
                            i = R.id.tv_friSum;
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_scode);
                                i = R.id.tv_scode;
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tranSum);
                                    i = R.id.tv_tranSum;
                                    if (textView5 != null) {
                                        NestedWebView nestedWebView = (NestedWebView) ViewBindings.findChildViewById(view, R.id.web_view);
                                        i = R.id.web_view;
                                        if (nestedWebView != null) {
                                            // All nine lookups have succeeded by this point. The
                                            // arguments follow constructor order, and five of them
                                            // are TextViews, so a swap would compile but bind the
                                            // wrong fields.
                                            return new ActivityInviteFriendsBinding((LinearLayoutCompat) view, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4, textView5, nestedWebView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
