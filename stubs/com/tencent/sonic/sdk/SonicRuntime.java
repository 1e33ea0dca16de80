// Stand-in for VasSonic (com.tencent.sonic.sdk): the host's runtime services; the host app extends it.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
