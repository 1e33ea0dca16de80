/*
 * Configuration entry with code, content, group, title, sort and input settings, plus a cb flag.
 * toString prints every field.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class ConstantsBean extends BaseBean {

    public String code;
    public String content;
    public String group_name;
    public String title;
    public long id;
    public long sort;
    public String input_type;
    public String valid;
    public String options;
    /**
     * cb is the only field with an initializer and stays false unless set. Every string field
     * starts null.
     */
    public  boolean cb = false;

    @Override
    public String toString() {
        return "ConstantsBean{" +
                "code='" + code + '\'' +
                ", content='" + content + '\'' +
                ", group_name='" + group_name + '\'' +
                ", title='" + title + '\'' +
                ", id=" + id +
                ", sort=" + sort +
                ", input_type='" + input_type + '\'' +
                ", valid='" + valid + '\'' +
                ", options='" + options + '\'' +
                ", cb=" + cb +
                '}';
    }
}
