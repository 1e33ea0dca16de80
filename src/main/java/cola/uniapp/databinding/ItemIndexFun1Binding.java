/*
 * Binds the item_index_fun1 layout, whose only looked-up child is a RecyclerView under a
 * LinearLayoutCompat root. inflate builds the layout and calls bind, which either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

/**
 * A view binding can be used to reference a layout file programmatically.
 */
public final class ItemIndexFun1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once by the constructor; it is never null on an instance that bind returns.
   */
  @NonNull
  public final RecyclerView rvIndexFun;

  private ItemIndexFun1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvIndexFun) {
    this.rootView = rootView;
    this.rvIndexFun = rvIndexFun;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFun1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFun1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_index_fun1, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat containing rv_index_fun; a different root type fails the
   * cast below.
   */
  @NonNull
  public static ItemIndexFun1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_index_fun;
      RecyclerView rvIndexFun = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexFun == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeded.
      return new ItemIndexFun1Binding((LinearLayoutCompat) rootView, rvIndexFun);
    }
    // The resource name here can only be that of rv_index_fun, the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
