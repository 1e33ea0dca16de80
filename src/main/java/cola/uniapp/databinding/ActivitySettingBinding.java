/*
 * Wraps the inflated settings screen layout. It exposes the LinearLayoutCompat root and eleven
 * child views as final fields, so callers reach them without doing their own lookups. Both inflate
 * overloads lead into bind. bind resolves every child by ID in a fixed order and only then calls
 * the private constructor, so an instance exists only when all eleven views were found. A missing
 * ID stops binding with a NullPointerException that names that ID's resource.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind casts the given view to this type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout leftFl1;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llSqzx;

  @NonNull
  public final LinearLayout llUserXy;

  @NonNull
  public final LinearLayout llYsxy;

  @NonNull
  public final TextView middleTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them because bind has already rejected nulls.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout leftFl1, @NonNull ImageView leftImage, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCurrency, @NonNull LinearLayout llLoginOut,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llSqzx, @NonNull LinearLayout llUserXy, @NonNull LinearLayout llYsxy,
      @NonNull TextView middleTitle) {
    this.rootView = rootView;
    this.leftFl1 = leftFl1;
    this.leftImage = leftImage;
    this.llAccount = llAccount;
    this.llCurrency = llCurrency;
    this.llLoginOut = llLoginOut;
    this.llNickname = llNickname;
    this.llPolicy = llPolicy;
    this.llSqzx = llSqzx;
    this.llUserXy = llUserXy;
    this.llYsxy = llYsxy;
    this.middleTitle = middleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone case: with no parent, the inflated root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. Passing parent still lets it build layout params that
    // suit that container, and it returns the layout root rather than parent, which is the tree
    // bind must search. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the error path below. Reaching the return means every view was found.
    missingId: {
      id = R.id.left_fl1;
      FrameLayout leftFl1 = ViewBindings.findChildViewById(rootView, id);
      if (leftFl1 == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // The resource ID keeps its capital letter (ll_Currency), while the field is named
      // llCurrency.
      id = R.id.ll_Currency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.ll_login_out;
      LinearLayout llLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_sqzx;
      LinearLayout llSqzx = ViewBindings.findChildViewById(rootView, id);
      if (llSqzx == null) {
        break missingId;
      }

      id = R.id.ll_user_xy;
      LinearLayout llUserXy = ViewBindings.findChildViewById(rootView, id);
      if (llUserXy == null) {
        break missingId;
      }

      id = R.id.ll_ysxy;
      LinearLayout llYsxy = ViewBindings.findChildViewById(rootView, id);
      if (llYsxy == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, leftFl1, leftImage,
          llAccount, llCurrency, llLoginOut, llNickname, llPolicy, llSqzx, llUserXy, llYsxy,
          middleTitle);
    }
    // Only the first missing ID in lookup order is reported. For example, if both ll_policy and
    // middle_title were absent, the message names ll_policy and middle_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
