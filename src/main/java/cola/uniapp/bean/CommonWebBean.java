package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

/**
 * Message a web page sends through callNativeMethod; options names the app package to open.
 */
public class CommonWebBean extends BaseBean {
    private String options;

    public String getOptions() {
        return options;
    }
}
