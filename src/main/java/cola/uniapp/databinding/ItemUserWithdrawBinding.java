/*
 * Gives typed access to the six child views of the item_user_withdraw layout and its
 * LinearLayoutCompat root. inflate creates the view tree and hands its root to bind, which looks
 * up each child by id. bind builds the holder only when every lookup succeeds; otherwise it throws
 * with the resource name of the first missing id. Since bind is the only caller of the private
 * constructor, all fields are final and non-null.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ItemUserWithdrawBinding implements ViewBinding {
  /**
   * Same view that bind received; getRoot exposes it, typed as the layout's top-level container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvLip;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvTime;

  private ItemUserWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView headIv, @NonNull TextView tvComments, @NonNull TextView tvJe,
      @NonNull TextView tvLip, @NonNull TextView tvPl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.tvComments = tvComments;
    this.tvJe = tvJe;
    this.tvLip = tvLip;
    this.tvPl = tvPl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the result stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_user_withdraw, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view. For instance, if head_iv is present
    // but tv_Comments is not, id is R.id.tv_Comments at the break and the lookups for tv_je onward
    // never run.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.tv_Comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = ViewBindings.findChildViewById(rootView, id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_lip;
      TextView tvLip = ViewBindings.findChildViewById(rootView, id);
      if (tvLip == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast expects a LinearLayoutCompat
      // root.
      return new ItemUserWithdrawBinding((LinearLayoutCompat) rootView, headIv, tvComments, tvJe,
          tvLip, tvPl, tvTime);
    }
    // getResourceName gives the full name with package and type, which makes the message clearer
    // than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
