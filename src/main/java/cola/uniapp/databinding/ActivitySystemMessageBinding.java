/*
 * Binds the system message layout, exposing its LinearLayoutCompat root, three TextViews (text,
 * text2, tvTime) and a WebView, wbConstants. Both inflate overloads delegate to bind, which looks
 * the four children up by ID in field order. It constructs the binding only once all four are
 * found. The first ID that is not found becomes a NullPointerException whose message carries its
 * resource name, and later IDs are not checked.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain WebView reference; this class does no setup or cleanup on it.
   */
  @NonNull
  public final WebView wbConstants;

  private ActivitySystemMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView tvTime,
      @NonNull WebView wbConstants) {
    this.rootView = rootView;
    this.text = text;
    this.text2 = text2;
    this.tvTime = tvTime;
    this.wbConstants = wbConstants;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root. Attaching to parent,
    // when asked, is done explicitly and assumes parent is non-null.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wb_constants;
      WebView wbConstants = ViewBindings.findChildViewById(rootView, id);
      if (wbConstants == null) {
        break missingId;
      }

      return new ActivitySystemMessageBinding((LinearLayoutCompat) rootView, text, text2, tvTime,
          wbConstants);
    }
    // id still holds the failed lookup. For example, it is R.id.tv_time if text and text2 were
    // found but tvTime was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
