/*
 * Holds one message with two times in different types, sendtime as a string and addtime as a long,
 * so they need separate handling when compared or shown.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class SystemMessageBean extends BaseBean {
    public String title;          //标题
    public String content;      //内容
    public String status;       //状态
    public String remark;       //备注描述
    public String sendtime;//发送时间
    public long addtime;          //发布时间
    public String id;
}
