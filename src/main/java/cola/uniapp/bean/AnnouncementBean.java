/*
 * Announcement record with title, content, image, background link and jump link. id and order are
 * boxed Integers and may be null.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class AnnouncementBean extends BaseBean {

    public String activity;
    public String bgUrl;
    public String content;
    public Integer id;
    public String img;
    public String jumpUrl;
    public Integer order;
    public String title;
}
