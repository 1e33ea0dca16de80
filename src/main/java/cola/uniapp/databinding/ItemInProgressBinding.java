/*
 * Binds the views of the item_in_progress layout to typed fields: one ImageView and seven
 * TextViews under a LinearLayoutCompat root. inflate builds the hierarchy and hands its root to
 * bind, which finds each child by id in order and constructs the binding only if all were found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * A view binding can be used to reference a layout file programmatically.
 */
public final class ItemInProgressBinding implements ViewBinding {
  /**
   * Held as LinearLayoutCompat because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * headIv and the seven tv fields are set once by the constructor, and none is null on an
   * instance returned by bind.
   */
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvLip;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPro;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private ItemInProgressBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView headIv,
      @NonNull TextView tvBz, @NonNull TextView tvJe, @NonNull TextView tvLip,
      @NonNull TextView tvMz, @NonNull TextView tvOrder, @NonNull TextView tvPl,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.tvBz = tvBz;
    this.tvJe = tvJe;
    this.tvLip = tvLip;
    this.tvMz = tvMz;
    this.tvOrder = tvOrder;
    this.tvPl = tvPl;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_in_progress, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must have come from item_in_progress and be a LinearLayoutCompat; otherwise the cast
   * after the lookups throws ClassCastException.
   */
  @NonNull
  public static ItemInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this block with id set to the failing lookup, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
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

      id = R.id.tv_mz;
      TextView tvMz = ViewBindings.findChildViewById(rootView, id);
      if (tvMz == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemInProgressBinding((LinearLayoutCompat) rootView, headIv, tvBz, tvJe, tvLip,
          tvMz, tvOrder, tvPl, tvPro);
    }
    // If tv_je were missing, id holds R.id.tv_je here, and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
