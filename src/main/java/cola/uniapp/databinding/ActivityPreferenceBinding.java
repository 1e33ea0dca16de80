/*
 * Binds the activity_preference layout, rooted in a RelativeLayout, to five typed views: a
 * CheckBox, an EditText, a RecyclerView and two TextViews. inflate builds the tree and hands its
 * root to bind. bind either returns a binding holding all five views or throws, naming the first
 * missing id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TextView tvRegister;

  private ActivityPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerview, @NonNull TextView selected,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.selected = selected;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the layout's own RelativeLayout,
    // which the cast in bind relies on. parent, when given, only supplies LayoutParams unless
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in the order checkbox, et_search, recyclerview, selected, tv_register.
    // So if both recyclerview and tv_register are absent, the message names recyclerview.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only with all five lookups non-null; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityPreferenceBinding((RelativeLayout) rootView, checkbox, etSearch,
          recyclerview, selected, tvRegister);
    }
    // Reports the missing view by its full resource name, package:id/entry, taken from the id left
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
