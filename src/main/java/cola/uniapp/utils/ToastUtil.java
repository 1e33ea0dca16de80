package cola.uniapp.utils;

/**
 * Toasts; same as the chat screens' ToastUtil.
 */
public class ToastUtil extends com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil {
}
