package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

/**
 * Experience entry, with exp set to 0 explicitly.
 */
public class EmpiricaBean extends BaseBean {


    public long id;
    public long userId;
    public String title;
    public long addTime;
    public long exp = 0;
}
