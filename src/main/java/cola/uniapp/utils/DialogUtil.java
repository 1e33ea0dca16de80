package cola.uniapp.utils;

/**
 * The loading dialog; same as the chat screens' DialogUtil.
 */
public class DialogUtil extends com.tencent.qcloud.tuikit.tuichat.utils.DialogUtil {
}
