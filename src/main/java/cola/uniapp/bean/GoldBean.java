/*
 * User summary with head image, nickname, real name, username and a long id. toString prints all
 * five fields, quoting the strings.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class GoldBean extends BaseBean {


    public String head_img;
    public String nickname;
    public String real_name;
    public String username;
    /**
     * id is a primitive long, so a missing value reads 0.
     */
    public long id;

    @Override
    public String toString() {
        return "GoldBean{" +
                "head_img='" + head_img + '\'' +
                ", nickname='" + nickname + '\'' +
                ", real_name='" + real_name + '\'' +
                ", username='" + username + '\'' +
                ", id=" + id +
                '}';
    }
}
