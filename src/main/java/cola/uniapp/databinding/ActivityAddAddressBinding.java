/*
 * Binds the activity_add_address layout to typed fields. inflate builds the view tree from the
 * resource, and bind finds the four EditTexts and two TextViews below the root by id. An instance
 * exists only if all six views were found, so its public fields are non-null and share one tree
 * with getRoot. bind can also be called on a root inflated elsewhere.
 */
package cola.uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cola.uniapp.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayoutCompat, so the layout's top element must be of
   * that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edCountry;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvPhoneV;

  @NonNull
  public final TextView tvSave;

  /**
   * Private. Objects come only from bind, which passes views it has already found.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edAddress, @NonNull EditText edCountry, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull TextView tvPhoneV, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edCountry = edCountry;
    this.edName = edName;
    this.edPhone = edPhone;
    this.tvPhoneV = tvPhoneV;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so layout params can be built from it, but attaching
    // happens by hand below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each lookup first stores its id, so on a break id names the view that failed. If ed_Address,
    // ed_Country and ed_name are found but ed_phone is not, the message names ed_phone and
    // tv_phone_v and tv_Save are never looked up.
    missingId: {
      id = R.id.ed_Address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_Country;
      EditText edCountry = ViewBindings.findChildViewById(rootView, id);
      if (edCountry == null) {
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

      id = R.id.tv_phone_v;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      id = R.id.tv_Save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached when all six views were found.
      return new ActivityAddAddressBinding((LinearLayoutCompat) rootView, edAddress, edCountry,
          edName, edPhone, tvPhoneV, tvSave);
    }
    // Converts the failing id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
