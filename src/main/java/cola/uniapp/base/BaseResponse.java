/*
 * Common reply holder with public fields for a status code, a message, a session token and user
 * details. The constructor gives non-null defaults, and toString prints code, msg, token, country
 * and userSig.
 */
package cola.uniapp.base;

public class BaseResponse<T>  extends BaseBean{


    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
               ", token=" +  token +
                ", country=" +  country +
               ", userSig=" +  userSig +
                '}';
    }

    /**
     * msg and cc start as empty strings and data starts true, so these fields can be read before
     * any value is set without a null check.
     */
    public BaseResponse() {
        this.msg = "";
        this.data = true;
        this.userOff = 0;
        this.firstLogin = false;
        this.cc = "";
    }

    public boolean data;
    public String msg;
    public int code;
    public String user0ff;
    public long offTime;
    public long userOff;
    public String token;
    public String userSig;
    public boolean firstLogin;
    public String cc;

    public String userID;
    public String country;
}
