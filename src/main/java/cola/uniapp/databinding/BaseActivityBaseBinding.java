/*
 * Binds the base_activity_base layout: a RelativeLayout root, a FrameLayout found beneath it, and
 * a nested BaseAppHeadBinding for the view with id head. bind finds base_content first and takes
 * baseLayout from the root itself. It then finds the head view and passes it to
 * BaseAppHeadBinding.bind, so building this object also checks the header's four required views. A
 * missing view on either level ends in a NullPointerException naming that view's resource.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class BaseActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final RelativeLayout baseLayout;

  /**
   * A nested binding rather than a plain view. Its getRoot() is the view found under R.id.head.
   */
  @NonNull
  public final BaseAppHeadBinding head;

  private BaseActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseContent, @NonNull RelativeLayout baseLayout,
      @NonNull BaseAppHeadBinding head) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseLayout = baseLayout;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attaching is requested, it happens afterwards through addView
    // so that root stays the layout's own root.
    View root = inflater.inflate(R.layout.base_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_content;
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so baseLayout and getRoot() are the same object
      // and need no null check.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Throws from inside BaseAppHeadBinding.bind if head lacks one of its own required views,
      // and the message then names that inner view, not head. head must also be a RelativeLayout
      // for that bind's cast to succeed.
      BaseAppHeadBinding headBinding = BaseAppHeadBinding.bind(head);

      return new BaseActivityBaseBinding((RelativeLayout) rootView, baseContent, baseLayout,
          headBinding);
    }
    // Only reached when base_content or head is absent, since a failure inside the nested bind
    // throws before getting here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
