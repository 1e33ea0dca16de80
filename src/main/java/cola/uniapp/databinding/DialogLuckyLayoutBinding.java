/*
 * Binds dialog_lucky_layout, giving typed access to two close images, a LinearLayout and a name
 * text under a RelativeLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the four children by ID in a fixed order and builds the holder only when
 * every one exists.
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

public final class DialogLuckyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final ImageView closeJl;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvName;

  private DialogLuckyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close1,
      @NonNull ImageView closeJl, @NonNull LinearLayout llSign, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.close1 = close1;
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
  public static DialogLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent returns a detached root with no container layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so this method controls it; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_lucky_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order close_1, close_jl, ll_sign, tv_name. id always holds the view being
    // searched, so a break reports exactly that one; for example, a missing ll_sign is named in
    // the message after both close images were found.
    missingId: {
      id = R.id.close_1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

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

      // The constructor is private and called only here after all four checks, so no field of a
      // constructed binding is null.
      return new DialogLuckyLayoutBinding((RelativeLayout) rootView, close1, closeJl, llSign,
          tvName);
    }
    // Reached only through a break; the resource name of the stored ID becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
