/*
 * Shows one system message passed in through intent extras (title, content, add time and an
 * optional HTML remark), tells the server it has been read, and renders the remark in a WebView.
 * onContentAdded fills the text views and posts the read request, then calls initWebView only when
 * the remark is non-empty. initWebView wraps the remark with getHtmlData, gathers its image URLs
 * for the JavaScript bridge and loads it. MyTextViewWebViewClient turns JavaScript on as pages
 * start and finish, injects image click handlers that call the bridge, and sends http links to an
 * external viewer, adding the token for the API host.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.net.AjaxCallback;

import com.analysys.AnalysysAgent;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.utils.CommonUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.ImageJavascriptInterface;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class SystemMessageActivity extends BaseActivity {

    private WebView webView;
    private TextView text;
    private TextView text2;
    private TextView tv_time;
    /**
     * Image URLs taken from the wrapped remark HTML in initWebView and handed to the bridge
     * object; stays null when there is no remark.
     */
    String[] imgs;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_system_message);
    }

    @Override
    protected void onContentAdded() {
        AnalysysAgent.track(mContext, "SystemMessages");
        setTitle("");
        text = findViewById(R.id.text);
        tv_time = findViewById(R.id.tv_time);
        text2 = findViewById(R.id.text2);
        webView = findViewById(R.id.wb_constants);
        text.setText(getIntent().getStringExtra("title"));
        text2.setText(getIntent().getStringExtra("content"));
        String str = "";
        // The extra is read as epoch milliseconds; when it is missing or not positive the time
        // view is set to an empty string.
        if (getIntent().getLongExtra("addtime", 0) > 0) {
            Date date = new Date(getIntent().getLongExtra("addtime", 0));
            // Formatting uses the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            str = sdf.format(date);
        }
        tv_time.setText(str);
        // Mark the message as read on the server
        OkHttpUtils.post()
                .url("https://api.example/api/config/onlyRead")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .addParams("id", getIntent().getStringExtra("id"))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            int status = response.code;
                        }
                    }

                    // Failures go only to the base callback's handling; the screen content is
                    // unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
        // Both null and "" skip the WebView setup, so it is never loaded and no bridge is added.
        if (getIntent().getStringExtra("remark") != null && !"".equals(getIntent().getStringExtra("remark"))) {
            initWebView(getIntent().getStringExtra("remark"));
        }
    }

    /**
     * Settings and the bridge are set before loadDataWithBaseURL, so the loaded page sees the
     * jsCallJavaObj object and the injected click script can call it.
     */
    private void initWebView(String str) {
        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode lays the page out by its viewport meta tag and fits
        // it to the screen width.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setBlockNetworkImage(false);
        settings.setDisplayZoomControls(false);

        String cssStyle = getHtmlData(str);
        // URLs are read from the same HTML string that is loaded, not from the rendered page.
        imgs = CommonUtil.returnImageUrlsFromHtml(cssStyle);
        webView.addJavascriptInterface(new ImageJavascriptInterface(mContext, imgs), "jsCallJavaObj");
        webView.setWebViewClient(new MyTextViewWebViewClient());
        // With a null base URL the page loads as about:blank, so relative links and images have no
        // base to resolve against.
        webView.loadDataWithBaseURL(null, cssStyle, "text/html", "UTF-8", null);
    }

    /**
     * The viewport tag fixes the width to the device and blocks user scaling; the style caps each
     * image at 100% width so wide images shrink to fit. The body text is inserted as given,
     * without escaping.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public class MyTextViewWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            //设置js可用
            WebSettings webSettings = view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // JavaScript is enabled only from these page callbacks, so it is on by the time
            // addImageClickListener runs its script below.
            super.onPageFinished(view, url);
            //这里必须主动添加点击事件
            addImageClickListener(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // jpg and png URLs are not navigated at all; taps on images reach the app through the
            // injected onclick and the bridge instead.
            if (isImageURL(url)) {
                return true;
            } else if (url.startsWith("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                // The token here comes from the app's own preference helper, not the tuichat
                // helper used for the read request.
                if (isApiHost(uri)) {
                    uri = Uri.parse(url + "?token=" + cola.uniapp.helper.SharedPreferenceHelper.getToken(mContext));
                }
                intent.setData(uri);
                startActivity(intent);
                return true;
            } else {
                // Non-http URLs fall back to the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //设置js可用
            WebSettings webSettings = view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Host match ignores case; a URI with no host yields null and so returns false.
         */
        private boolean isApiHost(Uri uri) {
            return "api.example".equalsIgnoreCase(uri.getHost());
        }

        /**
         * Only the text after the last dot is compared, e.g. "…/a.PNG" is true, "…/a.jpg?x=1"
         * gives "jpg?x=1" and is false, and a URL with no dot is false.
         */
        private boolean isImageURL(String url) {
            int lastDotIndex = url.lastIndexOf('.');
            if (lastDotIndex >= 0) {
                int extensionIndex = lastDotIndex + 1;
                if (url.substring(extensionIndex).equalsIgnoreCase("jpg")
                        || url.substring(extensionIndex).equalsIgnoreCase("png")) {
                    return true;
                }
            }
            return false;
        }
        /**
         * The script tags each img with pos equal to its index in document order and on click
         * calls openImage(src, pos) on the object named jsCallJavaObj, which must match the name
         * registered in initWebView.
         */
        private void addImageClickListener(WebView view) {
            view.loadUrl("javascript:(function(){"
                    + "var imgs=document.getElementsByTagName(\"img\");"
                    + "for(var i=0;i<imgs.length;i++){"
                    + "imgs[i].pos = i;"
                    + "imgs[i].onclick=function(){"
                    + "window.jsCallJavaObj.openImage(this.src,this.pos);"
                    + "}"
                    + "}"
                    + "})()");
        }
    }
}
