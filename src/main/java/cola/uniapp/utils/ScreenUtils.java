package cola.uniapp.utils;

/**
 * Screen metrics; same as DevicesUtil.
 */
public class ScreenUtils extends DevicesUtil {
}
