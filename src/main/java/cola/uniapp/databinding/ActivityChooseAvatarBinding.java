/*
 * Binds the activity_choose_avatar layout to typed fields. inflate builds the tree from the
 * resource, and bind finds a RecyclerView, an EditText and a TextView under the root before
 * calling the private constructor. An instance is produced only when all three exist, so its
 * public fields are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityChooseAvatarBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outer element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EditText edCc;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private; only bind builds instances, passing views it has already found.
   */
  private ActivityChooseAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull EditText edCc, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.edCc = edCc;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id tracks the lookup in progress, so if content_rv is found but ed_cc is not, the exception
    // names ed_cc and tv_register is skipped.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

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

      // Runs only when all three views were found.
      return new ActivityChooseAvatarBinding((RelativeLayout) rootView, contentRv, edCc, tvRegister);
    }
    // Turns the failing id into "package:type/entry" text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
