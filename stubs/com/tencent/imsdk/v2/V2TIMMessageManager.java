// Stand-in for the IM SDK (com.tencent.imsdk.v2): one-to-one messages, read marks and receive options, kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * Unlike the IM SDK, whose sendMessage also takes a group ID, a priority, an online-only flag
     * and offline push info and returns the message ID, this stub takes only the receiver and
     * returns nothing.
     */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().send(message, receiver, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedMsgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedMsgListeners.remove(listener);
    }

    /** All messages between the logged-in user and userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Unlike the IM SDK, whose call also takes a count and a last message to page from, this
        // stub takes no paging arguments and returns a copy of the whole conversation in one list.
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            V2TIMManager.success(callback, new ArrayList<>(manager.conversation(manager.getLoginUser(), userID).messages));
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            manager.conversation(manager.getLoginUser(), userID).unreadCount = 0;
        }
        V2TIMManager.success(callback);
        manager.notifyConversationListeners();
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            for (String userID : userIDList) {
                result.add(new V2TIMReceiveMessageOptInfo(userID, manager.conversation(manager.getLoginUser(), userID).receiveOpt));
            }
        }
        V2TIMManager.success(callback, result);
    }

    /** opt 0 receives normally; opt 2 receives without counting the peer's messages in the unread total. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                V2TIMManager.error(callback, 6014, "not logged in");
                return;
            }
            for (String userID : userIDList) {
                manager.conversation(manager.getLoginUser(), userID).receiveOpt = opt;
            }
        }
        V2TIMManager.success(callback);
        manager.notifyConversationListeners();
    }
}
