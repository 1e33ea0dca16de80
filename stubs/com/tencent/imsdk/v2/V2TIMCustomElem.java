// Stand-in for the IM SDK (com.tencent.imsdk.v2): the bytes of a custom message (the app sends JSON with a businessID).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
