/*
 * Binds the item_index_fun layout, a RelativeLayout root holding the two ImageViews ivKefu and
 * ivUrl. inflate builds the view tree and passes its root to bind, which looks up both ids in
 * order and constructs the binding only if both are present. A missing id raises a
 * NullPointerException that names it.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

/**
 * A view binding can be used to reference a layout file programmatically.
 */
public final class ItemIndexFunBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayoutCompat roots of the other item bindings,
   * because bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivUrl;

  private ItemIndexFunBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKefu,
      @NonNull ImageView ivUrl) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.ivUrl = ivUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_index_fun, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_kefu is missing, iv_url is never looked up, because the break leaves the block
   * immediately.
   */
  @NonNull
  public static ItemIndexFunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ItemIndexFunBinding((RelativeLayout) rootView, ivKefu, ivUrl);
    }
    // id holds whichever of iv_kefu or iv_url failed first, so the message names exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
