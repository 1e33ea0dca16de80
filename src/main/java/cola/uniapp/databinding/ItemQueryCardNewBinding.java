/*
 * Holds typed, final references to the views of the item_query_card_new layout. Both inflate
 * overloads inflate it and pass the root to bind. bind resolves twenty-three child ids in a fixed
 * order and takes one field straight from the root itself. It then builds the binding or throws
 * with the name of the first id that is missing. After construction, the fields never change and
 * always point at the views found during bind.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.donkingliang.labels.LabelsView;

public final class ItemQueryCardNewBinding implements ViewBinding {
  /**
   * rootView and rlHomeSellCard hold the same object, because bind passes the root for both.
   * Changing one of them, such as its visibility, changes the whole item.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because the constructor runs only after its lookup succeeded. The same holds for
   * every public view field below, except rlHomeSellCard, which needs no lookup.
   */
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivCoup;

  @NonNull
  public final ImageView ivGoldservice;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZaixian22;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayoutCompat llCardBj;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlCoup;

  /**
   * The root itself, not a child. It is exposed under this name next to getRoot.
   */
  @NonNull
  public final RelativeLayout rlHomeSellCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCoup;

  @NonNull
  public final TextView tvCoupCc;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHuil;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipCc;

  /**
   * Private, so bind is the only way in, and every argument has already been found or cast. The
   * constructor only stores references.
   */
  private ItemQueryCardNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headIv,
      @NonNull ImageView ivCoup, @NonNull ImageView ivGoldservice, @NonNull ImageView ivVip,
      @NonNull ImageView ivZaixian22, @NonNull LabelsView labels,
      @NonNull LinearLayoutCompat llCardBj, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlCoup,
      @NonNull RelativeLayout rlHomeSellCard, @NonNull TextView tvCardName, @NonNull TextView tvCc,
      @NonNull TextView tvCoup, @NonNull TextView tvCoupCc, @NonNull TextView tvCurrency,
      @NonNull TextView tvHuil, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvSell, @NonNull TextView tvTs, @NonNull TextView tvType,
      @NonNull TextView tvVip, @NonNull TextView tvVipCc) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.ivCoup = ivCoup;
    this.ivGoldservice = ivGoldservice;
    this.ivVip = ivVip;
    this.ivZaixian22 = ivZaixian22;
    this.labels = labels;
    this.llCardBj = llCardBj;
    this.llLogin = llLogin;
    this.llVip = llVip;
    this.rlCoup = rlCoup;
    this.rlHomeSellCard = rlHomeSellCard;
    this.tvCardName = tvCardName;
    this.tvCc = tvCc;
    this.tvCoup = tvCoup;
    this.tvCoupCc = tvCoupCc;
    this.tvCurrency = tvCurrency;
    this.tvHuil = tvHuil;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSell = tvSell;
    this.tvTs = tvTs;
    this.tvType = tvType;
    this.tvVip = tvVip;
    this.tvVipCc = tvVipCc;
  }

  /**
   * Returns the same object as rlHomeSellCard, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while still using parent to
    // build suitable LayoutParams. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_query_card_new, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be given whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryCardNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed view. Example: if
    // head_iv and iv_coup are found but iv_goldservice is not, id is R.id.iv_goldservice and the
    // later ids are never checked.
    missingId: {
      id = R.id.head_iv;
      // findChildViewById looks only below rootView and never matches rootView's own id. That is
      // why the root field is handled separately further down.
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_coup;
      ImageView ivCoup = ViewBindings.findChildViewById(rootView, id);
      if (ivCoup == null) {
        break missingId;
      }

      id = R.id.iv_goldservice;
      ImageView ivGoldservice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldservice == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_zaixian22;
      ImageView ivZaixian22 = ViewBindings.findChildViewById(rootView, id);
      if (ivZaixian22 == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_card_bj;
      LinearLayoutCompat llCardBj = ViewBindings.findChildViewById(rootView, id);
      if (llCardBj == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_coup;
      RelativeLayout rlCoup = ViewBindings.findChildViewById(rootView, id);
      if (rlCoup == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so this step cannot cause a break. The cast runs
      // here, mid-block, so a root that is not a RelativeLayout throws ClassCastException before
      // tv_card_name and the later ids are even checked.
      RelativeLayout rlHomeSellCard = (RelativeLayout) rootView;

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_coup;
      TextView tvCoup = ViewBindings.findChildViewById(rootView, id);
      if (tvCoup == null) {
        break missingId;
      }

      id = R.id.tv_coup_cc;
      TextView tvCoupCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupCc == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_huil;
      TextView tvHuil = ViewBindings.findChildViewById(rootView, id);
      if (tvHuil == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_cc;
      TextView tvVipCc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCc == null) {
        break missingId;
      }

      // All twenty-three child lookups succeeded. The root is passed twice, once as rootView and
      // once as rlHomeSellCard.
      return new ItemQueryCardNewBinding((RelativeLayout) rootView, headIv, ivCoup, ivGoldservice,
          ivVip, ivZaixian22, labels, llCardBj, llLogin, llVip, rlCoup, rlHomeSellCard, tvCardName,
          tvCc, tvCoup, tvCoupCc, tvCurrency, tvHuil, tvName, tvNext, tvSell, tvTs, tvType, tvVip,
          tvVipCc);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
