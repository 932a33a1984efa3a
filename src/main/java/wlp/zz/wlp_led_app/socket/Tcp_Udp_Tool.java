/*
 * Encodes commands for the control card into frames and writes them to a TCP_UDP_IT link. Each
 * public method picks a command code and a payload and passes both to send, which frames them with
 * the default address and writes the whole frame in one call. computer_showinfo_pack instead uses
 * address bytes that the caller supplies. Display data and upgrades are sent as a count command
 * followed by numbered 256-byte packets; the class holds no state, so the order of those frames is
 * left to the caller.
 */
package wlp.zz.wlp_led_app.socket;

import android.content.SharedPreferences;

import wlp.zz.wlp_led_app.url.ScreenUrl;

/**
 * 组帧并发送到控制卡。帧格式(两个方向相同):
 * AA AA AA AA AA AA 99 55 00 00 | 01 00(地址) | 命令 | 长度(2字节, 低字节在前) | 数据 | 校验和(2字节, 低字节在前) | 0A 0D
 * 校验和是从第8字节到数据末尾各字节之和取反加一(同 TCPSocket.checkSum)。
 * 包号都是3字节, 低字节在前, 每包256字节数据。
 */
public class Tcp_Udp_Tool {

	/**
	 * Payload size of every numbered packet, and the divisor showInfo_Command uses to get the
	 * packet count.
	 */
	private static final int PACKSIZE = 256;

	/** 组一帧: 地址 01 00 */
	public static byte[] frame(int cmd, byte[] data) {
		// Every command that goes through send gets this default address.
		return frame(cmd, data, (byte) 0x01, (byte) 0x00);
	}

	/**
	 * Places the payload between a 15-byte header and a 4-byte trailer, so a frame is 19 + len
	 * bytes. Worked case, readScreenInfo (cmd 0x04, no data): bytes 8 to 14 are 00 00 01 00 04 00
	 * 00, which sum to 5; ~5 + 1 = -5, stored low byte first as FB FF. The full frame is AA six
	 * times, then 99 55 00 00 01 00 04 00 00 FB FF 0A 0D.
	 */
	private static byte[] frame(int cmd, byte[] data, byte add1, byte add2) {
		int len = data.length;
		byte[] b = new byte[19 + len];
		for (int i = 0; i < 6; i++) {
			b[i] = (byte) 0xAA;
		}
		b[6] = (byte) 0x99;
		b[7] = 0x55;
		b[8] = 0x00;
		b[9] = 0x00;
		b[10] = add1;
		b[11] = add2;
		b[12] = (byte) cmd;
		b[13] = (byte) (len & 0xff);
		// Only the low 16 bits of the length go out; for example, a data packet's 259 bytes (3 +
		// 256) give 03 01.
		b[14] = (byte) ((len & 0xff00) >> 8);
		System.arraycopy(data, 0, b, 15, len);
		int sum = 0;
		for (int i = 8; i < 15 + len; i++) {
			sum += b[i] & 0xff;
		}
		// Two's-complement negation, so the byte sum plus this 16-bit checksum is 0 modulo
		// 0x10000.
		sum = ~sum + 1;
		b[15 + len] = (byte) (sum & 0xff);
		b[16 + len] = (byte) ((sum & 0xff00) >> 8);
		b[17 + len] = 0x0A;
		b[18 + len] = 0x0D;
		return b;
	}

	private static void send(TCP_UDP_IT it, int cmd, byte[] data) {
		byte[] b = frame(cmd, data);
		it.write(b, b.length);
	}

	/**
	 * A null array becomes an empty payload, so the command still goes out with length 00 00; each
	 * element is unboxed, so none may be null.
	 */
	private static byte[] toBytes(Byte[] data) {
		if (data == null) {
			return new byte[0];
		}
		byte[] b = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			b[i] = data[i];
		}
		return b;
	}

	/** 包号(3字节) + 数据 */
	private static byte[] pack(int pack, byte[] buf, int from, int count) {
		// Puts count bytes of buf, starting at from, after a three-byte packet number sent low
		// byte first; for example, packet 300 gives 2C 01 00.
		byte[] b = new byte[3 + count];
		b[0] = (byte) (pack & 0xff);
		b[1] = (byte) ((pack & 0xff00) >> 8);
		b[2] = (byte) ((pack & 0xff0000) >> 16);
		System.arraycopy(buf, from, b, 3, count);
		return b;
	}

	/**
	 * Uses the same 24-bit low-first encoding as packet numbers; a value above 0xFFFFFF loses its
	 * top byte.
	 */
	private static byte[] three(int n) {
		return new byte[] { (byte) (n & 0xff), (byte) ((n & 0xff00) >> 8), (byte) ((n & 0xff0000) >> 16) };
	}

	// ***************显示内容*****************//
	/** 0x01 显示内容命令: 总包数 */
	public static void showInfo_Command(TCP_UDP_IT it, Byte[] packData) {
		// Uses integer division, so 1024 bytes give 4, encoded as 04 00 00.
		send(it, 0x01, three(packData.length / PACKSIZE));
	}

	/** 0x02 显示内容数据包: 包号 + 第 pack 个256字节 */
	public static void showInfo_pack(TCP_UDP_IT it, Byte[] packData, int pack) {
		// Takes indexes pack*256 to pack*256+255, so packData must reach that far; for example,
		// packet 3 needs at least 1024 bytes.
		byte[] b = new byte[PACKSIZE];
		for (int i = 0; i < PACKSIZE; i++) {
			b[i] = packData[pack * PACKSIZE + i];
		}
		send(it, 0x02, pack(pack, b, 0, PACKSIZE));
	}

	/** 0x02 电脑数据文件的数据包, 地址取自文件里的帧 */
	public static void computer_showinfo_pack(TCP_UDP_IT it, byte[] buf, int pack, byte[] dataAdd) {
		// dataAdd[0] and dataAdd[1] become frame bytes 10 and 11 in place of 01 00; buf needs at
		// least 256 bytes.
		byte[] b = frame(0x02, pack(pack, buf, 0, PACKSIZE), dataAdd[0], dataAdd[1]);
		it.write(b, b.length);
	}

	// ***************屏参与控制*****************//
	/** 0x03 校准时间: 世纪, 年, 月, 日, 时, 分, 秒, 星期 */
	public static void adjustTime(TCP_UDP_IT it, int hundredyear, int year, int month, int date, int hour,
			int minute, int second, int week) {
		send(it, 0x03, new byte[] { (byte) hundredyear, (byte) year, (byte) month, (byte) date, (byte) hour,
				(byte) minute, (byte) second, (byte) week });
	}

	/** 0x04 读屏信息 */
	public static void readScreenInfo(TCP_UDP_IT it) {
		send(it, 0x04, new byte[0]);
	}

	/**
	 * 0x05 初始化屏参, 排列同读屏信息的回复: [0][1]保留 [2][3]宽 [4][5]高 [6]颜色 [7]灰度 [8]数据极性 [9]OE
	 * [10]RGB顺序 [11]模组 [12]亮度
	 */
	public static void initScreen(TCP_UDP_IT it, ScreenUrl screen, SharedPreferences main) {
		// Bytes 0 and 1 stay 0, and width and height go low byte first; for example, a width of
		// 320 gives 40 01.
		byte[] b = new byte[13];
		b[2] = (byte) (screen.screenWidth & 0xff);
		b[3] = (byte) ((screen.screenWidth & 0xff00) >> 8);
		b[4] = (byte) (screen.screenHeight & 0xff);
		b[5] = (byte) ((screen.screenHeight & 0xff00) >> 8);
		b[6] = (byte) screen.screenColor;
		// Values stored under gray, pola, oe and rgb in main take priority; the ScreenUrl fields
		// apply only when a key is absent.
		b[7] = (byte) main.getInt("gray", screen.grayLevel);
		b[8] = (byte) main.getInt("pola", screen.pola);
		b[9] = (byte) main.getInt("oe", screen.OE);
		b[10] = (byte) main.getInt("rgb", screen.rgbOrder);
		b[11] = (byte) screen.modleIndex;
		b[12] = (byte) screen.adjustBright;
		send(it, 0x05, b);
	}

	/** 0x07 关屏 */
	public static void closeScreen(TCP_UDP_IT it) {
		send(it, 0x07, new byte[0]);
	}

	/** 0x08 开屏 */
	public static void openScreen(TCP_UDP_IT it) {
		send(it, 0x08, new byte[0]);
	}

	/** 0x09 亮度 */
	public static void adjustBright(TCP_UDP_IT it, int bright) {
		send(it, 0x09, new byte[] { (byte) bright });
	}

	/** 0x0D 读卡信息 */
	public static void readCardInfo(TCP_UDP_IT it) {
		send(it, 0x0D, new byte[0]);
	}

	/** 0x15 读扫描信息 */
	public static void readScanInfo(TCP_UDP_IT it) {
		send(it, 0x15, new byte[0]);
	}

	/** 0x1C 修改名字 */
	public static void changemz(TCP_UDP_IT it, Byte[] data) {
		send(it, 0x1C, toBytes(data));
	}

	/** 0x1D 修改密码 */
	public static void changemm(TCP_UDP_IT it, Byte[] data) {
		send(it, 0x1D, toBytes(data));
	}

	/** 0x1E 配置密码文件 */
	public static void configUserPassword(TCP_UDP_IT it, Byte[] data) {
		send(it, 0x1E, toBytes(data));
	}

	/** 0x1F 查找密码 */
	public static void findUserPassword(TCP_UDP_IT it) {
		send(it, 0x1F, new byte[0]);
	}

	/** 0x20 读密码 */
	public static void readUserPassword(TCP_UDP_IT it) {
		send(it, 0x20, new byte[0]);
	}

	/** 0x33 重启广播 */
	public static void restartBroadcast(TCP_UDP_IT it) {
		send(it, 0x33, new byte[0]);
	}

	// ***************卡升级*****************//
	/** 0x89 询问控制卡的升级方式, 回复 0x44 表示用115200的文件 */
	public static void cardUpdata_Command(TCP_UDP_IT it, Byte[] packData) {
		send(it, 0x89, new byte[0]);
	}

	/** 0x22 卡升级命令: 总包数 */
	public static void cardUpdate(TCP_UDP_IT it, int sumPack) {
		send(it, 0x22, three(sumPack));
	}

	/** 0x23 卡升级数据包 */
	public static void cardUpdata_Pack(TCP_UDP_IT it, byte[] buf, int pack) {
		send(it, 0x23, pack(pack, buf, 0, PACKSIZE));
	}

	/** 0x00 网口在线升级 */
	public static void cardUpdata_Online(TCP_UDP_IT it) {
		// Shares command 0x00 with cardUpdate_oldOrNew; the two differ only in payload, empty here
		// and the single byte 01 there.
		send(it, 0x00, new byte[0]);
	}

	/** 0x00 在线升级, 数据1: 新的方式(随后按文件里的帧发送) */
	public static void cardUpdate_oldOrNew(TCP_UDP_IT it) {
		send(it, 0x00, new byte[] { 0x01 });
	}

	// ***************WIFI模块升级*****************//
	/** 0x80 无线更新 */
	public static void wifiUpdata(TCP_UDP_IT it) {
		send(it, 0x80, new byte[0]);
	}

	/** 0x82 无线更新: 总页数 */
	public static void wifiUpdata(TCP_UDP_IT it, int pageSum) {
		// Overload of wifiUpdata: this form sends 0x82 with a three-byte page count, and the
		// no-argument form sends 0x80.
		send(it, 0x82, three(pageSum));
	}

	/** 0x83 无线更新数据包 */
	public static void wifiUpdata_Pack(TCP_UDP_IT it, byte[] buf, int pack) {
		send(it, 0x83, pack(pack, buf, 0, PACKSIZE));
	}

	/** 0x84 无线更新结束 */
	public static void wifiUpdataOK(TCP_UDP_IT it) {
		send(it, 0x84, new byte[0]);
	}
}
