/*
 * Binds the dialog_sign_layout tree, a RelativeLayout root with a required ImageView, LinearLayout
 * and TextView. Every creation path passes through bind, which finds the three children in order
 * and throws on the first one missing, so callers can use closeJl, llSign and tvName directly.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogSignLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeJl;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvName;

  private DialogSignLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeJl,
      @NonNull LinearLayout llSign, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closeJl = closeJl;
    this.llSign = llSign;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent afterwards,
    // so a null parent with true throws at that call.
    View root = inflater.inflate(R.layout.dialog_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is close_jl, ll_sign, tv_name; e.g. if only ll_sign is missing, close_jl is found
    // first, id becomes R.id.ll_sign, and the break skips the tv_name search.
    missingId: {
      id = R.id.close_jl;
      ImageView closeJl = ViewBindings.findChildViewById(rootView, id);
      if (closeJl == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new DialogSignLayoutBinding((RelativeLayout) rootView, closeJl, llSign, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
