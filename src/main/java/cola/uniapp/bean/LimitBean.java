/*
 * Pairs a color with a name and prints both. It extends the chat kit's BaseBean rather than this
 * app's.
 */
package cola.uniapp.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class LimitBean extends BaseBean {

    public String color;
    public String name;

    @Override
    public String toString() {
        return "LimitBean{" +
                "color='" + color + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
