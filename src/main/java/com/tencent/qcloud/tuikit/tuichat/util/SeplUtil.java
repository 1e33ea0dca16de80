/*
 * Trims number text, so "2.50" gives "2.5" and "3.00" gives "3".
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * Number text helpers.
 */
public class SeplUtil {

    public static String subZeroAndDot(String s){
        // Needs a dot after the first character, so "100" keeps its zeros.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
