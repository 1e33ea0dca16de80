/*
 * Firebase messaging service that only logs: each new registration token and each incoming message
 * first goes to the base class, then writes a fixed log line.
 */
package cola.uniapp.jpush;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class GoogleFCMMsgService extends FirebaseMessagingService {
    private static final String TAG = "GoogleFCMMsgService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The push token itself is not written to the log
        Log.i(TAG, "onNewToken google fcm onNewToken");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Logs a fixed string, not the message contents.
        Log.e("RemoteMessage", "message.toString()");
    }
}
