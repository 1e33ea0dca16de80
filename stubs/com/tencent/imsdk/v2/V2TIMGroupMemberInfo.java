// Stand-in for the IM SDK (com.tencent.imsdk.v2): a group message sender (this stand-in has no groups).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    V2TIMGroupMemberInfo(String userID) {
        super(userID);
    }
}
