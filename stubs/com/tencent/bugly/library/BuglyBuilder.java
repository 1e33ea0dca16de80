// Stand-in for Bugly (com.tencent.bugly.library): crash reporting settings; only kept.
package com.tencent.bugly.library;

import com.tencent.feedback.eup.CrashHandleListener;
import com.tencent.feedback.upload.UploadHandleListener;

public class BuglyBuilder {
    public final String appId;
    public final String appKey;
    public String appChannel;
    public int logLevel;
    public boolean enableAllThreadStackCrash;
    public boolean enableAllThreadStackAnr;
    public boolean enableCrashProtect;
    public boolean debugMode;
    public CrashHandleListener crashHandleListener;
    public UploadHandleListener uploadHandleListener;

    public BuglyBuilder(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCrashHandleListener(CrashHandleListener listener) {
        this.crashHandleListener = listener;
    }

    public void setUploadHandleListener(UploadHandleListener listener) {
        this.uploadHandleListener = listener;
    }
}
