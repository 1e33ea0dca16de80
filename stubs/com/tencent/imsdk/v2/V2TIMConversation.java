// Stand-in for the IM SDK (com.tencent.imsdk.v2): one user's one-to-one conversation with a peer ("c2c_" + peer userID).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;
    int receiveOpt;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    /** A snapshot handed to callbacks and listeners. */
    V2TIMConversation copy() {
        V2TIMConversation copy = new V2TIMConversation(userID);
        copy.messages.addAll(messages);
        copy.unreadCount = unreadCount;
        copy.pinned = pinned;
        copy.receiveOpt = receiveOpt;
        return copy;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
