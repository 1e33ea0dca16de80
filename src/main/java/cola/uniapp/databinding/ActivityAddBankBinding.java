/*
 * Binds the activity_add_bank layout to typed fields. inflate builds the view tree from the
 * resource, then bind looks up twelve views below the root by id and hands them to the private
 * constructor. The views are two CardViews, four EditTexts, an ImageView, a LinearLayoutCompat and
 * four TextViews. No instance is made unless every lookup succeeds, so each public field is
 * non-null and belongs to the tree returned by getRoot. A caller holding an already inflated root
 * can use bind alone.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayoutCompat, so the layout's outer element must be that
   * type; otherwise binding ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvCode;

  @NonNull
  public final CardView cvPhone;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final LinearLayoutCompat llSelBank;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvPhoneV;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private; bind is the only caller and supplies twelve views it has already checked against
   * null, in the same order as the lookups.
   */
  private ActivityAddBankBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvCode,
      @NonNull CardView cvPhone, @NonNull EditText edAccount, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull EditText et, @NonNull ImageView ivBind,
      @NonNull LinearLayoutCompat llSelBank, @NonNull TextView tvAdd, @NonNull TextView tvBank,
      @NonNull TextView tvPhoneV, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.cvCode = cvCode;
    this.cvPhone = cvPhone;
    this.edAccount = edAccount;
    this.edName = edName;
    this.edPhone = edPhone;
    this.et = et;
    this.ivBind = ivBind;
    this.llSelBank = llSelBank;
    this.tvAdd = tvAdd;
    this.tvBank = tvBank;
    this.tvPhoneV = tvPhoneV;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so it still shapes the root's layout
    // params while the attach is done conditionally below. A null parent with attachToParent true
    // cannot be attached.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id always holds the id most recently looked up, so after a break it names the missing view.
    // Suppose the first seven views, cv_code through iv_bind, resolve and ll_sel_bank does not.
    // The block is left with id set to R.id.ll_sel_bank, tv_add and the three views after it are
    // skipped, and the exception names ll_sel_bank.
    missingId: {
      id = R.id.cv_code;
      CardView cvCode = ViewBindings.findChildViewById(rootView, id);
      if (cvCode == null) {
        break missingId;
      }

      id = R.id.cv_phone;
      CardView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      // The lookup id here is et_, while the field it fills is et.
      id = R.id.et_;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.ll_sel_bank;
      // Typed as LinearLayoutCompat, so the view with this id must be that class for the
      // assignment to hold.
      LinearLayoutCompat llSelBank = ViewBindings.findChildViewById(rootView, id);
      if (llSelBank == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_phone_v;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Runs only once all twelve lookups have returned non-null.
      return new ActivityAddBankBinding((LinearLayoutCompat) rootView, cvCode, cvPhone, edAccount,
          edName, edPhone, et, ivBind, llSelBank, tvAdd, tvBank, tvPhoneV, tvSendCode);
    }
    // getResourceName gives the failing id's "package:type/entry" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
