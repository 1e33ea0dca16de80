/*
 * Holds a result code, a message and flags for SMS availability and binding; toString leaves out
 * smsOption.
 */
package cola.uniapp.base;

/**
 * 基础数据
 */

public class BaseBindResponse<T> extends BaseBean {

    public int code;
    public String msg;
    public boolean smsOption;   //短信服务是否可用标识
    public boolean bind;   //是否绑定

    @Override
    public String toString() {
        return "BaseResponse{" +
            "code=" + code +
            ", msg='" + msg + '\'' +
            ", bind=" + bind +
            '}';
    }
}
