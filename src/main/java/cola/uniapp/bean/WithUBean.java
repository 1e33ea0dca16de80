/*
 * Carries a user's username, nickname and head_img, all null until set.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class WithUBean extends BaseBean {

    public String username;
    public String nickname;
    public String head_img;
}
