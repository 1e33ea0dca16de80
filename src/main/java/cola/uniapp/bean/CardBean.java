/*
 * Card entry with icon, banner, title, int status and sort, and a list of currency strings.
 * toString prints every field, using ArrayList's own toString for the list.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.ArrayList;

public class CardBean extends BaseBean {


    public String icon;
    public String banner;
    public int id;
    public int sort;
    public String title;
    public int status;
    /**
     * currencyList is not created here, so it is null until it is assigned.
     */
    public ArrayList<String> currencyList;

    @Override
    public String toString() {
        return "CardBean{" +
                "icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", id=" + id +
                ", sort=" + sort +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", currencyList=" + currencyList +
                '}';
    }
}
