/*
 * Drives the reward screens of a logged-in app under Robolectric against the in-process
 * BackendServer. Most tests start from Screen.startLoggedIn, which resets the backend's state,
 * then click through from the My tab and check what the screen and its latest dialog show and what
 * the demo account's record holds. That record, returned by demo(), is shared live state, so tests
 * also write into it (streak, chances, expiry) to set up a case before a click. The click helpers
 * settle afterwards so that replies from okhttp's threads reach the main looper before an
 * assertion reads them.
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cola.uniapp.dialog.CoupDialog;
import cola.uniapp.dialog.InvitationDialog;
import cola.uniapp.dialog.JiangLiDialog;
import cola.uniapp.dialog.LuckyAgDialog;
import cola.uniapp.dialog.LuckyCouponDialog;
import cola.uniapp.dialog.LuckyDialog;
import cola.uniapp.dialog.LuckyMysteryDialog;
import cola.uniapp.dialog.LuckyXXDialog;
import cola.uniapp.dialog.SignCouponDialog;
import cola.uniapp.dialog.SignDialog;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.AddAddressActivity;
import cola.uniapp.ui.activity.CouponActivity;
import cola.uniapp.ui.activity.EmpiricalvalueActivity;
import cola.uniapp.ui.activity.GetCouponsActivity;
import cola.uniapp.ui.activity.InviteFriendsActivity;
import cola.uniapp.ui.activity.LuckyDrawActivity;
import cola.uniapp.ui.activity.MyPrizesActivity;
import cola.uniapp.ui.activity.SignActivity;
import cola.uniapp.ui.fragment.MyFragment;
import cola.uniapp.view.RelativeSwitcherView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;

/** Sign-in, lucky draw, prizes and address, coupons, VIP level and tasks, invitations. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    @Test
    public void signInFromTheMyTabShowsTheExpGainAndTheWeek() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        click(myTab(main), R.id.iv_exp);
        SignActivity sign = Screen.next(main);
        // A day-1 sign-in shows the plain SignDialog; the day-4 case below expects
        // SignCouponDialog instead.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);
        assertTrue(Screen.shown(sign).contains("+5 EXP"));
        assertEquals("1 Day", text(sign.getWindow().getDecorView(), R.id.tv_day_1));
        assertEquals("5 EXP", text(sign.getWindow().getDecorView(), R.id.tv_exp1));
        // The seed's 650 EXP (shown as 650EXP on the My tab) plus the day-1 gain of 5 gives 655.
        assertEquals(655, demo().getIntValue("exp"));
        assertEquals(1, demo().getIntValue("signDay"));
        assertEquals("Daily sign-in, day 1", demo().getJSONArray("expLog").getJSONObject(2).getString("title"));
    }

    @Test
    public void aStreakGrowsByADayAndASecondSignInTheSameDayIsRefused() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Puts the streak at 3 with the last sign-in yesterday, so today's sign-in continues it as
        // day 4 instead of restarting at 1.
        demo().fluentPut("signDay", 3).put("lastSign", LocalDate.now().minusDays(1).toString());
        MyFragment my = myTab(main);
        click(my, R.id.iv_exp);
        SignActivity sign = Screen.next(main);
        // day 4 of the week: its EXP and the week's sign-in coupon
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignCouponDialog);
        assertTrue(Screen.shown(sign).contains("+12 EXP"));
        assertEquals("4 Days", text(sign.getWindow().getDecorView(), R.id.tv_day_num));
        assertEquals(4, demo().getIntValue("signDay"));
        JSONArray coupons = demo().getJSONArray("coupons");
        // The week's coupon is appended, so it is read from the end of the list.
        assertEquals("Sign-in bonus +0.5%", coupons.getJSONObject(coupons.size() - 1).getString("couponName"));

        // A second click on the same day must be refused without touching the streak or the EXP.
        click(my, R.id.iv_exp);
        assertEquals("You have already signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals(4, demo().getIntValue("signDay"));
        // 662 is the seed's 650 plus the day-4 gain of 12; the refused sign-in adds nothing.
        assertEquals(662, demo().getIntValue("exp"));
    }

    @Test
    public void aStreakOfTwoWholeWeeksShowsTheSecondWeek() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Streak 13, last signed yesterday, becomes 14, the last day of the second week, so the
        // seven day cells read 8 Day through 14 Day instead of 1 Day through 7 Day.
        demo().fluentPut("signDay", 13).put("lastSign", LocalDate.now().minusDays(1).toString());
        click(myTab(main), R.id.iv_exp);
        SignActivity sign = Screen.next(main);
        assertEquals(14, demo().getIntValue("signDay"));
        assertEquals("8 Day", text(sign.getWindow().getDecorView(), R.id.tv_day_1));
        assertEquals("14 Day", text(sign.getWindow().getDecorView(), R.id.tv_day_7));
    }

    @Test
    public void luckyDrawShowsTheChancesAndTheTickerAndDrawsAPrize() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Only type-1 prizes keep a nonzero weight, so the backend's draw can land on nothing
        // else.
        onlyPrize("1");
        click(myTab(main), R.id.ll_luck_draw);
        LuckyDrawActivity draw = Screen.next(main);
        // The seed's two chances show before any draw.
        assertEquals("2", text(draw.getWindow().getDecorView(), R.id.tv_num));
        List<String> shown = Screen.shown(draw);
        // The ticker of earlier wins already lists a user and a prize before this user draws.
        assertTrue(shown.toString(), shown.contains("Phone User") && shown.contains("5 CC"));

        Screen.click(draw, R.id.iv_go);
        Screen.wait(2);   // the animation plays, then the dialog of the drawn prize
        assertTrue(ShadowDialog.getLatestDialog() instanceof LuckyDialog);
        assertTrue(Screen.shown(draw).contains("5 CC"));
        // One chance is spent (2 to 1) and the 5 CC prize is credited, taking the balance to
        // 255.00.
        assertEquals("1", text(draw.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("255.00", demo().getString("balance"));
        assertTrue(Screen.shown(draw).contains("Gained 5 CC and has reached you account!"));
    }

    @Test
    public void eachPrizeTypeHasItsDialogAndDrawsStopAtZeroChances() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Three chances cover the four draws below: the type-4 draw keeps its chance and the other
        // three spend one each, leaving the 0 checked after the loop.
        demo().put("chances", 3);
        click(myTab(main), R.id.ll_luck_draw);
        LuckyDrawActivity draw = Screen.next(main);
        // Insertion order fixes the draw order, and with it which coupon the type-5 draw adds.
        Map<String, Class<?>> dialogs = new LinkedHashMap<>();
        dialogs.put("4", LuckyAgDialog.class);   // draw again: the chance is kept
        dialogs.put("5", LuckyCouponDialog.class);
        dialogs.put("6", LuckyMysteryDialog.class);
        dialogs.put("0", LuckyXXDialog.class);
        for (Map.Entry<String, Class<?>> type : dialogs.entrySet()) {
            // Re-weights before each draw so that the dialog class identifies which prize type
            // came out.
            onlyPrize(type.getKey());
            Screen.click(draw, R.id.iv_go);
            Screen.wait(2);
            assertEquals(type.getValue(), ShadowDialog.getLatestDialog().getClass());
        }
        assertEquals(0, demo().getIntValue("chances"));
        // Index 2: the seed's two coupons come first (the My tab counts 2), then the one from the
        // type-5 draw.
        assertEquals("Lucky draw +1%", demo().getJSONArray("coupons").getJSONObject(2).getString("couponName"));

        // The size of the prize log is kept so the refused draw can be shown to record nothing.
        int draws = BackendServer.state().prizeLogs.size();
        Screen.click(draw, R.id.iv_go);
        Screen.wait(2);
        // With zero chances the click brings a toast instead of a draw, and neither the log, the
        // stored chances nor the shown number changes.
        assertEquals("No lottery chances yet. Complete your first trade today to enter!", ShadowToast.getTextOfLatestToast());
        assertEquals(draws, BackendServer.state().prizeLogs.size());
        assertEquals(0, demo().getIntValue("chances"));
        assertEquals("0", text(draw.getWindow().getDecorView(), R.id.tv_num));
    }

    @Test
    public void myPrizesListsTheWinsAndTheSavedAddressShowsOnReturn() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        click(myTab(main), R.id.ll_prizes);
        // Built by hand instead of with Screen.next so the test holds the controller and can pause
        // and resume the prizes screen around the address form.
        ActivityController<MyPrizesActivity> prizes =
                Robolectric.buildActivity(MyPrizesActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Screen.settle();
        assertTrue(Screen.shown(prizes.get()).contains("Get Wireless earbuds"));
        // No address is saved yet, so the consignee row is hidden.
        assertEquals(View.GONE, prizes.get().findViewById(R.id.tv_Consignee).getVisibility());

        Screen.click(prizes.get(), R.id.iv_add_address);
        // Pausing before the form opens and resuming after the save drives the prizes screen's
        // return path, which must show the new address.
        prizes.pause();
        AddAddressActivity add = Screen.next(prizes.get());
        fill(add, "Ada Obi", "8012345678", "Nigeria", "1 Marina Road, Lagos");
        Screen.click(add, R.id.tv_Save);
        assertTrue(add.isFinishing());
        prizes.resume();
        Screen.settle();
        View screen = prizes.get().getWindow().getDecorView();
        assertEquals("Consignee: Ada Obi", text(screen, R.id.tv_Consignee));
        // The typed 8012345678 comes back with 234, Nigeria's calling code, in front.
        assertEquals("Mobile number: 2348012345678", text(screen, R.id.tv_number));
        assertEquals("Detailed address: 1 Marina Road, Lagos", text(screen, R.id.tv_address));
    }

    @Test
    public void anEmptyAddressFieldIsNotSaved() throws Exception {
        // Only the backend is reset, with no login, because the save is expected to stop at the
        // empty-field check.
        Screen.freshBackend();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        fill(add, "Ada Obi", "8012345678", "Nigeria", "");
        Screen.click(add, R.id.tv_Save);
        assertEquals("The content cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The account never gains an addresses entry, so nothing was stored.
        assertNull(demo().get("addresses"));
    }

    @Test
    public void couponTabsListTheCouponsAndTheCenterClaimsAGroup() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        click(myTab(main), R.id.ll_coupons);
        CouponActivity coupons = Screen.next(main);
        List<String> unused = Screen.shown(coupons);
        assertTrue(unused.toString(), unused.contains("Rate +1%") && unused.contains("+5 CC"));

        Screen.click(coupons, R.id.right_text);   // MORE
        GetCouponsActivity center = Screen.next(coupons);
        assertTrue(Screen.shown(center).contains("New friend +1%"));
        RecyclerView groups = center.findViewById(R.id.content_rv);
        // Rows of a RecyclerView reuse ids, so the claim button is found inside the first row;
        // Screen.find would skip the list.
        groups.getChildAt(0).findViewById(R.id.tv_click).performClick();
        Screen.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CoupDialog);
        // both coupons of the group are the user's now, unused and dated, and the center no longer offers them
        JSONArray mine = demo().getJSONArray("coupons");
        // The seed's two coupons plus the group's two make four, and the group's first sits at
        // index 2.
        assertEquals(4, mine.size());
        assertEquals("New friend +1%", mine.getJSONObject(2).getString("couponName"));
        assertFalse(mine.getJSONObject(2).getBooleanValue("used"));
        // expireTime is in epoch milliseconds, so beating the current clock proves the claimed
        // coupon carries a future date.
        assertTrue(mine.getJSONObject(3).getLongValue("expireTime") > System.currentTimeMillis());
        // After the claim the center's list no longer offers the group.
        assertFalse(Screen.shown(center).contains("New friend +1%"));
        // the selling screen is offered it for an Apple card of 100 USD
        Request usable = new Request.Builder().url("https://api.example/api/coupon/canUseList?policyId=101&faceValue=100")
                .header("token", "token-demo").build();
        // Sent straight to the backend through the app's shared OkHttp client, carrying the demo
        // user's token as the selling screen's request does; try-with-resources closes the reply.
        try (Response reply = OkHttpUtils.getInstance().getOkHttpClient().newCall(usable).execute()) {
            assertTrue(reply.body().string().contains("New friend +1%"));
        }

        // Closing the claim dialog leads back to the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_jl).performClick();
        assertEquals(MainAppActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponIsClaimedOnceAndListsAsExpiredAfterItsDate() throws Exception {
        Screen.startLoggedIn();
        GetCouponsActivity center = Robolectric.buildActivity(GetCouponsActivity.class,
                new Intent().putExtra("Coupons", "Coupons")).setup().get();
        Screen.settle();
        // Each group row holds its own inner RecyclerView of coupons; its first coupon is the one
        // used below.
        RecyclerView inner = ((RecyclerView) center.findViewById(R.id.content_rv)).getChildAt(0).findViewById(R.id.rl_get_cou);
        assertEquals(View.GONE, inner.getChildAt(0).findViewById(R.id.ll_t_left).getVisibility());   // no time limit, no time-left panel
        View claim = inner.getChildAt(0).findViewById(R.id.tv_use_now);
        claim.performClick();   // a double tap sends the claim twice
        claim.performClick();
        Screen.settle();
        // The second claim is refused by toast, and only one coupon is added: the seed's 2 plus 1
        // makes 3.
        assertEquals("You have already claimed this coupon", ShadowToast.getTextOfLatestToast());
        JSONArray mine = demo().getJSONArray("coupons");
        assertEquals(3, mine.size());

        // Moves the claimed coupon's expiry one second into the past, directly in the backend's
        // state, so the freshly built list treats it as expired.
        mine.getJSONObject(2).put("expireTime", System.currentTimeMillis() - 1000);
        CouponActivity list = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Screen.settle();
        assertFalse(Screen.shown(list).contains("New friend +1%"));   // Unused
        TabPagerLayout tabs = list.findViewById(R.id.category_rg);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();   // Expired
        Screen.settle();
        Fragment expired = null;
        // Takes the page whose status argument is 3, the one the Expired tab shows; if several
        // match the last wins, and none leaves it null.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if ("3".equals(f.getArguments().getString("status"))) {
                expired = f;
            }
        }
        RecyclerView rows = expired.getView().findViewById(R.id.content_rv);
        assertEquals("New friend +1%", text(rows.getChildAt(0), R.id.tv_Additional));
    }

    @Test
    public void myTabShowsLevelCountersAndTasksAndTheExpRows() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        MyFragment my = myTab(main);
        View header = my.getView();
        // VIP2 with 650 EXP is measured against the 2000 EXP needed for VIP3.
        assertEquals("VIP2", text(header, R.id.tv_vip_exp1));
        assertEquals("650EXP", text(header, R.id.tv_exp_num));
        assertEquals(" / 2000EXP", text(header, R.id.tv_exp_z));
        assertEquals("VIP3", text(header, R.id.tv_vip_exp2));
        // 650 × 100 / 2000 is 32.5, and the bar shows it rounded down to 32.
        assertEquals(32, ((ProgressBar) header.findViewById(R.id.pb_pri)).getProgress());
        // Two lucky-draw chances and two coupons, as the seed holds.
        assertEquals("2", text(header, R.id.tv_luck_draw_num));
        assertEquals("2", text(header, R.id.tv_coupons_num));
        RelativeSwitcherView tasks = header.findViewById(R.id.switcherView_article);
        // The task switcher holds three rows, and the first task is the current one.
        assertEquals(3, tasks.getChildCount());
        assertEquals("Daily sign-in", text(tasks.getCurrentView(), R.id.txt_article_item));

        click(my, R.id.rl_vip_exp);
        EmpiricalvalueActivity exp = Screen.next(main);
        List<String> rows = Screen.shown(exp);
        assertTrue(rows.toString(), rows.contains("Order completed") && rows.contains("+150 Experience") && rows.contains("+500 Experience"));
    }

    @Test
    public void inviteFriendsSharesTheCodeThatRegisterAccepts() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        click(myTab(main), R.id.iv_invite_friends);
        InviteFriendsActivity invite = Screen.next(main);
        assertEquals("DEMO01", text(invite.getWindow().getDecorView(), R.id.tv_scode));
        assertEquals("0", text(invite.getWindow().getDecorView(), R.id.tv_friSum));
        Screen.click(invite, R.id.iv_sha);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String shared = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is a link whose home route carries the code as scode.
        assertTrue(shared, shared.endsWith("#/home?scode=DEMO01"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // the loading dialog closes with the reply

        // a friend registers with the code from the shared link
        BackendServer.state().codes.put("friend@mail.example", "123456");
        BackendServer.state().codeTimes.put("friend@mail.example", System.currentTimeMillis());
        // The password goes as BackendServer's MD5 of it, and the code is cut from the shared link
        // just past "scode=" (6 characters), so registration receives exactly the link's code.
        Request register = new Request.Builder().url("https://api.example/api/account/register?username=friend%40mail.example"
                + "&password=" + BackendServer.md5("friend123") + "&code=123456&scode=" + shared.substring(shared.indexOf("scode=") + 6)).build();
        try (Response reply = OkHttpUtils.getInstance().getOkHttpClient().newCall(register).execute()) {
            // The test reads "code":0 in the reply as an accepted registration.
            assertTrue(reply.body().string().contains("\"code\":0"));
        }
        // A new activity is built instead of resuming the old one, so its start fetches the friend
        // count again and shows 1.
        invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        Screen.settle();
        assertEquals("1", text(invite.getWindow().getDecorView(), R.id.tv_friSum));
    }

    @Test
    public void jiangLiOpensTheLuckyDrawAndInvitationReportsTheAnswer() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JiangLiDialog reward = new JiangLiDialog(main, "");
        reward.show();
        // Closing the reward dialog both dismisses it and starts the lucky draw.
        reward.findViewById(R.id.close_jl).performClick();
        assertFalse(reward.isShowing());
        assertEquals(LuckyDrawActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A one-element array lets the anonymous callback record which button ran, since a local
        // it captures must be effectively final.
        final String[] answer = {""};
        InvitationDialog invitation = new InvitationDialog(main, "Join with your friend's code?", new InvitationDialog.DialogCallback() {
            @Override
            public void onCancel() {
                answer[0] = "cancel";
            }

            @Override
            public void onConfirm() {
                answer[0] = "confirm";
            }
        });
        invitation.show();
        Screen.settle();
        List<String> shown = Screen.texts(invitation.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Join with your friend's code?") && shown.contains("Confirm"));
        // accept_tv is the confirm button: it calls onConfirm and dismisses the dialog.
        invitation.findViewById(R.id.accept_tv).performClick();
        assertEquals("confirm", answer[0]);
        assertFalse(invitation.isShowing());
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject demo() {
        // Writes into the returned record reach what the backend answers, as the tests that set
        // the streak, chances and expiry rely on.
        return BackendServer.state().accounts.get(Screen.DEMO);
    }

    /** Clicks the My tab and returns its fragment. */
    private static MyFragment myTab(MainAppActivity main) {
        TabPagerLayout tabs = main.findViewById(R.id.tabpager);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        Screen.settle();
        // Screen.fragment throws an AssertionError when no MyFragment is attached.
        return Screen.fragment(main.getSupportFragmentManager(), MyFragment.class);
    }

    private static void click(Fragment fragment, int id) {
        // The id is looked up in the fragment's own tree, so the same id elsewhere in the activity
        // does not interfere; the settle lets the click's requests be answered.
        fragment.getView().findViewById(id).performClick();
        Screen.settle();
    }

    private static String text(View root, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the stand-in's draw pick only prizes of this type. */
    private static void onlyPrize(String type) {
        JSONArray prizes = BackendServer.state().prizes;
        for (int i = 0; i < prizes.size(); i++) {
            // Every prize is rewritten, 1 for the chosen type and 0 for the rest, so a type with
            // no prize leaves all weights at 0.
            prizes.getJSONObject(i).put("weight", type.equals(prizes.getJSONObject(i).getString("type")) ? 1 : 0);
        }
    }

    /**
     * An empty string leaves its field blank, which is how the empty-address test sets off the
     * refusal.
     */
    private static void fill(AddAddressActivity add, String name, String phone, String country, String address) {
        ((EditText) add.findViewById(R.id.ed_name)).setText(name);
        ((EditText) add.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.ed_Country)).setText(country);
        ((EditText) add.findViewById(R.id.ed_Address)).setText(address);
    }
}
