/*
 * Holds typed, final references to the views of the item_query_card layout. Both inflate overloads
 * inflate that layout and pass the new root to bind. bind looks up each required child by id in a
 * fixed order. If all are found, it builds the binding through the private constructor; otherwise
 * it throws, naming the first id it could not find. The fields are set once and never reassigned,
 * so they always point at the views found when bind ran.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.donkingliang.labels.LabelsView;

public final class ItemQueryCardBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout at the final return. A layout whose top
   * element is another type fails there with a ClassCastException, after all child lookups have
   * already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null by construction, because the constructor is reached only
   * after every lookup returned a view. Callers read the fields directly instead of calling
   * findViewById.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivGoldservice;

  @NonNull
  public final ImageView ivPreferential;

  @NonNull
  public final ImageView ivUx;

  @NonNull
  public final ImageView ivZaixian;

  @NonNull
  public final ImageView ivZaixian22;

  @NonNull
  public final ImageView ivZhid;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayoutCompat llCardBj;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvHuil;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUx;

  @NonNull
  public final TextView tvZaixian;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor only stores references and does no checks of its own.
   */
  private ItemQueryCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCard,
      @NonNull ImageView headIv, @NonNull ImageView ivGoldservice,
      @NonNull ImageView ivPreferential, @NonNull ImageView ivUx, @NonNull ImageView ivZaixian,
      @NonNull ImageView ivZaixian22, @NonNull ImageView ivZhid, @NonNull LabelsView labels,
      @NonNull LinearLayout llCard, @NonNull LinearLayoutCompat llCardBj, @NonNull TextView tvCc,
      @NonNull TextView tvHuil, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvSell, @NonNull TextView tvTs, @NonNull TextView tvType,
      @NonNull TextView tvUx, @NonNull TextView tvZaixian) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.headIv = headIv;
    this.ivGoldservice = ivGoldservice;
    this.ivPreferential = ivPreferential;
    this.ivUx = ivUx;
    this.ivZaixian = ivZaixian;
    this.ivZaixian22 = ivZaixian22;
    this.ivZhid = ivZhid;
    this.labels = labels;
    this.llCard = llCard;
    this.llCardBj = llCardBj;
    this.tvCc = tvCc;
    this.tvHuil = tvHuil;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSell = tvSell;
    this.tvTs = tvTs;
    this.tvType = tvType;
    this.tvUx = tvUx;
    this.tvZaixian = tvZaixian;
  }

  /**
   * Returns the RelativeLayout typed as such, so callers need no cast when adding it to a parent
   * or holder.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ItemQueryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while leaving the view detached. With true, inflate would return parent itself, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_query_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step sets id before its lookup, so on a break id names the view that failed. Example:
    // if cv_card is found but head_iv is not, the block exits with id equal to R.id.head_iv and no
    // later id is searched.
    missingId: {
      id = R.id.cv_card;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // the first match in child order. If an id is duplicated, the earliest match in that order
      // wins.
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_goldservice;
      ImageView ivGoldservice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldservice == null) {
        break missingId;
      }

      id = R.id.iv_preferential;
      ImageView ivPreferential = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferential == null) {
        break missingId;
      }

      id = R.id.iv_ux;
      ImageView ivUx = ViewBindings.findChildViewById(rootView, id);
      if (ivUx == null) {
        break missingId;
      }

      id = R.id.iv_zaixian;
      ImageView ivZaixian = ViewBindings.findChildViewById(rootView, id);
      if (ivZaixian == null) {
        break missingId;
      }

      id = R.id.iv_zaixian22;
      ImageView ivZaixian22 = ViewBindings.findChildViewById(rootView, id);
      if (ivZaixian22 == null) {
        break missingId;
      }

      id = R.id.iv_zhid;
      ImageView ivZhid = ViewBindings.findChildViewById(rootView, id);
      if (ivZhid == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_bj;
      LinearLayoutCompat llCardBj = ViewBindings.findChildViewById(rootView, id);
      if (llCardBj == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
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

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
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

      id = R.id.tv_ux;
      TextView tvUx = ViewBindings.findChildViewById(rootView, id);
      if (tvUx == null) {
        break missingId;
      }

      id = R.id.tv_zaixian;
      TextView tvZaixian = ViewBindings.findChildViewById(rootView, id);
      if (tvZaixian == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast is the last point that can
      // still fail.
      return new ItemQueryCardBinding((RelativeLayout) rootView, cvCard, headIv, ivGoldservice,
          ivPreferential, ivUx, ivZaixian, ivZaixian22, ivZhid, labels, llCard, llCardBj, tvCc,
          tvHuil, tvName, tvName2, tvSell, tvTs, tvType, tvUx, tvZaixian);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/head_iv for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time, instead of later
    // when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
