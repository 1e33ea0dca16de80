/*
 * Binds dialog_login_off_layout, whose binding holds accept and reject texts, a description text
 * and a close image under a RelativeLayout root. The two inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by ID and fails fast with the first ID not found, so
 * every public field is non-null once a binding exists.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogLoginOffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView rejectTv;

  private DialogLoginOffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptTv, @NonNull ImageView closeIv, @NonNull TextView desTv,
      @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.closeIv = closeIv;
    this.desTv = desTv;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that attaching stays under this method's control; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_login_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOffLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so the shared failure path after the block knows which
    // view was absent. For example, a layout lacking close_iv breaks after the first success and
    // reports close_iv.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      return new DialogLoginOffLayoutBinding((RelativeLayout) rootView, acceptTv, closeIv, desTv,
          rejectTv);
    }
    // This code runs only when a lookup returned null; getResourceName maps the stored ID to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
