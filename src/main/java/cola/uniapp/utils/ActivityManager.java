package cola.uniapp.utils;

/**
 * The stack of live screens; one stack, shared with the chat screens.
 */
public class ActivityManager {

    public static com.tencent.qcloud.tuikit.tuichat.utils.ActivityManager getInstance() {
        return com.tencent.qcloud.tuikit.tuichat.utils.ActivityManager.getInstance();
    }
}
