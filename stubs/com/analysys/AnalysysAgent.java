// Stand-in for the Analysys SDK (com.analysys): records the settings, aliases and tracked events in memory; sends nothing.
package com.analysys;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnalysysAgent {
    public static int debugMode;
    public static AnalysysConfig config;
    public static String uploadUrl;
    public static String visitorDebugUrl;
    public static String visitorConfigUrl;
    public static String alias;
    /** Tracked events, oldest first: the name, then the properties (null when none). */
    public static final List<Object[]> events = Collections.synchronizedList(new ArrayList<Object[]>());

    public static void setDebugMode(Context context, int mode) {
        debugMode = mode;
    }

    /**
     * init only keeps the config here, while the SDK also reads its app key and channel and starts
     * collecting data.
     */
    public static void init(Context context, AnalysysConfig analysysConfig) {
        config = analysysConfig;
    }

    public static void setUploadURL(Context context, String url) {
        uploadUrl = url;
    }

    public static void setVisitorDebugURL(Context context, String url) {
        visitorDebugUrl = url;
    }

    public static void setVisitorConfigURL(Context context, String url) {
        visitorConfigUrl = url;
    }

    public static void alias(Context context, String aliasId) {
        alias = aliasId;
    }

    public static void track(Context context, String eventName) {
        events.add(new Object[]{eventName, null});
    }

    public static void track(Context context, String eventName, Map<String, Object> properties) {
        events.add(new Object[]{eventName, properties});
    }
}
