/*
 * Hex conversion helpers; HexString2Bytes hands its parsing to HexByToByte, so it also skips
 * spaces.
 */
package wlp.zz.wlp_led_app.util;

/**
 * 字节与十六进制字符串互转, 每字节两个大写字符, 无分隔
 */
public class ByteOf16 {
	public static String Bytes2HexString(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			// Masking with 0xff turns a signed byte such as -1 into 255, which prints as FF.
			sb.append(String.format("%02X", x & 0xff));
		}
		return sb.toString();
	}

	public static String Bytes2HexString2(Byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (Byte x : b) {
			// Each element is unboxed, so a null element throws NullPointerException.
			sb.append(String.format("%02X", x & 0xff));
		}
		return sb.toString();
	}

	public static byte[] HexString2Bytes(String hex) {
		return HexByToByte.HexToByte(hex);
	}
}
