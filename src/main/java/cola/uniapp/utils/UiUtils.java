package cola.uniapp.utils;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Password field helpers.
 */
public class UiUtils {

    /**
     * hide true masks the password, false shows it. The eye icon is selected while the password
     * shows, so a selector drawable on it swaps the picture.
     */
    public static void setHidePassword(Context context, EditText editText, ImageView eye, boolean hide) {
        editText.setTransformationMethod(hide ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        eye.setSelected(!hide);
    }
}
