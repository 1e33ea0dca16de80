/*
 * Binds the views of the activity_fb_other layout to typed fields so an activity can reach them
 * without repeated lookups. Both inflate overloads funnel into bind, and bind also works on a tree
 * inflated elsewhere. It resolves each required child by ID and only then calls the private
 * constructor, so every instance it returns has all five child fields non-null and a
 * LinearLayoutCompat root.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityFbOtherBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final EditText et;

    public final EditText etEms;

    public final LinearLayout llBj;

    public final TextView tvSendCode;

    public final TextView tvSubmit;

    private ActivityFbOtherBinding(LinearLayoutCompat linearLayoutCompat, EditText editText, EditText editText2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayoutCompat;
        this.et = editText;
        this.etEms = editText2;
        this.llBj = linearLayout;
        this.tvSendCode = textView;
        this.tvSubmit = textView2;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFbOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFbOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent lets the inflater build layout params for the root, while
        // attachToRoot false leaves attaching to the next step; when z is true, viewGroup must
        // therefore be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_fb_other, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityFbOtherBinding bind(@NonNull View view) {
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_);
        // i is set to the ID just looked up, before its null check, so the exception below names
        // the first missing view; if et_ems is absent, i holds R.id.et_ems at the throw.
        int i = R.id.et_;
        if (editText != null) {
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_ems);
            i = R.id.et_ems;
            if (editText2 != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bj);
                i = R.id.ll_bj;
                if (linearLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_code);
                    i = R.id.tv_send_code;
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submit);
                        i = R.id.tv_submit;
                        if (textView2 != null) {
                            // The root is cast here, so a layout whose root is not a
                            // LinearLayoutCompat fails with ClassCastException rather than the
                            // missing-view error.
                            return new ActivityFbOtherBinding((LinearLayoutCompat) view, editText, editText2, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
