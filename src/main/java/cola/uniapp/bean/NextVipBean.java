/*
 * Holds an attribute string and a title string.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class NextVipBean extends BaseBean {

    public String attribute;
    public String title;
}
