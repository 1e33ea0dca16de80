/*
 * Exercises pages reached from the My tab and stand-alone screens: feedback with pictures, help,
 * policy and deletion texts from the server's constants, web pages and their JavaScript bridges,
 * and the image viewers. Tests either log in and navigate with fromMyTab, or call
 * Screen.freshBackend and build one activity from an intent with openWith. Bridge methods are
 * called through Screen.js on the object each WebView registered. Outcomes are checked through
 * started intents, toasts, WebView load records and BackendServer.state().
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.CommonWebViewActivity;
import cola.uniapp.ui.activity.ConstantsBannerWebActivity;
import cola.uniapp.ui.activity.ConstantsWebActivity;
import cola.uniapp.ui.activity.HelpActivity;
import cola.uniapp.ui.activity.LivePlayerActivity;
import cola.uniapp.ui.activity.OpinionFeedbackActivity;
import cola.uniapp.ui.activity.SettingActivity;
import cola.uniapp.ui.activity.SonicTestActivity;
import cola.uniapp.ui.activity.SystemMessageActivity;
import cola.uniapp.utils.SonicJavaScriptInterface;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgViewPageActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;

/** Feedback with pictures, help, policy texts, web pages and their bridges, image viewers. */
@RunWith(RobolectricTestRunner.class)
public class PageJobsTest {

    @Test
    public void feedbackWithAPictureIsUploadedSentAndListed() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        OpinionFeedbackActivity feedback = fromMyTab(main, R.id.rl_Feedback);
        RecyclerView pictures = feedback.findViewById(R.id.rl_zheny_d);
        // The tile opens a PopupWindow, and tv_camera starts the picker for a result.
        pictures.getChildAt(0).findViewById(R.id.fiv).performClick();   // the "add" tile
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.tv_camera).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        LocalMedia photo = new LocalMedia();
        photo.setPath(photo(feedback).getPath());
        photo.setMimeType("image/jpeg");
        // The picker is answered with one JPEG in PictureSelector's result format, and the counter
        // then reads 1 of at most 9.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        Screen.settle();
        assertEquals("1/9", ((TextView) feedback.findViewById(R.id.tv_img)).getText().toString());

        ((EditText) feedback.findViewById(R.id.ed_cc)).setText("The rate page loads slowly");
        // Sending uploads the picture and posts the text, then finishes the screen.
        Screen.click(feedback, R.id.tv_register);
        assertTrue(feedback.isFinishing());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        JSONObject sent = BackendServer.state().accounts.get(Screen.DEMO).getJSONArray("feedback").getJSONObject(0);
        String url = sent.getString("commentImg");   // the stored copy of the upload
        // Dropping the five characters of "file:" gives the stored path. Equal file lengths show
        // that the upload copied the whole picture.
        assertTrue(url, url.startsWith("file:") && new File(url.substring(5)).length() == new File(photo.getPath()).length());
        assertEquals("Android", sent.getString("source"));

        // Opening feedback again lists what was sent: a single entry with the typed text.
        OpinionFeedbackActivity again = fromMyTab(main, R.id.rl_Feedback);
        RecyclerView list = again.findViewById(R.id.content_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(list).contains("The rate page loads slowly"));
    }

    @Test
    public void feedbackWithEmptyTextIsNotSent() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        OpinionFeedbackActivity feedback = fromMyTab(main, R.id.rl_Feedback);
        ((EditText) feedback.findViewById(R.id.ed_cc)).setText("   ");
        Screen.click(feedback, R.id.tv_register);
        assertFalse(feedback.isFinishing());
        assertTrue(BackendServer.state().accounts.get(Screen.DEMO).getJSONArray("feedback").isEmpty());
    }

    @Test
    public void helpOpensFromMyTab() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        HelpActivity help = fromMyTab(main, R.id.ll_help);
        assertTrue(Screen.shown(help).contains("Help Center"));
    }

    @Test
    public void settingsShowThePolicyTextsOfTheServer() throws Exception {
        // Starts from Screen.freshBackend with no login; the settings screen is built on its own.
        Screen.freshBackend();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screen.click(settings, R.id.ll_policy);
        ConstantsWebActivity text = Screen.next(settings);
        WebView page = text.findViewById(R.id.web_view);
        // The policy screen loads the moneyPolicy HTML from the server's txt constants into its
        // WebView and hides tv_login.
        assertEquals(txt("moneyPolicy"), shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, text.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void deletionTextUnlocksItsButtonAfterTenSeconds() throws Exception {
        Screen.freshBackend();
        // With the code "zhuxiao", the same screen shows that text and a tv_login button that
        // counts down.
        ConstantsWebActivity zhuxiao = openWith(ConstantsWebActivity.class, "code", "zhuxiao");
        assertEquals(txt("zhuxiao"), shadowOf((WebView) zhuxiao.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        TextView next = zhuxiao.findViewById(R.id.tv_login);
        assertTrue(next.getText().toString().startsWith("Next step ("));
        // Waiting 11 goes past the ten-second countdown, after which the label drops its count.
        Screen.wait(11);
        assertEquals("Next step", next.getText().toString());
    }

    @Test
    public void vipPageLoadsWithTheTokenAndAnswersThePageThroughItsBridge() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        SonicTestActivity web = fromMyTab(main, R.id.iv_member_center);
        WebView page = web.findViewById(R.id.content_wb);
        // The member page's URL carries the login token after the hash route.
        assertEquals("https://h5.example#/vip?token=token-demo", shadowOf(page).getLastLoadedUrl());
        SonicJavaScriptInterface android = (SonicJavaScriptInterface) shadowOf(page).getJavascriptInterface("android");
        // The loadUrlTime extra set when the page opened must be positive and come back unchanged
        // from the bridge's getPerformance JSON.
        long started = web.getIntent().getLongExtra("loadUrlTime", 0);
        assertTrue(started > 0);
        assertEquals(started, JSONObject.parseObject((String) Screen.js(android, "getPerformance")).getLongValue("loadUrlTime"));
    }

    @Test
    public void commonWebPageOpensAnotherAppAndGoesHomeThroughItsBridge() throws Exception {
        Screen.freshBackend();
        // Registers a launcher screen for com.whatsapp so the bridge has an app to open.
        ComponentName whatsApp = installed("com.whatsapp");
        CommonWebViewActivity web = openWith(CommonWebViewActivity.class, "url", "https://web.example/#/share");
        // The WebView is added at runtime as the first child of ll_web, so it is reached through
        // its parent rather than by id.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals("https://web.example/#/share", shadowOf(page).getLastLoadedUrl());
        Object android = shadowOf(page).getJavascriptInterface("android");

        // callNativeMethod takes JSON whose "options" field names a package. The started intent
        // resolves to that package's launcher screen.
        Screen.js(android, "callNativeMethod", "{\"options\":\"com.whatsapp\"}");
        assertEquals(whatsApp, shadowOf(web).getNextStartedActivity().getComponent());
        // Both later calls start the main screen, and by the end the page is finishing.
        Screen.js(android, "iOSPushLottery");
        assertEquals(MainAppActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        Screen.js(android, "iOSPermissionBackHome");
        assertEquals(MainAppActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void unknownTextCodeLoadsNothingAndTheBridgeOpensNoAppThatIsNotInstalled() throws Exception {
        Screen.freshBackend();
        ConstantsWebActivity unknown = openWith(ConstantsWebActivity.class, "code", "noSuchText");
        // No constant matches the code, so no HTML is loaded at all.
        assertNull(shadowOf((WebView) unknown.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL());

        CommonWebViewActivity web = openWith(CommonWebViewActivity.class, "url", "https://web.example/#/share");
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        // A package that is not installed starts nothing and leaves the page open.
        Screen.js(shadowOf(page).getJavascriptInterface("android"), "callNativeMethod", "{\"options\":\"com.not.installed\"}");
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());
    }

    @Test
    public void leavingTheCarouselWithDrawsLeftAsksAndGivesThemUp() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Gives the user 2 draws. Pressing back on a turntable page with draws left shows a dialog
        // instead of finishing.
        BackendServer.state().accounts.get(Screen.DEMO).put("chances", 2);
        Intent intent = new Intent(main, CommonWebViewActivity.class).putExtra("title", "carousel")
                .putExtra("url", "https://web.example/#/turntable?token=token-demo");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.settle();
        assertFalse(web.isFinishing());
        // Confirming gives up the draws, setting chances to 0, and closes the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        assertEquals(0, BackendServer.state().accounts.get(Screen.DEMO).getIntValue("chances"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void bannerTextScreenShowsTheHtmlItIsGiven() throws Exception {
        // Here the code extra is the HTML itself, rendered as text in tv_constants.
        ConstantsBannerWebActivity text = openWith(ConstantsBannerWebActivity.class, "code", "<h3>Bonus week</h3><p>+2% on every card</p>");
        assertTrue(((TextView) text.findViewById(R.id.tv_constants)).getText().toString().contains("+2% on every card"));
        assertEquals(View.GONE, text.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void messagePictureTappedOnThePageOpensTheImageViewer() throws Exception {
        // The token is stored directly, without a login.
        SharedPreferenceHelper.setToken(RuntimeEnvironment.getApplication(), "token-demo");
        String img = "file://" + photo(RuntimeEnvironment.getApplication()).getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class).putExtra("id", "1")
                .putExtra("title", "New rates").putExtra("content", "See the table").putExtra("remark", "<p>Rates</p><img src=\"" + img + "\">");
        SystemMessageActivity message = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        Object page = shadowOf((WebView) message.findViewById(R.id.wb_constants)).getJavascriptInterface("jsCallJavaObj");
        // Calls openImage on the jsCallJavaObj bridge with the picture's URL and index 0, as a tap
        // on the page would.
        Screen.js(page, "openImage", img, 0);
        ImgActivity viewer = Screen.next(message);
        assertEquals(img, viewer.getIntent().getStringExtra("img"));
        ImageView shown = viewer.findViewById(R.id.iv_img);
        // The picture loads asynchronously, so this waits up to 50 steps for a drawable to appear.
        for (int i = 0; i < 50 && shown.getDrawable() == null; i++) {
            Screen.wait(1);
        }
        assertNotNull(shown.getDrawable());
        // Tapping the shown picture closes the viewer.
        shown.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void playerAndImagePagesOpen() throws Exception {
        // Both screens open without any intent extras and stay open.
        assertFalse(Robolectric.buildActivity(LivePlayerActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(ImgViewPageActivity.class).setup().get().isFinishing());
    }

    // ---------------------------------------------------------------- small steps of these jobs

    /** Taps the My tab, then the view with this id on it, and returns the screen that opens. */
    private static <T extends Activity> T fromMyTab(MainAppActivity main, int id) {
        ((TabPagerLayout) main.findViewById(R.id.tabpager)).getViewGroup().getChildAt(4).performClick();
        Screen.settle();
        Screen.click(main, id);
        return Screen.next(main);
    }

    private static <T extends Activity> T openWith(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        // setup runs the lifecycle up to resumed, and settle lets the loads started there finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The HTML of the server's txt entry with this code. */
    private static String txt(String code) {
        // Requires both group_name "txt" and a matching code. An AssertionError naming the code is
        // thrown when nothing matches.
        for (int i = 0; i < BackendServer.state().constants.size(); i++) {
            JSONObject c = BackendServer.state().constants.getJSONObject(i);
            if ("txt".equals(c.getString("group_name")) && code.equals(c.getString("code"))) return c.getString("content");
        }
        throw new AssertionError(code);
    }

    /** A small JPEG in the app's cache, as a camera leaves one. */
    private static File photo(android.content.Context context) throws Exception {
        // nanoTime in the name gives each call its own file. The content is a 40x30 JPEG at
        // quality 90.
        File file = new File(context.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Puts an app with a launcher screen on the device, as the package manager reports one. */
    private static ComponentName installed(String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // installPackage makes the package known. The launcher filter lets ACTION_MAIN with
        // CATEGORY_LAUNCHER queries resolve to pkg.Main.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        return main;
    }
}
