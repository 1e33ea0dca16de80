package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of web_view in activity_constants_web, activity_invite_friends and
 * fragment_personal_account, with nested scrolling switched on for a parent that takes it. The
 * refresh layout around it in fragment_personal_account needs none: it takes a pull itself once
 * the page is at its top.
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
