/*
 * Article list entry whose nine fields, id and cycle_type included, are all strings. The
 * constructor sets each one to an empty string, so a fresh object holds no nulls until a field is
 * assigned null.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class ArticleListBean extends BaseBean {


    /**
     * Because each field starts as "", a fresh object prints as id='' and so on through
     * cycle_type=''.
     */
    public ArticleListBean() {
        this.id = "";
        this.field = "";
        this.createAdminId = "";
        this.icon = "";
        this.updateAdminId = "";
        this.comment = "";
        this.state = "";
        this.title = "";
        this.cycle_type = "";
    }

    public String id;
    public String field;
    public String createAdminId;
    public String icon;
    public String updateAdminId;
    public String comment;
    public String state;
    public String title;
    public String cycle_type;

    @Override
    public String toString() {
        return "ArticleListBean{" +
                "id='" + id + '\'' +
                ", field='" + field + '\'' +
                ", createAdminId='" + createAdminId + '\'' +
                ", icon='" + icon + '\'' +
                ", updateAdminId='" + updateAdminId + '\'' +
                ", comment='" + comment + '\'' +
                ", state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", cycle_type='" + cycle_type + '\'' +
                '}';
    }
}
