/*
 * Runs once when the process starts: it forces day mode, configures Bugly crash reporting and
 * Analysys analytics, starts ARouter, registers an ActivityObserve lifecycle callback and installs
 * a shared OkHttp client with a HeaderInterceptor. The instance goes into a static field so
 * getInstance can reach it from anywhere after onCreate has run. The three exit methods share one
 * shape. They close the tracked activities, ask the IM SDK to log out, and then, in a finally
 * block, start a target screen in a fresh task, so the redirect happens even if the first two
 * steps throw.
 */
package cola.uniapp;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import cola.uniapp.base.ActivityObserve;
import cola.uniapp.ui.activity.login.LoginActivity;
import cola.uniapp.ui.activity.login.RegisterActivity;
import cola.uniapp.utils.HeaderInterceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.analysys.AnalysysAgent;
import com.analysys.AnalysysConfig;
import com.tencent.bugly.library.Bugly;
import com.tencent.bugly.library.BuglyBuilder;
import com.tencent.bugly.library.BuglyLogLevel;
import com.tencent.feedback.eup.CrashHandleListener;
import com.tencent.feedback.upload.UploadHandleListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

public class AppManager extends Application {

    /**
     * Set first in onCreate, so getInstance returns null only before the application object has
     * been created.
     */
    private static AppManager mInstance;

    /**
     * Created and registered in onCreate; the exit methods call it to close open screens, so they
     * must not run before onCreate.
     */
    private ActivityObserve activityObserve;
    /**
     * Gates the redirect in exit: only while this is true does exit open the login screen, and
     * exit then sets it to false, so later calls in the same process skip the redirect unless
     * other code sets it back to true.
     */
    public static boolean login = true;

    /**
     * Both listeners stay null here and are handed to the builder as they are.
     */
    private CrashHandleListener crashHandleListener = null;

    private UploadHandleListener uploadHandleListener = null;


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        /**
         * 设置为日间模式
         */
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Bugly
        BuglyBuilder builder = new BuglyBuilder("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_KEY");
        // Every builder field must be set before Bugly.init reads the finished configuration; here
        // thread stacks are captured for both crashes and ANRs, and crash protection is on.
        builder.appChannel = "google";
        builder.logLevel = BuglyLogLevel.LEVEL_DEBUG;
        builder.enableAllThreadStackCrash = true;
        builder.enableAllThreadStackAnr = true;
        builder.enableCrashProtect = true;
        builder.debugMode = false;
        builder.setCrashHandleListener(crashHandleListener);
        builder.setUploadHandleListener(uploadHandleListener);
        Bugly.init(mInstance, builder);

        // Analysys
        AnalysysAgent.setDebugMode(this, 2);

        // The configuration is filled in fully before init; the upload and visitor addresses are
        // set afterwards on the agent itself.
        AnalysysConfig config = new AnalysysConfig();
        config.setAppKey("YOUR_ANALYSYS_APP_KEY"); // 项目的APPKey
        config.setChannel("android"); // 推广渠道
        config.setAutoTrackClick(true);
        config.setAutoHeatMap(true);
        AnalysysAgent.init(this, config);  //初始化
        AnalysysAgent.setUploadURL(mInstance, "https://analytics.example/"); //灵策服务器地址
        AnalysysAgent.setVisitorDebugURL(mInstance, "wss://analytics-debug.example/sendSnapShotAppMessage"); //灵策服务器地址
        AnalysysAgent.setVisitorConfigURL(mInstance, "https://analytics.example/"); //灵策服务器地址
        /*-- 开启路由日志 -*/
        ARouter.openLog();
        // openLog has to come before init for routing logs to take effect.
        ARouter.init(mInstance);
        //注册Activity监听
        activityObserve = new ActivityObserve();
        registerActivityLifecycleCallbacks(activityObserve);
        // Becomes the single client behind OkHttpUtils, so every request made through it passes
        // HeaderInterceptor; BaseActivity cancels requests on this client by activity tag.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 注销
     * 退出app
     */
    public final synchronized void exit(final String message,final boolean isExit) {
        try {
            // Closes every tracked activity except the login one, so the back stack is emptied
            // before the logout.
            activityObserve.finishAllExcludeLogin();
            //退出app
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                // Logout completes asynchronously; its result is only logged and does not hold
                // back the redirect in the finally block.
                @Override
                public void onSuccess() {
                    Log.i("TUILogin", "logout =success");
                }
                @Override
                public void onError(int code, String desc) {
                    Log.i("TUILogin", "logout =failure, code:" + code + ", desc:" + desc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if finishing or logout threw. Example: a first call with login true starts
            // LoginActivity carrying message under the "login" extra and sets login to false, so a
            // second call only finishes activities and logs out.
            if (login) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("login",message);
                // NEW_TASK is required to start an activity from the application context, and
                // CLEAR_TASK drops whatever remains in that task, so the target is the only screen
                // left.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK );
                startActivity(intent);
                login = false;
            }
        }
    }

    public final synchronized void exitFB(final String message,final boolean isExit) {
        try {
            activityObserve.finishAllExcludeLogin();
            //退出app
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("TUILogin", "logout =success");
                }
                @Override
                public void onError(int code, String desc) {
                    Log.i("TUILogin", "logout =failure, code:" + code + ", desc:" + desc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Unlike exit, this always redirects, here to MainAppActivity, without checking the
            // login flag.
            Intent intent = new Intent(getApplicationContext(), MainAppActivity.class);
            intent.putExtra("login",message);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK );
            startActivity(intent);
        }
    }

    public final synchronized void exitR(final String message,final boolean isExit) {
        try {
            activityObserve.finishAllExcludeLogin();
            //退出app
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("TUILogin", "logout =success");
                }
                @Override
                public void onError(int code, String desc) {
                    Log.i("TUILogin", "logout =failure, code:" + code + ", desc:" + desc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Same flow as exitFB, but it lands on RegisterActivity.
            Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
            intent.putExtra("login",message);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK );
            startActivity(intent);
        }
    }


    public static AppManager getInstance() {
        return mInstance;
    }
}
