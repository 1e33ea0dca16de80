/*
 * Holds a result code, a message and a fileKey; its toString labels the output BaseResponse.
 */
package cola.uniapp.base;

/**
 * 基础数据
 */

public class BaseFResponse<T> extends BaseBean {

    public int code;
    public String msg;
    public String fileKey;

    @Override
    public String toString() {
        return "BaseResponse{" +
            "code=" + code +
            ", msg='" + msg + '\'' +
            ", fileKey=" + fileKey +
            '}';
    }
}
