// Stand-in for TUICore (com.tencent.qcloud.tuicore): result callback of TUILogin.login.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMsg);
}
