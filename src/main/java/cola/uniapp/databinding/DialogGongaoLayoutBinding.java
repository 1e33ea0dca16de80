/*
 * Gives typed access to the views of dialog_gongao_layout: a close image, a title text and a
 * WebView. The inflate overloads build the view tree and pass it to bind, which resolves the three
 * children by ID and stores them in final fields. getRoot returns the RelativeLayout root those
 * fields sit under.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class DialogGongaoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbConstants;

  private DialogGongaoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView tvTitle, @NonNull WebView wbConstants) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.tvTitle = tvTitle;
    this.wbConstants = wbConstants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGongaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGongaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gongao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGongaoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order close_iv, tv_title, wb_constants. The first null result breaks out
    // with id still set to that view's ID, and getResourceName turns it into the exception text.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_constants;
      WebView wbConstants = ViewBindings.findChildViewById(rootView, id);
      if (wbConstants == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed, so a constructed binding never
      // holds a null view.
      return new DialogGongaoLayoutBinding((RelativeLayout) rootView, closeIv, tvTitle,
          wbConstants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
