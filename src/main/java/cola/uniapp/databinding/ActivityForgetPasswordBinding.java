/*
 * Gives typed access to the seven child views of the activity_forget_password layout. Callers get
 * an instance from either inflate overload or from bind on an existing tree. Every path goes
 * through bind, which looks up each child in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing ID.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final EditText et;

    public final EditText etEms;

    public final EditText etPs;

    public final ImageView ivShowPassword;

    public final LinearLayout llBj;

    public final TextView tvSendCode;

    public final TextView tvSubmit;

    private ActivityForgetPasswordBinding(LinearLayoutCompat linearLayoutCompat, EditText editText, EditText editText2, EditText editText3, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayoutCompat;
        this.et = editText;
        this.etEms = editText2;
        this.etPs = editText3;
        this.ivShowPassword = imageView;
        this.llBj = linearLayout;
        this.tvSendCode = textView;
        this.tvSubmit = textView2;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so the root is inflated without parent layout params
        // and the caller is responsible for placing getRoot() in the view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_forget_password, viewGroup, false);
        // Attaching is done by hand after inflating with attachToRoot false, so bind receives the
        // inflated root rather than the parent; z may be true only with a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_);
        // id always holds the ID of the lookup just made, so the throw reports the first gap in
        // the chain: with et_ and et_ems present but et_ps absent, it names R.id.et_ps.
        int id = R.id.et_;
        if (editText != null) {
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_ems);
            id = R.id.et_ems;
            if (editText2 != null) {
                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.et_ps);
                id = R.id.et_ps;
                if (editText3 != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_show_password);
                    id = R.id.iv_show_password;
                    if (imageView != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bj);
                        id = R.id.ll_bj;
                        if (linearLayout != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_code);
                            id = R.id.tv_send_code;
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submit);
                                id = R.id.tv_submit;
                                if (textView2 != null) {
                                    // Argument order must match the constructor, which assigns by
                                    // position; the three EditText arguments share a type, so
                                    // swapping two of them would compile yet bind the wrong
                                    // fields.
                                    return new ActivityForgetPasswordBinding((LinearLayoutCompat) view, editText, editText2, editText3, imageView, linearLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
