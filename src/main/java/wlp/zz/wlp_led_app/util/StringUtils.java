/*
 * Constant hex strings with no logic. Every scan template is 26 characters (13 bytes) long; all of
 * them share the same first 16 characters and differ only in their last 10.
 */
package wlp.zz.wlp_led_app.util;

/**
 * 扫描设置帧的十六进制模板(TallSetting 用)。saoStart 是默认的 buffer:
 * "010013" + 长度(低字节在前) + 数据, 不含帧头与校验和。其余模板从 buffer 第6个字符换到倒数第2个字符:
 * 长度 + 除最后一个字节外的数据。数据排列见 url.ModuleUtil。
 */
public class StringUtils {
	/**
	 * 20 hex characters, or 10 bytes once parsed by HexByToByte; it is kept apart from the buffer
	 * that the templates go into.
	 */
	public static final String baseStart = "AAAAAAAAAAAA99550000";
	/**
	 * 34 hex characters (17 bytes). Characters 6 to 31, the part a template replaces, are 26
	 * characters long, the same length as each template. A swap therefore keeps the buffer at 34
	 * characters, with "010013" in front and the final two characters unchanged.
	 */
	public static final String saoStart = "0100130C00010000000000040000200000";
	/**
	 * These are plain strings with no compile-time check, so each one must stay at exactly 26 hex
	 * characters, or the swapped buffer changes length.
	 */
	public static final String saner1 = "0C000001000000002000000100";
	public static final String shiliu1 = "0C000001000000001000000100";
	public static final String shiliu2 = "0C000001000000001000001100";
	public static final String ba1 = "0C000001000000000800000100";
	public static final String ba2 = "0C000001000000000800001000";
	public static final String ba3 = "0C000001000000000800001100";
	public static final String ba4 = "0C000001000000000800002000";
	public static final String ba5 = "0C000001000000000800002100";
	public static final String liu1 = "0C000001000000000600000000";
	public static final String liu2 = "0C000001000000000600000100";
	public static final String wu2 = "0C000001000000000500001000";
	public static final String si1 = "0C000001000000000400000100";
	public static final String si2 = "0C000001000000000400001000";
	public static final String si3 = "0C000001000000000400001100";
	public static final String si4 = "0C000001000000000400002000";
	public static final String si6 = "0C000001000000000400002100";
	public static final String si7 = "0C000001000000000400003000";
	public static final String si9 = "0C000001000000000400003100";
	public static final String si11 = "0C000001000000000400004000";
	public static final String si13 = "0C000001000000000400004100";
	public static final String si15 = "0C000001000000000400005100";
	public static final String si16 = "0C000001000000000400006000";
	public static final String si17 = "0C000001000000000400007001";
	public static final String si18 = "0C000001000000000400001001";
	public static final String si19 = "0C000001000000000400001100";
	public static final String si22 = "0C000001000000000400001002";
	public static final String si23 = "0C000001000000000400001102";
	public static final String san1 = "0C000001000000000300000100";
	public static final String san2 = "0C000001000000000300000000";
	public static final String jing1 = "0C000001000000000100000000";
	public static final String jing2 = "0C000001000000000100000100";
	public static final String jing3 = "0C000001000000000100006000";
	public static final String jing4 = "0C000001000000000100006100";
	public static final String qita1 = "0C000001000000000000000100";
	public static final String qita2 = "0C000001000000000000000200";
	public static final String qita3 = "0C000001000000000000000300";
	public static final String qita4 = "0C000001000000000000000400";
}
