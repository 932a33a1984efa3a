/*
 * Reads a stream to its end and closes it, even when a read fails.
 */
package wlp.zz.wlp_led_app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流工具
 */
public class StreamUtils {

    /**
     * 把流读成字符串(UTF-8), 读完关闭流
     */
    public static String getStringFromStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        // Decoding once, after every byte is in, means a UTF-8 character split across two
        // 1024-byte reads still decodes correctly.
        return out.toString("UTF-8");
    }
}
