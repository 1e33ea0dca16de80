// Stand-in for TUICore (com.tencent.qcloud.tuicore): TUIThemeManager resolves a theme attribute to a resource id.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    /** 0 when the context's theme does not define attrId. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attrId, value, true) ? value.resourceId : 0;
    }
}
