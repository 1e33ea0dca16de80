/*
 * Binds the view tree of R.layout.activity_lucky_draw into eleven typed child fields plus a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which finds each child by ID,
 * stops at the first absent one, and only then constructs the object. Besides platform widgets,
 * the fields include a RecyclerView, an SVGAImageView, a SmartRefreshLayout and LuckySwitcherView.
 * The layout must therefore declare views of these classes, or subclasses of them, under the
 * listed IDs.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;
import cola.uniapp.view.LuckySwitcherView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLuckyDrawBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SVGAImageView gifSv;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout leftSign;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIm;

  @NonNull
  public final RelativeLayout rlSv;

  @NonNull
  public final LuckySwitcherView switcherViewArticle;

  @NonNull
  public final TextView tvNum;

  /**
   * Called only from bind, which has already checked every argument for null.
   */
  private ActivityLuckyDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull SVGAImageView gifSv, @NonNull ImageView ivGo,
      @NonNull ImageView ivNoWifi, @NonNull ImageView leftImage, @NonNull FrameLayout leftSign,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightIm,
      @NonNull RelativeLayout rlSv, @NonNull LuckySwitcherView switcherViewArticle,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.gifSv = gifSv;
    this.ivGo = ivGo;
    this.ivNoWifi = ivNoWifi;
    this.leftImage = leftImage;
    this.leftSign = leftSign;
    this.refreshLayout = refreshLayout;
    this.rightIm = rightIm;
    this.rlSv = rlSv;
    this.switcherViewArticle = switcherViewArticle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes are not applied
    // against a parent and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. A given parent only supplies layout params,
    // and addView performs the attach, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.gif_sv;
      SVGAImageView gifSv = ViewBindings.findChildViewById(rootView, id);
      if (gifSv == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_sign;
      FrameLayout leftSign = ViewBindings.findChildViewById(rootView, id);
      if (leftSign == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_im;
      ImageView rightIm = ViewBindings.findChildViewById(rootView, id);
      if (rightIm == null) {
        break missingId;
      }

      id = R.id.rl_sv;
      RelativeLayout rlSv = ViewBindings.findChildViewById(rootView, id);
      if (rlSv == null) {
        break missingId;
      }

      id = R.id.switcherView_article;
      LuckySwitcherView switcherViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (switcherViewArticle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all eleven children are found; a root of
      // another type throws ClassCastException here.
      return new ActivityLuckyDrawBinding((RelativeLayout) rootView, contentRv, gifSv, ivGo,
          ivNoWifi, leftImage, leftSign, refreshLayout, rightIm, rlSv, switcherViewArticle, tvNum);
    }
    // Uses the ID left in id by the last assignment before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
