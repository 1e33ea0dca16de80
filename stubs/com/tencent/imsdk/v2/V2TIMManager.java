// Stand-in for the IM SDK (com.tencent.imsdk.v2): V2TIMManager, an in-process chat service (login state, one-to-one
// conversations kept for both users, messages delivered to the receiver's listeners, unread counts); callbacks run on
// the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    /** owner userID -> peer userID -> conversation. */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    /** receiver userID -> messages not yet handed to a logged-in receiver's listeners. */
    private final Map<String, List<V2TIMMessage>> undelivered = new HashMap<>();
    private String loginUser;
    private long lastSeq;
    private long lastTotalUnread = -1;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** The signature must be the backend's for userID (UserSigs); messages received while logged out are delivered after login. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            error(callback, 6017, "userID is empty");
            return;
        }
        int sigError = UserSigs.check(userID, userSig);
        if (sigError != 0) {
            error(callback, sigError, sigError == 6206 ? "userSig expired" : "userSig invalid");
            return;
        }
        final List<V2TIMMessage> pending;
        synchronized (this) {
            loginUser = userID;
            lastTotalUnread = -1;
            pending = undelivered.remove(userID);
        }
        success(callback);
        if (pending != null) {
            for (V2TIMMessage msg : pending) {
                deliver(msg);
            }
        }
        notifyConversationListeners();
    }

    /** Not in the SDK: the chat service starts empty, as in a new process (no login, conversations, listeners or push token). */
    public void restart() {
        synchronized (this) {
            loginUser = null;
            lastTotalUnread = -1;
            conversations.clear();
            undelivered.clear();
        }
        simpleMsgListeners.clear();
        advancedMsgListeners.clear();
        conversationListeners.clear();
        OFFLINE_PUSH_MANAGER.clear();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** 1 logged in, 3 logged out. */
    public synchronized int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        success(callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(new V2TIMMessage(new V2TIMTextElem(text), null), userID, callback);
    }

    public void sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(new V2TIMMessage(null, new V2TIMCustomElem(customData)), userID, callback);
    }

    /**
     * Sends a message (from createTextMessage / createCustomMessage) as sender, as the IM server's admin interface does
     * for the app's backend acting as an agent or merchant; a logged-in receiver gets it at once.
     */
    public void sendFrom(String sender, V2TIMMessage message, String receiver) {
        send(message, sender, receiver, null);
    }

    void send(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        send(msg, getLoginUser(), receiver, callback);
    }

    /** Keeps the message in the sender's and the receiver's conversation; the receiver gets it as unread. */
    private void send(V2TIMMessage msg, String sender, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean deliverNow = false;
        synchronized (this) {
            if (sender == null) {
                error(callback, 6014, "not logged in");
                return;
            }
            if (receiver == null || receiver.isEmpty()) {
                error(callback, 6017, "receiver is empty");
                return;
            }
            msg.seq = ++lastSeq;
            msg.msgID = sender + "-" + msg.seq;
            msg.sender = sender;
            msg.receiver = receiver;
            msg.timestamp = System.currentTimeMillis() / 1000;
            conversation(sender, receiver).messages.add(msg);
            if (!receiver.equals(sender)) {
                V2TIMConversation peerSide = conversation(receiver, sender);
                peerSide.messages.add(msg);
                peerSide.unreadCount++;
                deliverNow = receiver.equals(loginUser);
                if (!deliverNow) {
                    List<V2TIMMessage> queue = undelivered.get(receiver);
                    if (queue == null) {
                        undelivered.put(receiver, queue = new ArrayList<>());
                    }
                    queue.add(msg);
                }
            }
        }
        success(callback, msg);
        if (deliverNow) {
            deliver(msg);
        }
        notifyConversationListeners();
    }

    private void deliver(final V2TIMMessage msg) {
        post(new Runnable() {
            @Override
            public void run() {
                V2TIMUserInfo sender = new V2TIMUserInfo(msg.sender);
                for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                    if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        listener.onRecvC2CTextMessage(msg.msgID, sender, msg.getTextElem().getText());
                    } else {
                        listener.onRecvC2CCustomMessage(msg.msgID, sender, msg.getCustomElem().getData());
                    }
                }
                for (V2TIMAdvancedMsgListener listener : advancedMsgListeners) {
                    listener.onRecvNewMessage(msg);
                }
            }
        });
    }

    /** Tells the conversation listeners about the logged-in user's conversations, and about a changed unread total. */
    void notifyConversationListeners() {
        final List<V2TIMConversation> list;
        final long total;
        final boolean totalChanged;
        synchronized (this) {
            if (loginUser == null) {
                return;
            }
            list = conversationList();
            total = totalUnread();
            totalChanged = total != lastTotalUnread;
            lastTotalUnread = total;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMConversationListener listener : conversationListeners) {
                    listener.onConversationChanged(list);
                    if (totalChanged) {
                        listener.onTotalUnreadMessageCountChanged(total);
                    }
                }
            }
        });
    }

    /** The conversation of owner with peer, created empty when missing. Callers hold the lock. */
    V2TIMConversation conversation(String owner, String peer) {
        Map<String, V2TIMConversation> byPeer = conversations.get(owner);
        if (byPeer == null) {
            conversations.put(owner, byPeer = new HashMap<>());
        }
        V2TIMConversation conversation = byPeer.get(peer);
        if (conversation == null) {
            byPeer.put(peer, conversation = new V2TIMConversation(peer));
        }
        return conversation;
    }

    /** Snapshots of the logged-in user's conversations that hold messages: pinned first, then newest first. Callers hold the lock. */
    List<V2TIMConversation> conversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        Map<String, V2TIMConversation> byPeer = conversations.get(loginUser);
        if (byPeer != null) {
            for (V2TIMConversation conversation : byPeer.values()) {
                if (conversation.getLastMessage() != null) {
                    list.add(conversation.copy());
                }
            }
        }
        Collections.sort(list, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1)
                : Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        return list;
    }

    /** Unread messages of the logged-in user, leaving out peers whose receive option is 2. Callers hold the lock. */
    long totalUnread() {
        long total = 0;
        Map<String, V2TIMConversation> byPeer = conversations.get(loginUser);
        if (byPeer != null) {
            for (V2TIMConversation conversation : byPeer.values()) {
                if (conversation.receiveOpt != 2) {
                    total += conversation.unreadCount;
                }
            }
        }
        return total;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Callbacks may be null, as the SDK allows. */
    static void success(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void success(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void error(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void error(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
