// Stand-in for Bugly (com.tencent.bugly.library): keeps the settings given to init; reports nothing.
package com.tencent.bugly.library;

import android.content.Context;

public class Bugly {
    public static Context context;
    public static BuglyBuilder builder;

    public static void init(Context context, BuglyBuilder builder) {
        Bugly.context = context;
        Bugly.builder = builder;
    }
}
