/*
 * Wraps a list of T entries in a field named data. toString prints that list.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.List;

public class PageDBean<T>  extends BaseBean {



    public List<T> data;


    @Override
    public String toString() {
        return "PageBean{" +
                ", data=" + data +
                '}';
    }
}
