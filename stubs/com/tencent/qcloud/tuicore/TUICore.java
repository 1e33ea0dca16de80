// Stand-in for TUICore (com.tencent.qcloud.tuicore): TUICore.startActivity opens the plain chat screen (TUIC2CChatActivity).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class TUICore {
    /** Callers may be on any thread; the start is posted to the main thread. */
    public static void startActivity(String activityName, final Bundle param) {
        final Context context = TUIChatService.getAppContext();
        if (!"TUIC2CChatActivity".equals(activityName) || context == null) {
            Log.e("TUICore", "cannot start " + activityName);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(context, TUIC2CChatActivity.class);
            intent.putExtras(param);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }
}
