/*
 * Formats value as lowercase hex, left-padded with zeros to at least digits characters.
 */
package wlp.zz.wlp_led_app.wlp_gif;

public class Utils {

    /**
     * 转为定长（前补0）的十六进制字符串
     */
    public static String toHex(int value, int digits) {
        String s = Integer.toHexString(value);
        while (s.length() < digits) {
            s = "0" + s;
        }
        return s;
    }
}
