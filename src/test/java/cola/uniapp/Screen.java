package cola.uniapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.ui.activity.SplashActivity;
import com.google.firebase.provider.FirebaseInitProvider;
import com.facebook.internal.FacebookInitProvider;
import okhttp3.Dispatcher;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.backend.BackendServer;

/** What a person sees and does: runs the main looper while the backend answers, reads and clicks views. */
public final class Screen {
    private Screen() {
    }

    /**
     * Starts the backend stand-in with fresh state and, as Android does for the manifest's providers,
     * Firebase's and Facebook's init providers; then the launcher, and returns the screen that it opens.
     */
    public static MainAppActivity startApp() throws Exception {
        return startApp(true);
    }

    /**
     * Starts the app against fresh backend state as the seed's user demo@mail.example, logged in as a login
     * leaves it (token, username and both country settings stored; the chat login fetches its userSig), and lets the start's
     * requests and timers run. The announcement and coupon dialogs of a logged-in start are left showing.
     */
    public static MainAppActivity startLoggedIn() throws Exception {
        freshBackend().accounts.get(DEMO).put("token", "token-demo");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper.setCountryApp(context, "lagos");
        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setCountry(context, "lagos");
        SharedPreferenceHelper.setToken(context, "token-demo");
        SharedPreferenceHelper.setUsername(context, DEMO);
        MainAppActivity main = startApp(false);
        wait(4);
        return main;
    }

    /** The seed's logged-in test user (password "demo1234"). */
    public static final String DEMO = "demo@mail.example";

    /** Starts the backend stand-in (once) with fresh state from its seed. */
    public static BackendServer.State freshBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        return BackendServer.state();
    }

    /** As startApp(), keeping the backend's state when fresh is false. */
    public static MainAppActivity startApp(boolean fresh) throws Exception {
        if (fresh) {
            freshBackend();
        } else {
            BackendServer.start();
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "cola.uniapp.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "cola.uniapp.FacebookInitProvider");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash);
    }

    /**
     * Lets the main looper run until the backend has answered every request (the replies come from
     * okhttp's threads) and nothing is left to do, ten seconds at the most.
     */
    public static void settle() {
        Dispatcher http = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean busy = http.runningCallsCount() + http.queuedCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 25 : 5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From now on, every request that the app sends, as it goes out (method, URL and headers). */
    public static List<okhttp3.Request> recordRequests() {
        List<okhttp3.Request> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build());
        return sent;
    }

    /** Advances the clock (timers) and settles. */
    public static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The fragment of this type that the manager holds. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first view with this id that is not a row of a list (rows reuse the screen's ids). */
    public static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the screen's view with this id (not one in a list's rows) and settles. */
    public static void click(Activity activity, int id) {
        find(activity.getWindow().getDecorView(), id).performClick();
        settle();
    }

    /** The visible texts of a view tree, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;   // hidden, or off the screen (another page of a pager)
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The activity's texts followed by those of the dialog on top, if one shows. */
    public static List<String> shown(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    /** Saves the activity's window (and a showing dialog above it) as a PNG. */
    public static void png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Calls a web page bridge's @JavascriptInterface method by name, as the page's script does, and returns its answer. */
    public static Object js(Object bridge, String method, Object... args) throws Exception {
        for (java.lang.reflect.Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** The content of the window added last, such as a popup window that is showing. */
    public static View lastWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> roots = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        return (View) roots.get(roots.size() - 1);
    }

    /** Drags a refresh layout's content up from its end, as a user asks for the next page of a list, and settles. */
    public static void pullUp(View layout) {
        drag(layout, layout.getHeight() - 10f, -300);
    }

    /** Drags a finger down across the view from its top (pull to refresh), and settles. */
    public static void pullDown(View view) {
        drag(view, 10, 600);
    }

    /** A finger's tap in the middle of the part of the view that shows, dispatched to its window where a touch lands, and settles. */
    public static void tap(View view) {
        Rect shown = new Rect();
        for (int i = 0; i < 100 && !view.getGlobalVisibleRect(shown); i++) {   // a picture from the network takes its size when it comes
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            settle();
        }
        if (!view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not on the screen: " + view);
        }
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 50, actions[i], shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** A finger's drag from y by dy in a few moves, then lifted. */
    private static void drag(View view, float y, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 10, y + dy / 2, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** Brings the activity back to the front, as when the screen above it closes (pause, then resume), and settles. */
    public static void resume(Activity activity) {
        reopen(activity, null);
    }

    /**
     * Starts the activity again while it is on top, as Android does for a singleTop activity: pause, the new intent
     * (none: just back to the front), resume; then settles.
     */
    public static void reopen(Activity activity, Intent intent) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        if (intent != null) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onNewIntent",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "resume"));
        settle();
    }

    /** The logged-in user's messages with peer, oldest first, as the chat service keeps them. */
    public static List<com.tencent.imsdk.v2.V2TIMMessage> messagesWith(String peer) {
        List<com.tencent.imsdk.v2.V2TIMMessage> got = new ArrayList<>();
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer,
                new com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<com.tencent.imsdk.v2.V2TIMMessage> messages) {
                        got.addAll(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        settle();
        return got;
    }
}
