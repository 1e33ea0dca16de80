/*
 * Pairs a code string with a content string.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class CodeNameBean extends BaseBean {

    public String code;
    public String content;
}
