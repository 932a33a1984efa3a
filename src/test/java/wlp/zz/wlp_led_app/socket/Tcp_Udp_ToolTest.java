package wlp.zz.wlp_led_app.socket;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

import wlp.zz.wlp_led_app.url.ModuleUtil;
import wlp.zz.wlp_led_app.util.ByteOf16;
import wlp.zz.wlp_led_app.util.HeiHei;
import wlp.zz.wlp_led_app.util.HexByToByte;

/** The frame builder and its checksum against the 0x13 frames TallSetting and Fragment3 build as strings. */
public class Tcp_Udp_ToolTest {

    /** TallSetting.onStop: "AAAAAAAAAAAA99550000" + HeiHei.jiaoYan_Result(buffer) + "0A0D". */
    private static String tallSettingFrame(String buffer) {
        return "AAAAAAAAAAAA99550000" + HeiHei.jiaoYan_Result(buffer) + "0A0D";
    }

    @Test
    public void eachModuleFrameIsTheBuiltFrameOfItsScanData() throws Exception {
        int checked = 0;
        for (Field f : ModuleUtil.class.getFields()) {
            String name = f.getName();
            if (name.endsWith("StrM") || name.equals("LP10M")) {
                String data = (String) f.get(null);
                String frame = (String) ModuleUtil.class.getField(
                        name.equals("LP10M") ? "LP10" : name.substring(0, name.length() - 1)).get(null);
                String built = ByteOf16.Bytes2HexString(Tcp_Udp_Tool.frame(0x13, HexByToByte.HexToByte(data)));
                assertEquals(name, frame, built);
                // Fragment3 keeps buffer = send2 without its first 20 and last 8 characters
                assertEquals(name, frame, tallSettingFrame(frame.substring(20, frame.length() - 8)));
                checked++;
            }
        }
        assertEquals(17, checked);
    }
}
