/*
 * Appends a two-byte checksum; for "01 02", the byte sum 3 becomes -3, whose low bytes FD FF give
 * "0102FDFF", and "" gives "0000".
 */
package wlp.zz.wlp_led_app.util;

/**
 * 校验: 在十六进制数据后加上校验和(各字节之和取反加一, 低字节在前), 与 TCPSocket.checkSum 相同
 */
public class HeiHei {
	public static String jiaoYan_Result(String hex) {
		byte[] b = HexByToByte.HexToByte(hex);
		int sum = 0;
		for (byte x : b) {
			sum += x & 0xff;
		}
		sum = ~sum + 1;
		byte[] c = new byte[] { (byte) (sum & 0xff), (byte) ((sum & 0xff00) >> 8) };
		return hex.replace(" ", "") + ByteOf16.Bytes2HexString(c);
	}
}
