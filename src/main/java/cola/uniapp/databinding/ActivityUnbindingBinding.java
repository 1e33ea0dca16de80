/*
 * Binds the unbinding layout, exposing a LinearLayoutCompat root plus an EditText, a LinearLayout
 * and three TextViews. inflate hands its freshly inflated root to bind. bind resolves the five
 * children by ID in order and only then constructs the binding, so no instance exists with a
 * missing view. The first absent ID ends the lookups with a NullPointerException that names its
 * resource.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityUnbindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to the resource ID et_, whose trailing underscore is dropped in the field name.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  private ActivityUnbindingBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText et,
      @NonNull LinearLayout llBj, @NonNull TextView tvName, @NonNull TextView tvRegister,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.et = et;
    this.llBj = llBj;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. When
    // attachToParent is true, the view is added afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_unbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityUnbindingBinding((LinearLayoutCompat) rootView, et, llBj, tvName,
          tvRegister, tvSendCode);
    }
    // For example, if only tv_register is missing, id still holds R.id.tv_register here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
