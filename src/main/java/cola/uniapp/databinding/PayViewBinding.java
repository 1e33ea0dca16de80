/*
 * Binds the pay_view view tree, rooted in a RelativeLayout, into an object exposing a GridView, an
 * ImageView, a LinearLayout and eight TextViews as final fields, six of them numbered tvPass1 to
 * tvPass6. inflate builds the tree and passes it to bind. bind resolves all eleven children in a
 * fixed order and throws, naming the first absent id. A binding therefore exists only when every
 * listed view is present, and its references never change after construction.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class PayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvKeybord;

  @NonNull
  public final ImageView ivPayBack;

  @NonNull
  public final LinearLayout llMainPassword;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPayForgetPwd;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * The parameters follow bind's lookup order. Each is stored as-is in a final field, so callers
   * reach the views directly through these public fields.
   */
  private PayViewBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvKeybord,
      @NonNull ImageView ivPayBack, @NonNull LinearLayout llMainPassword,
      @NonNull TextView tvPass1, @NonNull TextView tvPass2, @NonNull TextView tvPass3,
      @NonNull TextView tvPass4, @NonNull TextView tvPass5, @NonNull TextView tvPass6,
      @NonNull TextView tvPayForgetPwd, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.gvKeybord = gvKeybord;
    this.ivPayBack = ivPayBack;
    this.llMainPassword = llMainPassword;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPayForgetPwd = tvPayForgetPwd;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the pay_view root itself. Attaching happens
    // below only when requested, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before looking it up, so a break leaves id naming the view that was
    // missing. For example, if tv_pass1 to tv_pass3 exist but tv_pass4 does not, the block exits
    // with id equal to R.id.tv_pass4, and tv_pass5, tv_pass6 and the two later views are never
    // searched.
    missingId: {
      id = R.id.gv_keybord;
      GridView gvKeybord = ViewBindings.findChildViewById(rootView, id);
      if (gvKeybord == null) {
        break missingId;
      }

      id = R.id.iv_pay_back;
      ImageView ivPayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.ll_main_password;
      // This LinearLayout is found by id like the text views, unlike the root, which is obtained
      // by casting rootView.
      LinearLayout llMainPassword = ViewBindings.findChildViewById(rootView, id);
      if (llMainPassword == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      // The entry is spelled tv_pay_forgetPwd with a mixed-case tail. Resource ids are
      // case-sensitive, so the layout must match it exactly.
      id = R.id.tv_pay_forgetPwd;
      TextView tvPayForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here.
      return new PayViewBinding((RelativeLayout) rootView, gvKeybord, ivPayBack, llMainPassword,
          tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6, tvPayForgetPwd, tvPayTitle);
    }
    // Turns the failing id into its package:type/entry name so the exception identifies the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
