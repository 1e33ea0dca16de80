/*
 * Configuration entry whose eleven fields, sort included, are all strings. Sorting on sort without
 * parsing it orders "10" before "9".
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class InviteFriendsBean extends BaseBean {
    public String id;
    public String code;
    public String group_name;
    public String title;
    public String content;
    public String input_type;
    public String valid;
    public String sort;
    public String attribute;
    public String extra;
    public String options;
}
