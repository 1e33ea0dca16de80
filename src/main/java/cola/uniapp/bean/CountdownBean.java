/*
 * Holds a list of UserAwardBean entries and a long countdown value.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.List;

public class CountdownBean extends BaseBean {
    public List<UserAwardBean> awardList;
    public long countdown;
}
