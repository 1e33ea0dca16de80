package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cola.uniapp.dialog.CouponDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.ui.activity.CountryPActivity;
import cola.uniapp.ui.activity.SettingActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.backend.BackendServer;

/** The start from the launcher, and the first-run country choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithTheBackendsCards() throws Exception {
        // With a country already stored the picker panel rl_Currently must stay GONE, which the
        // fourth assertion checks.
        SharedPreferenceHelper.setCountryApp(RuntimeEnvironment.getApplication(), "lagos");
        MainAppActivity main = Screen.startApp();
        Screen.wait(4);
        List<String> shown = Screen.shown(main);
        assertTrue(shown.toString(), shown.contains("Apple"));
        assertTrue(shown.toString(), shown.contains("Steam"));
        assertEquals(View.GONE, main.findViewById(R.id.rl_Currently).getVisibility());
        assertFalse(shown.contains(BackendServer.state().updateText));
    }

    @Test
    public void newerVersionOnTheServerBlocksWithTheUpdateDialog() throws Exception {
        SharedPreferenceHelper.setCountryApp(RuntimeEnvironment.getApplication(), "lagos");
        Screen.freshBackend().version = "1.9.0";
        MainAppActivity main = Screen.startApp(false);
        Screen.wait(4);
        assertTrue(Screen.shown(main).contains(BackendServer.state().updateText));
    }

    @Test
    public void firstRunAsksForTheCountryAndSavesIt() throws Exception {
        MainAppActivity main = Screen.startApp();
        Screen.wait(4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_Currently).getVisibility());
        RecyclerView countries = main.findViewById(R.id.rv_country);
        assertEquals(3, countries.getChildCount());
        Screen.click(main, R.id.tv_currency);   // nothing picked yet: stays
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_Currently).getVisibility());

        countries.getChildAt(1).findViewById(R.id.rl_country_bg).performClick();
        Screen.click(main, R.id.tv_currency);
        // The stored key and the hidden panel are checked only after the confirmation has been
        // handled.
        Screen.settle();
        assertEquals("ghana", SharedPreferenceHelper.getCountryApp(main));
        assertEquals(View.GONE, main.findViewById(R.id.rl_Currently).getVisibility());
        assertTrue(Screen.shown(main).contains("Apple"));
    }

    @Test
    public void settingsCurrencyChangesTheChatModulesCountry() throws Exception {
        // No launcher runs here, so the backend state is reset directly before the settings screen
        // is built.
        Screen.freshBackend();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // a saved country that the list no longer holds stays saved when none is picked
        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setCountry(settings, "atlantis");
        settings.findViewById(R.id.ll_Currency).performClick();
        // Confirming on the picker with no row picked leaves the stored "atlantis" untouched.
        Screen.click(Screen.next(settings), R.id.tv_currency);
        assertEquals("atlantis", com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getCountry(settings));

        settings.findViewById(R.id.ll_Currency).performClick();
        CountryPActivity picker = Screen.next(settings);
        RecyclerView countries = picker.findViewById(R.id.content_rv);
        assertEquals(3, countries.getChildCount());
        countries.getChildAt(2).findViewById(R.id.rl_country_bg).performClick();
        Screen.click(picker, R.id.tv_currency);
        // The third row maps to "kenya", and it is stored in the chat module's store.
        assertEquals("kenya", com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getCountry(picker));
        // The static MainAppActivity.country is expected to hold the literal "country" after the
        // pick.
        assertEquals("country", MainAppActivity.country);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void loggedInStartLogsIntoChatAndShowsTheAnnouncementsThenTheCoupons() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // no chat signature was stored: the first login fails, userSign gives one, the retry logs in
        assertEquals("demo@mail.example", V2TIMManager.getInstance().getLoginUser());
        assertTrue(Screen.shown(main).contains(BackendServer.state().announcements.getJSONObject(0).getString("content")));
        Dialog announcement = ShadowDialog.getLatestDialog();
        announcement.findViewById(R.id.iv_close).performClick();
        Screen.settle();
        // closing the last announcement moves on to the coupons that the server counts for this user
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
