// Stand-in for Bugly (com.tencent.feedback.upload): upload listener type; nothing calls it here.
package com.tencent.feedback.upload;

public interface UploadHandleListener {
}
