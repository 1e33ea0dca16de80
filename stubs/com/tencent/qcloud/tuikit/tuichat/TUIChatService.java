// Stand-in for the chat library (com.tencent.qcloud.tuikit.tuichat): TUIChatService keeps the application context and maps
// the app's custom messages (businessID "Image", "QA", "transfer") to the app's beans and holders.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomIMGMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomQAMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRewardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomIMGMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomQAMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomRewardMessageHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class TUIChatService {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The app's bean for a custom message whose JSON data has a registered businessID, else null. */
    public static TUIMessageBean createCustomMessageBean(V2TIMMessage msg) {
        String businessID;
        try {
            businessID = new JSONObject(new String(msg.getCustomElem().getData())).optString("businessID");
        } catch (JSONException e) {
            return null;
        }
        TUIMessageBean bean;
        if ("Image".equals(businessID)) {
            bean = new CustomIMGMessageBean();
        } else if ("QA".equals(businessID)) {
            bean = new CustomQAMessageBean();
        } else if ("transfer".equals(businessID)) {
            bean = new CustomRewardMessageBean();
        } else {
            return null;
        }
        bean.setV2TIMMessage(msg);
        return bean;
    }

    /** The app's holder for a bean from createCustomMessageBean, built on the row itemView. */
    public static MessageContentHolder createHolder(TUIMessageBean bean, ViewGroup itemView) {
        if (bean instanceof CustomIMGMessageBean) {
            return new CustomIMGMessageHolder(itemView);
        } else if (bean instanceof CustomQAMessageBean) {
            return new CustomQAMessageHolder(itemView);
        }
        return new CustomRewardMessageHolder(itemView);
    }
}
