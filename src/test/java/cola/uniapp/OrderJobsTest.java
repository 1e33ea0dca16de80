/*
 * Drives the app's order screens end to end under Robolectric against the in-process stub backend.
 * It reads results from the visible views and from BackendServer.state(), whose orders, accounts
 * and comments it inspects and sometimes edits directly. Each test either logs in with
 * Screen.startLoggedIn or builds one activity, then acts through clicks and dialogs. After each
 * action it calls Screen.settle to let queued work run before asserting on list rows, toasts and
 * stored JSON. Orders.step and Orders.review play the merchant's side between user steps, and the
 * private helpers at the end find tab strips, list columns, orders by id and the chat start.
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.TransactionRecordsActivity;
import cola.uniapp.ui.fragment.InProgressOrderFragment;
import cola.uniapp.ui.fragment.OrderFragment;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.CommentActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.DisputeActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.InProgressOrderDetailsActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;
import stub.backend.Orders;

/** Following and cancelling orders, order details and disputes, comments and reviews. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void ordersTabListsTheOrdersAndCancelsAPendingOne() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        Fragment orders = ordersTab(main);
        // The first child fragment of the Orders tab holds the in-progress list. Only its first
        // row shows a cancel action; the second gives "" because column maps hidden views to empty
        // text.
        RecyclerView inProgress = list(orders.getChildFragmentManager().getFragments().get(0));
        assertEquals(Arrays.asList("Order number: CO202612170001", "Order number: CO202612170002"), column(inProgress, R.id.tv_order));
        assertEquals(Arrays.asList("Cancel", ""), column(inProgress, R.id.tv_pl));

        // Cancelling asks for confirmation in a dialog, and accept_tv confirms it. Settle lets the
        // request and the list reload finish before the asserts.
        inProgress.getChildAt(0).findViewById(R.id.tv_pl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
        // order returns the backend's own object, so this reads the status the stub stored for the
        // cancel.
        assertEquals("3", order(1001).getString("status"));
        assertEquals(Arrays.asList("Order number: CO202612170002"), column(inProgress, R.id.tv_order));

        // "Completed": four sub-tabs named with the counts of the start; CANCELED now lists both cancelled orders
        tab(orders.getView(), 1);
        // Sub-tab names pair a label with a count taken at the start. CANCELED still reads 1 even
        // though its list now holds two orders.
        InProgressOrderFragment finished = (InProgressOrderFragment) orders.getChildFragmentManager().getFragments().get(1);
        ViewPager sub = finished.getView().findViewById(R.id.content_vp);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) names.add(((TabFragmentAdapter) sub.getAdapter()).getFragmentParam(i).getName());
        assertEquals(Arrays.asList("COMPLETED,1", "FAILED,1", "CANCELED,1", "CONTROVERSY,0"), names);
        // Index 2 of the sub-strip selects CANCELED, whose list is the third child fragment of the
        // finished tab.
        tab(finished.getView(), 2);
        RecyclerView canceled = list(finished.getChildFragmentManager().getFragments().get(2));
        assertEquals(Arrays.asList("Order number: CO202612170001", "Order number: CO202612140005"), column(canceled, R.id.tv_order));
        // a row opens the order's details
        canceled.getChildAt(0).performClick();
        InProgressOrderDetailsActivity details = Screen.next(main);
        // The timeline of a cancelled order ends in "Canceled" where a finished one ends in
        // "Completed".
        assertEquals(Arrays.asList("To Submit", "Processing", "Canceled"), column(details.findViewById(R.id.rl_liuc), R.id.tv_name));
    }

    @Test
    public void transactionRecordsSearchTheFinishedOrders() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // The search icon of the Orders tab opens the transaction records, which list the three
        // finished orders of the start.
        ordersTab(main).getView().findViewById(R.id.iv_search).performClick();
        TransactionRecordsActivity records = Screen.next(main);
        RecyclerView list = records.findViewById(R.id.content_rv);
        assertEquals(Arrays.asList("Apple", "Apple", "Steam"), column(list, R.id.tv_lip));
        assertEquals(Arrays.asList("Completed", "Failed", "Canceled"), column(list, R.id.tv_pl));

        ((EditText) records.findViewById(R.id.et_search)).setText("steam");
        Screen.settle();
        assertEquals(Arrays.asList("Steam"), column(list, R.id.tv_lip));
        ((EditText) records.findViewById(R.id.et_search)).setText("CO2026121500");
        Screen.settle();
        assertEquals(Arrays.asList("Failed"), column(list, R.id.tv_pl));
    }

    @Test
    public void disputingACompletedOrderSendsTheOrderCardToTheMerchant() throws Exception {
        Screen.startLoggedIn();
        // Stepping the order to "2" pays the seller at once, so the balance already reads 290.48
        // before any screen opens.
        Orders.step("CO202612170002", "2");   // the merchant completes the order: the seller is paid
        assertEquals("290.48", BackendServer.state().accounts.get(Screen.DEMO).getString("balance"));
        InProgressOrderDetailsActivity details = details(1002);
        assertEquals(Arrays.asList("To Submit", "Processing", "Completed"), column(details.findViewById(R.id.rl_liuc), R.id.tv_name));
        assertEquals("Rate +1%(+0.48CC)", ((TextView) details.findViewById(R.id.tv_yhnr1)).getText().toString());

        // The chat button opens a chat with the order's merchant; chatOpened waits for that start
        // and consumes it.
        Screen.click(details, R.id.tv_Chatting);
        assertEquals("merchant_bola", chatOpened().getStringExtra("chatId"));

        // Row 2 of the timeline is the "Completed" step, whose dispute action opens the form.
        // disputeForm also attaches a picture and types the reason.
        AlertDialog form = disputeForm(details, 2, "The card was valid");
        form.findViewById(R.id.tv_Confirm).performClick();
        Screen.settle();
        // The first dispute stored on the order has status "0", the typed reason, and a file: URL
        // for the uploaded picture.
        JSONObject dispute = order(1002).getJSONArray("disputes").getJSONObject(0);
        assertEquals("0", dispute.getString("status"));
        assertEquals("The card was valid", dispute.getString("remark"));
        assertTrue(dispute.getString("img").startsWith("file:"));
        // After the dispute, the app sends an order card to the merchant as a custom message,
        // opens that chat again, and finishes the details screen.
        String card = lastMessage("merchant_bola");
        assertTrue(card, card.contains("\"businessID\":\"my_order_card\"") && card.contains("CO202612170002"));
        assertEquals("merchant_bola", chatOpened().getStringExtra("chatId"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void disputeActivityShowsThePicturesPicked() throws Exception {
        // Built with no intent extras, the dispute screen starts with a single tile, the one that
        // adds pictures.
        DisputeActivity screen = Robolectric.buildActivity(DisputeActivity.class).setup().get();
        RecyclerView pictures = screen.findViewById(R.id.rl_zheny_d);
        assertEquals(1, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).findViewById(R.id.fiv).performClick();
        // The tile opens a chooser window, and tv_album starts the picker for a result. The picker
        // is then answered with two JPEGs in PictureSelector's result format.
        Screen.lastWindow().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo(name).getPath());
            picked.add(media);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Screen.settle();
        // The two pictures plus the add tile make 3 items.
        assertEquals(3, pictures.getAdapter().getItemCount());
    }

    @Test
    public void commentThenReviewACompletedOrder() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        Fragment orders = ordersTab(main);
        tab(orders.getView(), 1);
        Fragment finished = orders.getChildFragmentManager().getFragments().get(1);
        // The first child of the finished tab is the COMPLETED list, whose one order offers a
        // comment.
        RecyclerView completed = list(finished.getChildFragmentManager().getFragments().get(0));
        assertEquals(Arrays.asList("Comment"), column(completed, R.id.tv_pl));
        completed.getChildAt(0).findViewById(R.id.tv_pl).performClick();
        CommentActivity comment = Screen.next(main);
        assertTrue(Screen.shown(comment).containsAll(Arrays.asList("Ada Trades", "Apple", "Trade:47.5CC")));
        // ll_just is chosen on the comment screen before the text is typed.
        comment.findViewById(R.id.ll_just).performClick();
        ((EditText) comment.findViewById(R.id.ed_cc)).setText("Fair, a bit slow");
        Screen.click(comment, R.id.tv_release);
        assertEquals("Thanks for your comment", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
        JSONArray comments = BackendServer.state().comments;
        JSONObject row = comments.getJSONObject(comments.size() - 1);
        // The newest row in the stub's comments ties order 1003 to merchant 501, with source "2"
        // and the typed text. The order's type then reads "1".
        assertEquals(Arrays.asList(1003L, 501L, "2", "Fair, a bit slow"),
                Arrays.asList(row.getLongValue("order_id"), row.getLongValue("company_user_id"), row.getString("source"), row.getString("content")));
        assertEquals("1", order(1003).getString("type"));

        // the row now offers a review, which opens the same screen for the follow-up
        tab(finished.getView(), 1);
        tab(finished.getView(), 0);
        assertEquals(Arrays.asList("Review"), column(completed, R.id.tv_pl));
        completed.getChildAt(0).findViewById(R.id.tv_pl).performClick();
        CommentActivity review = Screen.next(main);
        // The follow-up screen hides ll_zp. Its text is read back from the review field of the
        // comment row fetched earlier, so the stub must update that same object.
        assertEquals(View.GONE, review.findViewById(R.id.ll_zp).getVisibility());
        ((EditText) review.findViewById(R.id.ed_cc)).setText("Paid in the end");
        Screen.click(review, R.id.tv_release);
        assertEquals("Paid in the end", row.getString("review"));
        assertTrue(review.isFinishing());
    }

    @Test
    public void cancelOnlyWhilePending() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        RecyclerView inProgress = list(ordersTab(main).getChildFragmentManager().getFragments().get(0));
        // This opens the cancel dialog, but the merchant takes the order before the user confirms,
        // so the server rejects the cancel.
        inProgress.getChildAt(0).findViewById(R.id.tv_pl).performClick();
        Orders.step("CO202612170001", "1");   // the merchant takes the order while the dialog shows
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        assertEquals("Only a pending order can be cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order(1001).getString("status"));
    }

    @Test
    public void disputeOnlyWhileTheOrderAllowsIt() throws Exception {
        Screen.startLoggedIn();
        // an order that ended two days ago offers no dispute
        View ended = ((RecyclerView) details(1003).findViewById(R.id.rl_liuc)).getChildAt(2);
        assertEquals(View.GONE, ended.findViewById(R.id.tv_faqi).getVisibility());

        // a fresh one does, but not once its 30 minutes have passed
        Orders.step("CO202612170002", "2");
        InProgressOrderDetailsActivity details = details(1002);
        // The form is opened while a dispute is still allowed. The completion time is then moved
        // back 31 minutes (1,860,000 ms), past the 30-minute limit, showing that the check runs on
        // submit.
        AlertDialog form = disputeForm(details, 2, "Wrong amount");
        long completed = order(1002).getLongValue("completeTime");
        order(1002).put("completeTime", completed - 31 * 60 * 1000L);
        form.findViewById(R.id.tv_Confirm).performClick();
        Screen.settle();
        assertEquals("This order can no longer be disputed", ShadowToast.getTextOfLatestToast());
        assertTrue(order(1002).getJSONArray("disputes").isEmpty());
        // Restoring the time lets the same form submit. chatOpened here only confirms the chat
        // opens and clears that start.
        order(1002).put("completeTime", completed);
        form.findViewById(R.id.tv_Confirm).performClick();
        Screen.settle();
        chatOpened();

        // the merchant reviews it: the user may dispute again or confirm; confirming pays the amount and ends it
        Orders.review("CO202612170002", "Paid for the valid part", "20");
        details = details(1002);
        RecyclerView timeline = details.findViewById(R.id.rl_liuc);
        assertEquals(Arrays.asList("To Submit", "Processing", "Completed", "Dispute", "Reviewing"), column(timeline, R.id.tv_name));
        View reviewing = timeline.getChildAt(4);
        // The Reviewing row, at index 4, offers a second dispute under tv_faqi and a confirm under
        // tv_qux.
        assertEquals("Re-Dispute", ((TextView) reviewing.findViewById(R.id.tv_faqi)).getText().toString());
        reviewing.findViewById(R.id.tv_qux).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_tv).performClick();
        Screen.settle();
        assertEquals("2", order(1002).getJSONArray("disputes").getJSONObject(0).getString("status"));
        // Confirming adds the reviewed 20 to the 290.48 paid at completion: 310.48. The new
        // Confirmed row offers no dispute.
        assertEquals("310.48", BackendServer.state().accounts.get(Screen.DEMO).getString("balance"));
        assertEquals(Arrays.asList("To Submit", "Processing", "Completed", "Dispute", "Reviewing", "Confirmed"), column(timeline, R.id.tv_name));
        assertEquals(View.GONE, timeline.getChildAt(5).findViewById(R.id.tv_faqi).getVisibility());
    }

    @Test
    public void pagingEndsAtTheLastPage() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Adds 11 copies of order 1005 with ids 2000 to 2010 and numbers CO2026110100 to
        // CO2026110110. Each copy's addtime is one more minute earlier than the last.
        for (int i = 0; i < 11; i++) {
            JSONObject copy = (JSONObject) order(1005).clone();
            copy.put("id", 2000 + i);
            copy.put("orderNo", "CO2026110" + (100 + i));
            copy.put("addtime", copy.getLongValue("addtime") - (i + 1) * 60000L);
            BackendServer.state().orders.add(copy);
        }
        ordersTab(main).getView().findViewById(R.id.iv_search).performClick();
        TransactionRecordsActivity records = Screen.next(main);
        RecyclerView list = records.findViewById(R.id.content_rv);
        // The 3 finished orders of the start plus 11 copies make 14, of which the first page shows
        // 10.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        Screen.settle();
        // Pulling up at the bottom loads the remaining 4, giving 14. A second pull finds no more:
        // the count stays 14 and the list's translation returns to 0.
        Screen.pullUp(records.findViewById(R.id.refreshLayout));
        assertEquals(14, list.getAdapter().getItemCount());
        list.scrollToPosition(13);
        Screen.settle();
        Screen.pullUp(records.findViewById(R.id.refreshLayout));
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(0f, list.getTranslationY(), 0f);
    }

    /** Shows the main screen's Orders tab and returns its fragment. */
    private static Fragment ordersTab(MainAppActivity main) {
        // Index 3 of the main strip is the Orders tab. Its fragment is found by class among the
        // activity's fragments.
        tab(main.findViewById(R.id.tabpager), 3);
        return Screen.fragment(main.getSupportFragmentManager(), OrderFragment.class);
    }

    /** Clicks the tab at index of the first tab strip within root. */
    private static void tab(View root, int index) {
        // root may itself be the strip. Otherwise the first tabpager below it is used, falling
        // back to category_rg.
        TabPagerLayout strip = root instanceof TabPagerLayout ? (TabPagerLayout) root : findStrip(root);
        strip.getViewGroup().getChildAt(index).performClick();
        // Settle lets the selected page create its fragment and load its list.
        Screen.settle();
    }

    private static TabPagerLayout findStrip(View root) {
        // A null result means no tabpager was found, so category_rg is tried.
        View strip = Screen.find(root, R.id.tabpager);
        return (TabPagerLayout) (strip != null ? strip : Screen.find(root, R.id.category_rg));
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.content_rv);
    }

    /** The text of the view with this id in each row of a list, top to bottom ("" where hidden). */
    private static List<String> column(RecyclerView list, int id) {
        // Only rows currently attached as children are read, so rows scrolled out of view are left
        // out.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            out.add(v.getVisibility() == View.VISIBLE ? v.getText().toString() : "");
        }
        return out;
    }

    /**
     * Searches the orders by id one at a time. It returns the backend's own object, so puts on it
     * change what the server serves, and an unknown id raises an AssertionError.
     */
    private static JSONObject order(long id) {
        for (int i = 0; i < BackendServer.state().orders.size(); i++) {
            if (BackendServer.state().orders.getJSONObject(i).getLongValue("id") == id) return BackendServer.state().orders.getJSONObject(i);
        }
        throw new AssertionError("no order " + id);
    }

    /** The order details screen as an order row opens it. */
    private static InProgressOrderDetailsActivity details(long id) {
        // The id goes in as a String extra, as an order row sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InProgressOrderDetailsActivity.class).putExtra("id", id + "");
        InProgressOrderDetailsActivity details = Robolectric.buildActivity(InProgressOrderDetailsActivity.class, intent).setup().get();
        // Settle lets the details request fill the timeline before the caller reads it.
        Screen.settle();
        return details;
    }

    /** Opens the dispute form from the timeline row, picks and uploads a picture from the album, and types the reason. */
    private static AlertDialog disputeForm(InProgressOrderDetailsActivity details, int row, String reason) throws Exception {
        ((RecyclerView) details.findViewById(R.id.rl_liuc)).getChildAt(row).findViewById(R.id.tv_faqi).performClick();
        Screen.settle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((RecyclerView) form.findViewById(R.id.rl_zheny_d)).getChildAt(0).findViewById(R.id.fiv).performClick();
        Screen.lastWindow().findViewById(R.id.tv_album).performClick();
        // Unlike the dispute-screen test, the picker result here is a plain Intent whose data is
        // the file Uri.
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("card.jpg"))));
        // Settle lets the picture upload finish before the reason is typed.
        Screen.settle();
        ((EditText) form.findViewById(R.id.et_phone)).setText(reason);
        return form;
    }

    private static File photo(String name) throws Exception {
        // The file goes in the cache dir under the given name, so a repeated name overwrites it.
        // The content is a 40x30 JPEG at quality 80.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /** The chat screen that the app starts (after half a second, from a thread of its own); other starts are passed over. */
    private static Intent chatOpened() throws InterruptedException {
        // Polls up to 50 times, sleeping 100 ms and settling whenever nothing has started, so it
        // waits about five seconds at most. A start of any other screen is dropped without
        // sleeping.
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                Thread.sleep(100);
                Screen.settle();
            } else if (next.getComponent().getClassName().equals(TUIC2CChatActivity.class.getName())) {
                Thread.sleep(100);   // what the thread does after the start
                Screen.settle();
                return next;
            }
        }
        throw new AssertionError("no chat opened");
    }

    /** The custom data of the last message in the logged-in user's conversation with peer. */
    private static String lastMessage(String peer) {
        List<V2TIMMessage> got = Screen.messagesWith(peer);
        assertFalse(got.isEmpty());
        // Turns the bytes of the custom element into text using the platform's default charset.
        return new String(got.get(got.size() - 1).getCustomElem().getData());
    }
}
