/*
 * Binds R.layout.activity_modify_nickname to a RelativeLayout root, an EditText under ed_cc and a
 * TextView under tv_register. inflate creates the tree and hands it to bind, which returns the
 * binding only when both children are present.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edCc;

  @NonNull
  public final TextView tvRegister;

  private ActivityModifyNicknameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edCc,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.edCc = edCc;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // ed_cc is checked first, so if both children are missing the exception names ed_cc.
      id = R.id.ed_cc;
      EditText edCc = ViewBindings.findChildViewById(rootView, id);
      if (edCc == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once both lookups succeed.
      return new ActivityModifyNicknameBinding((RelativeLayout) rootView, edCc, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
