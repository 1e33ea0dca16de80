/*
 * Wraps the view tree of R.layout.activity_login so callers reach its 22 child views through typed
 * final fields instead of repeated ID lookups. Callers get an instance only from the static
 * inflate overloads or from bind. inflate builds the tree and passes it to bind, and bind finds
 * each child by ID before calling the private constructor. Every field is set once and never
 * changes, so the object reflects only the tree it was built from. getRoot returns the top
 * LinearLayoutCompat so a caller can display it or attach it elsewhere.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayoutCompat. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPs;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPoeml;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llLoginE;

  @NonNull
  public final LinearLayout llLoginH;

  @NonNull
  public final LinearLayout llRegisterLogin;

  @NonNull
  public final ImageView loginFb;

  @NonNull
  public final ImageView loginGg;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginE;

  @NonNull
  public final TextView tvLoginEIm;

  @NonNull
  public final TextView tvLoginH;

  @NonNull
  public final TextView tvLoginHIm;

  @NonNull
  public final TextView tvNoPs;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneV;

  /**
   * Typed as LinearLayout, not TextView, because bind looks it up as one, so TextView methods
   * cannot be called on it directly.
   */
  @NonNull
  public final LinearLayout tvPrivacyClause;

  @NonNull
  public final TextView tvRegisterLogin;

  /**
   * Private, so the only caller is bind, and only after every view has been found non-null. It
   * stores the references without checking them again.
   */
  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etPhone,
      @NonNull EditText etPs, @NonNull ImageView ivHelp, @NonNull ImageView ivPoeml,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llBj, @NonNull LinearLayout llLoginE,
      @NonNull LinearLayout llLoginH, @NonNull LinearLayout llRegisterLogin,
      @NonNull ImageView loginFb, @NonNull ImageView loginGg, @NonNull TextView tvHelp,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginE, @NonNull TextView tvLoginEIm,
      @NonNull TextView tvLoginH, @NonNull TextView tvLoginHIm, @NonNull TextView tvNoPs,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneV,
      @NonNull LinearLayout tvPrivacyClause, @NonNull TextView tvRegisterLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPs = etPs;
    this.ivHelp = ivHelp;
    this.ivPoeml = ivPoeml;
    this.ivShowPassword = ivShowPassword;
    this.llBj = llBj;
    this.llLoginE = llLoginE;
    this.llLoginH = llLoginH;
    this.llRegisterLogin = llRegisterLogin;
    this.loginFb = loginFb;
    this.loginGg = loginGg;
    this.tvHelp = tvHelp;
    this.tvLogin = tvLogin;
    this.tvLoginE = tvLoginE;
    this.tvLoginEIm = tvLoginEIm;
    this.tvLoginH = tvLoginH;
    this.tvLoginHIm = tvLoginHIm;
    this.tvNoPs = tvNoPs;
    this.tvPhone = tvPhone;
    this.tvPhoneV = tvPhoneV;
    this.tvPrivacyClause = tvPrivacyClause;
    this.tvRegisterLogin = tvRegisterLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to resolve against and the
    // view stays detached, so the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. A non-null parent only supplies layout params
    // here, and the attach happens explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the ID that was not
      // found. Only the first missing view in this fixed order is reported.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ps;
      EditText etPs = ViewBindings.findChildViewById(rootView, id);
      if (etPs == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_poeml;
      ImageView ivPoeml = ViewBindings.findChildViewById(rootView, id);
      if (ivPoeml == null) {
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

      id = R.id.ll_register_login;
      LinearLayout llRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterLogin == null) {
        break missingId;
      }

      id = R.id.login_fb;
      ImageView loginFb = ViewBindings.findChildViewById(rootView, id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.login_gg;
      ImageView loginGg = ViewBindings.findChildViewById(rootView, id);
      if (loginGg == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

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

      id = R.id.tv_no_ps;
      TextView tvNoPs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPs == null) {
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

      id = R.id.tv_privacyClause;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this ID that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      LinearLayout tvPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClause == null) {
        break missingId;
      }

      id = R.id.tv_register_login;
      TextView tvRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLogin == null) {
        break missingId;
      }

      // rootView is cast only after all 22 lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, etPhone, etPs, ivHelp, ivPoeml,
          ivShowPassword, llBj, llLoginE, llLoginH, llRegisterLogin, loginFb, loginGg, tvHelp,
          tvLogin, tvLoginE, tvLoginEIm, tvLoginH, tvLoginHIm, tvNoPs, tvPhone, tvPhoneV,
          tvPrivacyClause, tvRegisterLogin);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // if et_phone is absent the message ends in ":id/et_phone". It throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the absent layout entry can be identified from the
    // exception text alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
