/*
 * Shows the URL from the "url" extra in a WebView. When a Sonic session can be created the page is
 * served through it; otherwise the URL is loaded directly. A loading image is shown from
 * onPageStarted to onPageFinished, and an error flag set in onReceivedError decides whether the
 * page or a tap-to-retry error image appears. A JavaScript bridge named "android" receives the
 * session client, the intent and the activity. The back key steps through web history before
 * closing, and onDestroy releases the session and the WebView.
 */
package cola.uniapp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.dialog.WebDialog;
import cola.uniapp.utils.HostSonicRuntime;
import cola.uniapp.utils.SonicJavaScriptInterface;
import cola.uniapp.utils.SonicSessionClientImpl;

import com.bumptech.glide.Glide;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class SonicTestActivity extends BaseActivity {
    private WebView webView;

    public static final String PARAM_MODE = "param_mode";
    public static final String PARAM_URL = "url";
    private SonicSession sonicSession;
    private ImageView iv_ld;
    private ImageView iv_err;
    String title;
    private WebDialog webDialog;
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_common_web_view_layout);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);

        Intent intent =getIntent();
        String url =intent.getStringExtra(PARAM_URL);
        title =intent.getStringExtra("title");
        // The engine is created only when it does not already exist, so later openings reuse the
        // same instance.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }

        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        // createSession may return null. The client then stays null, and the default branch below
        // loads the URL directly.
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build());

        SonicSessionClientImpl sonicSessionClient = null;
        if (sonicSession != null) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }

        webView = (WebView) findViewById(R.id.content_wb);
        iv_ld = (ImageView) findViewById(R.id.iv_ld);
        iv_err = (ImageView) findViewById(R.id.iv_err);

        // An IllegalArgumentException from Glide is printed and ignored, which leaves the loading
        // image without its animation.
        try {
            Glide.with(this).load(R.drawable.homezhuanquan01).into(iv_ld);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        /**
         * init webview settings
         */
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Removes any interface registered under that name before the app adds its own "android"
        // bridge.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The load start time is stored in the intent before the intent is handed to the bridge.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent,this), "android");
        /**
         *webview 和 h5 之间的交互
         * */


        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The WebView does not use its own HTTP cache; responses come from the network or through
        // Sonic's interception below.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(webViewClient);

        // With a session, the page is started by binding and signalling clientReady instead of
        // calling loadUrl.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        } else { // default mode
            webView.loadUrl(url);
        }

        iv_err.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the original URL with loadUrl directly, not through clientReady.
                webView.loadUrl(url);
            }
        });
}

    int count = 0;
    /**
     * Reset in onPageStarted, set in onReceivedError and read in onPageFinished, so it reflects
     * only the current load.
     */
    private boolean ReceivedError = false;
    private WebViewClient webViewClient = new WebViewClient() {

        @TargetApi(21)
        @Override
        public void onPageFinished(WebView view, String url) {
            // Chooses between the page and the error image, and always hides the loading image.
            if (ReceivedError) {
                webView.setVisibility(View.GONE);
                iv_err.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                iv_err.setVisibility(View.GONE);
            }
            iv_ld.setVisibility(View.GONE);
            webView.canGoBack();
            if (sonicSession != null) {
                // Tells the Sonic client that the load ended so it can finish the session's work
                // for this URL.
                sonicSession.getSessionClient().pageFinish(url);
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Forwards the API 21+ request overload to the String overload, so both paths go
            // through Sonic.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (sonicSession != null) {
                // Returns Sonic's response for the URL. A null return here or below lets the
                // WebView fetch the resource itself.
                return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
            }
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ReceivedError = false;
            // Shows the loading image and hides any earlier error image for the new load.
            iv_ld.setVisibility(View.VISIBLE);
            iv_err.setVisibility(View.GONE);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(21)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            ReceivedError = true;
            super.onReceivedError(view, request, error);
        }

        @TargetApi(23)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

    };



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history while history exists; when there is none it finishes the
        // activity. Other keys go to the default handling.
        if ((webView.canGoBack()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            //返回键退回
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // The session is destroyed before super.onDestroy, and the WebView is cleaned up
        // afterwards.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
        if (webView != null) {
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            // The WebView is detached from its parent before destroy is called.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }
}
