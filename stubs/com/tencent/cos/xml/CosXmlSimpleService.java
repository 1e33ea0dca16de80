// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml): the storage is a folder of the app's files dir (files/cos/<bucket>/<key>).
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;

public class CosXmlSimpleService {
    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    /** Where the object key of a bucket is stored. */
    public File objectFile(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        return new File(new File(new File(context.getFilesDir(), "cos"), bucket), key);
    }
}
