/*
 * Binds the item_empirical layout, three text views under a LinearLayoutCompat root. inflate
 * creates the tree and passes its root to bind. bind finds tv_emp, tv_name and tv_time in that
 * order among the root's descendants and returns a holder with all three. If any is missing, the
 * first one not found is named in a NullPointerException.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemEmpiricalBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final TextView tvEmp;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTime;

  private ItemEmpiricalBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvEmp,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvEmp = tvEmp;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmpiricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmpiricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root that bind expects. addView
    // below attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empirical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmpiricalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_emp;
      TextView tvEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field handed to the constructor is non-null.
      return new ItemEmpiricalBinding((LinearLayoutCompat) rootView, tvEmp, tvName, tvTime);
    }
    // getResourceName turns the int id into a readable resource name, for example tv_time's name
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
