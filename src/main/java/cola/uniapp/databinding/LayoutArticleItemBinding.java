/*
 * Gives typed access to the views of the layout_article_item layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind looks up four children
 * by id, and it uses the root itself as rlCom. It returns a holder only when every lookup
 * succeeds; otherwise it throws naming the first missing id, so all fields of an instance are
 * non-null.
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

public final class LayoutArticleItemBinding implements ViewBinding {
  /**
   * Same object as rlCom: bind stores the one root view in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final TextView txtArticleItem;

  @NonNull
  public final TextView txtArticleItem2;

  private LayoutArticleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArticle,
      @NonNull ImageView ivComplete, @NonNull RelativeLayout rlCom,
      @NonNull TextView txtArticleItem, @NonNull TextView txtArticleItem2) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.ivComplete = ivComplete;
    this.rlCom = rlCom;
    this.txtArticleItem = txtArticleItem;
    this.txtArticleItem2 = txtArticleItem2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind needs; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id at that view. For example, if iv_article is found
    // but iv_complete is not, id is R.id.iv_complete and the text views are not searched.
    missingId: {
      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      // rlCom is the root view itself, so it needs no lookup and cannot be the missing view; the
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlCom = (RelativeLayout) rootView;

      id = R.id.txt_article_item;
      TextView txtArticleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleItem == null) {
        break missingId;
      }

      id = R.id.txt_article_item2;
      TextView txtArticleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleItem2 == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and rlCom.
      return new LayoutArticleItemBinding((RelativeLayout) rootView, ivArticle, ivComplete, rlCom,
          txtArticleItem, txtArticleItem2);
    }
    // Reports the missing view by its full resource name, using the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
