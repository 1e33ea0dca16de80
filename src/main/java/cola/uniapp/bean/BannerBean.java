/*
 * Banner record with image, title, platform and jump link fields. toString prints every field
 * except url_type.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class BannerBean extends BaseBean {


    /**
     * id is a primitive long, so an absent value reads 0.
     */
    public long id;
    public String status;
    public String img;
    public String title;
    public String platform;
    public String jump_url;
    public String is_blank;
    public String url_type;

    @Override
    public String toString() {
        return "BannerBean{" +
                "id=" + id +
                ", status='" + status + '\'' +
                ", img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", platform='" + platform + '\'' +
                ", jump_url='" + jump_url + '\'' +
                ", is_blank='" + is_blank + '\'' +
                '}';
    }
}
