/*
 * Binds the m_refresh_header view tree, a LinearLayout root holding one required image view, into
 * an object with a final reference to it. inflate creates the tree and hands it to bind. With a
 * single child, bind needs no labeled block: it checks the one id directly and throws, naming it,
 * if the view is absent.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class MRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  private MRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the header view itself; attaching, if asked, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.m_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRefreshHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.iv_refresh_header;
    // findChildViewById looks below rootView only, so the root itself carrying this id would not
    // count.
    ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
    if (ivRefreshHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a non-LinearLayout root fails here with
    // ClassCastException.
    return new MRefreshHeaderBinding((LinearLayout) rootView, ivRefreshHeader);
  }
}
