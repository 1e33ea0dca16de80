/*
 * Wraps a single code string that starts empty rather than null, so reading it before assignment
 * gives "".
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class SellBean extends BaseBean {

    public String code = "";
}
