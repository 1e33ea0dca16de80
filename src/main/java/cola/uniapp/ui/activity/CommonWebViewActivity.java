/*
 * Hosts a page in a pooled WebView and bridges it to native screens. start packs the title and url
 * extras. onContentAdded borrows a WebView from WebViewPool, attaches the JavaScript bridge and
 * both clients, loads the url and adds the view to ll_web; onDestroy hands it back to the pool.
 * The back key never walks the page history: it routes to MainAppActivity, except when the title
 * is "carousel", where the prize count decides between closing directly and first offering to
 * clear prizes.
 */
package cola.uniapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataIntResponse;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.CommonWebBean;
import cola.uniapp.dialog.WebDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.WebViewPool;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

public class CommonWebViewActivity extends BaseActivity {

    private WebView webView;
    private LinearLayoutCompat ll_web;
    ProgressBar mProgressBar;
    private WebDialog webDialog;
    String title;

    /**
     * Entry point for callers; the title also selects the back-key behaviour, so passing
     * "carousel" enables the prize check.
     */
    public static void start(Context mContext, String title, String url) {
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_common_web_view_layout);
    }

    @Override
    protected void onContentAdded() {
        title = getIntent().getStringExtra("title");
        needHeader(false);
        String url = getIntent().getStringExtra("url");
        webView = WebViewPool.getInstance().getWebView();
        mProgressBar = findViewById(R.id.progressbar);
        ll_web = findViewById(R.id.ll_web);
        // Exposes WebAppInterface to page scripts as window.android, so pages call its annotated
        // methods by name.
        webView.addJavascriptInterface(new WebAppInterface(), "android");
        // These clients are field initializers, so they already exist when this runs during setup.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
        // The pooled view is attached here and detached again by removeWebView in onDestroy; both
        // calls use ll_web.
        ll_web.addView(webView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page has history, back still leaves for MainAppActivity and finishes rather
        // than calling goBack.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mContext, MainAppActivity.class);
            startActivity(intent);
            finish();
            Log.e("ansen", "canGoBackcanGoBack");
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (title.equals("carousel")) {
                // Asks the server how many prizes remain before leaving; a failed or null reply
                // leaves the activity open.
                OkHttpUtils.post().url("https://api.demo-shop.example/api/prize/prizeNum").addHeader("token", SharedPreferenceHelper.getToken(mContext)).
                        build().execute(new AjaxCallback<BaseDataIntResponse>() {
                            @Override
                            public void onResponse(BaseDataIntResponse response, int id) {
                                if (response != null && response.code == 0) {
                                    // A positive count asks for confirmation; confirming posts the
                                    // clear request and finishes only on code 0, while cancelling
                                    // stays on the page. A count of zero or less finishes at once.
                                    if (response.data > 0) {
                                        webDialog = new WebDialog(mContext, "", new WebDialog.DialogCallback() {

                                            @Override
                                            public void onConfirm() {
                                                OkHttpUtils.post().url("https://api.demo-shop.example/api/prize/clear").addHeader("token", SharedPreferenceHelper.getToken(mContext)).
                                                        build().execute(new AjaxCallback<BaseDataResponse>() {
                                                            @Override
                                                            public void onResponse(BaseDataResponse response, int id) {
                                                                if (response != null && response.code == 0) {
                                                                    finish();
                                                                }
                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        webDialog.show();
                                    } else {
                                        finish();
                                    }
                                }
                            }
                        });
            } else {
                Log.e("ansen", "ffff");
                Intent intent = new Intent(mContext, MainAppActivity.class);
                startActivity(intent);
                finish();
            }
            // Consumes every back press so the default back handling does not also finish the
            // activity.
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // Hands the view back to WebViewPool together with the container it was added to.
            WebViewPool.getInstance().removeWebView(ll_web,webView);
        }
        if (webChromeClient != null) {
            webChromeClient = null;
        }

        if (webViewClient != null) {
            webViewClient = null;
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
                dismissLoadingDialog();
            }
            if (webView.canGoBack()) {
                Log.e("ansen", "onPageFinished");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mProgressBar != null) {
                // The loading dialog and progress bar are shown on each page start and hidden in
                // onPageFinished, both guarded by the same bar check.
                showLoadingDialog();
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so the WebView loads every link itself instead of handing
            // it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Shows the script's message in a native dialog and confirms the JsResult right away,
            // so the script resumes without waiting for the button; returning true suppresses the
            // WebView's own alert.
            AlertDialog.Builder b2 = new AlertDialog.Builder(view.getContext()).setMessage(message).setPositiveButton("确定", null);
            b2.setCancelable(false);
            b2.create().show();
            result.confirm();
            return true;
        };

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                // The WebView reports progress from 0 to 100, and each value is written straight
                // into the bar.
                mProgressBar.setProgress(newProgress);
            }
        }
    };

    final class WebAppInterface {
        /**
         * Methods marked JavascriptInterface are called from page scripts on a WebView background
         * thread, not the UI thread.
         */
        @JavascriptInterface
        public void callNativeMethod(String jsonData) {
            Gson gson = new Gson();
            // 将JSON字符串转换为Java对象
            CommonWebBean commonWebBean = gson.fromJson(jsonData, CommonWebBean.class);
            // The options field is used as a package name; getLaunchIntentForPackage yields null
            // when no launchable app has that package, and then nothing happens.
            String packagename = commonWebBean.getOptions();

            PackageManager packageManager = getPackageManager();
            Intent intent = new Intent();
            intent = packageManager.getLaunchIntentForPackage(packagename);
            if (intent != null) {
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void iOSPermissionBackHome() {
            Log.e("ansen", "iOSPermissionBackHome=");
            Intent intent = new Intent(mContext, MainAppActivity.class);
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void iOSPushLottery() {
            Log.e("ansen", "iOSPushLottery=");

            Intent intent = new Intent(mContext, MainAppActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
