/*
 * Binds R.layout.activity_main_item: a LinearLayout root holding a CheckBox, three ImageViews, two
 * TextViews and a nested LinearLayout in the item field. The three-argument inflate lets a parent
 * supply layout params while leaving attachment to the flag. bind resolves the seven children by
 * ID and fails on the first one absent.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView handle;

  /**
   * Found by ID beneath the root, so it is a view distinct from rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView up;

  private ActivityMainItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView handle, @NonNull LinearLayout item, @NonNull ImageView ivName,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull ImageView up) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.handle = handle;
    this.item = item;
    this.ivName = ivName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.up = up;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's layout attributes are not resolved against one and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the returned root carries the parent's layout
   * params but is not added to it, which suits code that adds the view itself later. Passing true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found; a root of
      // another type throws ClassCastException here.
      return new ActivityMainItemBinding((LinearLayout) rootView, checkbox, handle, item, ivName,
          tvDesc, tvName, up);
    }
    // Reports the name of the ID that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
