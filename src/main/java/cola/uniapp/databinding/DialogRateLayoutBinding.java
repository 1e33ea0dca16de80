/*
 * Inflates or adopts the dialog_rate_layout view tree and looks up its five required child views
 * once, exposing them as final public fields next to the LinearLayout root. Both inflate overloads
 * end in bind, which checks the children in a fixed order and either builds the binding or throws
 * naming the first missing id, so a binding never holds a null view.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogRateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EditText edSea;

  @NonNull
  public final ImageView ivNoWifi;

  private DialogRateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView confirmTv, @NonNull RecyclerView contentRv, @NonNull EditText edSea,
      @NonNull ImageView ivNoWifi) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmTv = confirmTv;
    this.contentRv = contentRv;
    this.edSea = edSea;
    this.ivNoWifi = ivNoWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is done by hand
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks out of this block and skips the return, so control reaches the throw
    // with id set to the view that failed; later lookups are not tried.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.ed_sea;
      EditText edSea = ViewBindings.findChildViewById(rootView, id);
      if (edSea == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new DialogRateLayoutBinding((LinearLayout) rootView, cancelIv, confirmTv, contentRv,
          edSea, ivNoWifi);
    }
    // For example, if content_rv is absent, id is R.id.content_rv and the message ends with its
    // full name in package:id/content_rv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
