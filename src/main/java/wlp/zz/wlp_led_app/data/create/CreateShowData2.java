/*
 * Assembles the byte stream for a download from up to seven programs. It reads each program's
 * on/off switch from MyApp.ConfigureUrlList and writes an 8-byte header holding screen size,
 * colour and program count. Next comes a table of 4-byte little-endian start offsets, one per
 * enabled program, followed by each enabled program's bytes in order one to seven. Finally it pads
 * with 0xFF to a multiple of 256. The switch fields are shared state: resultShowData sets them
 * before proAdr reads them, and proAdr sums program lengths to predict the same offsets that
 * resultShowData later passes to each generator.
 */
package wlp.zz.wlp_led_app.data.create;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 生成最终下载数据，以字节列表返回
 * 
 */
public class CreateShowData2 {
	Context context = MyApp.getContext();
	// 定义节目选择情况，默认只下节目1
	private boolean programOne = true;
	private boolean programTwo = false;
	private boolean programThree = false;
	private boolean programFour = false;
	private boolean programFive = false;
	private boolean programSix = false;
	private boolean programSeven = false;

	/**
	 * There is one generator per program slot, reused on every call and queried both for lengths
	 * and for final data.
	 */
	private final JMDataOne jmDataOne = new JMDataOne();
	private final JMDataTwo jmDataTwo = new JMDataTwo();
	private final JMDataThree jmDataThree = new JMDataThree();
	private final JMDataFour jmDataFour = new JMDataFour();
	private final JMDataFive jmDataFive = new JMDataFive();
	private final JMDataSix jmDataSix = new JMDataSix();
	private final JMDataSeven jmDataSeven = new JMDataSeven();

	/**
	 * 返回要下载的最终数据
	 * 
	 * @return 下载数据字节列表
	 */
	public ArrayList<Byte> resultShowData() {
		// The count of enabled programs sizes both the header's count byte and the address table.
		int program_count = 0;
		// 获取要下载节目数目
		// 查询配置节目，已选择节目
		if (MyApp.ConfigureUrlList.get(0).getProgramSwitch()) {
			programOne = true;
			program_count++; // 节目数量加一
		} else {
			programOne = false;
		}
		if (MyApp.ConfigureUrlList.get(1).getProgramSwitch()) {
			programTwo = true;
			program_count++; // 节目数量加一
		} else {
			programTwo = false;
		}
		if (MyApp.ConfigureUrlList.get(2).getProgramSwitch()) {
			programThree = true;
			program_count++; // 节目数量加一
		} else {
			programThree = false;
		}
		if (MyApp.ConfigureUrlList.get(3).getProgramSwitch()) {
			programFour = true;
			program_count++; // 节目数量加一
		} else {
			programFour = false;
		}
		if (MyApp.ConfigureUrlList.get(4).getProgramSwitch()) {
			programFive = true;
			program_count++; // 节目数量加一
		} else {
			programFive = false;
		}
		if (MyApp.ConfigureUrlList.get(5).getProgramSwitch()) {
			programSix = true;
			program_count++; // 节目数量加一
		} else {
			programSix = false;
		}
		if (MyApp.ConfigureUrlList.get(6).getProgramSwitch()) {
			programSeven = true;
			program_count++; // 节目数量加一
		} else {
			programSeven = false;
		}
		ArrayList<Byte> fileData = new ArrayList<Byte>();
		// 生成数据

		// 添加文件头信息，首先长度为8
		fileData = toArrayList(fileHead(program_count), fileData);
		// 添加地址列表，地址列表首先长度为4*N，N为节目数量
		fileData = toArrayList(proAdr(fileData.size(), program_count), fileData);
		// 添加各个需下载节目数据
		if (programOne) {
			// The current list size is the absolute offset at which this program's bytes begin.
			fileData = toArrayList(jmDataOne.getJMData(fileData.size()),
					fileData);
		}
		if (programTwo) {
			fileData = toArrayList(jmDataTwo.getJMData(fileData.size()),
					fileData);
		}
		if (programThree) {
			fileData = toArrayList(jmDataThree.getJMData(fileData.size()),
					fileData);
		}
		if (programFour) {
			fileData = toArrayList(jmDataFour.getJMData(fileData.size()),
					fileData);
		}
		if (programFive) {
			fileData = toArrayList(jmDataFive.getJMData(fileData.size()),
					fileData);
		}
		if (programSix) {
			fileData = toArrayList(jmDataSix.getJMData(fileData.size()),
					fileData);
		}
		if (programSeven) {
			fileData = toArrayList(jmDataSeven.getJMData(fileData.size()),
					fileData);
		}

		// 添加结束帧值，以0xFF补齐到256的整数倍
		float fileDataLength = fileData.size();
		// This loop pads to the next multiple of 256. For 1000 bytes, 1000 % 256 = 232, so 24
		// bytes of 0xFF are added for a total of 1024. A length already at a multiple, such as
		// 512, gets a full 256 more.
		for (int i = 1; i <= 256.0f - fileDataLength % 256; i++) {
			fileData.add((byte) 0xFF);
		}
		return fileData;
	}

	/**
	 * 生成文件头部分数据
	 * 
	 * @param program_count 节目个数
	 * @return 文件头数据
	 */
	private Byte[] fileHead(int program_count) {
		Byte[] fileHead = new Byte[8];
		// 文件头，标识数据
		fileHead[0] = (byte) 0x55;
		// Width and height are stored low byte first, so a width of 320 (0x0140) becomes 0x40 then
		// 0x01.
		fileHead[1] = (byte) (MyApp.screenUrl.screenWidth & 0x00ff); // 长
		fileHead[2] = (byte) ((MyApp.screenUrl.screenWidth & 0xff00) >> 8);
		fileHead[3] = (byte) (MyApp.screenUrl.screenHeight & 0x00ff); // 宽
		fileHead[4] = (byte) ((MyApp.screenUrl.screenHeight & 0xff00) >> 8);
		// Only the low 8 bits of the colour value and of the program count survive the byte casts.
		fileHead[5] = (byte) (MyApp.screenUrl.screenColor & 0x00ff); // 颜色
		fileHead[6] = (byte) program_count; // 节目个数
		fileHead[7] = (byte) 0x00;
		return fileHead;
	}

	/**
	 * 生成节目地址表数据
	 * 
	 * @param fileDataLength 当前文件数据长度
	 * @param program_count 节目个数
	 * @return 地址表数据
	 */
	private Byte[] proAdr(int fileDataLength, int program_count) {
		// 地址列表首先长度为4*N，N为节目数量
		int proAdrLength = program_count * 4; // 地址列表长度
		// For example, an 8-byte header and two programs give an 8-byte table, so the first
		// program starts at 16 and the second at 16 plus the first program's length.
		int proAdr = fileDataLength + proAdrLength; // 第一个节目的开始地址为文件长度+地址列表长度

		Byte[] pro = new Byte[proAdrLength];

		int count = 0;
		if (programOne) {// 添加节目1地址
			// Each offset is written lowest byte first; the byte cast keeps only the low 8 bits,
			// so sign extension from >> on the top byte has no effect.
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
			// Lengths come from getJMData(0), so these offsets match the real layout only if a
			// program's length does not depend on the offset argument.
			proAdr += jmDataOne.getJMData(0).length;// 数据长度
			count += 4;
		}
		if (programTwo) {// 添加节目2地址
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
			proAdr += jmDataTwo.getJMData(0).length;// 数据长度
			count += 4;
		}
		if (programThree) {// 添加节目3地址
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
			proAdr += jmDataThree.getJMData(0).length;// 数据长度
			count += 4;
		}
		if (programFour) {// 添加节目4地址
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
			proAdr += jmDataFour.getJMData(0).length;// 数据长度
			count += 4;
		}
		if (programFive) {// 添加节目5地址
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
			proAdr += jmDataFive.getJMData(0).length;// 数据长度
			count += 4;
		}
		if (programSix) {// 添加节目6地址
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
			proAdr += jmDataSix.getJMData(0).length;// 数据长度
			count += 4;
		}
		if (programSeven) {// 添加节目7地址
			pro[count] = (byte) (proAdr & 0x000000ff);
			pro[count + 1] = (byte) ((proAdr & 0x0000ff00) >> 8);
			pro[count + 2] = (byte) ((proAdr & 0x00ff0000) >> 16);
			pro[count + 3] = (byte) ((proAdr & 0xff000000) >> 24);
		}

		return pro;
	}

	/**
	 * 数组合并：数组一并入数组二中，返回数组二
	 * 
	 * @param array1
	 * @param array2
	 * @return
	 */
	public static ArrayList<Byte> toArrayList(Byte[] array1,
			ArrayList<Byte> array2) {
		// The method appends in place and returns the same list, so the caller's reassignment
		// still refers to one growing list.
		array2.addAll(Arrays.asList(array1));
		return array2;
	}

	/**
	 * 集合转换为数组
	 * 
	 * @param list
	 * @return
	 */
	public static Byte[] toByteArray(ArrayList<Byte> list) {
		// Copies the boxed bytes into a new array of exactly the list's size.
		return list.toArray(new Byte[list.size()]);
	}

	/**
	 * int 转换为 byte 数组，低位在前
	 * 
	 * @param iSource
	 *            要转换的整数
	 * @param byteLength
	 *            数组长度
	 */
	public static byte[] toByteArray(int iSource, int byteLength) {
		byte[] bLocalArr = new byte[byteLength];
		// At most four bytes are filled, lowest first, and any positions past the fourth stay
		// zero; for example, 0x1234 with length 2 gives 0x34 then 0x12.
		for (int i = 0; (i < 4) && (i < byteLength); i++) {
			bLocalArr[i] = (byte) (iSource >> 8 * i & 0xFF);

		}
		return bLocalArr;
	}

}
