package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import cola.uniapp.dialog.SellCcTpDialog;
import cola.uniapp.dialog.SellPhoneDialog;
import cola.uniapp.ui.activity.AddBankActivity;
import cola.uniapp.ui.activity.BankAccountActivity;
import cola.uniapp.ui.activity.OfferListActivity;
import cola.uniapp.ui.activity.SellCCActivity;
import cola.uniapp.ui.activity.UserTransactionRecordsActivity;
import cola.uniapp.ui.activity.WithdrawalDetailsActivity;
import cola.uniapp.ui.fragment.MyFragment;
import cola.uniapp.ui.fragment.PersonalAccountFragment;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.ui.CommentActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.UserHomepageActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;

/** The wallet tab and its withdrawals, the ledger, withdrawing CC through a buyer, bank accounts. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Runs before every test, so the country is already stored when Screen.startLoggedIn runs.
     */
    @Before
    public void storedCountry() {
        // as a login leaves it: the chat module's country picks the rate the wallet shows
        SharedPreferenceHelper.setCountry(RuntimeEnvironment.getApplication(), "lagos");
    }

    @Test
    public void walletTabShowsMaskedFiguresAndWithdrawalsThatOpenTheirDetailsAndComment() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JSONArray withdrawals = BackendServer.state().withdrawals;
        // Both rows are added before the wallet tab opens. Row 0 is expected to be withdrawal 2,
        // the failed one from 1000 s ago, and row 1 withdrawal 1, from 2000 s ago with status "1".
        withdrawals.add(withdrawal(1, "1", "", 2000));
        withdrawals.add(withdrawal(2, "2", "Account name does not match", 1000));
        View wallet = tab(main, 2, PersonalAccountFragment.class);
        assertEquals("Withdrawals are paid within 30 minutes on working days.", text(wallet, R.id.tv_constantsss));
        // The figures stay masked until iv_acc is clicked, and a second click masks them again.
        assertEquals("*****", text(wallet, R.id.tv_two));
        Screen.find(wallet, R.id.iv_acc).performClick();
        assertEquals("250.00 CC", text(wallet, R.id.tv_two));
        // Worked: the 250 CC balance times the rate of 1550 shown in tv_one gives 387500.
        assertEquals("≈ NGN 387500", text(wallet, R.id.tv_three));
        assertEquals("1CC≈NGN1550", text(wallet, R.id.tv_one));
        assertEquals("1200.00 CC", text(wallet, R.id.tv_five));
        Screen.find(wallet, R.id.iv_acc).performClick();
        assertEquals("*****", text(wallet, R.id.tv_two));

        RecyclerView rows = (RecyclerView) Screen.find(wallet, R.id.content_rv);
        assertEquals(2, rows.getChildCount());
        // The row shows the bank name and the card number joined by a space.
        assertEquals("Harbor Bank 0123456789", text(rows.getChildAt(0), R.id.tv_je));
        assertEquals("FAILURE", text(rows.getChildAt(0), R.id.tv_time));
        rows.getChildAt(0).performClick();
        WithdrawalDetailsActivity details = Screen.next(main);
        List<String> shown = Screen.shown(details);
        // "NGN 150000" comes from the seeded amount "150000.00", and "Lagos Payouts" from the
        // nickname in the nested "u" object.
        assertTrue(shown.toString(), shown.contains("CC Withdrawal - Harbor Bank") && shown.contains("NGN 150000") && shown.contains("Lagos Payouts"));
        RecyclerView timeline = details.findViewById(R.id.rl_liuc);
        // The third timeline entry puts the withdrawal's remark in parentheses after "Withdrawal
        // failure".
        assertEquals("Withdrawal failure(Account name does not match)", text(timeline.getChildAt(2), R.id.tv_name));
        Screen.click(details, R.id.tv_Chatting);
        Thread.sleep(700);   // the screen opens the chat half a second after the message is sent
        Screen.settle();
        // The chat start is read from the application's shadow; its chatId must be the buyer's
        // username from "u".
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("payout_lagos", chat.getStringExtra("chatId"));

        // a paid-out withdrawal is commented on CommentActivity, which reads the same withdraw/detail
        rows.getChildAt(1).findViewById(R.id.tv_Comments).performClick();
        // The comment screen's start is read from main's shadow, unlike the chat start above.
        Intent comment = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        // Row 1 is withdrawal 1, the one with status "1".
        assertEquals(1, comment.getLongExtra("id", 0));
    }

    @Test
    public void ledgerListsTheUsersRecordsByTradeTypeAndSearch() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JSONArray records = BackendServer.state().walletRecords;
        // Two records belong to the demo user and one to another number, and the ledger must list
        // only the demo user's two.
        records.add(record(1, Screen.DEMO, "Order Apple 50 USD completed", "1"));
        records.add(record(2, Screen.DEMO, "Registration gift", "7"));
        records.add(record(3, "2348012345678", "Registration gift", "7"));
        Screen.find(tab(main, 2, PersonalAccountFragment.class), R.id.iv_search).performClick();
        UserTransactionRecordsActivity ledger = Screen.next(main);
        RecyclerView rows = ledger.findViewById(R.id.content_rv);
        assertEquals(2, rows.getChildCount());
        // The record's cola_coin of 100 is shown as "+100.0CC".
        assertTrue(Screen.texts(rows.getChildAt(0)).contains("+100.0CC"));

        Screen.click(ledger, R.id.tv_search);
        // The "Transaction" filter keeps only the record with trade type "1".
        popup().getContentView().findViewById(R.id.tv_Transaction).performClick();
        Screen.settle();
        assertEquals(1, rows.getChildCount());
        assertTrue(Screen.texts(rows.getChildAt(0)).contains("Order Apple 50 USD completed"));

        ((EditText) ledger.findViewById(R.id.et_search)).setText("gift");   // with "Transaction" still chosen
        Screen.settle();
        // "gift" combined with the "Transaction" filter matches nothing, so the empty view
        // iv_no_wifi shows.
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.iv_no_wifi).getVisibility());
        Screen.click(ledger, R.id.tv_search);
        // The "expenditure" filter, with "gift" still typed, yields the demo user's trade type "7"
        // record only; the other user's gift record stays out.
        popup().getContentView().findViewById(R.id.tv_expenditure).performClick();
        Screen.settle();
        assertEquals(1, rows.getChildCount());
        assertTrue(Screen.texts(rows.getChildAt(0)).contains("Registration gift"));
    }

    @Test
    public void withdrawingThroughABuyerAsksThePhoneThenThePasswordAndFreezesTheAmount() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JSONObject me = BackendServer.state().accounts.get(Screen.DEMO);
        me.put("transPwd", BackendServer.md5("123456"));
        SellCCActivity sell = sellCC(main);
        EditText amount = sell.findViewById(R.id.ed_cc);
        // The amount field opens filled with the whole balance.
        assertEquals("250", amount.getText().toString());
        assertEquals("Harbor Bank", ((TextView) sell.findViewById(R.id.tv_bk_ome)).getText().toString());
        // "12.5" typed on the keyboard over the whole amount: the field takes its digits only
        Screen.tap(amount);
        InputConnection keyboard = amount.onCreateInputConnection(new EditorInfo());
        // The first commitText replaces the selected "250"; each later one appends. The point in
        // "12.5" is dropped, which leaves "125".
        keyboard.setSelection(0, amount.length());
        for (char key : "12.5".toCharArray()) {
            keyboard.commitText(String.valueOf(key), 1);
        }
        Screen.settle();
        assertEquals("125", amount.getText().toString());
        assertFalse(sell.isFinishing());
        // This account has no phone stored yet, and the first dialog after the click is expected
        // to be SellPhoneDialog.
        Screen.click(sell, R.id.tv_chushou);

        Dialog phone = ShadowDialog.getLatestDialog();
        assertTrue(phone instanceof SellPhoneDialog);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("8031234567");
        phone.findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        // The ten typed digits are saved with "234" put in front.
        assertEquals("2348031234567", me.getString("phone"));
        // Once the phone is saved, the password pad popup is up; typing the stored password
        // submits the withdrawal.
        type(popup(), "123456");

        assertEquals("Withdrawal submitted, waiting to be processed", ShadowToast.getTextOfLatestToast());
        assertTrue(sell.isFinishing());
        // Worked: 250 − 125 leaves 125.00 in the balance, and the 125 taken is frozen.
        assertEquals("125.00", me.getString("balance"));
        assertEquals("125.00", me.getString("freezeAmount"));
        JSONObject made = BackendServer.state().withdrawals.getJSONObject(0);
        assertEquals("0", made.getString("status"));
        // Worked: 187500.00 / 125 CC = 1500 per CC, not the 1550 the wallet tab shows.
        assertEquals("187500.00", made.getString("amount"));
        // The withdrawal also adds a wallet record whose subject names the bank.
        assertEquals("CC Withdrawal - Harbor Bank", BackendServer.state().walletRecords.getJSONObject(0).getString("subject"));
    }

    @Test
    public void aBuyersAvatarOpensTheirProfileWithTheirWithdrawalsAndReviews() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        Screen.find(tab(main, 2, PersonalAccountFragment.class), R.id.ll_transfer).performClick();
        OfferListActivity offers = Screen.next(main);
        // Added after the offers list loads but before the avatar tap, so the buyer's profile load
        // counts this withdrawal; its "120" shows as "120.00".
        BackendServer.state().withdrawals.add(new JSONObject().fluentPut("companyUserId", 601).fluentPut("status", "1").fluentPut("money", "120"));
        Screen.tap(((RecyclerView) offers.findViewById(R.id.content_rv)).getChildAt(0).findViewById(R.id.head_iv));
        UserHomepageActivity buyer = Screen.next(offers);
        List<String> shown = Screen.texts(buyer.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Lagos Payouts", "341", "120.00", "Naira in my account in minutes.")));

        // the same page opened again for another buyer shows that buyer
        Screen.reopen(buyer, new Intent(buyer, UserHomepageActivity.class).putExtra("chatId", "payout_accra"));
        assertTrue(Screen.texts(buyer.getWindow().getDecorView()).contains("Accra Cash Out"));
    }

    @Test
    public void bankAccountsAreAddedWithAnSmsCodeMadeDefaultAndRemoved() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        Screen.find(tab(main, 4, MyFragment.class), R.id.ll_bank).performClick();
        BankAccountActivity banks = Screen.next(main);
        RecyclerView rows = banks.findViewById(R.id.srv_ce);
        assertEquals(1, rows.getChildCount());

        Screen.click(banks, R.id.ll_add_bank);
        AddBankActivity add = Screen.next(banks);
        Screen.click(add, R.id.ll_sel_bank);
        // Item 1 of the bank-name list is "Savanna Bank", as checked on the stored record below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        fill(add, "2233445566", "Demo User", "8031234567");
        Screen.click(add, R.id.tv_send_code);
        ((EditText) add.findViewById(R.id.et_)).setText(BackendServer.state().codes.get("phone:" + Screen.DEMO + ":2348031234567"));
        // After iv_bind the new account is stored with isBind "Y", and the old one drops to "N".
        Screen.click(add, R.id.iv_bind);
        Screen.click(add, R.id.tv_add);
        assertTrue(add.isFinishing());
        JSONObject added = BackendServer.state().banks.getJSONObject(1);
        assertEquals("Savanna Bank", added.getString("bankname"));
        assertEquals("Y", added.getString("isBind"));
        assertEquals("N", BackendServer.state().banks.getJSONObject(0).getString("isBind"));

        // The list reloads when the bank screen comes back to the front, so it now shows two rows.
        back(banks);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.tv_default).performClick();
        Screen.settle();
        // Making row 0 the default gives the first stored account "Y" again.
        assertEquals("Y", BackendServer.state().banks.getJSONObject(0).getString("isBind"));
        rows.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        assertEquals("Y", added.getString("isDeleted"));
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void pickingAnAccountFromTheSaleShowsThatCountrysAccountsAndReturns() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JSONArray all = BackendServer.state().banks;
        // Clones of the seed account: id 2 stays in the seed's country but is not the default. Id
        // 3, added next, moves to "ghana" and so must not be listed.
        all.add(((JSONObject) all.getJSONObject(0).clone()).fluentPut("id", 2).fluentPut("bankname", "Savanna Bank").fluentPut("isBind", "N"));
        all.add(((JSONObject) all.getJSONObject(0).clone()).fluentPut("id", 3).fluentPut("bankname", "Coast Bank").fluentPut("country", "ghana"));
        SellCCActivity sell = sellCC(main);
        Screen.click(sell, R.id.ll_bk_a);
        BankAccountActivity banks = Screen.next(sell);
        RecyclerView rows = banks.findViewById(R.id.srv_ce);
        assertEquals(2, rows.getChildCount());   // the buyer pays to Nigerian accounts only
        rows.getChildAt(1).performClick();
        Screen.settle();
        // Tapping a row ends the account picker; back(sell) then runs the sale screen's resume so
        // that it shows the chosen bank.
        assertTrue(banks.isFinishing());
        back(sell);
        assertEquals("Savanna Bank", ((TextView) sell.findViewById(R.id.tv_bk_ome)).getText().toString());
    }

    @Test
    public void amountsOutsideTheLimitsOrAboveTheBalanceAreRefused() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JSONObject me = BackendServer.state().accounts.get(Screen.DEMO);
        me.put("transPwd", BackendServer.md5("123456"));
        me.put("phone", "2348031234567");
        SellCCActivity sell = sellCC(main);
        EditText amount = sell.findViewById(R.id.ed_cc);
        amount.setText("5");
        // Worked: 5 is below the minimum of 10 CC, so the hint changes as soon as the text is set.
        assertEquals("THE AMOUNT IS NOT LESS THAN  10 CC", ((TextView) sell.findViewById(R.id.tv_miaos)).getText().toString());
        Screen.click(sell, R.id.tv_chushou);
        amount.setText("300");
        assertEquals("INSUFFICIENT BALANCE", ((TextView) sell.findViewById(R.id.tv_miaos)).getText().toString());
        Screen.click(sell, R.id.tv_chushou);
        assertEquals("Insufficient Balance", ShadowToast.getTextOfLatestToast());
        // The 300 CC over the 250 balance is refused on the client side too, so no password pad
        // popup opens.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        amount.setText("200");
        me.put("balance", "100.00");   // spent meanwhile: the stand-in checks the balance again
        Screen.click(sell, R.id.tv_chushou);
        type(popup(), "123456");
        // The refusal comes after the password is typed; the balance stays at 100.00 and no
        // withdrawal is stored.
        assertEquals("Insufficient Balance", ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());
        assertEquals("100.00", me.getString("balance"));
        assertTrue(BackendServer.state().withdrawals.isEmpty());
    }

    @Test
    public void aMissingOrWrongTransactionPasswordStopsTheWithdrawal() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        JSONObject me = BackendServer.state().accounts.get(Screen.DEMO);
        me.put("phone", "2348031234567");
        SellCCActivity sell = sellCC(main);
        Screen.click(sell, R.id.tv_chushou);
        // Without a stored transaction password the click opens SellCcTpDialog rather than the
        // pad.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SellCcTpDialog);
        assertTrue(Screen.shown(sell).contains("Please set the transaction password first"));

        me.put("transPwd", BackendServer.md5("123456"));
        // The screen comes back to the front after the password is set, before the second try.
        back(sell);
        Screen.click(sell, R.id.tv_chushou);
        // These digits differ from the stored "123456", so the pad entry is refused and the 250.00
        // balance stays whole.
        type(popup(), "654321");
        assertEquals("Incorrect transaction password", ShadowToast.getTextOfLatestToast());
        assertEquals("250.00", me.getString("balance"));
        assertTrue(BackendServer.state().withdrawals.isEmpty());
    }

    @Test
    public void withoutABankAccountTheSaleAsksForOne() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        BackendServer.state().accounts.get(Screen.DEMO).put("transPwd", BackendServer.md5("123456"));
        // The banks are cleared before the sale opens, so its first load finds no account.
        BackendServer.state().banks.clear();
        SellCCActivity sell = sellCC(main);
        assertEquals(View.VISIBLE, sell.findViewById(R.id.ll_add_bank).getVisibility());
        assertEquals(View.GONE, sell.findViewById(R.id.ll_bk_a).getVisibility());
        Screen.click(sell, R.id.tv_chushou);
        assertEquals("Please select a withdrawal account", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().withdrawals.isEmpty());
    }

    @Test
    public void addingABankNeedsEveryFieldAndTheSentCode() throws Exception {
        Screen.startLoggedIn();
        // The add-bank screen is built directly with "lagos" as its country; the login above still
        // supplies the user.
        AddBankActivity add = org.robolectric.Robolectric.buildActivity(AddBankActivity.class,
                new Intent().putExtra("country", "lagos")).setup().get();
        Screen.click(add, R.id.ll_sel_bank);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The name is left empty, so the add is refused even with a code entered.
        fill(add, "2233445566", "", "8031234567");
        ((EditText) add.findViewById(R.id.et_)).setText("000000");
        Screen.click(add, R.id.tv_add);
        assertEquals("The content cannot be empty", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.ed_name)).setText("Demo User");
        Screen.click(add, R.id.tv_send_code);
        String sent = BackendServer.state().codes.get("phone:" + Screen.DEMO + ":2348031234567");
        ((EditText) add.findViewById(R.id.et_)).setText(sent.equals("000000") ? "111111" : "000000");
        Screen.click(add, R.id.tv_add);
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Only the seed account remains, so neither refused add stored anything.
        assertEquals(1, BackendServer.state().banks.size());
    }

    // ---------------------------------------------------------------- steps

    /** Clicks the main screen's tab and returns the view of its fragment. */
    private static View tab(MainAppActivity main, int index, Class<? extends Fragment> type) {
        // The tab bar is the first child of tabpager; callers use index 2 for the wallet and index
        // 4 for MyFragment.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabpager)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        Screen.settle();
        // The fragment is looked up by type after the click, so the returned view belongs to the
        // tab just shown.
        return Screen.fragment(main.getSupportFragmentManager(), type).getView();
    }

    /** Wallet tab, "Transfer out", the first buyer's "Sell". */
    private static SellCCActivity sellCC(MainAppActivity main) {
        Screen.find(tab(main, 2, PersonalAccountFragment.class), R.id.ll_transfer).performClick();
        OfferListActivity offers = Screen.next(main);
        RecyclerView rows = offers.findViewById(R.id.content_rv);
        // Checks the first buyer before selling, so a changed offer list fails here rather than on
        // a later screen.
        assertEquals("Lagos Payouts", text(rows.getChildAt(0), R.id.tv_name));
        rows.getChildAt(0).findViewById(R.id.tv_sell).performClick();
        return Screen.next(offers);
    }

    /** The screen comes to the front again (a screen it opened has finished). */
    private static void back(Activity activity) {
        // Pause and then resume, as when a screen opened from this one finishes, so the resume
        // work (reloads, a chosen account) runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        Screen.settle();
    }

    private static PopupWindow popup() {
        // The latest popup is taken from the application's shadow and must exist and be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Types the digits on the password pad of the popup. */
    private static void type(PopupWindow pad, String digits) {
        GridView keys = pad.getContentView().findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            // Grid position for a digit: '1'–'9' map to 0–8 and '0' to 10, so "123456" clicks 0–5
            // and position 9 is never clicked.
            keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        }
        Screen.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) Screen.find(root, id)).getText().toString();
    }

    /**
     * An empty string here leaves that field blank, which is how the refusal test omits the name.
     */
    private static void fill(AddBankActivity add, String account, String name, String phone) {
        ((EditText) add.findViewById(R.id.ed_account)).setText(account);
        ((EditText) add.findViewById(R.id.ed_name)).setText(name);
        ((EditText) add.findViewById(R.id.ed_phone)).setText(phone);
    }

    /** A withdrawal of 100 CC to the seed's bank account through the Lagos buyer, made secondsAgo. */
    private static JSONObject withdrawal(long id, String status, String remark, long secondsAgo) {
        // The time lies secondsAgo in the past, and the seed uses it for the added, review and
        // result times alike.
        long time = System.currentTimeMillis() - secondsAgo * 1000;
        // new JSONObject(true) keeps fastjson's keys in insertion order. Worked: amount 150000.00
        // is money 100 × withdraw_rate 1500, and the username in "u" is the chatId the chat button
        // opens.
        return new JSONObject(true).fluentPut("id", id).fluentPut("order_no", "W" + id).fluentPut("bankname", "Harbor Bank")
                .fluentPut("cardno", "0123456789").fluentPut("money", "100").fluentPut("amount", "150000.00").fluentPut("status", status)
                .fluentPut("type", "0").fluentPut("addtime", time).fluentPut("review_time", time).fluentPut("result_time", time)
                .fluentPut("remark", remark).fluentPut("remark_img", "").fluentPut("withdraw_img", "").fluentPut("withdraw_rate", 1500)
                .fluentPut("country", "lagos").fluentPut("attribute", "https://img.example/avatar/b1.png")
                .fluentPut("u", new JSONObject().fluentPut("username", "payout_lagos").fluentPut("nickname", "Lagos Payouts")
                        .fluentPut("head_img", "https://img.example/avatar/b1.png"))
                .fluentPut("username", Screen.DEMO).fluentPut("policyId", "201");
    }

    private static JSONObject record(long id, String user, String subject, String tradeType) {
        // add_time lies id seconds in the past, so a record with a higher id is older; every
        // record carries 100 CC.
        return new JSONObject(true).fluentPut("id", id).fluentPut("subject", subject).fluentPut("cola_coin", 100).fluentPut("inout_type", 1)
                .fluentPut("trade_type", tradeType).fluentPut("tradeTypeName", "").fluentPut("img", null).fluentPut("user_id", 0)
                .fluentPut("add_time", System.currentTimeMillis() - id * 1000).fluentPut("username", user);
    }
}
