/*
 * Holds typed references to the views of the activity_select_logout layout, so callers reach each
 * view through a final field instead of repeated id lookups. Both inflate overloads end in bind.
 * bind finds every required child under the root, casts the root to LinearLayoutCompat and builds
 * the instance through the private constructor. The fields are set once there and never change, so
 * an instance stays tied to a single inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivitySelectLogoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach the tree only through getRoot, which returns it already typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edCc;

  @NonNull
  public final ImageView ivCb1;

  @NonNull
  public final ImageView ivCb2;

  @NonNull
  public final ImageView ivCb3;

  @NonNull
  public final ImageView ivCb4;

  @NonNull
  public final LinearLayout llLogout1;

  @NonNull
  public final LinearLayout llLogout2;

  @NonNull
  public final LinearLayout llLogout3;

  @NonNull
  public final LinearLayout llLogout4;

  @NonNull
  public final RecyclerView rlZhenyD;

  @NonNull
  public final TextView tvLogin;

  private ActivitySelectLogoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText edCc,
      @NonNull ImageView ivCb1, @NonNull ImageView ivCb2, @NonNull ImageView ivCb3,
      @NonNull ImageView ivCb4, @NonNull LinearLayout llLogout1, @NonNull LinearLayout llLogout2,
      @NonNull LinearLayout llLogout3, @NonNull LinearLayout llLogout4,
      @NonNull RecyclerView rlZhenyD, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.edCc = edCc;
    this.ivCb1 = ivCb1;
    this.ivCb2 = ivCb2;
    this.ivCb3 = ivCb3;
    this.ivCb4 = ivCb4;
    this.llLogout1 = llLogout1;
    this.llLogout2 = llLogout2;
    this.llLogout3 = llLogout3;
    this.llLogout4 = llLogout4;
    this.rlZhenyD = rlZhenyD;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without parent layout params and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout params here, and attaching
    // is a separate step below. A true attachToParent with a null parent reaches addView on null
    // and throws NullPointerException, so attaching requires a parent.
    View root = inflater.inflate(R.layout.activity_select_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // The labelled block is left either by the return at its end or by a break. Only a break
    // reaches the throw after it, with id still holding the lookup that failed. Lookups run in a
    // fixed order: if both iv_cb_2 and tv_login were absent, the message names iv_cb_2 alone.
    missingId: {
      id = R.id.ed_cc;
      EditText edCc = ViewBindings.findChildViewById(rootView, id);
      if (edCc == null) {
        break missingId;
      }

      id = R.id.iv_cb_1;
      ImageView ivCb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb1 == null) {
        break missingId;
      }

      id = R.id.iv_cb_2;
      ImageView ivCb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb2 == null) {
        break missingId;
      }

      id = R.id.iv_cb_3;
      ImageView ivCb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb3 == null) {
        break missingId;
      }

      id = R.id.iv_cb_4;
      ImageView ivCb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb4 == null) {
        break missingId;
      }

      id = R.id.ll_logout1;
      LinearLayout llLogout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLogout1 == null) {
        break missingId;
      }

      id = R.id.ll_logout2;
      LinearLayout llLogout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLogout2 == null) {
        break missingId;
      }

      id = R.id.ll_logout3;
      LinearLayout llLogout3 = ViewBindings.findChildViewById(rootView, id);
      if (llLogout3 == null) {
        break missingId;
      }

      id = R.id.ll_logout4;
      LinearLayout llLogout4 = ViewBindings.findChildViewById(rootView, id);
      if (llLogout4 == null) {
        break missingId;
      }

      id = R.id.rl_zheny_d;
      RecyclerView rlZhenyD = ViewBindings.findChildViewById(rootView, id);
      if (rlZhenyD == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Any other root type fails here
      // with ClassCastException, and only after all children were found.
      return new ActivitySelectLogoutBinding((LinearLayoutCompat) rootView, edCc, ivCb1, ivCb2,
          ivCb3, ivCb4, llLogout1, llLogout2, llLogout3, llLogout4, rlZhenyD, tvLogin);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
