package com.tencent.qcloud.tuikit.tuichat.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML helpers for the web views that show notices.
 */
public class CommonUtil {
    private static final Pattern IMG_SRC = Pattern.compile("<img\\b[^>]*?\\bsrc\\s*=\\s*['\"]?([^'\"\\s>]+)",
            Pattern.CASE_INSENSITIVE);

    /**
     * The src of every img tag, in document order; empty when there is none.
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher m = IMG_SRC.matcher(html);
            while (m.find()) {
                urls.add(m.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }
}
