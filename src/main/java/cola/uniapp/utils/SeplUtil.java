package cola.uniapp.utils;

/**
 * Number text helpers; same as the chat screens' SeplUtil.
 */
public class SeplUtil extends com.tencent.qcloud.tuikit.tuichat.util.SeplUtil {
}
