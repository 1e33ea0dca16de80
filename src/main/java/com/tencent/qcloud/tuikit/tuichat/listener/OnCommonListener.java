/*
 * Callback with one method that hands a single value of type T to its receiver.
 */
package com.tencent.qcloud.tuikit.tuichat.listener;

public interface OnCommonListener<T> {
    void execute(T t);
}
