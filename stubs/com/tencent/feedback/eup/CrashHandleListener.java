// Stand-in for Bugly (com.tencent.feedback.eup): crash listener type; nothing calls it here.
package com.tencent.feedback.eup;

public interface CrashHandleListener {
}
