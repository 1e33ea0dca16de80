/*
 * Book entry with text fields and int id and sort. Only sort has a getter and setter. toString
 * prints every field inside braces, without a class name.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class Book extends BaseBean {
    public String title;
    public String icon;
    public String type;
    public String status;
    public String banner;
    public String description;
    public int id;
    public int sort;

    /**
     * sort defaults to 0, so entries whose sort is never set all share that value.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "{" +
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", banner='" + banner + '\'' +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", sort=" + sort +
                '}';
    }
}
