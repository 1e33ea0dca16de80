/*
 * Keeps typed references to the five child views of the item_transaction layout, along with its
 * LinearLayoutCompat root. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id under that root, then either returns a filled instance or throws
 * naming the first id it could not find. The constructor is private, so every public field of an
 * instance is set once and is non-null.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvLip;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvTime;

  private ItemTransactionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView headIv,
      @NonNull TextView tvJe, @NonNull TextView tvLip, @NonNull TextView tvPl,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.tvJe = tvJe;
    this.tvLip = tvLip;
    this.tvPl = tvPl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root; passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // view's id. For example, if tv_lip is absent, head_iv and tv_je are found, the break leaves
    // id at R.id.tv_lip, and the message names tv_lip.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = ViewBindings.findChildViewById(rootView, id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_lip;
      TextView tvLip = ViewBindings.findChildViewById(rootView, id);
      if (tvLip == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemTransactionBinding((LinearLayoutCompat) rootView, headIv, tvJe, tvLip, tvPl,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
