/*
 * Exposes the five views of dialog_phone_layout as typed fields: accept and reject texts, a close
 * image, a phone EditText and a second text view. Callers either inflate the layout or bind an
 * existing tree. Both paths reach bind, which finds every child by ID and builds the holder only
 * when all five are present.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView tvPhoneV;

  private DialogPhoneLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull ImageView closeIv, @NonNull EditText etPhone, @NonNull TextView rejectTv,
      @NonNull TextView tvPhoneV) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.closeIv = closeIv;
    this.etPhone = etPhone;
    this.rejectTv = rejectTv;
    this.tvPhoneV = tvPhoneV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns an unattached root inflated without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so attaching happens only via addView below; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five IDs are checked in the order accept_tv, close_iv, et_phone, reject_tv, tv_phone_v.
    // For example, if et_phone is absent, two lookups succeed, the block breaks with id equal to
    // R.id.et_phone, and the last two views are never searched.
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

      id = R.id.et_phone;
      // The EditText is resolved like the other views; a view with this ID whose type is not
      // EditText is not rejected by the null check.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.tv_phone_v;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast fails with a ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogPhoneLayoutBinding((RelativeLayout) rootView, acceptTv, closeIv, etPhone,
          rejectTv, tvPhoneV);
    }
    // Runs only after a break; the stored ID's resource name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
