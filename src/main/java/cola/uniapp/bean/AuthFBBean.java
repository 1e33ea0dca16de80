/*
 * Holds a single facebook string. Its base class is the chat kit's BaseBean, not this app's.
 */
package cola.uniapp.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class AuthFBBean extends BaseBean {


    public String facebook;
}
