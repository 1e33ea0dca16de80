/*
 * Plain data holder for a comment on an order, with ids, user and card details, text, status
 * fields and a hide value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class CommentBean extends BaseBean {

    /**
     * addtime and the ids are longs, and faceVal is a double.
     */
    public long addtime;
    public long order_id;
    public long id;
    public long user_id;
    public String source;
    public long company_user_id;
    public double faceVal;
    /**
     * comment_type is a boolean here, not a numeric code.
     */
    public boolean comment_type;
    public String cardName;
    public String icon;
    public String userAvatar;
    public String sourceName;
    public String nickName;
    public String status;
    public String content;
    public String reply;
    public String review;


    /**
     * hide is a long rather than a boolean, so any numeric value can be stored.
     */
    public long hide;


    /**
     * Prints all eighteen fields; string fields appear quoted, except source, which is printed
     * without quotes.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "addtime=" + addtime +
                ", order_id=" + order_id +
                ", id=" + id +
                ", user_id=" + user_id +
                ", source=" + source +
                ", company_user_id=" + company_user_id +
                ", faceVal=" + faceVal +
                ", comment_type=" + comment_type +
                ", cardName='" + cardName + '\'' +
                ", icon='" + icon + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", status='" + status + '\'' +
                ", content='" + content + '\'' +
                ", reply='" + reply + '\'' +
                ", review='" + review + '\'' +
                ", hide=" + hide +
                '}';
    }
}
