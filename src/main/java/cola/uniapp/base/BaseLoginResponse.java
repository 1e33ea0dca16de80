/*
 * Holds the fields of a login reply as public fields. toString prints code, msg, data, userOff,
 * token, userSig and email for logging.
 */
package cola.uniapp.base;

public class BaseLoginResponse<T> extends BaseBean {


    public String authId;
    public int code;
    public boolean data;
    public String email;
    public String msg;
    public String userOff;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", userOff=" + userOff +
               ", token=" +  token +
                ", userSig=" + userSig +
                ", email=" + email +
                '}';
    }

    /**
     * data starts true, so a reply that never sets data still reads as true.
     */
    public BaseLoginResponse() {
        this.data = true;
    }

    public String vcode;
    public String token;
    public String userSig;
    public long offTime;

    public String country;
}
