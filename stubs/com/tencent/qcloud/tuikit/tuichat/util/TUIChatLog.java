// Stand-in for the chat library (com.tencent.qcloud.tuikit.tuichat): TUIChatLog writes to android.util.Log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
