/*
 * Binds the activity_fb_login layout, exposing its LinearLayoutCompat root together with three
 * EditTexts, an ImageView, a LinearLayout and a TextView. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the six ids in order and throws on the first missing
 * one, naming it. As a result, a returned binding always has all six fields non-null.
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

public final class ActivityFbLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etNkname;

  @NonNull
  public final EditText etPs;

  @NonNull
  public final EditText etYqm;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private and only called by bind once every lookup has succeeded; it just stores the
   * references.
   */
  private ActivityFbLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etNkname,
      @NonNull EditText etPs, @NonNull EditText etYqm, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llBj, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etNkname = etNkname;
    this.etPs = etPs;
    this.etYqm = etYqm;
    this.ivShowPassword = ivShowPassword;
    this.llBj = llBj;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root. A true attachToParent then adds
    // that root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fb_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each EditText lookup is cast at assignment, so a view of another class under et_nkname,
      // et_ps or et_yqm throws ClassCastException rather than breaking out.
      id = R.id.et_nkname;
      EditText etNkname = ViewBindings.findChildViewById(rootView, id);
      if (etNkname == null) {
        break missingId;
      }

      id = R.id.et_ps;
      EditText etPs = ViewBindings.findChildViewById(rootView, id);
      if (etPs == null) {
        break missingId;
      }

      id = R.id.et_yqm;
      EditText etYqm = ViewBindings.findChildViewById(rootView, id);
      if (etYqm == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // The same ll_bj id is also resolved by other bindings. Ids are shared by name across
      // layouts, so only rootView scopes this lookup.
      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other type throws ClassCastException even
      // when all six lookups succeed.
      return new ActivityFbLoginBinding((LinearLayoutCompat) rootView, etNkname, etPs, etYqm,
          ivShowPassword, llBj, tvLogin);
    }
    // For example, a layout holding everything except tv_login reaches this point after five
    // successful lookups, and the message names tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
