/*
 * Keeps an id, name and image URL in private fields, and the class declares no method that reads
 * or sets them.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class RecyclerViewBean extends BaseBean {
    private int id;
    private String name;
    private String imageUrl;
}
