package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

/**
 * Dispute step with a name and a long time value.
 */
public class DisputeBean extends BaseBean {


    public String name;
    public long time;
}
