/*
 * Binds the activity_fb_other2 layout, exposing its RelativeLayout root and eighteen required
 * views: three EditTexts, an ImageView, five LinearLayouts and nine TextViews. Both inflate
 * overloads inflate the layout and end in bind, which can also be called on a root that is already
 * inflated. bind resolves the eighteen ids one at a time in a fixed order. It returns a binding
 * only when every id is found; otherwise it throws with the resource name of the first one
 * missing. All fields are final, set once by the private constructor, and refer to views under the
 * single root passed to bind.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityFbOther2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the id et_, which has a trailing underscore; the field drops the underscore.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etP;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPoeml;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llCodeE;

  @NonNull
  public final LinearLayout llCodeP;

  @NonNull
  public final LinearLayout llLoginE;

  @NonNull
  public final LinearLayout llLoginH;

  @NonNull
  public final TextView tvLoginE;

  @NonNull
  public final TextView tvLoginEIm;

  @NonNull
  public final TextView tvLoginH;

  @NonNull
  public final TextView tvLoginHIm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneV;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCodeP;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root plus the eighteen views in lookup order. bind is the only caller, so every
   * argument has already been checked as non-null.
   */
  private ActivityFbOther2Binding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull EditText etP, @NonNull EditText etPhone, @NonNull ImageView ivPoeml,
      @NonNull LinearLayout llBj, @NonNull LinearLayout llCodeE, @NonNull LinearLayout llCodeP,
      @NonNull LinearLayout llLoginE, @NonNull LinearLayout llLoginH, @NonNull TextView tvLoginE,
      @NonNull TextView tvLoginEIm, @NonNull TextView tvLoginH, @NonNull TextView tvLoginHIm,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneV, @NonNull TextView tvSendCode,
      @NonNull TextView tvSendCodeP, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.etP = etP;
    this.etPhone = etPhone;
    this.ivPoeml = ivPoeml;
    this.llBj = llBj;
    this.llCodeE = llCodeE;
    this.llCodeP = llCodeP;
    this.llLoginE = llLoginE;
    this.llLoginH = llLoginH;
    this.tvLoginE = tvLoginE;
    this.tvLoginEIm = tvLoginEIm;
    this.tvLoginH = tvLoginH;
    this.tvLoginHIm = tvLoginHIm;
    this.tvPhone = tvPhone;
    this.tvPhoneV = tvPhoneV;
    this.tvSendCode = tvSendCode;
    this.tvSendCodeP = tvSendCodeP;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbOther2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the three-argument overload does the actual
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbOther2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fb_other2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbOther2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id keeps its trailing underscore, and resource ids match exactly, so the layout must
      // declare et_ with the underscore.
      id = R.id.et_;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_p;
      EditText etP = ViewBindings.findChildViewById(rootView, id);
      if (etP == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_poeml;
      ImageView ivPoeml = ViewBindings.findChildViewById(rootView, id);
      if (ivPoeml == null) {
        break missingId;
      }

      // The ll_bj id name is also resolved by other bindings. Because ids are shared across
      // layouts by name, it is rootView alone that keeps this lookup to this layout.
      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      // ll_code_e and ll_code_p are separate ids with separate fields, and both must exist even if
      // only one is shown at a time.
      id = R.id.ll_code_e;
      LinearLayout llCodeE = ViewBindings.findChildViewById(rootView, id);
      if (llCodeE == null) {
        break missingId;
      }

      id = R.id.ll_code_p;
      LinearLayout llCodeP = ViewBindings.findChildViewById(rootView, id);
      if (llCodeP == null) {
        break missingId;
      }

      id = R.id.ll_login_e;
      LinearLayout llLoginE = ViewBindings.findChildViewById(rootView, id);
      if (llLoginE == null) {
        break missingId;
      }

      id = R.id.ll_login_h;
      LinearLayout llLoginH = ViewBindings.findChildViewById(rootView, id);
      if (llLoginH == null) {
        break missingId;
      }

      // The four tv_login ids differ only by suffix; each needs its own view in the layout, or
      // bind throws naming the first absent one.
      id = R.id.tv_login_e;
      TextView tvLoginE = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginE == null) {
        break missingId;
      }

      id = R.id.tv_login_e_im;
      TextView tvLoginEIm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEIm == null) {
        break missingId;
      }

      id = R.id.tv_login_h;
      TextView tvLoginH = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginH == null) {
        break missingId;
      }

      id = R.id.tv_login_h_im;
      TextView tvLoginHIm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHIm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_v;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code_p;
      TextView tvSendCodeP = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeP == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all eighteen ids were found.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all lookups pass.
      return new ActivityFbOther2Binding((RelativeLayout) rootView, et, etP, etPhone, ivPoeml,
          llBj, llCodeE, llCodeP, llLoginE, llLoginH, tvLoginE, tvLoginEIm, tvLoginH, tvLoginHIm,
          tvPhone, tvPhoneV, tvSendCode, tvSendCodeP, tvSubmit);
    }
    // id is whichever lookup broke out. For example, a layout missing only tv_submit passes
    // seventeen checks first, and the message names tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
