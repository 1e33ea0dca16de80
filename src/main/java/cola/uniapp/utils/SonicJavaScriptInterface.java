package cola.uniapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page object "android" of SonicTestActivity. The screen stores "loadUrlTime" in its intent just
 * before making this object; getPerformance hands it to the page.
 */
public class SonicJavaScriptInterface {
    private final SonicSessionClientImpl sessionClient;
    private final Intent intent;
    private final Activity activity;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent, Activity activity) {
        this.sessionClient = sessionClient;
        this.intent = intent;
        this.activity = activity;
    }

    /** JSON {"loadUrlTime": ms}: when the screen started loading the page. */
    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
            result.put("loadUrlTime", intent.getLongExtra("loadUrlTime", -1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
