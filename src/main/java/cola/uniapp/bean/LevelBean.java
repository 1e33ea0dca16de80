/*
 * Level entry with icons, a level code, a title and a numeric vip value held as a double.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class LevelBean extends BaseBean {
    public String bordIcon;
    public String icon;
    public String icon1;
    public String levelCode;
    public String pri;
    public String title;
    public double vip;

}
