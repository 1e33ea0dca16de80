/*
 * Binds the item_myadapter layout: a ConstraintLayout root that doubles as the cl field, plus two
 * required TextViews. inflate passes the new tree to bind. bind checks tv_adress and then tv_name
 * under the root and throws an exception naming the first id that is absent.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemMyadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object getRoot returns, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvName;

  private ItemMyadapterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tvAdress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvAdress = tvAdress;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without becoming the returned view, and addView attaches
    // the item only on request.
    View root = inflater.inflate(R.layout.item_myadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyadapterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the missing view.
    int id;
    missingId: {
      // The root view itself is the "cl" layout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyadapterBinding((ConstraintLayout) rootView, cl, tvAdress, tvName);
    }
    // This line is reached only through a break, with id set to tv_adress or tv_name, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
