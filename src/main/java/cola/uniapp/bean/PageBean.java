/*
 * Wraps a list of T entries. toString prints the list after the class name.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.List;

public class PageBean<T>  extends BaseBean {

    public List<T> list;

    @Override
    public String toString() {
        return "PageBean{" +
                ", list=" + list +
                '}';
    }
}
