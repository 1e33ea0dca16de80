/*
 * Wraps the dialog_giftcc_layout view tree so callers reach its close image, SVGA animation view
 * and text view as typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each required child once and builds the holder. getRoot hands back the
 * RelativeLayout root, for example to use as dialog content.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class DialogGiftccLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeJl;

  @NonNull
  public final SVGAImageView gifSv;

  @NonNull
  public final TextView tvCc;

  private DialogGiftccLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeJl,
      @NonNull SVGAImageView gifSv, @NonNull TextView tvCc) {
    this.rootView = rootView;
    this.closeJl = closeJl;
    this.gifSv = gifSv;
    this.tvCc = tvCc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftccLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // parameters and addView does the attaching below; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_giftcc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftccLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id holding the first absent
    // view. For example, if close_jl is found and gif_sv is not, the message names gif_sv and
    // tv_cc is never searched.
    missingId: {
      id = R.id.close_jl;
      ImageView closeJl = ViewBindings.findChildViewById(rootView, id);
      if (closeJl == null) {
        break missingId;
      }

      id = R.id.gif_sv;
      SVGAImageView gifSv = ViewBindings.findChildViewById(rootView, id);
      if (gifSv == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new DialogGiftccLayoutBinding((RelativeLayout) rootView, closeJl, gifSv, tvCc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
