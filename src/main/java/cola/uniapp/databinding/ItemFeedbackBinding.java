/*
 * Wraps the item_feedback layout in an object that holds its root and six child views as final
 * fields, so callers read them without repeated searches. Both inflate overloads create the tree
 * and pass its root to bind. bind looks up the six ids in a fixed order and either builds the
 * object or throws, naming the first id it could not find. The private constructor sets the fields
 * once, and they never change.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final LinearLayout llReatform;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardName1;

    @NonNull
    public final TextView tvTime;

    private ItemFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView contentRv,
            @NonNull LinearLayout llReatform, @NonNull TextView text2, @NonNull TextView tvCardName,
            @NonNull TextView tvCardName1, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.contentRv = contentRv;
        this.llReatform = llReatform;
        this.text2 = text2;
        this.tvCardName = tvCardName;
        this.tvCardName1 = tvCardName1;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element are not turned into layout
        // params, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback, parent, false);
        // Attaching after inflation keeps root pointing at the item itself. parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.content_rv;
            // findChildViewById is generic and casts at the assignment, so a view of another class
            // under this id fails with ClassCastException instead of the missing-view error.
            RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
            if (contentRv == null) {
                break missingId;
            }

            id = R.id.ll_reatform;
            LinearLayout llReatform = ViewBindings.findChildViewById(rootView, id);
            if (llReatform == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tv_cardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_cardName1;
            TextView tvCardName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName1 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayoutCompat, so a root of any
            // other type fails here even though every child was found.
            return new ItemFeedbackBinding((LinearLayoutCompat) rootView, contentRv, llReatform, text2, tvCardName,
                    tvCardName1, tvTime);
        }
        // If both tv_cardName and tv_time are absent, id still holds tv_cardName, because the
        // search stops at the first gap. Only that name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
