/*
 * Configuration entry holding code, group, title, content, two attributes, extra and options as
 * strings. toString prints every field except options.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class IndexFunBean extends BaseBean {

    public String code;
    public String group_name;
    public String title;
    public String content;
    public String attribute;
    public String attribute2;
    public String extra;
    /**
     * options is read and written like the other fields but does not appear in toString output.
     */
    public String options;

    @Override
    public String toString() {
        return "IndexFunBean{" +
                "code='" + code + '\'' +
                ", group_name='" + group_name + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", attribute='" + attribute + '\'' +
                ", attribute2='" + attribute2 + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
