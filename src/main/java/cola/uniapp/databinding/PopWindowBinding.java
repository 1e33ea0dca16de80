/*
 * Binds the pop_window view tree, a LinearLayout root holding one required PayView, into an object
 * with a final reference to it. inflate builds the tree and passes it to bind. bind checks the
 * single id directly and throws, naming it, if the PayView is absent.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;
import cola.uniapp.view.PayView;

public final class PopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayView pvPopWin;

  /**
   * Private, so bind is the only source of instances and pvPopWin is never null.
   */
  private PopWindowBinding(@NonNull LinearLayout rootView, @NonNull PayView pvPopWin) {
    this.rootView = rootView;
    this.pvPopWin = pvPopWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the pop_window root itself; the optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowBinding bind(@NonNull View rootView) {
    int id = R.id.pv_pop_win;
    // The search covers only the views below rootView. The lookup returns the view already typed
    // as PayView, so a view of another type under this id would fail at the assignment.
    PayView pvPopWin = ViewBindings.findChildViewById(rootView, id);
    if (pvPopWin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the PayView is found, so a non-LinearLayout root throws
    // ClassCastException here.
    return new PopWindowBinding((LinearLayout) rootView, pvPopWin);
  }
}
