/*
 * Robolectric tests that drive the home tab, the preferred-card screen, the rate calculator, the
 * sell-card screen and merchant profiles, and check what they show and what they write to the stub
 * backend's shared state, reached through BackendServer.state(). Most tests begin with home(),
 * which logs in and closes the start-up dialogs, or with Screen.startApp() for a logged-out run.
 * The helpers below locate views by id and read their text. Expected amounts are worked out from
 * the seeded offers, the demo account's VIP2 level and its first coupon. Tests that change the
 * seeded orders or coupons read the order count first and compare against it afterwards.
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.ui.activity.ExchangeRateActivity;
import cola.uniapp.ui.activity.PreferenceActivity;
import cola.uniapp.ui.fragment.HomeTFragment;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.CouponsSeachListActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.HomepageCommtActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.PersonalHomepageActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.SellCardActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;

/** Offers on the home tab, preferred card types, the rate calculator, selling a card, merchant profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeSellJobsTest {

    /**
     * Rate shown per unit is 0.95 × (1 + 0.005 + 0.01) = 0.96425 CC, and 0.96425 × 1550 =
     * 1494.5875 NGN, which rounds to 1494.59.
     */
    @Test
    public void homeShowsTheOffersAtTheUsersRateOpensTilesAndRefreshes() throws Exception {
        MainAppActivity main = home();
        View ada = offer(main);
        assertEquals("Ada Trades", text(ada, R.id.tv_name));
        // VIP2 (+0.5%) and the offer's +1% coupon on 0.95 CC, and that in NGN (1550 a CC)
        assertEquals("1≈0.96425CC", text(ada, R.id.tv_cc));
        assertEquals("1≈NGN1494.59", text(ada, R.id.tv_huil));
        assertEquals("+1%", text(ada, R.id.tv_coup_cc));

        // tiles: the second is configured as the native ExchangeRate screen, the fourth as a shop page
        shown(main, R.id.iv_url).get(1).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next check sees
        // only the intent from the next tile click.
        assertEquals(ExchangeRateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shown(main, R.id.iv_url).get(3).performClick();
        assertEquals("https://web.shop.example#/shop/home?token=token-demo", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        // Changing the seeded offer in place means the refresh below must fetch again to show it:
        // 1.00 × 1.015 gives 1.015 CC.
        BackendServer.state().offers.getJSONObject(0).put("curRate", "1.00");
        Screen.pullDown(Screen.find(main.getWindow().getDecorView(), R.id.refreshLayout));
        assertEquals("1≈1.015CC", text(offer(main), R.id.tv_cc));
    }

    /**
     * The list starts as Apple, Steam, Razer Gold. Moving Razer Gold up puts Steam in row 2, and
     * that row's checkbox is then cleared. The saved order [3,1,2] and the switched-off list [2]
     * use the card ids, so 3 is Razer Gold and 2 is Steam.
     */
    @Test
    public void preferredCardTypesReorderTheHomeTabs() throws Exception {
        MainAppActivity main = home();
        Screen.click(main, R.id.iv_sift_new);
        PreferenceActivity preference = Screen.next(main);
        RecyclerView list = preference.findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList("Apple", "Steam", "Razer Gold"), rowTexts(list, R.id.tv_name));
        list.getChildAt(2).findViewById(R.id.up).performClick();   // Razer Gold to the top
        // Lets the move settle before row 2 is looked up again, so the checkbox clicked is Steam's
        // row in the new order.
        Screen.settle();
        list.getChildAt(2).findViewById(R.id.checkbox).performClick();   // leave Steam out
        Screen.click(preference, R.id.tv_register);
        assertTrue(preference.isFinishing());
        JSONObject demo = BackendServer.state().accounts.get(Screen.DEMO);
        assertEquals("[3,1,2]", demo.getJSONArray("cardOrder").toJSONString());
        assertEquals("[2]", demo.getJSONArray("cardOff").toJSONString());

        // The home tab only shows the new order after it resumes, so the preference change must be
        // saved before this call.
        Screen.resume(main);
        List<String> shown = Screen.shown(main);
        assertTrue(shown.toString(), shown.indexOf("Razer Gold") < shown.indexOf("Apple"));
        assertFalse(shown.contains("Steam"));
    }

    @Test
    public void rateCalculatorConvertsAFaceValueAndSellOpensHomeOnThatCard() throws Exception {
        MainAppActivity main = home();
        Screen.click(main, R.id.rl_erate);
        ExchangeRateActivity rate = Screen.next(main);
        // Screen.settle() alone would not pick up that thread's result, so the test waits first.
        Thread.sleep(200);   // its timer loads the list at once, from its own thread
        Screen.settle();
        assertTrue(Screen.texts(rate.findViewById(R.id.content_rv)).contains("Steam"));

        Screen.click(rate, R.id.rl_card_type);
        // The card-type picker is searched by typing into its field; confirming takes the match
        // for "steam".
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.ed_sea)).setText("steam");
        picker.findViewById(R.id.confirm_tv).performClick();
        Screen.settle();
        Screen.click(rate, R.id.rl_currency);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();   // USD, the first
        ((EditText) rate.findViewById(R.id.ed_fv)).setText("50");
        // 50 USD at the best Steam offer (0.80 CC) at 1550 NGN a CC
        assertEquals("NGN 62000", text(rate.getWindow().getDecorView(), R.id.tv_cc));

        // After 50 has been typed, the value shown is 50 × 0.80 × 1550 = 62000 NGN.
        Screen.click(rate, R.id.ll_Sell);
        assertTrue(rate.isFinishing());
        // Sell closes the calculator and starts the home screen again, which is expected to open
        // on the Steam card after a few seconds.
        MainAppActivity home = Screen.next(rate);
        Screen.wait(4);
        assertEquals("Steam", text(offer(home), R.id.tv_card_name));
    }

    /**
     * Follows one sale from start to end: the VIP dialog, two codes, one picked image, the order
     * summary, a cancelled confirmation, then the confirmed order. The test then checks the stored
     * order, the spent coupon, the card message sent to the merchant and the chat that opens.
     */
    @Test
    public void sellingACardUploadsItsImageSubmitsTheOrderAndOpensTheChat() throws Exception {
        MainAppActivity main = home();
        SellCardActivity sell = sellFirstOffer(main);
        assertEquals("Ada Trades", text(sell.getWindow().getDecorView(), R.id.tv_name));
        assertTrue(rowTexts(sell.findViewById(R.id.content_rv), R.id.tv_content).contains("Fast payment, thank you!"));
        Screen.click(sell, R.id.tv_vip);
        assertTrue(Screen.shown(sell).toString(), Screen.shown(sell).contains("VIP2  (500 - 1999 EXP)"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Confirm).performClick();

        ((EditText) sell.findViewById(R.id.ed_cc)).setText("100");
        code(sell, "GIFT-1234");
        RecyclerView codes = sell.findViewById(R.id.rl_zheny_c);
        // The first code row's "+" adds a row; the new row must be tapped to focus it before its
        // text is set.
        Screen.tap(codes.getChildAt(0).findViewById(R.id.iv_code_j));   // the "+" adds a second code row
        assertEquals(2, codes.getChildCount());
        EditText second = codes.getChildAt(1).findViewById(R.id.ed_code);
        Screen.tap(second);
        second.setText("GIFT-5678");
        RecyclerView images = sell.findViewById(R.id.rl_zheny_d);
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        // Choosing the album starts a pick-for-result, and its result is handed back with a file
        // Uri made by photo().
        Screen.lastWindow().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(sell).getNextStartedActivityForResult().intent;
        shadowOf(sell).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The image is loaded off the main thread. The loop polls up to 100 × 50 ms, about five
        // seconds, until the image list holds two items, and then asserts that count.
        for (int i = 0; i < 100 && images.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            Screen.settle();
        }
        assertEquals(2, images.getAdapter().getItemCount());

        int before = BackendServer.state().orders.size();
        // Summary for 100 USD at 0.95: 95.00 CC, and the +1% coupon adds 0.95 CC.
        View summary = sellButton(sell);
        assertEquals("100 USD", text(summary, R.id.tv_cardValue));
        assertEquals("95.00CC", text(summary, R.id.tv_oa));
        assertEquals("+0.95cc", text(summary, R.id.tv_Currently_cc));   // the +1% coupon, chosen first
        summary.findViewById(R.id.tv_chushou_cou).performClick();
        // Rejecting the confirmation dialog must not create an order, which the unchanged count
        // proves.
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.reject_tv));
        assertEquals(before, BackendServer.state().orders.size());
        confirm(summary);

        assertEquals(before + 1, BackendServer.state().orders.size());
        JSONObject order = BackendServer.state().orders.getJSONObject(before);
        assertEquals(Screen.DEMO, order.getString("username"));
        assertEquals("GIFT-1234,GIFT-5678", order.getString("cardJson"));
        assertTrue(order.getString("cardImg"), new File(Uri.parse(order.getString("cardImg")).getPath()).isFile());
        // Total: 95 + round(0.475) + 0.95 = 95 + 0.48 + 0.95 = 96.43.
        assertEquals("96.43", order.getString("giveAmount"));   // 95 + 0.48 VIP2 award + 0.95 coupon
        assertEquals("Rate +1%", order.getString("orderRemark"));   // the coupon, as the order details show it
        assertTrue(BackendServer.state().accounts.get(Screen.DEMO).getJSONArray("coupons").getJSONObject(0).getBooleanValue("used"));
        // The merchant gets a custom message. Its data is JSON whose "text" field is itself a JSON
        // string carrying the order number.
        JSONObject card = JSON.parseObject(new String(lastMessageTo("merchant_ada").getCustomElem().getData()));
        assertEquals("my_order_card", card.getString("businessID"));
        assertEquals(order.getString("orderNo"), JSON.parseObject(card.getString("text")).getString("orderNo"));
        assertTrue(BackendServer.state().accounts.get(Screen.DEMO).getJSONArray("merchants").contains("merchant_ada"));
        assertChatWith("merchant_ada");
        assertTrue(sell.isFinishing());
    }

    /**
     * Opening SellCardActivity with only an orderNo loads that order, prefilling face value, code
     * and merchant, and saving edits that stored order rather than adding one. The test keeps a
     * reference to the same JSONObject, so its fields show the update directly.
     */
    @Test
    public void anOrderOpenedByItsNumberIsEditedInPlace() throws Exception {
        home();
        JSONObject order = new JSONObject().fluentPut("id", 1999).fluentPut("orderNo", "202601010000001").fluentPut("status", "0")
                .fluentPut("username", Screen.DEMO).fluentPut("policyId", "102").fluentPut("companyUserId", "502")
                .fluentPut("title", "Apple").fluentPut("cType", "0").fluentPut("currency", "USD").fluentPut("faceVal", "50")
                .fluentPut("cardJson", "OLD-1").fluentPut("cardImg", "").fluentPut("giveAmount", "46.73");
        BackendServer.state().orders.add(order);
        int before = BackendServer.state().orders.size();
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellCardActivity.class).putExtra("orderNo", "202601010000001")).setup().get();
        Screen.settle();
        assertEquals("50", ((EditText) sell.findViewById(R.id.ed_cc)).getText().toString());
        assertEquals("OLD-1", text(sell.<RecyclerView>findViewById(R.id.rl_zheny_c).getChildAt(0), R.id.ed_code));
        assertEquals("Bola Cards", text(sell.getWindow().getDecorView(), R.id.tv_name));

        ((EditText) sell.findViewById(R.id.ed_cc)).setText("150");
        confirm(sellButton(sell));
        assertEquals(before, BackendServer.state().orders.size());
        assertEquals("150", order.getString("faceVal"));
        // 150 × 0.93 + 0.70 VIP2 award (0.5%) + 1.40 for the +1% coupon, chosen first
        assertEquals("141.60", order.getString("giveAmount"));
        assertChatWith("merchant_bola");
    }

    /**
     * The order uses policy 103, the GBP card sold in steps, yet its face value was typed in. The
     * total read before opening the coupon list must match the one read after the screen resumes.
     */
    @Test
    public void aStepCardOrderOpenedByItsNumberKeepsItsTotalOnReturnFromTheCouponList() throws Exception {
        home();
        BackendServer.state().orders.add(new JSONObject().fluentPut("id", 1998).fluentPut("orderNo", "202601010000002").fluentPut("status", "0")
                .fluentPut("username", Screen.DEMO).fluentPut("policyId", "103").fluentPut("companyUserId", "501")
                .fluentPut("title", "Apple").fluentPut("cType", "0").fluentPut("currency", "GBP").fluentPut("faceVal", "50")
                .fluentPut("cardJson", "OLD-2").fluentPut("cardImg", ""));
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellCardActivity.class).putExtra("orderNo", "202601010000002")).setup().get();
        Screen.settle();
        // Reads the face-value field to show the stored 50 came back as typed text.
        assertEquals("50", ((EditText) sell.findViewById(R.id.ed_cc)).getText().toString());   // typed in, the step list left empty
        View summary = sellButton(sell);
        String total = text(summary, R.id.tv_Total);
        summary.findViewById(R.id.rl_pop_cou_list).performClick();
        Screen.resume(sell);   // back from the coupon list with the first coupon still chosen
        assertEquals(total, text(summary, R.id.tv_Total));
    }

    @Test
    public void merchantProfileShowsItsStatsCardsAndReviews() throws Exception {
        MainAppActivity main = home();
        // Tapping the offer's avatar opens that merchant's profile.
        Screen.tap(offer(main).findViewById(R.id.head_iv));
        PersonalHomepageActivity profile = Screen.next(main);
        Thread.sleep(600);   // the card list loads on the page's timer
        Screen.settle();
        List<String> shown = Screen.texts(profile.getWindow().getDecorView());
        // the seed's history plus the seeded orders of merchant_ada (four, one of them completed at 47.50)
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ada Trades", "124", "15278.00")));
        RecyclerView cards = profile.findViewById(R.id.content_rv);
        // Reviews open from the fl_r tab and are listed in their seeded order.
        assertEquals(2, cards.getAdapter().getItemCount());   // the offline Razer Gold offer is left out

        Screen.click(profile, R.id.fl_r);
        HomepageCommtActivity reviews = Screen.next(profile);
        assertEquals(Arrays.asList("Fast payment, thank you!", "A bit slow at night."),
                rowTexts(reviews.findViewById(R.id.content_rv), R.id.tv_content));

        // the GBP card is sold in steps of 25, picked from a list
        cards.getChildAt(1).findViewById(R.id.tv_sell).performClick();
        Screen.settle();
        SellCardActivity sell = Screen.next(profile);
        assertTrue(Screen.texts(sell.getWindow().getDecorView()).contains("Sell Apple Gift Card"));
        Screen.click(sell, R.id.tv_stepFlag);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks list position 2, the third entry, which must be 75 for the check below;
        // performItemClick takes the view, position and id.
        picker.getListView().performItemClick(picker.getListView().getChildAt(2), 2, 2);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.settle();
        // 75 × 1.10 = 82.5 CC, and the VIP2 award of 0.5% adds 0.4125, giving 82.9125, shown as
        // 82.91.
        assertEquals("75", text(sell.getWindow().getDecorView(), R.id.tv_stepFlag));
        assertEquals("82.91CC", text(sell.getWindow().getDecorView(), R.id.tv_cc));   // 75 × 1.10 + 0.5% VIP2 award

        // the profile opened again for another merchant shows that merchant
        Screen.reopen(profile, new Intent(profile, PersonalHomepageActivity.class).putExtra("chatId", "merchant_bola"));
        assertTrue(Screen.texts(profile.getWindow().getDecorView()).contains("Bola Cards"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")   // the older page stacks its pictures above the offers: a tall screen shows it whole
    public void theOlderHomePageShowsCardsOffersAndThePreferenceButton() throws Exception {
        home();
        // Host loads HomeTFragment on its own, outside the main activity, after home() has logged
        // in.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Screen.wait(2);
        List<String> shown = Screen.shown(host);
        // One joined check, so the failure message prints every text on screen.
        assertTrue(shown.toString(), shown.contains("Apple") && shown.contains("1≈0.96425CC") && shown.contains("Bola Cards"));
        // the new-user awards: the seed's one completed sale has earned the first
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_xinshou).getVisibility());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1st sale", "5CC", "10th sale", "50CC")));
        Screen.click(host, R.id.tv_search);
        assertEquals(PreferenceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the sell screen's checks in order. A lone "." counts as no amount. 300 is over the 200
     * USD cap. With no code the code check fires first, and once a code is filled in the amount
     * check fires. Each tap on Sell waits past the one-second guard.
     */
    @Test
    public void sellingChecksTheFaceValueTheCodesAndWhichCouponsApply() throws Exception {
        SellCardActivity sell = sellFirstOffer(home());
        int seeded = BackendServer.state().orders.size();
        EditText face = sell.findViewById(R.id.ed_cc);
        face.setText(".");   // the start of ".5": no amount yet
        assertEquals("0CC", text(sell.getWindow().getDecorView(), R.id.tv_cc));
        face.setText("300");
        assertEquals("Amount should be less than  200 USD", text(sell.getWindow().getDecorView(), R.id.tv_miaos));
        Thread.sleep(1100);
        Screen.click(sell, R.id.tv_chushou);
        assertEquals("Please fill in the code or upload image", ShadowToast.getTextOfLatestToast());
        code(sell, "GIFT-1");
        Thread.sleep(1100);
        Screen.click(sell, R.id.tv_chushou);
        assertEquals("Amount should be less than  200 USD", ShadowToast.getTextOfLatestToast());

        // 50 USD at 0.95 is 47.5 CC: the +5 CC coupon needs 100 CC, so only the +1% one is offered
        face.setText("50");
        View summary = sellButton(sell);
        summary.findViewById(R.id.rl_pop_cou_list).performClick();
        CouponsSeachListActivity coupons = Screen.next(sell);
        assertEquals(Arrays.asList("Rate +1%"), rowTexts(coupons.findViewById(R.id.content_rv), R.id.tv_Additional));
        assertEquals(seeded, BackendServer.state().orders.size());

        // once that coupon is spent elsewhere, the next summary offers none and the order goes without one
        Screen.resume(sell);
        BackendServer.state().accounts.get(Screen.DEMO).getJSONArray("coupons").getJSONObject(0).put("used", true);
        summary = sellButton(sell);
        assertEquals("Currently Unavailable", text(summary, R.id.tv_Currently_cc));
        confirm(summary);
        assertEquals(seeded + 1, BackendServer.state().orders.size());
        // With no coupon available, the stored order has no couponId key, so getString gives null.
        assertNull(BackendServer.state().orders.getJSONObject(seeded).getString("couponId"));
    }

    /**
     * Opening the sell screen again with a second offer's intent must switch the card being sold.
     * The saved order carries the second offer's policyId, not the first.
     */
    @Test
    public void theSellScreenOpenedAgainForAnotherCardSellsThatCard() throws Exception {
        MainAppActivity main = home();
        SellCardActivity sell = sellFirstOffer(main);
        ((RecyclerView) offer(main).getParent()).getChildAt(1).findViewById(R.id.tv_sell).performClick();
        Screen.settle();
        Intent other = shadowOf(main).getNextStartedActivity();
        assertNotEquals(sell.getIntent().getStringExtra("policyId"), other.getStringExtra("policyId"));
        Screen.reopen(sell, other);
        ((EditText) sell.findViewById(R.id.ed_cc)).setText("100");
        code(sell, "GIFT-9");
        confirm(sellButton(sell));
        JSONArray orders = BackendServer.state().orders;
        assertEquals(other.getStringExtra("policyId"), orders.getJSONObject(orders.size() - 1).getString("policyId"));
    }

    /**
     * The stored order has two codes. After reopening for a plain offer, the screen must show one
     * empty code row and an empty face value, none of the earlier order.
     */
    @Test
    public void anOrderOpenedByItsNumberLeavesNothingBehindForTheNextCard() throws Exception {
        MainAppActivity main = home();
        BackendServer.state().orders.add(new JSONObject().fluentPut("id", 1997).fluentPut("orderNo", "202601010000003").fluentPut("status", "0")
                .fluentPut("username", Screen.DEMO).fluentPut("policyId", "103").fluentPut("companyUserId", "501")
                .fluentPut("title", "Apple").fluentPut("cType", "0").fluentPut("currency", "GBP").fluentPut("faceVal", "50")
                .fluentPut("cardJson", "OLD-1,OLD-2").fluentPut("cardImg", ""));
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellCardActivity.class).putExtra("orderNo", "202601010000003")).setup().get();
        Screen.settle();
        offer(main).findViewById(R.id.tv_sell).performClick();
        Screen.settle();
        Screen.reopen(sell, shadowOf(main).getNextStartedActivity());
        assertEquals(1, sell.<RecyclerView>findViewById(R.id.rl_zheny_c).getAdapter().getItemCount());   // one empty row to type into
        assertEquals("", ((EditText) sell.findViewById(R.id.ed_cc)).getText().toString());
    }

    /**
     * Logged out, offers show the base 0.95 rate with no VIP or coupon bonus. Sell and the first
     * tile both raise a LoginDialog and start nothing. A user still logged in to the app but
     * logged out of the chat SDK is logged back in as the demo user before the sell screen starts.
     */
    @Test
    public void loggedOutUsersSeeBaseRatesAndAreAskedToLogInAndChatLogsInFirst() throws Exception {
        // a country chosen before, as the first run's choice leaves it
        cola.uniapp.helper.SharedPreferenceHelper.setCountryApp(RuntimeEnvironment.getApplication(), "lagos");
        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setCountry(RuntimeEnvironment.getApplication(), "lagos");
        MainAppActivity main = Screen.startApp();
        Screen.wait(4);
        View ada = offer(main);
        assertEquals("1≈0.95CC", text(ada, R.id.tv_cc));
        ada.findViewById(R.id.tv_sell).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        shown(main, R.id.iv_url).get(0).performClick();   // the sign-in tile needs a login too
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertNull(shadowOf(main).getNextStartedActivity());

        main = home();
        // Only the chat SDK session is ended; the app login from home() stays, so the Sell tap
        // below must restore the chat login.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        offer(main).findViewById(R.id.tv_sell).performClick();
        Screen.settle();
        assertEquals(Screen.DEMO, V2TIMManager.getInstance().getLoginUser());
        assertEquals(SellCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A plain host for the older home page. */
    public static class Host extends cola.uniapp.base.BaseActivity {
        @Override
        protected View getContentView() {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            return frame;
        }

        @Override
        protected void onContentAdded() {
            getSupportFragmentManager().beginTransaction().add(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).getId(),
                    new HomeTFragment()).commitNow();
        }
    }

    /** Logged in on the home tab, start-up dialogs closed. */
    private static MainAppActivity home() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
            Screen.settle();
        }
        return main;
    }

    /**
     * Taps Sell on the first offer and returns the SellCardActivity that tap started.
     */
    private static SellCardActivity sellFirstOffer(MainAppActivity main) {
        offer(main).findViewById(R.id.tv_sell).performClick();
        Screen.settle();
        return Screen.next(main);
    }

    /**
     * Types a code into the first code row only; later rows are filled by the test itself.
     */
    private static void code(SellCardActivity sell, String code) {
        ((EditText) sell.<RecyclerView>findViewById(R.id.rl_zheny_c).getChildAt(0).findViewById(R.id.ed_code)).setText(code);
    }

    /** Taps Sell (after the screen's one-second guard) and returns the order summary that pops up. */
    private static View sellButton(SellCardActivity sell) throws Exception {
        Thread.sleep(1100);
        Screen.click(sell, R.id.tv_chushou);
        return Screen.lastWindow();
    }

    /** Sell in the summary, then confirm. */
    private static void confirm(View summary) {
        summary.findViewById(R.id.tv_chushou_cou).performClick();
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv));
    }

    /**
     * Reads the next intent started from the application, where the chat screen is launched, and
     * checks it is the C2C chat with this user.
     */
    private static void assertChatWith(String user) {
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(user, chat.getStringExtra("chatId"));
    }

    /**
     * Fails if no message was sent to this user; otherwise returns the newest one.
     */
    private static V2TIMMessage lastMessageTo(String user) {
        List<V2TIMMessage> got = Screen.messagesWith(user);
        assertFalse(got.isEmpty());
        return got.get(got.size() - 1);
    }

    /** A small JPEG in the app's cache, as a gallery would hand it. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The views with this id on the screen (rows of lists too), top to bottom. */
    private static List<View> shown(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    /**
     * A hidden view, or one with no visible area on screen, is skipped together with all its
     * children, so rows scrolled off screen are not returned.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The first offer of the card and currency tabs on show. */
    private static View offer(Activity activity) {
        for (View list : shown(activity, R.id.content_rv)) {
            if (((RecyclerView) list).getAdapter() instanceof cola.uniapp.ui.adapter.QueryCardNewListAdapter) {
                return ((RecyclerView) list).getChildAt(0);
            }
        }
        throw new AssertionError("no offers on show: " + Screen.shown(activity));
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and
     * NullPointerException if root has no such view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the rows the list has laid out as children, not every item in its adapter.
     */
    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }
}
