/*
 * Exposes the four views of dialog_login_layout as typed fields: accept and reject texts, a
 * description text and a close image. Callers inflate the layout or bind an existing tree. Either
 * path reaches bind, which resolves all four IDs before the private constructor stores them with
 * the RelativeLayout root.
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

public final class DialogLoginLayoutBinding implements ViewBinding {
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

  private DialogLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull ImageView closeIv, @NonNull TextView desTv, @NonNull TextView rejectTv) {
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
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only supplies layout
    // parameters. addView attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four IDs are checked in order accept_tv, close_iv, des_tv, reject_tv. If, say, des_tv is
    // absent, id holds des_tv when the block breaks, the message names it, and reject_tv is not
    // searched.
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

      // Casting the root to RelativeLayout throws a ClassCastException if the layout's top element
      // is another view type.
      return new DialogLoginLayoutBinding((RelativeLayout) rootView, acceptTv, closeIv, desTv,
          rejectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
