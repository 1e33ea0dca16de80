/*
 * Binds the activity_set_password layout, with a LinearLayoutCompat root, three EditTexts, two
 * ImageViews, three LinearLayouts and five TextViews. The inflate overloads only inflate the
 * layout, optionally attach it, and delegate to bind. bind looks up each child in a fixed order,
 * builds the instance only once every lookup has succeeded, and otherwise throws a
 * NullPointerException that names the first missing id.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this same instance every time.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etPs;

  @NonNull
  public final EditText etPsO;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordO;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNoPs;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share the EditText or
   * TextView type, so a reordering would compile silently but bind the wrong views.
   */
  private ActivitySetPasswordBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText et,
      @NonNull EditText etPs, @NonNull EditText etPsO, @NonNull ImageView ivShowPassword,
      @NonNull ImageView ivShowPasswordO, @NonNull LinearLayout llBj, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPw, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvNoPs, @NonNull TextView tvRegister, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.et = et;
    this.etPs = etPs;
    this.etPsO = etPsO;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordO = ivShowPasswordO;
    this.llBj = llBj;
    this.llCode = llCode;
    this.llPw = llPw;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNoPs = tvNoPs;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, which may be null, only provides layout params, and
    // addView below does the attaching. That step throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // A break from this block carries the failing id down to the throw. Reaching the return at the
    // end means all thirteen lookups succeeded.
    missingId: {
      // The field et is bound to the view whose id is et_. The search covers the descendants of
      // rootView, but a match on rootView itself is not found.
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

      id = R.id.et_ps_o;
      EditText etPsO = ViewBindings.findChildViewById(rootView, id);
      if (etPsO == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password_o;
      ImageView ivShowPasswordO = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPasswordO == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pw;
      LinearLayout llPw = ViewBindings.findChildViewById(rootView, id);
      if (llPw == null) {
        break missingId;
      }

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

      id = R.id.tv_no_ps;
      TextView tvNoPs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPs == null) {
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ActivitySetPasswordBinding((LinearLayoutCompat) rootView, et, etPs, etPsO,
          ivShowPassword, ivShowPasswordO, llBj, llCode, llPw, tvName, tvName2, tvNoPs, tvRegister,
          tvSendCode);
    }
    // getResourceName yields a package:id/entry name for the failing id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
