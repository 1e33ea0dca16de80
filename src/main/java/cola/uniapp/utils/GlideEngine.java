package cola.uniapp.utils;

/**
 * The picture picker's Glide loader; same as the chat screens' GlideEngine.
 */
public class GlideEngine extends com.tencent.qcloud.tuikit.tuichat.utils.GlideEngine {
}
