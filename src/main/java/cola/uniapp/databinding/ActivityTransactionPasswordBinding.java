/*
 * Binds the transaction password layout: a LinearLayoutCompat root with two EditTexts, an
 * ImageView, a LinearLayout and four TextViews, eight children in all. Both inflate overloads end
 * in bind. bind looks each child up by ID in the same order as the constructor's parameters and
 * returns a binding only when all eight exist. The first ID not found stops the lookups and is
 * reported through a NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityTransactionPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to the resource ID et_, with a trailing underscore, not to an ID named et.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etPs;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private. bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ActivityTransactionPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText et, @NonNull EditText etPs, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llBj, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvSendCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.etPs = etPs;
    this.ivShowPassword = ivShowPassword;
    this.llBj = llBj;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root rather than parent,
    // and bind searches the right tree. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_transaction_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_ps;
      EditText etPs = ViewBindings.findChildViewById(rootView, id);
      if (etPs == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      // Lookups search only the views beneath rootView, so a view with the same ID elsewhere on
      // the screen is never picked up.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityTransactionPasswordBinding((LinearLayoutCompat) rootView, et, etPs,
          ivShowPassword, llBj, tvName, tvName2, tvSendCode, tvSubmit);
    }
    // Builds the message from the resource name of the last ID assigned, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
