package cola.uniapp.net;

/**
 * The app's request callback; the reply parsing lives in the chat screens' AjaxCallback.
 */
public abstract class AjaxCallback<T> extends com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback<T> {
}
