/*
 * Binds dialog_jiangli_layout, whose binding holds two ImageViews, close_iv and close_jl, under a
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind checks that both
 * children exist before building the holder, so a constructed binding carries no null view.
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

public final class DialogJiangliLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView closeJl;

  private DialogJiangliLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView closeJl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeJl = closeJl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiangliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout parameters shape the root without attaching it; the
    // optional addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_jiangli_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiangliLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // close_iv is searched first; if it is absent, close_jl is never looked up and the error names
    // close_iv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_jl;
      ImageView closeJl = ViewBindings.findChildViewById(rootView, id);
      if (closeJl == null) {
        break missingId;
      }

      return new DialogJiangliLayoutBinding((RelativeLayout) rootView, closeIv, closeJl);
    }
    // getResourceName turns the numeric ID left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
