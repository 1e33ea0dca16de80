/*
 * Callback reporting, as a boolean, the outcome of handling an offline push.
 */
package cola.uniapp.jpush;

public interface HandleOfflinePushCallBack {
    void onHandleOfflinePush(boolean result);
}
