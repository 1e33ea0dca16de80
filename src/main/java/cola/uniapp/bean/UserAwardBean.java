/*
 * Describes one award entry with status, title and value as strings and action_id, id, sort and
 * trade_count as longs; toString prints every field, numbers first, for log output.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class UserAwardBean extends BaseBean {

    public String status;
    public String title;
    public String value;

    public long action_id;
    public long id;
    public long sort;
    public long trade_count;

    @Override
    public String toString() {
        return "UserAwardBean{" +
                "action_id=" + action_id +
                ", id=" + id +
                ", sort=" + sort +
                ", trade_count=" + trade_count +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
