/*
 * Binds the item_msg_tab_holder layout, a FrameLayout holding two required TextViews, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up each child by id and
 * either returns a binding holding all three views or throws an exception naming the first id it
 * could not find.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemMsgTabHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final TextView titleTv;

  private ItemMsgTabHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView redCountTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.redCountTv = redCountTv;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned root is the FrameLayout item itself.
    View root = inflater.inflate(R.layout.item_msg_tab_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTabHolderBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup's id, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the error path, and the return inside runs
    // only when both children were found.
    missingId: {
      id = R.id.red_count_tv;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      // This lookup runs only after red_count_tv was found, so if both views are missing the error
      // names red_count_tv.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemMsgTabHolderBinding((FrameLayout) rootView, redCountTv, titleTv);
    }
    // For example, a layout lacking title_tv leaves id at R.id.title_tv, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
