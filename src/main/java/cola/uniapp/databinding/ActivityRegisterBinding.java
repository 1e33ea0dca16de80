/*
 * Binds the activity_register layout, rooted in a LinearLayoutCompat, to 33 typed child views: six
 * EditTexts, six ImageViews, one FrameLayout, eight LinearLayouts and twelve TextViews. inflate
 * creates the view tree and passes its root to bind. bind looks up all 33 ids one after another
 * and calls the private constructor only when every lookup succeeded; otherwise it throws with the
 * first missing id. Because binding is all-or-nothing, every public field is non-null and final,
 * and the same views stay bound for the life of the instance.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etEms;

  @NonNull
  public final EditText etP;

  @NonNull
  public final EditText etPs;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etYaoq;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPoeml;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final FrameLayout leftFl2;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llBj1;

  @NonNull
  public final LinearLayout llCodeE;

  @NonNull
  public final LinearLayout llCodeP;

  @NonNull
  public final LinearLayout llLoginE;

  @NonNull
  public final LinearLayout llLoginH;

  @NonNull
  public final LinearLayout llLoginRegister;

  @NonNull
  public final ImageView loginFb;

  @NonNull
  public final ImageView loginGg;

  @NonNull
  public final TextView tvLoginE;

  @NonNull
  public final TextView tvLoginEIm;

  @NonNull
  public final TextView tvLoginH;

  @NonNull
  public final TextView tvLoginHIm;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginRegisterH;

  @NonNull
  public final TextView tvPhoneV;

  /**
   * Despite its tv prefix this field is a LinearLayout, matching the class bind casts it to.
   * TextView methods such as setText are not available on it, and the layout must keep a
   * LinearLayout or subclass under tv_privacyClause.
   */
  @NonNull
  public final LinearLayout tvPrivacyClause;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCodeP;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvX;

  /**
   * Private, so bind is the one path that creates instances; it passes the 33 views positionally
   * in this parameter order. Swapping two arguments of the same type, such as etP and etPs, would
   * still compile but store each view in the other's field. The argument list in bind and this
   * parameter list must therefore change together.
   */
  private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText et,
      @NonNull EditText etEms, @NonNull EditText etP, @NonNull EditText etPs,
      @NonNull EditText etUserName, @NonNull EditText etYaoq, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPoeml, @NonNull ImageView ivShowPassword, @NonNull FrameLayout leftFl2,
      @NonNull ImageView leftImage, @NonNull LinearLayout llBj, @NonNull LinearLayout llBj1,
      @NonNull LinearLayout llCodeE, @NonNull LinearLayout llCodeP, @NonNull LinearLayout llLoginE,
      @NonNull LinearLayout llLoginH, @NonNull LinearLayout llLoginRegister,
      @NonNull ImageView loginFb, @NonNull ImageView loginGg, @NonNull TextView tvLoginE,
      @NonNull TextView tvLoginEIm, @NonNull TextView tvLoginH, @NonNull TextView tvLoginHIm,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginRegisterH,
      @NonNull TextView tvPhoneV, @NonNull LinearLayout tvPrivacyClause,
      @NonNull TextView tvRegister, @NonNull TextView tvSendCode, @NonNull TextView tvSendCodeP,
      @NonNull TextView tvTitle, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.et = et;
    this.etEms = etEms;
    this.etP = etP;
    this.etPs = etPs;
    this.etUserName = etUserName;
    this.etYaoq = etYaoq;
    this.ivHelp = ivHelp;
    this.ivPoeml = ivPoeml;
    this.ivShowPassword = ivShowPassword;
    this.leftFl2 = leftFl2;
    this.leftImage = leftImage;
    this.llBj = llBj;
    this.llBj1 = llBj1;
    this.llCodeE = llCodeE;
    this.llCodeP = llCodeP;
    this.llLoginE = llLoginE;
    this.llLoginH = llLoginH;
    this.llLoginRegister = llLoginRegister;
    this.loginFb = loginFb;
    this.loginGg = loginGg;
    this.tvLoginE = tvLoginE;
    this.tvLoginEIm = tvLoginEIm;
    this.tvLoginH = tvLoginH;
    this.tvLoginHIm = tvLoginHIm;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginRegisterH = tvLoginRegisterH;
    this.tvPhoneV = tvPhoneV;
    this.tvPrivacyClause = tvPrivacyClause;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvSendCodeP = tvSendCodeP;
    this.tvTitle = tvTitle;
    this.tvX = tvX;
  }

  /**
   * Returns the root under its concrete type, LinearLayoutCompat, ready to be passed to
   * setContentView or added to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so it returns the layout's root rather than
   * parent; bind needs that root because it casts it to LinearLayoutCompat. A non-null parent
   * still supplies LayoutParams, and parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // The root joins parent's hierarchy before bind runs, so if bind throws for a missing view,
    // the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 33 lookups assigns id before calling findChildViewById, so at any break id names
   * the view that failed. The checks follow field order: if et_ems and tv_x are both missing,
   * et_ems is reported because it is checked second. Each result is cast to its local's declared
   * type, so a view of a different class under one of these ids throws ClassCastException instead
   * of the missing-view exception.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is et_ with a trailing underscore, while the field is named et.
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

      id = R.id.et_p;
      EditText etP = ViewBindings.findChildViewById(rootView, id);
      if (etP == null) {
        break missingId;
      }

      id = R.id.et_ps;
      EditText etPs = ViewBindings.findChildViewById(rootView, id);
      if (etPs == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_yaoq;
      EditText etYaoq = ViewBindings.findChildViewById(rootView, id);
      if (etYaoq == null) {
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

      id = R.id.left_fl2;
      FrameLayout leftFl2 = ViewBindings.findChildViewById(rootView, id);
      if (leftFl2 == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_bj1;
      LinearLayout llBj1 = ViewBindings.findChildViewById(rootView, id);
      if (llBj1 == null) {
        break missingId;
      }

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

      id = R.id.ll_login_register;
      LinearLayout llLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (llLoginRegister == null) {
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

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_register_h;
      TextView tvLoginRegisterH = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegisterH == null) {
        break missingId;
      }

      id = R.id.tv_phone_v;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      // tv_privacyClause must resolve to a LinearLayout here; if the layout makes it a TextView,
      // this assignment throws ClassCastException.
      id = R.id.tv_privacyClause;
      LinearLayout tvPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClause == null) {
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

      id = R.id.tv_send_code_p;
      TextView tvSendCodeP = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeP == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // Reached only after all 33 checks passed. The cast requires rootView to be a
      // LinearLayoutCompat, and the arguments line up positionally with the constructor.
      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, et, etEms, etP, etPs,
          etUserName, etYaoq, ivHelp, ivPoeml, ivShowPassword, leftFl2, leftImage, llBj, llBj1,
          llCodeE, llCodeP, llLoginE, llLoginH, llLoginRegister, loginFb, loginGg, tvLoginE,
          tvLoginEIm, tvLoginH, tvLoginHIm, tvLoginRegister, tvLoginRegisterH, tvPhoneV,
          tvPrivacyClause, tvRegister, tvSendCode, tvSendCodeP, tvTitle, tvX);
    }
    // The id left by the break becomes the full resource name, package:id/entry, so a missing
    // tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
