package cola.uniapp.utils;

import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import cola.uniapp.AppManager;

/**
 * Reuses web views between web screens: getWebView hands out a free one (or a new one) and
 * removeWebView takes it off its screen, blanks it and keeps it for the next screen.
 */
public class WebViewPool {
    private static final WebViewPool INSTANCE = new WebViewPool();
    private final List<WebView> free = new ArrayList<>();

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    public WebView getWebView() {
        if (!free.isEmpty()) {
            return free.remove(free.size() - 1);
        }
        WebView webView = new WebView(new MutableContextWrapper(AppManager.getInstance()));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return webView;
    }

    public void removeWebView(ViewGroup parent, WebView webView) {
        parent.removeView(webView);
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.removeJavascriptInterface("android");
        webView.loadUrl("about:blank");
        webView.clearHistory();
        free.add(webView);
    }
}
