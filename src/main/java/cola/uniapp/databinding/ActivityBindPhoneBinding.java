/*
 * Binds the activity_bind_phone layout to typed fields. inflate builds the view tree, and bind
 * finds two EditTexts, a LinearLayout and two TextViews under the root, then passes them to the
 * private constructor. No instance exists unless all five are found, so every public field is
 * non-null and lies in the tree getRoot returns.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout topped by another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etEms;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so construction goes through bind, which supplies views already checked against null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText et,
      @NonNull EditText etEms, @NonNull LinearLayout llBj, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.etEms = etEms;
    this.llBj = llBj;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the inflater can still create layout params from
    // it. The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Because id is set before each lookup, a break leaves it on the failing view. If et_ and
    // et_ems are found but ll_bj is not, the message names ll_bj and the two TextViews are never
    // searched for.
    missingId: {
      // The field filled from this id is named et.
      id = R.id.et_;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_ems;
      EditText etEms = ViewBindings.findChildViewById(rootView, id);
      if (etEms == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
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

      // Reached only after all five lookups returned non-null.
      return new ActivityBindPhoneBinding((LinearLayoutCompat) rootView, et, etEms, llBj,
          tvSendCode, tvSubmit);
    }
    // Gives the missing id in "package:type/entry" form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
