/*
 * Gives typed access to the accept and reject text views of dialog_new_register_layout, kept with
 * its RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind
 * confirms both children exist before constructing the holder, so its fields are never null.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogNewRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView rejectTv;

  private DialogNewRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptTv, @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, the addView below does it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRegisterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // accept_tv is searched first; if it is absent, the message names accept_tv and reject_tv is
    // not looked up.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      return new DialogNewRegisterLayoutBinding((RelativeLayout) rootView, acceptTv, rejectTv);
    }
    // getResourceName converts the ID left by the failed lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
