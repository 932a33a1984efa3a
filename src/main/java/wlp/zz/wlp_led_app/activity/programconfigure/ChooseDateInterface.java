/*
 * Single-method callback that hands an int array to the implementer through sure.
 */
package wlp.zz.wlp_led_app.activity.programconfigure;

public interface ChooseDateInterface {
    void sure(int[] val);
}
