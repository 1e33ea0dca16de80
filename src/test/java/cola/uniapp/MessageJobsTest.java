/*
 * Exercises chat login and push tokens, the message tab with its unread badge and system-message
 * list, the support and sales chat buttons, the chat screen's custom messages and details page,
 * and the announcement dialog. Each test starts from Screen.startLoggedIn and then changes the
 * stub backend's shared state or sends messages through Messages.send. It calls Screen.settle
 * between steps and asserts on views, stored preferences or the backend's account records. Helpers
 * at the end tap tabs and find their fragments, open chats, walk view trees for tappable text, and
 * reach Firebase, process and WebView internals through reflection and Robolectric shadows.
 */
package cola.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import cola.uniapp.dialog.GonggLiDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.jpush.GoogleFCMMsgService;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.SystemMessageActivity;
import cola.uniapp.ui.fragment.MessageFragment;
import cola.uniapp.ui.fragment.SystemMessageFragment;
import com.alibaba.fastjson.JSONObject;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.provider.FirebaseInitProvider;
import com.tencent.imsdk.v2.UserSigs;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.UserOneHomepageActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.UserlimitsActivity;
import com.tencent.qcloud.tuikit.tuichat.utils.ImageJavascriptInterface;
import com.tencent.qcloud.tuicore.TUICore;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import stub.backend.BackendServer;
import stub.backend.Messages;

/** Chat login and push, the message tab, support chat, the chat screen and its custom messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * The logged-in test account: backend accounts are keyed by it, and the chat service must
     * report it as the login user.
     */
    private static final String DEMO = Screen.DEMO;

    @Test
    public void chatLoginRegistersFirebasesTokenWithTheServerAndTheChatService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper.setIMToken(context, UserSigs.sign(DEMO, 3600));   // a valid signature from an earlier login
        // Firebase is set up through its init content provider here, before the service is created
        // and before FirebaseMessaging.getInstance is called in firebaseGetsToken.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "cola.uniapp.firebaseinitprovider");
        GoogleFCMMsgService service = Robolectric.setupService(GoogleFCMMsgService.class);
        // The token arrives before login, so the assertions below show the login flow sending it
        // both to the backend account and to the chat service's offline push manager.
        firebaseGetsToken(service, "fcm-token-1");
        Screen.startLoggedIn();
        assertEquals(DEMO, V2TIMManager.getInstance().getLoginUser());
        assertEquals("fcm-token-1", BackendServer.state().accounts.get(DEMO).getString("fbToken"));
        assertEquals("fcm-token-1", V2TIMManager.getOfflinePushManager().registeredToken());
        // The new-token callback is checked only through the log output under the service's tag.
        assertFalse(ShadowLog.getLogsForTag("GoogleFCMMsgService").isEmpty());

        // the service is declared for Firebase's messages and takes them as Firebase hands them over
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // Resolving Firebase's messaging action through the package manager checks the manifest
        // declaration, not just the class.
        assertEquals(GoogleFCMMsgService.class.getName(),
                context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        // A raw c2dm RECEIVE intent with a message id, a topic sender and one data extra; the
        // assertion below expects handling it to produce log output under the RemoteMessage tag.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
                .putExtra("from", "/topics/priceTopic").putExtra("rate", "0.96"));
        assertFalse(ShadowLog.getLogsForTag("RemoteMessage").isEmpty());
    }

    @Test
    public void chatLoginWithAnExpiredSignatureFetchesANewOneAndRetries() throws Exception {
        // A negative lifetime makes the stored signature already expired. The login must still
        // succeed, and the stored token must end up equal to the signature the backend now holds
        // for the account.
        SharedPreferenceHelper.setIMToken(RuntimeEnvironment.getApplication(), UserSigs.sign(DEMO, -60));
        Screen.startLoggedIn();
        assertEquals(DEMO, V2TIMManager.getInstance().getLoginUser());
        String fresh = BackendServer.state().accounts.get(DEMO).getString("userSig");
        assertEquals(fresh, SharedPreferenceHelper.getIMToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void incomingMessagesRefreshTheLevelAndATextInTheBackgroundOpensTheMessageTab() throws Exception {
        // The process starts out reported as foreground; only the later switch to cached makes the
        // app look backgrounded.
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        MainAppActivity main = Screen.startLoggedIn();
        // Raising the account's exp before the transfer message arrives ties the VIP3 title below
        // to a refresh caused by that message.
        BackendServer.state().accounts.get(DEMO).put("exp", 2500);
        Messages.send("merchant_ada", DEMO, "transfer", "{\"value\":\"5\"}");
        Screen.settle();
        assertEquals("VIP3", SharedPreferenceHelper.getTitle(main));

        // Pausing the activity and reporting the process as cached together make the app look
        // backgrounded when the plain text arrives. Resuming afterwards lets the screen act on it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        Messages.send("merchant_ada", DEMO, null, "Your card was accepted");
        Screen.settle();
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Screen.settle();
        // Page 1 of the static pager is the message tab, the same index that messageTab taps.
        assertEquals(1, MainAppActivity.content_vp.getCurrentItem());
    }

    @Test
    public void messageTabListsTheChatServicesConversationsAndItsBadgeFollowsTheUnreadCount() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Two unread texts from one peer should give a badge of 2 and a conversation row titled
        // with the peer, two spaces and the count in brackets.
        Messages.send("merchant_bola", DEMO, null, "Please send a clearer photo");
        Messages.send("merchant_bola", DEMO, null, "Thanks");
        Screen.settle();
        TextView badge = main.findViewById(R.id.red_count_tv);
        assertEquals("2", badge.getText().toString());

        MessageFragment tab = messageTab(main);
        List<String> shown = Screen.texts(tab.getView());
        assertTrue(shown.toString(), shown.contains("merchant_bola  (2)"));
        assertTrue(shown.contains("Thanks"));
        // Opening the conversation reads its messages, which is why the badge is gone afterwards.
        withText(tab.getView(), "merchant_bola  (2)").performClick();
        Screen.settle();
        TUIC2CChatActivity chat = Screen.next(main);
        assertTrue(Screen.texts(chat.getWindow().getDecorView()).contains("Please send a clearer photo"));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void systemMessagesOpenAsReadWithTheirImagesAndOneCanBeMarkedRead() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        SystemMessageFragment system = systemTab(messageTab(main));
        RecyclerView list = system.getView().findViewById(R.id.content_rv);
        // The list shows the three seeded system messages. tv_yidu is the read marker, and a
        // hidden marker means unread.
        assertEquals(3, list.getChildCount());
        assertEquals("Order completed", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_yidu).getVisibility());

        // Opening the third row, whose message id is 1, records it as read on the backend. That
        // row later shows its marker.
        list.getChildAt(2).performClick();
        SystemMessageActivity detail = Screen.next(main);
        assertTrue(Screen.texts(detail.getWindow().getDecorView()).contains("Thanks for joining. Sell your first card today."));
        WebView page = detail.findViewById(R.id.wb_constants);
        // The detail page's WebView must carry the image bridge that starts ImgActivity.
        openImage(page, detail);
        assertTrue(BackendServer.state().accounts.get(DEMO).getJSONArray("msgRead").contains("1"));

        // selection mode: check the second row, "Read" marks only that one
        Screen.click(main, R.id.tv_option);
        // Entering selection mode and checking one box makes the action button read "Read" instead
        // of "All Read".
        list.getChildAt(1).findViewById(R.id.select_checkbox).performClick();
        TextView read = (TextView) Screen.find(system.getView(), R.id.tv_yidu);
        assertEquals("Read", read.getText().toString());
        read.performClick();
        Screen.settle();
        // Row 0 stays unread because it was neither checked nor opened. Row 2 was already read
        // from the detail page.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_yidu).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_yidu).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.tv_yidu).getVisibility());

        // after it, "All Read" reads every message, more than the page of 10 that the list loaded
        for (int i = 4; i <= 15; i++) {
            // Twelve more notices with no recipient bring the backend to 15 messages, while the
            // reload below still shows only the first page of 10.
            BackendServer.state().systemMessages.add(new JSONObject().fluentPut("id", "" + i).fluentPut("to", "").fluentPut("title", "Notice " + i));
        }
        Screen.pullDown(system.getView().findViewById(R.id.refreshLayout));
        assertEquals(10, list.getAdapter().getItemCount());
        Screen.click(main, R.id.tv_option);
        // Re-entering selection mode with nothing checked relabels the same button.
        assertEquals("All Read", read.getText().toString());
        read.performClick();
        Screen.settle();
        // 15 is the 3 seeded messages plus the 12 added, so the request also covers messages the
        // list never loaded.
        assertEquals(15, BackendServer.state().accounts.get(DEMO).getJSONArray("msgRead").size());
    }

    @Test
    public void allReadThenAllDeleteEmptyTheSystemList() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        SystemMessageFragment system = systemTab(messageTab(main));
        RecyclerView list = system.getView().findViewById(R.id.content_rv);
        // With no row checked, the action in selection mode applies to every message, here marking
        // all three read.
        Screen.click(main, R.id.tv_option);
        Screen.find(system.getView(), R.id.tv_yidu).performClick();
        Screen.settle();
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.tv_yidu).getVisibility());
        }
        // Finishing the action leaves selection mode and hides the option bar.
        assertEquals(View.GONE, Screen.find(system.getView(), R.id.rl_option).getVisibility());

        // Deleting with nothing checked removes all three. The emptied list is hidden and the
        // empty-state image shows instead.
        Screen.click(main, R.id.tv_option);
        Screen.find(system.getView(), R.id.tv_del).performClick();
        Screen.settle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, Screen.find(system.getView(), R.id.iv_no_wifi).getVisibility());
        assertEquals(3, BackendServer.state().accounts.get(DEMO).getJSONArray("msgDel").size());
    }

    @Test
    public void serviceButtonGreetsTheSupportAgentOncePerDayAndOpensTheChat() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // The support agent's id is read from the backend's im settings rather than fixed in the
        // test.
        String agent = BackendServer.state().im.getString("customer");
        Screen.click(main, R.id.ll_kefu);
        // chatOpened waits past the delay between sending the greeting and opening the chat.
        TUIC2CChatActivity chat = chatOpened(main);
        assertEquals(agent, chat.getIntent().getStringExtra("chatId"));
        assertTrue(Screen.texts(chat.getWindow().getDecorView()).contains("What is QA!"));

        // within 24 hours the chat opens without a second greeting
        Screen.click(main, R.id.ll_kefu);
        chat = chatOpened(main);
        // Counting the greeting in the reopened chat shows that only the first tap sent it.
        assertEquals(1, Collections.frequency(Screen.texts(chat.getWindow().getDecorView()), "What is QA!"));
    }

    @Test
    public void quickSaleAndGoldButtonsSendTheSalesRequestToTheirAgentsChat() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        Screen.click(main, R.id.rl_qsales);
        TUIC2CChatActivity chat = chatOpened(main);
        assertEquals("sales_tunde", chat.getIntent().getStringExtra("chatId"));
        // The quick-sale chat must carry the app's no_support_msg text as the sales request.
        assertTrue(Screen.texts(chat.getWindow().getDecorView()).contains(main.getString(R.string.no_support_msg)));

        Screen.click(main, R.id.rl_Supere);
        chat = chatOpened(main);
        // The gold button's agent is taken from the backend's gold record.
        assertEquals(BackendServer.state().gold.getString("username"), chat.getIntent().getStringExtra("chatId"));
    }

    @Test
    public void chatScreenShowsTheAppsCustomMessagesAndSendsTextAndAnswers() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // Three custom message types: an image with its URL, a transfer with a value, and a QA
        // list of id and title pairs. They should render as an image, "+10CC" and tappable
        // questions.
        Messages.send("merchant_ada", DEMO, "Image", "{\"url\":\"https://img.example/chat/card.png\"}");
        Messages.send("merchant_ada", DEMO, "transfer", "{\"value\":\"10\"}");
        Messages.send("merchant_ada", DEMO, "QA", "[{\"id\":\"1\",\"title\":\"How long does a trade take?\"},{\"id\":\"2\",\"title\":\"Which cards do you buy?\"}]");
        TUIC2CChatActivity chat = chat(main, "merchant_ada");
        List<String> shown = Screen.texts(chat.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("+10CC"));
        assertTrue(shown.contains("Which cards do you buy?"));

        // Tapping the image bubble passes its URL to ImgActivity in the img extra.
        Screen.click(chat, R.id.iv_img);
        ImgActivity image = Screen.next(chat);
        assertEquals("https://img.example/chat/card.png", image.getIntent().getStringExtra("img"));
        // Tapping a QA question sends it as a text. That is why it later appears twice: once in
        // the QA card and once as the sent message.
        withText(chat.getWindow().getDecorView(), "Which cards do you buy?").performClick();
        // The input is found by its "Message" hint, since it holds no text yet.
        EditText input = (EditText) textView(chat.getWindow().getDecorView(), "Message");
        input.setText("I have a 100 USD card");
        withText(chat.getWindow().getDecorView(), "Send").performClick();
        Screen.settle();
        shown = Screen.texts(chat.getWindow().getDecorView());
        assertTrue(shown.contains("I have a 100 USD card"));
        assertEquals(2, Collections.frequency(shown, "Which cards do you buy?"));
        // history keeps only text elements, so the custom messages drop out. The chat service's
        // record then holds the question and the typed text, in send order.
        assertEquals(Arrays.asList("Which cards do you buy?", "I have a 100 USD card"), history("merchant_ada"));
    }

    @Test
    public void chatDetailsPinAndMuteThePeerAndOpenTheGoldAccountsPage() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        Messages.send("gold_service", DEMO, null, "Welcome to the gold desk");
        Messages.send("merchant_bola", DEMO, null, "Hi");
        // Both peers have one message each, so both appear in the conversation list checked below.
        TUIC2CChatActivity chat = chat(main, "gold_service");
        withText(chat.getWindow().getDecorView(), "Details").performClick();
        UserlimitsActivity details = Screen.next(chat);
        assertTrue(Screen.texts(details.getWindow().getDecorView()).contains("gold_service"));

        Screen.click(details, R.id.iv_bind);   // the toggle starts as "on" until stored otherwise: off, then on
        assertFalse(com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getTop(details));
        Screen.click(details, R.id.iv_bind);
        // iv_bind1 is the second toggle; after it, the chat service reports receive option 2 for
        // this peer.
        Screen.click(details, R.id.iv_bind1);
        assertTrue(com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getTop(details));
        assertEquals(2, receiveOpt("gold_service"));
        List<String> rows = Screen.texts(messageTab(main).getView());
        // The pinned conversation carries the [pinned] label and is listed above the unread one,
        // even though that one's message was sent later.
        assertTrue(rows.toString(), rows.indexOf("gold_service  [pinned]") < rows.indexOf("merchant_bola  (1)"));

        // The user row opens the peer's homepage, where the gold account shows the iv_super badge.
        Screen.click(details, R.id.ll_user);
        UserOneHomepageActivity page = Screen.next(details);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_super).getVisibility());
        Screen.reopen(page, new Intent(page, UserOneHomepageActivity.class).putExtra("chatId", "service_amy"));   // a staff member without the badge
        assertEquals(View.GONE, page.findViewById(R.id.iv_super).getVisibility());
    }

    @Test
    public void announcementDialogShowsItsTitleAndOpensItsImages() throws Exception {
        MainAppActivity main = Screen.startLoggedIn();
        // A one-element array lets the anonymous callback record that cancel ran.
        boolean[] closed = {false};
        // The content is HTML with one img tag, so the image bridge has an image to open.
        GonggLiDialog dialog = new GonggLiDialog(main, "<p>New rates</p><img src=\"https://img.example/ann/rates.png\">", "Rates",
                new GonggLiDialog.DialogCallback() {
                    @Override
                    public void onCancel() {
                        closed[0] = true;
                    }

                    @Override
                    public void onConfirm() {
                    }
                });
        dialog.show();
        Screen.settle();
        assertTrue(Screen.shown(main).contains("Rates"));
        // The dialog's WebView exposes the same image bridge as the system-message detail page.
        openImage(dialog.findViewById(R.id.wb_constants), main);
        // The close icon must end in onCancel, which the flag records.
        dialog.findViewById(R.id.close_iv).performClick();
        Screen.settle();
        assertTrue(closed[0]);
    }

    // ---------------------------------------------------------------- helpers

    /** As Firebase does when it gets a registration token: keeps it in its store and tells the app's service. */
    private static void firebaseGetsToken(GoogleFCMMsgService service, String token) throws Exception {
        // Reflection reaches FirebaseMessaging's private token store (a static field, hence
        // get(null)) and its per-instance app metadata. This lets the token be saved in Firebase's
        // own store under the sender id and the app version read from that metadata.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Field storeField = FirebaseMessaging.class.getDeclaredField("store");
        Field metadataField = FirebaseMessaging.class.getDeclaredField("metadata");
        storeField.setAccessible(true);
        metadataField.setAccessible(true);
        Object store = storeField.get(null);
        Object metadata = metadataField.get(messaging);
        Method version = metadata.getClass().getDeclaredMethod("getAppVersionCode");
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        version.setAccessible(true);
        save.setAccessible(true);
        save.invoke(store, "", FirebaseApp.getInstance().getOptions().getGcmSenderId(), token, version.invoke(metadata));
        // After storing, the app's service receives the NEW_TOKEN intent with the same token, as
        // it would from Firebase.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    /**
     * Replaces the shadow ActivityManager's process list with one entry for this app's package at
     * the given importance. Code that looks up the running processes then sees this app at that
     * level.
     */
    private static void importance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = RuntimeEnvironment.getApplication().getPackageName();
        info.importance = importance;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(info));
    }

    /** Taps the main screen's message tab; returns its fragment. */
    private static MessageFragment messageTab(MainAppActivity main) {
        ((TabPagerLayout) main.findViewById(R.id.tabpager)).getViewGroup().getChildAt(1).performClick();
        // One settle lets the tap's work run, but the pager still needs a drawn frame to finish
        // scrolling.
        Screen.settle();
        // a drawn frame lets the pager's smooth scroll reach the page, as the screen's next frames would
        View root = main.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Screen.settle();
        return Screen.fragment(main.getSupportFragmentManager(), MessageFragment.class);
    }

    /**
     * Taps the System sub-tab inside the message tab. The fragment is looked up in the message
     * fragment's child manager, where its sub-pages live.
     */
    private static SystemMessageFragment systemTab(MessageFragment tab) {
        withText(tab.getView(), "System").performClick();
        Screen.settle();
        return Screen.fragment(tab.getChildFragmentManager(), SystemMessageFragment.class);
    }

    /** Opens the chat with peer as the app does (TUICore), and returns the chat screen. */
    private static TUIC2CChatActivity chat(MainAppActivity main, String peer) {
        // TUICore starts the screen by its registered name with these two keys; chatId is the key
        // the tests later read back from the chat's intent.
        Bundle args = new Bundle();
        args.putInt("chatType", 1);
        args.putString("chatId", peer);
        TUICore.startActivity("TUIC2CChatActivity", args);
        Screen.settle();
        return Screen.next(main);
    }

    /** The chat screen that a home button opens half a second after its message was sent. */
    private static TUIC2CChatActivity chatOpened(MainAppActivity main) throws InterruptedException {
        // 800 ms clears the half-second delay with some margin before settling and taking the
        // started activity.
        Thread.sleep(800);
        Screen.settle();
        return Screen.next(main);
    }

    /** Calls the page's image bridge as its script does for the first image; ImgActivity shows that image. */
    private static void openImage(WebView page, Activity from) {
        // jsCallJavaObj is the name under which the page registered its bridge, and the WebView
        // shadow returns that object.
        Object bridge = shadowOf(page).getJavascriptInterface("jsCallJavaObj");
        ((ImageJavascriptInterface) bridge).openImage(null, 0);
        // The bridge call must have started ImgActivity from the given activity with some img
        // extra, not a particular URL.
        Intent shown = shadowOf(from).getNextStartedActivity();
        assertEquals(ImgActivity.class.getName(), shown.getComponent().getClassName());
        assertNotNull(shown.getStringExtra("img"));
    }

    /** The texts of the logged-in user's text messages with peer, as the chat service keeps them. */
    private static List<String> history(String peer) {
        List<String> out = new ArrayList<>();
        for (V2TIMMessage msg : Screen.messagesWith(peer)) {
            // Only text elements count, so custom messages such as images, transfers and QA lists
            // are skipped.
            if (msg.getTextElem() != null) {
                out.add(msg.getTextElem().getText());
            }
        }
        return out;
    }

    private static int receiveOpt(String peer) {
        // -1 remains if the callback does not run or reports an error, so a failed lookup cannot
        // be mistaken for a real option.
        int[] opt = {-1};
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(Collections.singletonList(peer),
                new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMReceiveMessageOptInfo> infos) {
                        opt[0] = infos.get(0).getC2CReceiveMessageOpt();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // Settling before the read gives the callback its chance to fill the array.
        Screen.settle();
        return opt[0];
    }

    /** The view that takes a tap on the text (or hint) shown: the TextView or the nearest parent with a click listener. */
    private static View withText(View root, String text) {
        TextView view = textView(root, text);
        View tapped = view;
        // Climbs the parents until one has a click listener or the parent is no longer a View. If
        // none has a listener, the matched TextView itself is returned, so performClick still has
        // a target.
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        return tapped.hasOnClickListeners() ? tapped : view;
    }

    private static TextView textView(View root, String text) {
        // Matches exact text or hint. String.valueOf turns a missing hint into the string "null",
        // so views without a hint can match only on their text.
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return (TextView) root;
        }
        // Searches depth-first in child order, so when the same text appears twice, as a QA
        // question does after being sent, the first match in the tree wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null here lets the parent loop move on to the next child.
        return null;
    }
}
