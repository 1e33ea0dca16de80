/*
 * Static configuration holder: three mutable int fields start at 0, two constants give UI style
 * values, and a flavor string defaults to "local".
 */
package cola.uniapp.jpush;

public class AppConfig {

    public static int DEMO_SDK_APPID;
    public static int DEMO_TEST_ENVIRONMENT;
    public static int DEMO_UI_STYLE;
    public final static int DEMO_UI_STYLE_CLASSIC = 0;
    public final static int DEMO_UI_STYLE_MINIMALIST = 1;

    public static String DEMO_FLAVOR_VERSION = "local";

}
