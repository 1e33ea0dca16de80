/*
 * Binds the activity_account_and_binding layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up seven child views by id and passes
 * them, with the root, to the private constructor. An object is made only when every lookup
 * succeeds, so each public field is non-null and points into the same tree that getRoot returns. A
 * caller that already holds an inflated root can skip inflate and call bind directly.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityAccountAndBindingBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the given view to LinearLayoutCompat, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSqzx;

  @NonNull
  public final RelativeLayout rlBindings;

  @NonNull
  public final TextView tvBindings;

  @NonNull
  public final TextView tvBindingsFb;

  @NonNull
  public final TextView tvSet;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching it has
   * already been checked against null.
   */
  private ActivityAccountAndBindingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llSqzx, @NonNull RelativeLayout rlBindings,
      @NonNull TextView tvBindings, @NonNull TextView tvBindingsFb, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llNickname = llNickname;
    this.llSqzx = llSqzx;
    this.rlBindings = rlBindings;
    this.tvBindings = tvBindings;
    this.tvBindingsFb = tvBindingsFb;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new root is not added to any container and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so the inflater can still
    // derive layout params from it while attaching is left to the next step. With attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account_and_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndBindingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if ll_account and ll_nickname resolve but ll_sqzx does not, the exception names
    // ll_sqzx and the last four lookups never run.
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sqzx;
      LinearLayout llSqzx = ViewBindings.findChildViewById(rootView, id);
      if (llSqzx == null) {
        break missingId;
      }

      id = R.id.rl_Bindings;
      RelativeLayout rlBindings = ViewBindings.findChildViewById(rootView, id);
      if (rlBindings == null) {
        break missingId;
      }

      id = R.id.tv_Bindings;
      TextView tvBindings = ViewBindings.findChildViewById(rootView, id);
      if (tvBindings == null) {
        break missingId;
      }

      id = R.id.tv_Bindings_fb;
      TextView tvBindingsFb = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingsFb == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new ActivityAccountAndBindingBinding((LinearLayoutCompat) rootView, llAccount,
          llNickname, llSqzx, rlBindings, tvBindings, tvBindingsFb, tvSet);
    }
    // getResourceName turns the numeric id into its "package:type/entry" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
