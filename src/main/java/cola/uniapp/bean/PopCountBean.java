/*
 * Holds two int counts, foregroundNum and overdueNum, and prints both. A fresh object prints 0 for
 * each.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class PopCountBean extends BaseBean {

    public int foregroundNum;
    public int overdueNum;

    @Override
    public String toString() {
        return "PopCountBean{" +
                "foregroundNum=" + foregroundNum +
                ", overdueNum=" + overdueNum +
                '}';
    }
}
