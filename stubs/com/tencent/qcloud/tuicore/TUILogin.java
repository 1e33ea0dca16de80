// Stand-in for TUICore (com.tencent.qcloud.tuicore): TUILogin logs in to the in-process IM stand-in (V2TIMManager).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class TUILogin {
    /** The sdkAppId names an IM application on a server; the in-process service has only one. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        TUIChatService.init(context);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
