/*
 * Holds int counts for the cancel, dispute, fail and success statuses.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class QueryByStatusBean extends BaseBean {
    public int cancel;
    public int dispute;
    public int fail;
    public int success;
}
