/*
 * Wraps the layout_lucky_item view tree in an object holding final, typed references to its image
 * view, its two text views and its RelativeLayout root. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each required child by id and throws, naming the id, if one is
 * absent, so a returned binding never holds a missing view. The root is reachable both through
 * getRoot and through rlCom, and those are the same object.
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

public final class LayoutLuckyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final TextView txtArticle;

  @NonNull
  public final TextView txtArticleItem;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private LayoutLuckyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArticle,
      @NonNull RelativeLayout rlCom, @NonNull TextView txtArticle,
      @NonNull TextView txtArticleItem) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.rlCom = rlCom;
    this.txtArticle = txtArticle;
    this.txtArticleItem = txtArticleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. The root is
    // then added by hand below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_lucky_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      // This view is not looked up. The root itself is cast, so rlCom and getRoot return one view,
      // and a root that is not a RelativeLayout throws ClassCastException here once iv_article has
      // been found.
      RelativeLayout rlCom = (RelativeLayout) rootView;

      id = R.id.txt_article;
      TextView txtArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticle == null) {
        break missingId;
      }

      id = R.id.txt_article_item;
      TextView txtArticleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleItem == null) {
        break missingId;
      }

      return new LayoutLuckyItemBinding((RelativeLayout) rootView, ivArticle, rlCom, txtArticle,
          txtArticleItem);
    }
    // Reached only through a break. id still holds the last id tried, which is the first missing
    // one in lookup order, and it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
