// Stand-in for the IM SDK (com.tencent.imsdk.v2): callback of V2TIMMessageManager.sendMessage.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
