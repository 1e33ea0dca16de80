/*
 * Binds the activity_sell_cc layout: a RelativeLayout root and twenty-four required children,
 * among them a RecyclerView, an EditText and a SmartRefreshLayout container. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves each child by id in a
 * fixed order and passes them, in that same order, to the private constructor. The first child
 * that cannot be found stops the process with a NullPointerException naming its id, so no partly
 * filled binding is ever returned.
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

public final class ActivitySellCcBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the layout's root with its concrete type and
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EditText edCc;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivBkOne;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llBkA;

  @NonNull
  public final LinearLayout llTradeDesc;

  /**
   * This type comes from the SmartRefreshLayout library, not the platform, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBkFour;

  @NonNull
  public final TextView tvBkOme;

  @NonNull
  public final TextView tvBkThree;

  @NonNull
  public final TextView tvBkTwo;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChushou;

  @NonNull
  public final TextView tvFanw;

  @NonNull
  public final TextView tvJiaoyi;

  @NonNull
  public final TextView tvMiaos;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRacc;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTradeDesc;

  @NonNull
  public final TextView tvTransactions;

  /**
   * Takes the root plus twenty-four children in exactly the order bind looks them up. Many
   * parameters share the TextView type, so swapping two of them would still compile but would wire
   * fields to the wrong views.
   */
  private ActivitySellCcBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull EditText edCc, @NonNull ImageView headIv,
      @NonNull ImageView ivBkOne, @NonNull ImageView ivCountryImg, @NonNull LinearLayout llAddBank,
      @NonNull LinearLayout llBkA, @NonNull LinearLayout llTradeDesc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBkFour,
      @NonNull TextView tvBkOme, @NonNull TextView tvBkThree, @NonNull TextView tvBkTwo,
      @NonNull TextView tvCc, @NonNull TextView tvChat, @NonNull TextView tvChushou,
      @NonNull TextView tvFanw, @NonNull TextView tvJiaoyi, @NonNull TextView tvMiaos,
      @NonNull TextView tvName, @NonNull TextView tvRacc, @NonNull TextView tvRate,
      @NonNull TextView tvTradeDesc, @NonNull TextView tvTransactions) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.edCc = edCc;
    this.headIv = headIv;
    this.ivBkOne = ivBkOne;
    this.ivCountryImg = ivCountryImg;
    this.llAddBank = llAddBank;
    this.llBkA = llBkA;
    this.llTradeDesc = llTradeDesc;
    this.refreshLayout = refreshLayout;
    this.tvBkFour = tvBkFour;
    this.tvBkOme = tvBkOme;
    this.tvBkThree = tvBkThree;
    this.tvBkTwo = tvBkTwo;
    this.tvCc = tvCc;
    this.tvChat = tvChat;
    this.tvChushou = tvChushou;
    this.tvFanw = tvFanw;
    this.tvJiaoyi = tvJiaoyi;
    this.tvMiaos = tvMiaos;
    this.tvName = tvName;
    this.tvRacc = tvRacc;
    this.tvRate = tvRate;
    this.tvTradeDesc = tvTradeDesc;
    this.tvTransactions = tvTransactions;
  }

  /**
   * Returns the same root instance on every call, the one bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, giving a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens by addView below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sell_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellCcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // id is overwritten before each lookup. When a break leaves this block, id names the failing
    // view; if tv_rate and tv_transactions were both missing, only tv_rate would be reported,
    // since it is looked up first.
    missingId: {
      id = R.id.content_rv;
      // The result is cast to the declared type on assignment. A view that has the right id but a
      // different class throws ClassCastException here instead of breaking out to the missing-id
      // message.
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.ed_cc;
      EditText edCc = ViewBindings.findChildViewById(rootView, id);
      if (edCc == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_bk_one;
      ImageView ivBkOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBkOne == null) {
        break missingId;
      }

      id = R.id.iv_countryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ll_add_bank;
      LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.ll_bk_a;
      LinearLayout llBkA = ViewBindings.findChildViewById(rootView, id);
      if (llBkA == null) {
        break missingId;
      }

      id = R.id.ll_tradeDesc;
      LinearLayout llTradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTradeDesc == null) {
        break missingId;
      }

      // The lookup searches descendants of rootView rather than only its direct children, so how
      // deeply this container is nested in the layout does not affect whether it is found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bk_four;
      TextView tvBkFour = ViewBindings.findChildViewById(rootView, id);
      if (tvBkFour == null) {
        break missingId;
      }

      id = R.id.tv_bk_ome;
      TextView tvBkOme = ViewBindings.findChildViewById(rootView, id);
      if (tvBkOme == null) {
        break missingId;
      }

      id = R.id.tv_bk_three;
      TextView tvBkThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBkThree == null) {
        break missingId;
      }

      id = R.id.tv_bk_two;
      TextView tvBkTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBkTwo == null) {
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

      id = R.id.tv_chushou;
      TextView tvChushou = ViewBindings.findChildViewById(rootView, id);
      if (tvChushou == null) {
        break missingId;
      }

      id = R.id.tv_fanw;
      TextView tvFanw = ViewBindings.findChildViewById(rootView, id);
      if (tvFanw == null) {
        break missingId;
      }

      id = R.id.tv_jiaoyi;
      TextView tvJiaoyi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyi == null) {
        break missingId;
      }

      id = R.id.tv_miaos;
      TextView tvMiaos = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaos == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_racc;
      TextView tvRacc = ViewBindings.findChildViewById(rootView, id);
      if (tvRacc == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_tradeDesc;
      TextView tvTradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_transactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The RelativeLayout cast fails
      // with ClassCastException if the layout's root is of another type.
      return new ActivitySellCcBinding((RelativeLayout) rootView, contentRv, edCc, headIv, ivBkOne,
          ivCountryImg, llAddBank, llBkA, llTradeDesc, refreshLayout, tvBkFour, tvBkOme, tvBkThree,
          tvBkTwo, tvCc, tvChat, tvChushou, tvFanw, tvJiaoyi, tvMiaos, tvName, tvRacc, tvRate,
          tvTradeDesc, tvTransactions);
    }
    // Converts the failing numeric id to its package:id/entry resource name, so the exception text
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
