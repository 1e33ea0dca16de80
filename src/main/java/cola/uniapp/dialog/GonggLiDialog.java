/*
 * Shows a titled dialog whose body is an HTML fragment rendered in a WebView, and passes tapped
 * images to Java. onCreate inflates the layout and calls setCompanyInviteView, which wires closing
 * and the title and then calls initWebView. initWebView wraps the fragment in a full page,
 * collects its image URLs into imgs and registers them with the JavaScript bridge before loading.
 * The inner WebViewClient turns JavaScript on as pages load. When a page finishes, it injects a
 * script that sends each img click to jsCallJavaObj.openImage. Every way the dialog closes ends in
 * DialogCallback.onCancel.
 */
package cola.uniapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cola.uniapp.R;

import com.tencent.qcloud.tuikit.tuichat.utils.CommonUtil;
import com.tencent.qcloud.tuikit.tuichat.utils.ImageJavascriptInterface;

public class GonggLiDialog extends Dialog {
    private Context mContext;
    private String des, title;
    public  DialogCallback mCallback;
        private WebView webView;
   /**
    * Image URLs extracted from the wrapped HTML in initWebView and handed to the JavaScript bridge
    * object.
    */
   String[] imgs;
    public GonggLiDialog(Context mContext, String des, String title, DialogCallback mCallback) {
        super(mContext, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.title = title;
        this.mContext = mContext;
        this.mCallback = mCallback;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Dialog布局
        setContentView(R.layout.dialog_gongao_layout);
        // Must run after setContentView, because it looks up views in that layout.
        setCompanyInviteView(this, des);
    }

    public interface DialogCallback {

        void onCancel();

        void onConfirm();

    }


    private void setCompanyInviteView(Dialog mDialog, String des) {

        ImageView closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The dismiss listener reports onCancel, not the close button, so any other dismissal
        // reports it too. mCallback must be non-null by the time the dialog is dismissed.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mCallback.onCancel();
            }
        });
        TextView title1 = findViewById(R.id.tv_title);
        webView = findViewById(R.id.wb_constants);
        title1.setText(title);
        // Relies on webView being assigned just above.
        initWebView(des);
        Log.e("wb_constants",des);
      
    }

    private void initWebView(String content) {
        WebSettings settings = webView.getSettings();
        // A wide viewport together with overview mode makes the page open zoomed out to the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);
        //不使用缓存:
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setBlockNetworkImage(false);
        //设置是否显示缩放控件。
        settings.setDisplayZoomControls(false);
        final String mimeType = "text/html";
        final String encoding = "UTF-8";
        String htmlData = getHtmlData(content);
        // The URLs come from the full wrapped page before loading, so the bridge already holds
        // them when the injected script can call it.
        imgs = CommonUtil.returnImageUrlsFromHtml(htmlData);
         // Registered before loadDataWithBaseURL because a WebView exposes an added interface only
         // to pages loaded after the call. The script in addImageClickListener reaches it as
         // window.jsCallJavaObj.
         webView.addJavascriptInterface(new ImageJavascriptInterface(mContext, imgs), "jsCallJavaObj");
         webView.setWebViewClient(new MyTextViewWebViewClient());
         // No base URL is given, so relative URLs in the content have no site to resolve against.
         webView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);
    }

    /**
     * Wraps the fragment in a page whose viewport meta fixes the width to the device and disables
     * user zoom, and whose style caps every img at the view width. For example, "<p>Hi</p>"
     * becomes the head string, then "<p>Hi</p>", then "</body></html>". The fragment is inserted
     * as is, with no escaping.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                " user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    public class MyTextViewWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on here and in onPageStarted rather than in initWebView. It
            // must be on before the javascript: URL from addImageClickListener loads, or the click
            // handlers are never attached.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            //界面加载完成的时候调用
            addImageClickListener(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("wb_constants","getMethod" +url);
            // Returning true stops the WebView from navigating to a link ending in jpg or png, so
            // the notice stays on screen. Other URLs fall through to the default handling.
            if (isImageURL(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("wb_constants","onPageStarted" +url);
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        private boolean isImageURL(String url) {
            int index = url.lastIndexOf('.');
            if (index >= 0) {
                if (url.substring(index + 1).equalsIgnoreCase("jpg") || url.substring(index + 1).equalsIgnoreCase("png")) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Runs after the page finishes, so the img elements exist. The script numbers each img in
         * document order as pos, and its onclick passes the image src and that index to openImage
         * on the bridge. Images added to the page later get no handler.
         */
        private void addImageClickListener(WebView view) {
            Log.e("wb_constants","webView");
            String setjs=  "javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");"+
                    "for(var i=0;i<imgs.length;i++){imgs[i].pos = i;" +"imgs[i].onclick=function(){" +
                    "window.jsCallJavaObj.openImage(this.src,this.pos);" +
                    "}" +  "}" +
                    "})()";
            view.loadUrl(setjs);

        }
    }

}
