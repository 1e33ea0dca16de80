/*
 * Static setters and getters keep login-related user values, such as country, name, title, two
 * tokens, VIP level, conversation ID and a top flag, in one private preferences file named by
 * KEY_CONFIG_LOGIN. Each setter opens that file, writes one key and calls apply. apply writes to
 * disk in the background but updates the in-memory copy at once, so a getter called afterwards in
 * the same process already sees the new value. Missing keys give an empty string for country, 0
 * for the VIP level, true for the top flag and null for the rest.
 */
package com.tencent.qcloud.tuikit.tuichat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {
    /**
     * Names the preferences file itself, so changing it makes every value stored earlier
     * unreachable.
     */
    private static final String  KEY_CONFIG_LOGIN = "login";
    private static final String UserName = "name";
    private static final String Title = "title";
    /**
     * The IM token and the general token use separate keys, and VIPDialog sends only the general
     * one as a request header.
     */
    private static final String IM_TOKEN = "t_im_token";
    private static final String TOKEN = "t_token";
    private static final String Country = "country";


    public static void setCountry(Context mContext, String country) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString(Country, country);
        mEditor.apply();
    }

    /**
     * Passing null to setCountry removes the key, so this then returns "" rather than null.
     */
    public static String getCountry(Context mContext) {
        String country = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getString(Country,"");
        return country;
    }


    /**
     * The level is stored as a float, and getVip returns 0 when nothing has been stored.
     */
    public static void setVip(Context mContext, float vipLevel) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putFloat(Vip, vipLevel);
        mEditor.apply();
    }

    /**
     * Narrows the double to a float so both overloads share one key and one stored type, and a
     * value such as 0.1 is kept as the nearest float.
     */
    public static void setVip(Context mContext, double vipLevel) { setVip(mContext, (float) vipLevel); }

    public static void setUserName(Context mContext, String userName) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString(UserName, userName);
        mEditor.apply();
    }    public static String getUserName(Context mContext) {

        // Returns null when no name has been stored.
        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getString(UserName, null);

    }


    public static void setTitle(Context mContext, String title) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString(Title, title);
        mEditor.apply();
    }
    /**
     * Stores the token that VIPDialog reads through getToken for its request header.
     */
    public static void setToken(Context mContext, String token) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString(TOKEN, token);
        mEditor.apply();
    }    public static void setIMToken(Context mContext, String token) {
        // Uses the IM_TOKEN key, so it never overwrites the value written by setToken.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString(IM_TOKEN, token);
        mEditor.apply();
    }




    public static String getTitle(Context mContext) {

        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getString(Title, null);
    }
    public static float getVip(Context mContext) {

        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getFloat(Vip, 0);
    }


    /**
     * Returns null when setToken was never called.
     */
    public static String getToken(Context mContext) {

        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getString(TOKEN, null);
    }
    public static String getIMToken(Context mContext) {

        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getString(IM_TOKEN, null);
    }


    /**
     * Declared after setVip and getVip, which use it; as a compile-time constant it is usable
     * there regardless of order.
     */
    private final static String Vip = "vip";

    /**
     * Public, so other code can refer to the same key.
     */
    public static final String CONVERSATION_ID = "conversationID";
    public static String getConversationID(Context mContext) {
        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getString(CONVERSATION_ID, null);
    }

    public static void setConversationID(Context mContext, String id){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString(CONVERSATION_ID, id);
        mEditor.apply();
    }

    public static final String TOP = "top";

    /**
     * The missing-key default is true, and the primitive result is boxed, so this never returns
     * null.
     */
    public static Boolean getTop(Context mContext) {
        return mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE).getBoolean(TOP, true);
    }


    public static void setTop(Context mContext,boolean top) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(KEY_CONFIG_LOGIN,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putBoolean(TOP, top);
        mEditor.apply();
    }

}
