/*
 * Binds the activity_exchange_rate layout, exposing its LinearLayout root and ten required views:
 * a RecyclerView, an EditText, a SmartRefreshLayout, two RelativeLayouts, a LinearLayout, an
 * ImageView and three TextViews. Either inflate overload inflates the layout and passes the root
 * to bind. bind checks the ten ids in a fixed sequence and stops at the first one absent. It
 * either returns a fully populated binding or throws, and never returns a partially filled one.
 * Every field is final and set once in the private constructor.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  /**
   * An EditText field, so callers can read and change the typed text through this reference.
   */
  @NonNull
  public final EditText edFv;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlCurrency;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Reached only from bind after all ten lookups return non-null, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityExchangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull EditText edFv, @NonNull ImageView ivNoWifi,
      @NonNull LinearLayout llSell, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCardType, @NonNull RelativeLayout rlCurrency,
      @NonNull TextView tvCardType, @NonNull TextView tvCc, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.edFv = edFv;
    this.ivNoWifi = ivNoWifi;
    this.llSell = llSell;
    this.refreshLayout = refreshLayout;
    this.rlCardType = rlCardType;
    this.rlCurrency = rlCurrency;
    this.tvCardType = tvCardType;
    this.tvCc = tvCc;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the three-argument overload is the
    // only place inflation happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root, not the parent. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing, only
      // the earliest in that order is reported.
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.ed_fv;
      EditText edFv = ViewBindings.findChildViewById(rootView, id);
      if (edFv == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      // ll_Sell has an upper-case letter, and resource ids are case-sensitive, so the layout must
      // declare exactly this spelling.
      id = R.id.ll_Sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Cast to SmartRefreshLayout at this assignment; a plain ViewGroup under refreshLayout would
      // throw ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_card_type;
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.rl_currency;
      RelativeLayout rlCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrency == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // tv_cc and tv_currency are distinct ids with distinct fields, even though both are
      // TextViews next to each other in the order.
      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all ten lookups pass.
      return new ActivityExchangeRateBinding((LinearLayout) rootView, contentRv, edFv, ivNoWifi,
          llSell, refreshLayout, rlCardType, rlCurrency, tvCardType, tvCc, tvCurrency);
    }
    // For example, with content_rv and ed_fv present but iv_no_wifi absent, id is iv_no_wifi here,
    // and the remaining seven ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
