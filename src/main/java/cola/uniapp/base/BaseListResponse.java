package cola.uniapp.base;

/**
 * Reply of list and page reads (data is a List or a PageBean); same as the chat screens' one.
 */
public class BaseListResponse<T> extends com.tencent.qcloud.tuikit.tuichat.base.BaseListResponse<T> {
}
