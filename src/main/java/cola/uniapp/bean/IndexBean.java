/*
 * Prize entry with a string id, a name and a picture.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class IndexBean extends BaseBean {

   public String id;
   public String prize_name;
   public String prize_pic;

}
