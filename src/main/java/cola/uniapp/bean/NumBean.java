/*
 * Holds two int counts. toString wraps each in quotes, so a fresh object prints prizeNum='0'.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class NumBean extends BaseBean {

    public int prizeNum;
    public int couponNum;

    @Override
    public String toString() {
        return "NumBean{" +
               "prizeNum='" +  prizeNum + '\'' +
                ", couponNum='" + couponNum + '\'' +
                '}';
    }
}
