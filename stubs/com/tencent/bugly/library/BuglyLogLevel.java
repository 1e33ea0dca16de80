// Stand-in for Bugly (com.tencent.bugly.library): log levels.
package com.tencent.bugly.library;

public class BuglyLogLevel {
    public static final int LEVEL_DEBUG = 3;
}
