/*
 * Address record with public fields for contact name, phone, the parts of a location and the
 * owner's userId. toString lists every field, quoting the strings and leaving the long values
 * addtime and userId unquoted.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class AddressBean extends BaseBean {


    public long addtime;
    public String address;
    public String area;
    public String bind;
    public String city;
    public String code;
    public String country;
    public String name;
    public String phone;
    /**
     * userId is a primitive long, so an unset value reads 0 rather than null.
     */
    public long userId;

    @Override
    public String toString() {
        return "AddressBean{" +
                "addtime=" + addtime +
                ", address='" + address + '\'' +
                ", area='" + area + '\'' +
                ", bind='" + bind + '\'' +
                ", city='" + city + '\'' +
                ", code='" + code + '\'' +
                ", country='" + country + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", userId=" + userId +
                '}';
    }
}
