/*
 * Wraps the activity_live_player layout, whose LinearLayoutCompat root is the only view exposed;
 * no child IDs are looked up.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cola.uniapp.R;

public final class ActivityLivePlayerBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    private ActivityLivePlayerBinding(LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A non-null viewGroup is needed when z is true, because the root is added to it after
        // inflating.
        View inflate = layoutInflater.inflate(R.layout.activity_live_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLivePlayerBinding bind(@NonNull View view) {
        // With no children to check, bind only guards against a null view, throwing a
        // NullPointerException with the message rootView; a non-null view that is not a
        // LinearLayoutCompat fails the cast instead.
        if (view != null) {
            return new ActivityLivePlayerBinding((LinearLayoutCompat) view);
        }
        throw new NullPointerException("rootView");
    }
}
