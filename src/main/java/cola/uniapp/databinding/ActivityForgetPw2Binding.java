/*
 * Holds typed references to the nineteen child views of the activity_forget_pw_2 layout plus its
 * RelativeLayout root. Instances come from the inflate overloads, which delegate to bind, or from
 * bind directly on an already inflated tree. bind walks the required IDs one by one in a fixed
 * order and stops at the first null; only a complete walk reaches the private constructor.
 * Otherwise a NullPointerException carries the resource name of the first missing ID. The fields
 * are final and public, so consumers read views directly and the set of views cannot change after
 * binding.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityForgetPw2Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final EditText et;

    public final EditText etEms;

    public final EditText etP;

    public final EditText etPs;

    public final ImageView ivPoeml;

    public final ImageView ivShowPassword;

    public final FrameLayout leftFl2;

    public final ImageView leftImage;

    public final LinearLayout llBj;

    public final LinearLayout llCodeE;

    public final LinearLayout llCodeP;

    public final TextView tvPhone;

    public final TextView tvPhoneV;

    /**
     * Despite its prefix this field is typed LinearLayout, matching the cast in bind, so it cannot
     * be used where a TextView is expected.
     */
    public final LinearLayout tvPrivacyClause;

    public final TextView tvSendCode;

    public final TextView tvSendCodeP;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    public final TextView tvVerification;

    /**
     * Assignments are purely positional and many parameters share a type: four EditText, three
     * ImageView, four LinearLayout and seven TextView. The argument order in bind must mirror this
     * list exactly, because a swapped pair compiles but binds the wrong views.
     */
    private ActivityForgetPw2Binding(RelativeLayout relativeLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, LinearLayout linearLayout4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = relativeLayout;
        this.et = editText;
        this.etEms = editText2;
        this.etP = editText3;
        this.etPs = editText4;
        this.ivPoeml = imageView;
        this.ivShowPassword = imageView2;
        this.leftFl2 = frameLayout;
        this.leftImage = imageView3;
        this.llBj = linearLayout;
        this.llCodeE = linearLayout2;
        this.llCodeP = linearLayout3;
        this.tvPhone = textView;
        this.tvPhoneV = textView2;
        this.tvPrivacyClause = linearLayout4;
        this.tvSendCode = textView3;
        this.tvSendCodeP = textView4;
        this.tvSubmit = textView5;
        this.tvTitle = textView6;
        this.tvVerification = textView7;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityForgetPw2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root carries no parent-derived layout params and is left
        // detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityForgetPw2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is consulted only for layout params here. Attaching happens separately when z
        // is true, which requires a non-null viewGroup, and either way bind receives the inflated
        // root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_forget_pw_2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityForgetPw2Binding bind(@NonNull View view) {
        // findChildViewById searches beneath the root rather than the root itself, so an ID placed
        // only on the RelativeLayout would not satisfy these lookups.
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_);
        // i is updated after every lookup and before its check, so it always names the view that
        // just failed; for example, if everything up to tv_phone is present but tv_phone_v is not,
        // i equals R.id.tv_phone_v when the throw runs.
        int i = R.id.et_;
        if (editText != null) {
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_ems);
            i = R.id.et_ems;
            if (editText2 != null) {
                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.et_p);
                i = R.id.et_p;
                if (editText3 != null) {
                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.et_ps);
                    i = R.id.et_ps;
                    if (editText4 != null) {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_poeml);
                        i = R.id.iv_poeml;
                        if (imageView != null) {
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_show_password);
                            i = R.id.iv_show_password;
                            if (imageView2 != null) {
                                // Each cast assumes the layout declares that ID with a compatible
                                // view class; a mismatch raises ClassCastException here instead of
                                // the missing-view error.
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.left_fl2);
                                i = R.id.left_fl2;
                                if (frameLayout != null) {
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.left_image);
                                    i = R.id.left_image;
                                    if (imageView3 != null) {
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bj);
                                        i = R.id.ll_bj;
                                        if (linearLayout != null) {
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_code_e);
                                            i = R.id.ll_code_e;
                                            if (linearLayout2 != null) {
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_code_p);
                                                i = R.id.ll_code_p;
                                                if (linearLayout3 != null) {
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
                                                    i = R.id.tv_phone;
                                                    if (textView != null) {
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_v);
                                                        i = R.id.tv_phone_v;
                                                        if (textView2 != null) {
                                                            // The ID tv_privacyClause is cast to LinearLayout,
                                                            // so the layout must declare it as a LinearLayout or
                                                            // a subclass.
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_privacyClause);
                                                            i = R.id.tv_privacyClause;
                                                            if (linearLayout4 != null) {
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_code);
                                                                i = R.id.tv_send_code;
                                                                if (textView3 != null) {
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_code_p);
                                                                    i = R.id.tv_send_code_p;
                                                                    if (textView4 != null) {
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submit);
                                                                        i = R.id.tv_submit;
                                                                        if (textView5 != null) {
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                            i = R.id.tv_title;
                                                                            if (textView6 != null) {
                                                                                // The resource name keeps its capital V,
                                                                                // tv_Verification; renaming the ID in the layout
                                                                                // requires changing both the lookup and the
                                                                                // assignment to i.
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_Verification);
                                                                                i = R.id.tv_Verification;
                                                                                if (textView7 != null) {
                                                                                    // Reached only after all nineteen lookups succeed,
                                                                                    // so every field of the returned binding is
                                                                                    // non-null; the root cast requires the layout's top
                                                                                    // view to be a RelativeLayout.
                                                                                    return new ActivityForgetPw2Binding((RelativeLayout) view, editText, editText2, editText3, editText4, imageView, imageView2, frameLayout, imageView3, linearLayout, linearLayout2, linearLayout3, textView, textView2, linearLayout4, textView3, textView4, textView5, textView6, textView7);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported because the chain stops at the first null; if
        // tv_title and tv_Verification are both absent, the message carries the resource name of
        // tv_title only.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
