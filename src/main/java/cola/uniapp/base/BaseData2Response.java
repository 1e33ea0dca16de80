package cola.uniapp.base;

/**
 * Reply whose data is a plain string; same as the chat screens' one.
 */
public class BaseData2Response extends com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response {
}
