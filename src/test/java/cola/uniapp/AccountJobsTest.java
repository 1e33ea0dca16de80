/*
 * Robolectric tests that drive the account screens as a user would, clicking and typing through
 * real activities. They run against the stub backend, whose in-memory state (accounts, codes,
 * codeTimes, constants) they read and sometimes edit directly. Helper chains reach each starting
 * screen: openRegister from the launcher, openLogin from register, and openAccountSecurity and
 * openSetPassword from a logged-in My tab. Verification codes are never guessed; each test reads
 * the code the backend stored under a key such as "reset:" plus the account. Results are checked
 * on backend state, the stored token, the latest toast and the next started activity.
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import cola.uniapp.dialog.GiftCCDialog;
import cola.uniapp.dialog.LoginOFFDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.ui.activity.AccountAndBindingActivity;
import cola.uniapp.ui.activity.BindPhoneActivity;
import cola.uniapp.ui.activity.ChooseAvatarActivity;
import cola.uniapp.ui.activity.ConstantsWebActivity;
import cola.uniapp.ui.activity.ModifyNicknameActivity;
import cola.uniapp.ui.activity.SetPassWordActivity;
import cola.uniapp.ui.activity.SettingActivity;
import cola.uniapp.ui.activity.login.FBLoginActivity;
import cola.uniapp.ui.activity.login.FBOtherRegActivity;
import cola.uniapp.ui.activity.login.ForgetPassWordActivity;
import cola.uniapp.ui.activity.login.LoginActivity;
import cola.uniapp.ui.activity.login.RegisterActivity;
import cola.uniapp.ui.activity.login.SelectLogoutActivity;
import cola.uniapp.ui.activity.login.TransactionPassWordActivity;
import cola.uniapp.ui.activity.login.UnbindingActivity;
import cola.uniapp.ui.fragment.MyFragment;
import com.alibaba.fastjson.JSONObject;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;

/** Register, log in, third-party sign-in, passwords, bindings, profile, deletion, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** The seed's phone user (password "phone5678"), never logged in yet. */
    private static final String PHONE_USER = "2348012345678";

    /**
     * Runs before every test, so each one starts with the same country setting.
     */
    @Before
    public void country() {
        SharedPreferenceHelper.setCountryApp(RuntimeEnvironment.getApplication(), "lagos");
    }

    @Test
    public void registerByEmailWithTheMailedCode() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.et_user_name, "Newbie");
        type(register, R.id.et_ems, "new@example.com");
        // The backend stores the code under the email itself. The next line types it as if it had
        // been read from the mail.
        Screen.click(register, R.id.tv_send_code);
        type(register, R.id.et_, state().codes.get("new@example.com"));
        type(register, R.id.et_ps, "abc12345");
        // Recording starts just before the register tap, so only the requests of that tap are
        // checked.
        List<Request> sent = Screen.recordRequests();
        Screen.click(register, R.id.tv_register);

        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        // No request of that tap may carry the password as a URL query parameter. On failure, the
        // message lists the requests.
        assertFalse(sent.toString(), sent.stream().anyMatch(r -> r.url().queryParameter("password") != null));
        JSONObject account = state().accounts.get("new@example.com");
        // The stored password must be the md5 of the typed one, as BackendServer.md5 computes it.
        assertEquals(BackendServer.md5("abc12345"), account.getString("password"));
        assertEquals("Newbie", account.getString("nickname"));
        assertTrue(Screen.next(register) instanceof LoginActivity);
    }

    @Test
    public void registerSendsTheCodeToAnEmailOnASubdomain() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.et_ems, "newbie@mail.co.uk");
        Screen.click(register, R.id.tv_send_code);
        // Only the presence of a code under the full address is checked. That shows the send
        // reached the backend with the address unchanged.
        assertTrue(state().codes.containsKey("newbie@mail.co.uk"));
    }

    @Test
    public void loginByPhoneShowsTheUserAndTheFirstLoginGift() throws Exception {
        LoginActivity login = openLogin();
        // loginByPhone types the number without its first three digits.
        loginByPhone(login, "phone5678");

        // The token saved on the device must equal the one the backend holds for that account.
        assertEquals(state().accounts.get(PHONE_USER).getString("token"), SharedPreferenceHelper.getToken(login));
        MainAppActivity main = Screen.next(login);
        assertEquals(View.GONE, main.findViewById(R.id.rl_register).getVisibility());
        assertTrue(Screen.shown(main).contains("Phone User"));
        // The gift dialog must show the backend's giftCC value followed by "CC"; for example, 50
        // gives "50CC".
        assertTrue(showing(GiftCCDialog.class).contains(state().giftCC + "CC"));
    }

    @Test
    public void deleteTheAccountWithAProofImageThenTheNextLoginRevokesIt() throws Exception {
        AccountAndBindingActivity account = openAccountSecurity();
        Screen.click(account, R.id.ll_sqzx);
        ConstantsWebActivity notice = Screen.next(account);
        Screen.wait(11);   // the "Next step" countdown
        Screen.click(notice, R.id.tv_login);
        // The confirmation dialog must name the account being deleted.
        assertTrue(showing(Dialog.class).contains("Are you sure you want to delete the account " + Screen.DEMO + "?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        SelectLogoutActivity reason = Screen.next(notice);
        Screen.settle();
        // ll_logout2 chooses the reason that the assertions below expect to be stored as offReason
        // "1".
        Screen.click(reason, R.id.ll_logout2);
        RecyclerView images = reason.findViewById(R.id.rl_zheny_d);
        // With nothing picked yet, the first tile of rl_zheny_d is tapped. That opens a popup, and
        // its tv_album entry starts the gallery pick for a result.
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(reason).getNextStartedActivityForResult();
        // The pick is answered with a file Uri of the cache picture made by image().
        shadowOf(reason).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        Screen.settle();
        type(reason, R.id.ed_cc, "Moving on");
        Screen.click(reason, R.id.tv_login);

        JSONObject demo = state().accounts.get(Screen.DEMO);
        // The deletion time must lie in the future, and offImgs must start with "file:". The
        // device token must be cleared.
        assertTrue(demo.getLongValue("offTime") > System.currentTimeMillis());
        assertEquals("1", demo.getString("offReason"));
        assertTrue(demo.getString("offImgs"), demo.getString("offImgs").startsWith("file:"));
        assertEquals("", SharedPreferenceHelper.getToken(reason));
        LoginActivity login = Screen.next(reason);
        type(login, R.id.et_phone, Screen.DEMO);
        type(login, R.id.et_ps, "demo1234");
        Screen.click(login, R.id.tv_login);
        // Logging in to an account with a pending deletion shows LoginOFFDialog instead of
        // entering the app.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginOFFDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        // Accepting the dialog sets offTime back to 0, and the login then completes with the
        // account's token.
        assertEquals(0, demo.getLongValue("offTime"));
        assertEquals(demo.getString("token"), SharedPreferenceHelper.getToken(login));
        assertTrue(Screen.next(login) instanceof MainAppActivity);
    }

    @Test
    public void googleSignInOfANewUserRegistersWithTheOfferedEmail() throws Exception {
        LoginActivity login = openLogin();
        Screen.click(login, R.id.login_gg);
        // Google answers with a sub and an email that no account uses yet.
        googleAnswers(login, "g-100", "gina@gmail.com");
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();   // NewRegisterDialog
        Screen.settle();

        // The new account is keyed by the offered email and holds the Google sub.
        JSONObject account = state().accounts.get("gina@gmail.com");
        assertEquals("g-100", account.getString("google"));
        assertEquals(account.getString("token"), SharedPreferenceHelper.getToken(login));
        assertTrue(Screen.next(login) instanceof MainAppActivity);
    }

    @Test
    public void googleSignInFromRegisterBindsAnExistingPhoneAccount() throws Exception {
        RegisterActivity register = openRegister();
        Screen.click(register, R.id.login_gg);
        // An empty email leads to FBOtherRegActivity, where an existing account is bound instead.
        googleAnswers(register, "g-200", "");
        FBOtherRegActivity bind = Screen.next(register);
        // ll_login_h is the same tap that loginByPhone makes before typing a phone number.
        Screen.click(bind, R.id.ll_login_h);
        type(bind, R.id.et_phone, "8012345678");
        Screen.click(bind, R.id.tv_send_code_p);
        // The bind code is stored under "bind:" plus the full number, although only the last ten
        // digits were typed.
        type(bind, R.id.et_p, state().codes.get("bind:" + PHONE_USER));
        Screen.click(bind, R.id.tv_submit);

        // The Google sub is added to the existing phone account, and that account is logged in.
        JSONObject account = state().accounts.get(PHONE_USER);
        assertEquals("g-200", account.getString("google"));
        assertEquals(account.getString("token"), SharedPreferenceHelper.getToken(bind));
        assertTrue(Screen.next(bind) instanceof MainAppActivity);
    }

    @Test
    public void facebookSignInOfALinkedUserLogsIn() throws Exception {
        LoginActivity login = openLogin();
        // Linking fb-300 to the demo account before the tap makes the Facebook answer match it.
        state().accounts.get(Screen.DEMO).put("facebook", "fb-300");
        Screen.click(login, R.id.login_fb);
        facebookAnswers(login, "fb-300");

        assertEquals(state().accounts.get(Screen.DEMO).getString("token"), SharedPreferenceHelper.getToken(login));
        assertTrue(Screen.next(login) instanceof MainAppActivity);
    }

    @Test
    public void bindLoginRegistersAGoogleUserWithAPassword() throws Exception {
        // Starts from a fresh backend. The code and its time are stored as if issued just now, so
        // the code counts as fresh. Compare the expired case below, where the time is set eleven
        // minutes back.
        Screen.freshBackend();
        String vcode = "123456";
        state().codes.put("third:google:g-400:gus@gmail.com", vcode);   // as authorizeLogin offered it
        state().codeTimes.put("third:google:g-400:gus@gmail.com", System.currentTimeMillis());
        // The intent carries the Google id, the email as username, and the code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FBLoginActivity.class)
                .putExtra("authId", "g-400").putExtra("username", "gus@gmail.com").putExtra("code", vcode);
        FBLoginActivity bind = Robolectric.buildActivity(FBLoginActivity.class, intent).setup().get();
        type(bind, R.id.et_nkname, "Gus");
        type(bind, R.id.et_ps, "gus12345");
        Screen.click(bind, R.id.tv_login);

        JSONObject account = state().accounts.get("gus@gmail.com");
        // The account is created under the email, with the md5 of the password, the Google id and
        // the typed nickname.
        assertEquals(BackendServer.md5("gus12345"), account.getString("password"));
        assertEquals("g-400", account.getString("google"));
        assertEquals("Gus", account.getString("nickname"));
        assertTrue(Screen.next(bind) instanceof MainAppActivity);
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() throws Exception {
        LoginActivity login = openLogin();
        Screen.click(login, R.id.ll_login_h);
        Screen.click(login, R.id.tv_no_ps);
        ForgetPassWordActivity forget = Screen.next(login);
        type(forget, R.id.et_ems, "8012345678");
        Screen.click(forget, R.id.tv_send_code_p);
        // The reset code is stored under "reset:" plus the full number.
        type(forget, R.id.et_p, state().codes.get("reset:" + PHONE_USER));
        type(forget, R.id.et_ps, "fresh2024");
        List<Request> sent = Screen.recordRequests();
        Screen.click(forget, R.id.tv_submit);
        // The reset screen closes on success, which leaves the same LoginActivity for the checks
        // below.
        assertTrue(forget.isFinishing());
        // As at registration, the new password must not appear as a query parameter.
        assertFalse(sent.toString(), sent.stream().anyMatch(r -> r.url().queryParameter("password") != null));

        // back on the login screen: the old password is refused, the new one logs in
        loginByPhone(login, "phone5678");
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        loginByPhone(login, "fresh2024");
        assertTrue(Screen.next(login) instanceof MainAppActivity);
    }

    @Test
    public void changePasswordWithTheOldOneLogsOut() throws Exception {
        SetPassWordActivity set = openSetPassword();
        type(set, R.id.et_ps_o, "demo1234");
        type(set, R.id.et_ps, "better2024");
        Screen.click(set, R.id.tv_register);

        JSONObject account = state().accounts.get(Screen.DEMO);
        assertEquals(BackendServer.md5("better2024"), account.getString("password"));
        // The backend drops the token entirely, so the field reads null rather than empty.
        assertNull(account.getString("token"));
        assertTrue(Screen.next(set) instanceof LoginActivity);

        // reopened with the dropped token, the first login-expired reply leads to LoginActivity with its message
        Screen.startApp(false);
        assertTrue(Screen.next(set) instanceof LoginActivity);
        assertEquals("Your login has expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferenceHelper.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void changePasswordByMailedCodeWhenTheOldOneIsForgotten() throws Exception {
        SetPassWordActivity set = openSetPassword();
        // tv_no_ps switches to the code form, which shows the account the code will be mailed for.
        Screen.click(set, R.id.tv_no_ps);
        assertTrue(Screen.shown(set).contains("Account:" + Screen.DEMO));
        Screen.click(set, R.id.tv_send_code);
        // The mailed code is stored under "forgot:" plus the account.
        type(set, R.id.et_, state().codes.get("forgot:" + Screen.DEMO));
        type(set, R.id.et_ps, "recall2024");
        Screen.click(set, R.id.tv_register);

        assertEquals(BackendServer.md5("recall2024"), state().accounts.get(Screen.DEMO).getString("password"));
        assertTrue(Screen.next(set) instanceof LoginActivity);
    }

    @Test
    public void transactionPasswordIsSetByMailedCodeAndShownAsSet() throws Exception {
        AccountAndBindingActivity account = openAccountSecurity();
        assertEquals("Not Set", ((TextView) account.findViewById(R.id.tv_set)).getText().toString());
        Screen.click(account, R.id.ll_account);
        TransactionPassWordActivity trans = Screen.next(account);
        Screen.click(trans, R.id.tv_send_code);
        // The transaction code is stored under "tran:" plus the account.
        type(trans, R.id.et_, state().codes.get("tran:" + Screen.DEMO));
        type(trans, R.id.et_ps, "246810");
        Screen.click(trans, R.id.tv_submit);

        assertTrue(trans.isFinishing());
        // The transaction password is stored as an md5 hash as well.
        assertEquals(BackendServer.md5("246810"), state().accounts.get(Screen.DEMO).getString("transPwd"));
        // The account screen is resumed by hand; after that, its label must read "Set".
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(account);
        assertEquals("Set", ((TextView) account.findViewById(R.id.tv_set)).getText().toString());
    }

    @Test
    public void linkFacebookThenUnlinkItByMailedCode() throws Exception {
        AccountAndBindingActivity account = openAccountSecurity();
        Screen.click(account, R.id.tv_Bindings_fb);
        // Facebook answers with fb-500, which gets linked to the logged-in demo account.
        facebookAnswers(account, "fb-500");
        assertEquals("fb-500", state().accounts.get(Screen.DEMO).getString("facebook"));

        // The unbind screen is started directly rather than from the account screen.
        UnbindingActivity unbind = Robolectric.buildActivity(UnbindingActivity.class).setup().get();
        Screen.click(unbind, R.id.tv_send_code);
        // The unbind code is stored under "unbind:" plus the account.
        type(unbind, R.id.et_, state().codes.get("unbind:" + Screen.DEMO));
        Screen.click(unbind, R.id.tv_register);
        // Unlinking leaves an empty string, not a missing field.
        assertEquals("", state().accounts.get(Screen.DEMO).getString("facebook"));
        assertTrue(unbind.isFinishing());
    }

    @Test
    public void bindPhoneBySmsCode() throws Exception {
        // Logs in and starts the main screen first, so the bind screen runs with the demo
        // account's token.
        Screen.startLoggedIn();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.et_ems, "2348099990000");
        Screen.click(bind, R.id.tv_send_code);
        // The code key joins the purpose, the account and the new number, as "phone:" + DEMO +
        // ":2348099990000".
        type(bind, R.id.et_, state().codes.get("phone:" + Screen.DEMO + ":2348099990000"));
        Screen.click(bind, R.id.tv_submit);
        assertEquals("2348099990000", state().accounts.get(Screen.DEMO).getString("phone"));
    }

    @Test
    public void avatarAndNicknameChangesShowOnTheMyTab() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Pager item 4 is the My tab. settle lets it lay out before head_iv is tapped.
        MainAppActivity.content_vp.setCurrentItem(4);
        Screen.settle();
        Screen.click(main, R.id.head_iv);
        ChooseAvatarActivity avatar = Screen.next(main);
        ((RecyclerView) avatar.findViewById(R.id.content_rv)).getChildAt(2).performClick();
        type(avatar, R.id.ed_cc, "Neo");
        Screen.click(avatar, R.id.tv_register);
        String third = state().constants.getJSONObject(3).getString("content");
        assertEquals(third, state().accounts.get(Screen.DEMO).getString("headImg"));
        // The new avatar must be saved both at the backend and in the device preferences.
        assertEquals(third, SharedPreferenceHelper.getHeadImg(avatar));

        Screen.click(main, R.id.rl_setting);
        SettingActivity settings = Screen.next(main);
        Screen.click(settings, R.id.ll_nickname);
        ModifyNicknameActivity nickname = Screen.next(settings);
        type(nickname, R.id.ed_cc, "Neo Two");
        Screen.click(nickname, R.id.tv_register);
        assertEquals("Neo Two", state().accounts.get(Screen.DEMO).getString("nickname"));

        // the next start reloads the profile; the My tab shows it when it comes back into view
        main = Screen.startApp(false);
        Screen.wait(4);
        // Passing false switches the pager without smooth scrolling.
        MainAppActivity.content_vp.setCurrentItem(4, false);
        Screen.settle();
        MyFragment my = Screen.fragment(main.getSupportFragmentManager(), MyFragment.class);
        // onResume is called by hand so that the fragment shows the reloaded profile.
        my.onResume();
        assertEquals("Neo Two", ((TextView) my.getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void logoutFromSettingsClearsTheToken() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        MainAppActivity.content_vp.setCurrentItem(4);
        Screen.settle();
        Screen.click(main, R.id.rl_setting);
        SettingActivity settings = Screen.next(main);
        Screen.click(settings, R.id.ll_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();

        // Logging out leaves an empty token on the device.
        assertEquals("", SharedPreferenceHelper.getToken(settings));
        assertTrue(Screen.next(settings) instanceof LoginActivity);
        main = Screen.startApp(false);
        Screen.wait(4);
        MainAppActivity.content_vp.setCurrentItem(4);
        Screen.settle();
        // After a restart while logged out, the My tab shows tv_login and hides ll_login.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_login).getVisibility());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        LoginActivity login = openLogin();
        // With both fields empty, the email prompt comes first. With only the email filled in, the
        // password prompt comes next.
        Screen.click(login, R.id.tv_login);
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, Screen.DEMO);
        Screen.click(login, R.id.tv_login);
        assertEquals("please enter your password", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_ps, "demo9999");
        Screen.click(login, R.id.tv_login);
        // A wrong password gives the error toast and stores no token.
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferenceHelper.getToken(login));
    }

    @Test
    public void registerRefusesATakenNameAnEmptyCodeAndAWrongOrExpiredCode() throws Exception {
        RegisterActivity register = openRegister();
        Screen.click(register, R.id.ll_login_h);
        type(register, R.id.et_ems, "8012345678");
        Screen.click(register, R.id.tv_send_code_p);
        // Asking for a code for an already registered number is refused at once.
        assertEquals("This account is already registered", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_ems, "8099990000");
        type(register, R.id.et_ps, "abc12345");
        Screen.click(register, R.id.tv_register);
        assertEquals("Please enter your verification code", ShadowToast.getTextOfLatestToast());
        // The typed "8099990000" gets its code stored under the full "2348099990000".
        Screen.click(register, R.id.tv_send_code_p);
        String code = state().codes.get("2348099990000");
        // Types a code that is sure to differ from the stored one: "111111" if the stored code is
        // "000000", and "000000" otherwise.
        type(register, R.id.et_p, code.equals("000000") ? "111111" : "000000");
        Screen.click(register, R.id.tv_register);
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        // Backdating the code's time by 11 minutes makes the correct code count as expired.
        state().codeTimes.put("2348099990000", System.currentTimeMillis() - 11 * 60 * 1000);
        type(register, R.id.et_p, code);
        Screen.click(register, R.id.tv_register);
        assertEquals("The verification code has expired. Please resend it", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts created the account.
        assertFalse(state().accounts.containsKey("2348099990000"));
    }

    @Test
    public void passwordChangesRefuseAWrongOldPasswordOrCode() throws Exception {
        SetPassWordActivity set = openSetPassword();
        type(set, R.id.et_ps_o, "guess1234");
        type(set, R.id.et_ps, "better2024");
        Screen.click(set, R.id.tv_register);
        assertEquals("The old password is incorrect", ShadowToast.getTextOfLatestToast());
        // The wrong old password leaves the stored hash of "demo1234" unchanged.
        assertEquals(BackendServer.md5("demo1234"), state().accounts.get(Screen.DEMO).getString("password"));

        // The transaction screen is built directly. Its code gets sent, but "not-it" is typed
        // instead.
        TransactionPassWordActivity trans = Robolectric.buildActivity(TransactionPassWordActivity.class).setup().get();
        Screen.click(trans, R.id.tv_send_code);
        type(trans, R.id.et_, "not-it");
        type(trans, R.id.et_ps, "246810");
        Screen.click(trans, R.id.tv_submit);
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        // The transaction password stays empty after the refused code.
        assertEquals("", state().accounts.get(Screen.DEMO).getString("transPwd"));
    }

    // ------------------------------------------------------------------ helpers of this class

    private static BackendServer.State state() {
        return BackendServer.state();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) Screen.find(activity.getWindow().getDecorView(), id)).setText(text);
    }

    /** The texts of the showing dialogs of this type. */
    private static java.util.List<String> showing(Class<? extends Dialog> type) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs of the given type that are still showing count. Their texts are
            // collected from their whole windows.
            if (type.isInstance(d) && d.isShowing()) out.addAll(Screen.texts(d.getWindow().getDecorView()));
        }
        return out;
    }

    private static void loginByPhone(LoginActivity login, String password) {
        Screen.click(login, R.id.ll_login_h);
        // Types "8012345678", which is PHONE_USER without its first three digits.
        type(login, R.id.et_phone, PHONE_USER.substring(3));
        type(login, R.id.et_ps, password);
        Screen.click(login, R.id.tv_login);
    }

    /** The launcher, then the register banner of the home tab. */
    private static RegisterActivity openRegister() throws Exception {
        MainAppActivity main = Screen.startApp();
        // Lets the app run before rl_register is tapped. The later restarts in this class wait the
        // same 4.
        Screen.wait(4);
        Screen.click(main, R.id.rl_register);
        return Screen.next(main);
    }

    /** The register screen's link to log in. */
    private static LoginActivity openLogin() throws Exception {
        RegisterActivity register = openRegister();
        Screen.click(register, R.id.tv_login_register);
        return Screen.next(register);
    }

    /** Logged in: My tab, account security, then change password. */
    private static SetPassWordActivity openSetPassword() throws Exception {
        AccountAndBindingActivity account = openAccountSecurity();
        // The ll_nickname row of the account security screen is what opens SetPassWordActivity.
        Screen.click(account, R.id.ll_nickname);
        return Screen.next(account);
    }

    private static AccountAndBindingActivity openAccountSecurity() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Pager item 4 holds the ll_security row.
        MainAppActivity.content_vp.setCurrentItem(4);
        Screen.settle();
        Screen.click(main, R.id.ll_security);
        return Screen.next(main);
    }

    /** Google's sign-in screen hands back this account (an ID token naming sub and email) to the one that asked. */
    private static void googleAnswers(Activity activity, String sub, String email) {
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\"}";
        // The token has three dot-separated parts: a fixed first part, the claims in base64url
        // without padding, and an empty last part.
        String idToken = "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        // The expiry is one hour from now, counted in seconds since the epoch.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(sub, idToken, email, "G User", null, null, null,
                System.currentTimeMillis() / 1000 + 3600, sub, new HashSet<>());
        // Takes the sign-in request that the screen started for a result and answers it with
        // RESULT_OK and the account. settle then lets the screen handle the reply.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        Screen.settle();
    }

    /** Facebook's login screen hands back a token of this user id to the one that asked. */
    private static void facebookAnswers(Activity activity, String userId) {
        Set<String> permissions = new HashSet<>(Arrays.asList("email", "public_profile"));
        // The request asks for email and public_profile, the same permissions the token grants.
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
                DefaultAudience.FRIENDS, "rerequest", "YOUR_FACEBOOK_APP_ID", "login-attempt");
        AccessToken token = new AccessToken("fb-access-token", "YOUR_FACEBOOK_APP_ID", userId, permissions, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The token result goes back under LoginFragment.RESULT_KEY to the request the screen
        // started. settle then runs the screen's handling of it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token)));
        Screen.settle();
    }

    /** A small picture in the app's cache, as the gallery would hand it over. */
    private static File image() throws Exception {
        // Written to the app cache as proof.jpg; each call overwrites the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saves a blank 40x40 bitmap as JPEG at quality 90. The stream is closed before the
            // file is returned.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
