/*
 * Binds the item_offer layout: a LinearLayoutCompat root with eleven required children, which are
 * a CardView, two ImageViews, a LabelsView from the com.donkingliang.labels library, a
 * LinearLayout and six TextViews. inflate creates the tree and passes it to bind. bind looks each
 * child up in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.donkingliang.labels.LabelsView;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivCountry;

  /**
   * The lookup's generic result is cast to LabelsView at assignment, so a view of another class
   * under the labels id fails with ClassCastException.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores references without checking them; all validation happens in bind, which is the
   * only caller shown.
   */
  private ItemOfferBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvCard,
      @NonNull ImageView headIv, @NonNull ImageView ivCountry, @NonNull LabelsView labels,
      @NonNull LinearLayout llCard, @NonNull TextView tvCc, @NonNull TextView tvChat,
      @NonNull TextView tvName, @NonNull TextView tvSell, @NonNull TextView tvTs,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.headIv = headIv;
    this.ivCountry = ivCountry;
    this.labels = labels;
    this.llCard = llCard;
    this.tvCc = tvCc;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvSell = tvSell;
    this.tvTs = tvTs;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, so the returned root is the item itself. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the error path reports exactly the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in source order from cv_card to tv_type, and the first null decides the
      // reported id. For example, if ll_card and tv_ts are both absent, the message names ll_card.
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.labels;
      // LabelsView comes from the labels library and is found under the root like any other view.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // This line is reached only after all eleven lookups succeeded. The root must be a
      // LinearLayoutCompat or this cast throws.
      return new ItemOfferBinding((LinearLayoutCompat) rootView, cvCard, headIv, ivCountry, labels,
          llCard, tvCc, tvChat, tvName, tvSell, tvTs, tvType);
    }
    // Converts the numeric id into its resource name so the exception message reads as the
    // layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
