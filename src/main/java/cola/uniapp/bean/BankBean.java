/*
 * Bank card record with card number, bank name and image, country, owner, and the isBind,
 * isDefault and isDeleted flags. toString prints every field except countryImg.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class BankBean extends BaseBean {
    public long addtime;
    public String bankImg;
    public String bankname;
    public String cardno;
    public String country;
    public String countryImg;
    public long id;
    /**
     * The three flag fields are strings, not booleans, so compare them with equals rather than ==.
     */
    public String isBind;
    public String isDefault;
    public String isDeleted;
    public String name;
    public String phone;
    public long userId;

    @Override
    public String toString() {
        return "BankBean{" +
                "addtime=" + addtime +
                ", bankImg='" + bankImg + '\'' +
                ", bankname='" + bankname + '\'' +
                ", cardno='" + cardno + '\'' +
                ", country='" + country + '\'' +
                ", id=" + id +
                ", isBind='" + isBind + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", isDeleted='" + isDeleted + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", userId=" + userId +
                '}';
    }
}
