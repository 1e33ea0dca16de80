// Stand-in for the IM SDK (com.tencent.imsdk.v2): the logged-in user's conversations, unread total and pinning, kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    /**
     * Gives all conversations at once as a plain list, with no nextSeq or count; the SDK pages
     * them into a V2TIMConversationResult.
     */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            V2TIMManager.success(callback, manager.conversationList());
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            V2TIMManager.success(callback, manager.totalUnread());
        }
    }

    /** conversationID is "c2c_" + the peer's userID. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            // Only c2c_ IDs are accepted; group conversations (group_ IDs), which the SDK can pin,
            // fail here with 6017.
            if (conversationID == null || !conversationID.startsWith("c2c_") || conversationID.length() == 4) {
                V2TIMManager.error(callback, 6017, "invalid conversationID");
                return;
            }
            manager.conversation(manager.getLoginUser(), conversationID.substring(4)).pinned = isPinned;
        }
        V2TIMManager.success(callback);
        manager.notifyConversationListeners();
    }
}
