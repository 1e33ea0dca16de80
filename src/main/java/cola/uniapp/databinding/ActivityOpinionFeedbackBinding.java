/*
 * Binds the activity_opinion_feedback layout, rooted in a NestedScrollView, to eight typed view
 * fields. inflate creates the tree and passes the root to bind. bind fetches each child by id and
 * builds the binding only when all eight are present; otherwise it throws, naming the first id not
 * found. Once built, every field is final and non-null, so callers read the fields directly after
 * inflate or bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EditText edCc;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * contentRv and rlZhenyD are both RecyclerViews and are told apart only by their ids, content_rv
   * and rl_zheny_d.
   */
  @NonNull
  public final RecyclerView rlZhenyD;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvNoDetails;

  @NonNull
  public final TextView tvRegister;

  private ActivityOpinionFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView contentRv, @NonNull EditText edCc, @NonNull ImageView ivNoWifi,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlZhenyD,
      @NonNull TextView tvImg, @NonNull TextView tvNoDetails, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.edCc = edCc;
    this.ivNoWifi = ivNoWifi;
    this.refreshLayout = refreshLayout;
    this.rlZhenyD = rlZhenyD;
    this.tvImg = tvImg;
    this.tvNoDetails = tvNoDetails;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given LayoutParams from a
   * parent.
   */
  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached afterwards only if asked, so the View passed to
   * bind is the layout's root and not parent. Calling with attachToParent true and a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opinion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each is narrowed to its field type. For example, if ed_cc is
   * absent, content_rv has already passed and id holds R.id.ed_cc when control leaves the block.
   */
  @NonNull
  public static ActivityOpinionFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.ed_cc;
      EditText edCc = ViewBindings.findChildViewById(rootView, id);
      if (edCc == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_zheny_d;
      RecyclerView rlZhenyD = ViewBindings.findChildViewById(rootView, id);
      if (rlZhenyD == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_no_Details;
      TextView tvNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetails == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityOpinionFeedbackBinding((NestedScrollView) rootView, contentRv, edCc,
          ivNoWifi, refreshLayout, rlZhenyD, tvImg, tvNoDetails, tvRegister);
    }
    // Converts the numeric id into its resource name, so the exception text reads package:id/entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
