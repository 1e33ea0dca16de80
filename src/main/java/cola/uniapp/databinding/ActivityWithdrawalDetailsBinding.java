/*
 * Wraps the tree inflated from R.layout.activity_withdrawal_details and exposes seventeen of its
 * descendant views as final fields. The root is kept private and returned by getRoot. Callers get
 * an instance in one of two ways: inflate builds the tree and then hands it to bind, or bind is
 * called directly on a tree that already exists. bind resolves every field by resource id before
 * the private constructor runs, so a returned instance never holds a null view. The lookups happen
 * once, and the fields are not refreshed if views are later removed or replaced.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.tencent.qcloud.tuikit.tuichat.utils.NoScrollGridView;

public final class ActivityWithdrawalDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private so that callers reach it only through getRoot, which
   * returns it with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoScrollGridView gvPhoto;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivNc;

  @NonNull
  public final ImageView ivRemarkImg;

  @NonNull
  public final LinearLayout llRemarkImg;

  @NonNull
  public final RecyclerView rlLiuc;

  @NonNull
  public final TextView tvChatting;

  @NonNull
  public final TextView tvDdbh;

  @NonNull
  public final TextView tvDzsj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSqsj;

  @NonNull
  public final TextView tvTixianname;

  @NonNull
  public final TextView tvTxCc;

  @NonNull
  public final TextView tvTxN;

  @NonNull
  public final TextView tvTxje;

  @NonNull
  public final TextView tvTxyh;

  @NonNull
  public final TextView tvYhkh;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself only stores references.
   */
  private ActivityWithdrawalDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoScrollGridView gvPhoto, @NonNull ImageView headIv, @NonNull ImageView ivNc,
      @NonNull ImageView ivRemarkImg, @NonNull LinearLayout llRemarkImg,
      @NonNull RecyclerView rlLiuc, @NonNull TextView tvChatting, @NonNull TextView tvDdbh,
      @NonNull TextView tvDzsj, @NonNull TextView tvName, @NonNull TextView tvSqsj,
      @NonNull TextView tvTixianname, @NonNull TextView tvTxCc, @NonNull TextView tvTxN,
      @NonNull TextView tvTxje, @NonNull TextView tvTxyh, @NonNull TextView tvYhkh) {
    this.rootView = rootView;
    this.gvPhoto = gvPhoto;
    this.headIv = headIv;
    this.ivNc = ivNc;
    this.ivRemarkImg = ivRemarkImg;
    this.llRemarkImg = llRemarkImg;
    this.rlLiuc = rlLiuc;
    this.tvChatting = tvChatting;
    this.tvDdbh = tvDdbh;
    this.tvDzsj = tvDzsj;
    this.tvName = tvName;
    this.tvSqsj = tvSqsj;
    this.tvTixianname = tvTixianname;
    this.tvTxCc = tvTxCc;
    this.tvTxN = tvTxN;
    this.tvTxje = tvTxje;
    this.tvTxyh = tvTxyh;
    this.tvYhkh = tvYhkh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). No parent supplies layout params, and the caller
   * must attach getRoot() to a container itself.
   */
  @NonNull
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to create layout params. If true were
    // passed, LayoutInflater would return parent instead of the inflated root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants in field order and stops at the first
   * one that is absent. rootView itself is not matched by these lookups. It must be a
   * LinearLayoutCompat, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawalDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path. Running the block to its end returns normally.
    missingId: {
      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_nc;
      ImageView ivNc = ViewBindings.findChildViewById(rootView, id);
      if (ivNc == null) {
        break missingId;
      }

      id = R.id.iv_remark_img;
      ImageView ivRemarkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkImg == null) {
        break missingId;
      }

      id = R.id.ll_remark_img;
      LinearLayout llRemarkImg = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkImg == null) {
        break missingId;
      }

      id = R.id.rl_liuc;
      RecyclerView rlLiuc = ViewBindings.findChildViewById(rootView, id);
      if (rlLiuc == null) {
        break missingId;
      }

      id = R.id.tv_Chatting;
      TextView tvChatting = ViewBindings.findChildViewById(rootView, id);
      if (tvChatting == null) {
        break missingId;
      }

      id = R.id.tv_ddbh;
      TextView tvDdbh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdbh == null) {
        break missingId;
      }

      id = R.id.tv_dzsj;
      TextView tvDzsj = ViewBindings.findChildViewById(rootView, id);
      if (tvDzsj == null) {
        break missingId;
      }

      // Example: if gv_photo through tv_dzsj are all present but tv_name is absent, id equals
      // R.id.tv_name when this check breaks. The exception then names tv_name, and none of the
      // lookups after it are attempted.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sqsj;
      TextView tvSqsj = ViewBindings.findChildViewById(rootView, id);
      if (tvSqsj == null) {
        break missingId;
      }

      id = R.id.tv_tixianname;
      TextView tvTixianname = ViewBindings.findChildViewById(rootView, id);
      if (tvTixianname == null) {
        break missingId;
      }

      id = R.id.tv_tx_cc;
      TextView tvTxCc = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCc == null) {
        break missingId;
      }

      id = R.id.tv_tx_n;
      TextView tvTxN = ViewBindings.findChildViewById(rootView, id);
      if (tvTxN == null) {
        break missingId;
      }

      id = R.id.tv_txje;
      TextView tvTxje = ViewBindings.findChildViewById(rootView, id);
      if (tvTxje == null) {
        break missingId;
      }

      id = R.id.tv_txyh;
      TextView tvTxyh = ViewBindings.findChildViewById(rootView, id);
      if (tvTxyh == null) {
        break missingId;
      }

      id = R.id.tv_yhkh;
      TextView tvYhkh = ViewBindings.findChildViewById(rootView, id);
      if (tvYhkh == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new ActivityWithdrawalDetailsBinding((LinearLayoutCompat) rootView, gvPhoto, headIv,
          ivNc, ivRemarkImg, llRemarkImg, rlLiuc, tvChatting, tvDdbh, tvDzsj, tvName, tvSqsj,
          tvTixianname, tvTxCc, tvTxN, tvTxje, tvTxyh, tvYhkh);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
