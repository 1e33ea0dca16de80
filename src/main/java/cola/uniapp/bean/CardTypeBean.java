/*
 * Card type entry with icon, title, type, a string status and an int id.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class CardTypeBean  extends BaseBean {

    public String icon;
    public int id;
    public String status;
    public String title;
    public String type;

}
