// Stand-in for the IM SDK (com.tencent.imsdk.v2): offline push. The IM service keeps the push token that the device
// registered; no push is sent from here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return;
        }
        synchronized (this) {
            this.config = config;
        }
        V2TIMManager.success(callback);
    }

    synchronized void clear() {
        config = null;
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.success(callback);
    }

    /** Not in the SDK: the push token last registered, as the IM service holds it (null before any). */
    public synchronized String registeredToken() {
        return config == null ? null : config.token;
    }
}
