package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView placed inside scrolling layouts (web_view in activity_constants_web,
 * activity_invite_friends and fragment_personal_account); it takes part in nested scrolling so
 * the scrolling parent and the page scroll together.
 */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
