/*
 * Stores and reads login and profile values as static accessor pairs over one private
 * SharedPreferences file named "login". Each method reopens that file through the given Context,
 * so the class itself keeps no state, and a setter and its getter meet only through the shared key
 * constant. Setters commit with apply(), getters fall back to "" for strings and 0 for numbers
 * when a key has never been written. Calls need no order, but a getter before its setter just
 * yields the default.
 */
package cola.uniapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {

    /**
     * Name of the preferences file every accessor opens; changing it makes all previously stored
     * values unreachable, since every key below lives in this single file.
     */
    private static final String KEY_CONFIG_LOGIN = "login";

    /**
     * Each constant is the stored key for one accessor pair; values must stay distinct or two
     * pairs overwrite each other, and renaming one leaves old data under the former key.
     */
    private static final String TOKEN = "t_token";
    private static final String FTOKEN = "ft_token";
    private static final String ID = "id";
    private static final String TIME = "time";
    private static final String TIMEAPP = "timeapp";
    private static final String IM_TOKEN = "t_im_token";
    private static final String Username = "username";
    private static final String Nickname = "nickname";
    private static final String HeadImg = "headImg";
    private static final String TransPwd = "transPwd";
    private static final String Title = "title";
    private static final String Icon = "icon";
    private static final String Icon1 = "icon1";
    private static final String Pri = "pri";
    private static final String BordIcon = "bordIcon";


    /**
     * Key for a string value, written by setCountryApp even though its parameter is named token.
     */
    private static final String CountryApp = "countryApp";
    /**
     * Key holding a float; it must only be read with getFloat, since reading a key with a getter
     * of another type throws ClassCastException.
     */
    private static final String Vip = "vip";


    /**
     * Follows the pattern every setter here uses: open the file, edit, put one value, apply.
     */
    public static void setCountryApp(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(CountryApp, token);
        // apply() updates the in-memory copy at once, so an immediate getCountryApp already sees
        // the value, while the disk write happens later and reports no failure.
        editor.apply();
    }


    public static String getCountryApp(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Returns "" when the key is absent; passing null to the setter removes the key, so this
        // also yields "" afterwards.
        return sp.getString(CountryApp, "");
    }


    /**
     * Stores the value as a float under the Vip key, replacing any earlier value.
     */
    public static void setVip(Context context, float token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(Vip, token);
        editor.apply();
    }

    /**
     * Narrows to float before storing, so precision is lost: 1.23456789 comes back from getVip as
     * about 1.2345679.
     */
    public static void setVip(Context context, double vip) { setVip(context, (float) vip); }


    public static float getVip(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Returns 0 when nothing was stored, which cannot be told apart from a stored 0.
        return sp.getFloat(Vip, 0);
    }



    public static void setPri(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Pri, token);
        editor.apply();
    }


    public static String getPri(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Empty string doubles as the not-set marker, as with the other string getters.
        return sp.getString(Pri, "");
    }



    public static void setBordIcon(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(BordIcon, token);
        editor.apply();
    }


    public static String getBordIcon(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(BordIcon, "");
    }



    public static void setIcon1(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Icon1, token);
        editor.apply();
    }


    public static String getIcon1(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(Icon1, "");
    }



    public static void setIcon(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Icon, token);
        editor.apply();
    }


    public static String getIcon(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(Icon, "");
    }



    public static void setTitle(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Title, token);
        editor.apply();
    }


    public static String getTitle(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(Title, "");
    }

    public static void setTransPwd(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TransPwd, token);
        editor.apply();
    }


    public static String getTransPwd(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(TransPwd, "");
    }

    public static void setHeadImg(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(HeadImg, token);
        editor.apply();
    }


    public static String getHeadImg(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(HeadImg, "");
    }

    public static void setNickname(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Nickname, token);
        editor.apply();
    }


    public static String getNickname(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(Nickname, "");
    }



    public static void setUsername(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Username, token);
        editor.apply();
    }


    public static String getUsername(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sp.getString(Username, "");
    }



    public static void setToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    /**
     * Stored with putInt, so getId must stay an int read on the same key.
     */
    public static void setId(Context context, int token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(ID, token);
        editor.apply();
    }

    public static void setFToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FTOKEN, token);
        editor.apply();
    }


    public static void setIMToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IM_TOKEN, token);
        editor.apply();
    }


    /**
     * Writes under TIME, a key separate from TIMEAPP used by setTimeApp; the two values never
     * affect each other.
     */
    public static void setTime(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(TIME, time);
        editor.apply();
    }


    public static long getTimeApp(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Yields 0 until setTimeApp has been called, so callers comparing times see an epoch-zero
        // value on first run.
        return sp.getLong(TIMEAPP, 0);
    }


    public static void setTimeApp(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(TIMEAPP, time);
        editor.apply();
    }


    public static long getTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Same fallback as getTimeApp, but reads the TIME key.
        return sp.getLong(TIME, 0);
    }


    public static int getId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // 0 means either no id stored yet or an id of 0 was stored.
        return sp.getInt(ID, 0);
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Reads the value setToken wrote; "" when absent or cleared with null.
        return sp.getString(TOKEN, "");
    }


    public static String getIMToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Reads the IM_TOKEN key written by setIMToken, defaulting to "".
        return sp.getString(IM_TOKEN, "");
    }

    public static String getFToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        // Reads the FTOKEN key written by setFToken, defaulting to "".
        return sp.getString(FTOKEN, "");
    }
}
