/*
 * Binds the layout_user_transaction_bottom view tree, a LinearLayout root with twelve required
 * text views, into an object with one final field per view. inflate builds the tree and passes it
 * to bind. bind resolves the twelve ids one by one in a fixed order, and the first absent id ends
 * the lookup with an exception naming it. Only a tree containing all twelve views yields a
 * binding. The constructor is private, so bind is the single place instances are created.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class LayoutUserTransactionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvPrizes;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSurprise;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvUser;

  /**
   * The arguments arrive in the same order bind looks the views up. Each is stored unchanged in a
   * final field.
   */
  private LayoutUserTransactionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBonus, @NonNull TextView tvDraw, @NonNull TextView tvEncourage,
      @NonNull TextView tvExpenditure, @NonNull TextView tvFriends, @NonNull TextView tvIncome,
      @NonNull TextView tvOrders, @NonNull TextView tvPrizes, @NonNull TextView tvReward,
      @NonNull TextView tvSurprise, @NonNull TextView tvTransaction, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvDraw = tvDraw;
    this.tvEncourage = tvEncourage;
    this.tvExpenditure = tvExpenditure;
    this.tvFriends = tvFriends;
    this.tvIncome = tvIncome;
    this.tvOrders = tvOrders;
    this.tvPrizes = tvPrizes;
    this.tvReward = tvReward;
    this.tvSurprise = tvSurprise;
    this.tvTransaction = tvTransaction;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTransactionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTransactionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below so that the returned root is
    // the inflated view itself. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_user_transaction_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTransactionBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup so that, after a break, id holds exactly the view that
    // was missing. For example, if only tv_Reward is absent, the first eight lookups succeed, the
    // ninth breaks with id equal to R.id.tv_Reward, and tv_surprise, tv_Transaction and tv_User
    // are never searched.
    missingId: {
      // Entry names mix cases: most start with a capital letter after tv_, while tv_expenditure
      // and tv_surprise are lowercase. Ids are case-sensitive, so each must match the layout
      // exactly.
      id = R.id.tv_Bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_Draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_Encourage;
      TextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_Friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_Income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_Orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_Prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      id = R.id.tv_Reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_surprise;
      TextView tvSurprise = ViewBindings.findChildViewById(rootView, id);
      if (tvSurprise == null) {
        break missingId;
      }

      id = R.id.tv_Transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_User;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root of another type surfaces as
      // ClassCastException, not as a missing-view error.
      return new LayoutUserTransactionBottomBinding((LinearLayout) rootView, tvBonus, tvDraw,
          tvEncourage, tvExpenditure, tvFriends, tvIncome, tvOrders, tvPrizes, tvReward, tvSurprise,
          tvTransaction, tvUser);
    }
    // Reached only through a break. The message uses the full resource name of the first missing
    // id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
