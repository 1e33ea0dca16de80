/*
 * Binds the activity_bank_account layout to typed fields. inflate builds the tree, and bind finds
 * a LinearLayout and a RecyclerView under the root and wraps them. The object is made only when
 * both are present.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityBankAccountBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final RecyclerView srvCe;

  private ActivityBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddBank, @NonNull RecyclerView srvCe) {
    this.rootView = rootView;
    this.llAddBank = llAddBank;
    this.srvCe = srvCe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is done below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id keeps the last looked-up id, so if ll_add_bank resolves but srv_ce does not, the message
    // names srv_ce.
    missingId: {
      id = R.id.ll_add_bank;
      LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.srv_ce;
      RecyclerView srvCe = ViewBindings.findChildViewById(rootView, id);
      if (srvCe == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ActivityBankAccountBinding((RelativeLayout) rootView, llAddBank, srvCe);
    }
    // Produces the "package:type/entry" name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
