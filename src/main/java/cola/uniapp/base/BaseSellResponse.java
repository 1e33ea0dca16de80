/*
 * Reply holder whose data field takes the type argument T, next to code and msg, which starts
 * empty.
 */
package cola.uniapp.base;

public class BaseSellResponse<T> extends BaseBean{
    public BaseSellResponse() {
        this.msg = "";
    }

    public T data;
    public String msg;
    public int code;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
