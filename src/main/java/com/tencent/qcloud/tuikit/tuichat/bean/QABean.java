/*
 * Plain data holder for a question entry. All twelve fields are strings, including id, sort and
 * valid.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class QABean extends BaseBean {

    public String id;
    public String groupName;
    public String title;
    public String code;
    public String inputType;
    public String options;
    public String content;
    public String sort;
    public String attribute;
    public String valid;
    public String attribute2;
    public String attribute3;


    /**
     * Prints all twelve fields, each one quoted.
     */
    @Override
    public String toString() {
        return "QABean{" +
                "id='" + id + '\'' +
                ", groupName='" + groupName + '\'' +
                ", title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", inputType='" + inputType + '\'' +
                ", options='" + options + '\'' +
                ", content='" + content + '\'' +
                ", sort='" + sort + '\'' +
                ", attribute='" + attribute + '\'' +
                ", valid='" + valid + '\'' +
                ", attribute2='" + attribute2 + '\'' +
                ", attribute3='" + attribute3 + '\'' +
                '}';
    }
}
