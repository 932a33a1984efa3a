/*
 * Runs a request/reply exchange with an LED control card over a link made by openLink. sendCommand
 * takes a list of command codes and an index, sends the code at that index through Tcp_Udp_Tool,
 * and records it in commandFlag. receive dispatches each reply on commandFlag and checks the
 * reply's checksum. It then resends, sends the next packet of a multi-packet transfer, or calls
 * commState, which either re-enters sendCommand for the next code or disconnects. Packet counters,
 * progress, streams and the data set by the setters are shared between calls, so the setters must
 * run before their command code is reached. Every outcome and progress value reaches the Handler
 * as a Message whose arg1 is the result code.
 */
package wlp.zz.wlp_led_app.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import wlp.zz.wlp_led_app.url.ModuleUtil;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.util.HexByToByte;
import wlp.zz.wlp_led_app.util.MyApp;

public class TCPSocket implements  ITCPSocketCallBack
{

	/**
	 * Codes from 100001 upward stay clear of the card's command bytes, so commState can tell these
	 * local outcomes apart from card replies. Each of the four closes the link before being
	 * forwarded as Message.arg1.
	 */
	private static final int SEND_FILE_CODE = 100001;

	private static final int CARD_No_Response = 100002;

	private static final int COMMUNICATION_ERROR = 100003;

	private static final int SEND_FILE_FAIL = 100004;

	int progressBarMax = 0;

	int progress = 0;

	int pro_Value = 0;

	/**
	 * Percentage last sent to the handler; a new progress Message is posted only once the value
	 * has moved at least 5 points past it.
	 */
	int lastReportedProgress=0;

	long totl_len = 0;

	/**
	 * Count of leading 0xFF bytes in the current wireless-update pack; 100 of them end the
	 * transfer.
	 */
	int blankCount = 0;

	/**
	 * Number of 0x44 rejections seen during a wireless update. It is reset only in doWifiUpdata,
	 * so it counts across the whole transfer rather than per pack.
	 */
	int errortimes =0;
	
	//***************设置卡更新的数据长度*****************//
	long computerdata_len = 0;



	/**
	 * Last 256-byte pack sent in a firmware or wireless transfer. It is kept so that a 0x44 reply
	 * can resend the same bytes.
	 */
	private byte[] buff = null;

	public static final int COMMSTATE_NET = 0x2;

	/**
	 * Static, so it is shared by every TCPSocket instance. It holds the index of the next command
	 * to send, and commState passes it back into sendCommand.
	 */
	private static int commandLineIndex;

	/**
	 * Code of the command whose reply is awaited, and the key receive switches on. The initial
	 * 0xff matches no case, so replies are ignored until a command has been sent.
	 */
	int commandFlag = 0xff;

	final int PACKSIZE = 256;

	private byte[] commands;

	private byte[] dataAdd= null;

	private ScreenUrl screenParam;

	/**
	 * Display data for command 0x01, sent in PACKSIZE slices. Its length divided by PACKSIZE gives
	 * sumPack.
	 */
	private Byte[] packData;

	/**
	 * Source stream for the 0x34 online update and the 0x80 wireless update. It is set by
	 * setWifiUpdata1 or setCardUpdata, and both flows close it when they finish.
	 */
	private InputStream in = null;

	private TCP_UDP_IT socket;

	private Handler handler = null;

	private int currPack;

	private int sumPack;

	private int hundredyear;

	private int year;

	private int month;

	private int date;

	private int hour;

	private int minute;

	private int second;

	private int week;

	private Byte[] mmdata;

	private Byte[] mzdata;

	private Byte[] configUserPassword;

	private Byte[] currUserPassword;

	private Byte[] cardUserPassword;

	/**
	 * Payload of the last 0x04 reply. When it is present, command 0x01 checks the screen size
	 * against bytes 2..5.
	 */
	private Byte[] screenInfo;

	private Byte[] scanInfo;

	SharedPreferences configPrefs;

	SharedPreferences main;

	/**
	 * Brightness level sent by command 0x09, unless setAdjustBright has replaced it.
	 */
	private int adjustBright = 0x0f;

	private Context context;

	/**
	 * Firmware asset stream for the 0x22/0x23 update. It is opened in doCardUpData_Command and
	 * released through closeCardUpdate.
	 */
	private InputStream cardupdate = null;

	private String fileName;

	/**
	 * Scratch buffer and result shared by receive and doReciveJudge for the 8-byte header
	 * checksum.
	 */
	byte[] checksum = null;

	int sumcheck =0;

	public TCPSocket(Handler handler)
	{
		this.socket = null;
		this.handler = handler;
		currPack = 0;
		sumPack = 0;
		commands = null;
		screenParam = null;
		packData = null;
		mmdata = null;
		mzdata = null;
		configUserPassword = null;
		currUserPassword = null;
		cardUserPassword=null;
		screenInfo = null;
		scanInfo = null;
		adjustBright = 0x0f;
		cardupdate = null;
		checksum =null;
		sumcheck=0;
		// The "config" preferences supply the "send2" frame for setScreen, and "main" is passed to
		// initScreen.
		configPrefs = MyApp.getContext().getSharedPreferences("config",
				Context.MODE_PRIVATE);
		main = MyApp.getContext().getSharedPreferences("main",
				Context.MODE_PRIVATE);
	}

	/**
	 * 发送命令
	 * 
	 * @param commands
	 */
	@Override
	public void sendCommand(byte[] commands, int commandLineIndex)
	{
		// Past the end of the list: the link is closed and one final result is posted. The first
		// 0x1F, 0x1e or 0x1c found in the list picks arg1 8, 6 or 9; with none of these, arg1 is
		// 68.
		if (commands.length - 1 < commandLineIndex)
		{
			if (socket != null)
			{
				socket.disConn();
				socket = null;
			}
			for (int i = 0; i < commands.length; i++)
			{
				if (commands[i] == 0x1F)
				{
					Message msg = new Message();
					msg.arg1 = 8;
					msg.obj = "串行命令通信成功\n";
					handler.sendMessage(msg);
					return;
				}
				else if (commands[i] == 0x1e)
				{
					Message msg = new Message();
					msg.arg1 = 6;
					msg.obj = "串行命令通信成功\n";
					handler.sendMessage(msg);
					return;
				}
				else if (commands[i] == 0x1c)
				{
					Message msg = new Message();
					msg.arg1 = 9;
					msg.obj = "串行命令通信成功\n";
					handler.sendMessage(msg);
					return;
				}
			}
			Message msg = new Message();
			msg.arg1 = 68;
			msg.obj = "串行命令通信成功\n";
			handler.sendMessage(msg);
			return;
		}
		// The parameter shadows the static field. The switch below uses the index passed in, while
		// the field stores index+1 for the next call from commState.
		this.commands = commands;
		this.commandLineIndex = commandLineIndex;
		this.commandLineIndex++;
		try
		{
			// Pause of 100 ms before each command, so consecutive commands reach the card spaced
			// apart.
			Thread.sleep(100);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		if (socket == null)
		{
			// The link is created once and reused for later commands. conn(false), error and the
			// disconnecting commState cases clear it, so the next call reconnects.
			socket = openLink();
			if (!socket.isConnState())
			{
				socket.disConn();
				socket = null;
				Message msg = new Message();
				msg.arg1 = 33;
				// arg1 33 tells the handler that the card could not be reached.
				msg.obj = "不能连接到控制卡，请检查WIFI是否打开。";
				handler.sendMessage(msg);
				return;
			}
		}
		switch (commands[commandLineIndex])
		{
			case 0x00:// 卡升级
				commandFlag = 0x00;
				currPack = 0;
				Tcp_Udp_Tool.cardUpdata_Online(socket);
				break;
			case 0x01:// 显示内容
				if (screenInfo != null)
				{
					// Width and height are little-endian 16-bit values at bytes 2..3 and 4..5. For
					// example, [2]=0x40 and [3]=0x01 give 0x0140 = 320.
					int cardWidth = screenInfo[3] << 8 & 0xff00
							| screenInfo[2] & 0x00ff;
					int cardHeight = screenInfo[5] << 8 & 0xff00
							| screenInfo[4] & 0x00ff;
					if (screenParam.screenWidth != cardWidth
							|| screenParam.screenHeight != cardHeight)
					{
						// A size mismatch aborts the whole command list with arg1 11 instead of
						// sending display data of the wrong size.
						socket.disConn();
						socket = null;
						Message msg = new Message();
						msg.arg1 = 11;
						msg.obj = "串行命令通信成功\n";
						handler.sendMessage(msg);
						return;
					}
					commandFlag = 0x01;
					// Integer division gives the pack count: 1024 bytes give 4 packs, and 1000
					// bytes give 3.
					sumPack = packData.length / PACKSIZE;
					currPack = 0;
					Tcp_Udp_Tool.showInfo_Command(socket, packData);
				}
				else
				{
					commandFlag = 0x01;
					sumPack = packData.length / PACKSIZE;
					currPack = 0;
					Tcp_Udp_Tool.showInfo_Command(socket, packData);
				}
				break;
			case 0x03:// 校准时间
				commandFlag = 0x03;
				currPack = 0;
				Tcp_Udp_Tool.adjustTime(socket, hundredyear, year, month, date,
						hour, minute, second, week);
				break;
			case 0x04:// 读屏信息
				commandFlag = 0x04;
				currPack = 0;
				Tcp_Udp_Tool.readScreenInfo(socket);
				break;
			case 0x05:// 初始化
				commandFlag = 0x05;
				currPack = 0;
				Tcp_Udp_Tool.initScreen(socket, screenParam,main);
				break;
			case 0x07:// 关屏
				commandFlag = 0x07;
				currPack = 0;
				Tcp_Udp_Tool.closeScreen(socket);
				break;
			case 0x08:// 开屏
				commandFlag = 0x08;
				currPack = 0;
				Tcp_Udp_Tool.openScreen(socket);
				break;
			case 0x09:// 亮度设置
				commandFlag = 0x09;
				currPack = 0;
				Tcp_Udp_Tool.adjustBright(socket, adjustBright);
				break;
			case 0x0d:// 读卡信息
				commandFlag = 0x0d;
				currPack = 0;
				Tcp_Udp_Tool.readCardInfo(socket);
				break;
			case 0x13:// 发送保存的屏幕设置数据
				// setScreen sets commandFlag itself, so the reply is routed to doReciveJudge with
				// 0x13.
				setScreen();
				break;
			case 0x15:// 读取扫描信息
				commandFlag = 0x15;
				currPack = 0;
				Tcp_Udp_Tool.readScanInfo(socket);
				break;
			case 0x1C:// 修改面积
				commandFlag = 0x1C;
				currPack = 0;
				Tcp_Udp_Tool.changemz(socket, mzdata);
				break;
			case 0x1D:// 修改密码
				commandFlag = 0x1D;
				currPack = 0;
				Tcp_Udp_Tool.changemm(socket, mzdata);
				break;
			case 0x1E:// 配置密码文件
				commandFlag = 0x1E;
				currPack = 0;
				Tcp_Udp_Tool.configUserPassword(socket, configUserPassword);
				break;
			case 0x1F:// 查找密码文件
				commandFlag = 0x1F;
				currPack = 0;
				Tcp_Udp_Tool.findUserPassword(socket);
				break;
			case 0x20:// 读取密码文件
				commandFlag = 0x20;
				currPack = 0;
				Tcp_Udp_Tool.readUserPassword(socket);
				break;
			case 0x22:// 卡升级命令
				commandFlag = 0x22;
				currPack = 0;
				Tcp_Udp_Tool.cardUpdata_Command(socket, packData);
				break;
			case 0x34:// 网口 卡升级
				commandFlag = 0x34;
				currPack = 0;
				Tcp_Udp_Tool.cardUpdata_Online(socket);
				break;
			case (byte) 0x80:// 无线更新
				commandFlag = (byte) 0x80;
				currPack = 0;
				Tcp_Udp_Tool.wifiUpdata(socket);
				break;
			case 0x33:// 重启广播
				commandFlag = 0x33;
				currPack = 0;
				Tcp_Udp_Tool.restartBroadcast(socket);
				break;
		}
	}

	/**
	 * 建立到控制卡的连接, 子类换成UDP或广播
	 */
	protected TCP_UDP_IT openLink()
	{
		return new TCPSocketHelper(this);
	}

	/**
	 * Maps internal outcome codes to actions. 6, 8, 9 and 0x44 (decimal 68) move on to the next
	 * command. 4, 5 and 100005 only post progress. The other listed codes close the link and
	 * forward the code to the handler.
	 */
	private void commState(int stateFlag, Object obj)
	{
		switch (stateFlag)
		{
			case 4:
				// Display packs report progress with 4 (current pack number) and 5 (total pack
				// count).
				handleSendParent(4, obj);
				break;
			case 5:
				handleSendParent(5, obj);
				break;
			case 6:
			case 8:
			case 9:
				sendCommand(commands, commandLineIndex);
				break;
			case 7:
				socket.disConn();
				socket = null;
				handleSendParent(stateFlag, obj);
				break;
			case 10:
				// Code 10 is posted first, and the link is then closed if it is still open, so the
				// command list ends here.
				handleSendParent(stateFlag, obj);
				if (socket != null)
				{
					socket.disConn();
					socket = null;
				}
				break;
			case 0x21:
				socket.disConn();
				socket = null;
				handleSendParent(0x21, obj);
				break;
			case 0x2c:
				socket.disConn();
				socket = null;
				handleSendParent(0x2c, obj);
				break;
			case 0x44:
				sendCommand(commands, commandLineIndex);
				break;
			case SEND_FILE_CODE:
				socket.disConn();
				socket = null;
				handleSendParent(SEND_FILE_CODE, obj);
				break;
			case SEND_FILE_FAIL:
				socket.disConn();
				socket = null;
				handleSendParent(SEND_FILE_FAIL, obj);
				break;
			case CARD_No_Response:
				socket.disConn();
				socket = null;
				handleSendParent(CARD_No_Response, obj);
				break;
			case COMMUNICATION_ERROR:
				socket.disConn();
				socket = null;
				handleSendParent(COMMUNICATION_ERROR, obj);
				break;

			case 100005:
				handleSendParent(100005, obj);
			default:
				break;
		}
	}

	private void handleSendParent(int flag, Object obj)
	{
		Message msg = new Message();
		msg.arg1 = flag;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	public void setScreen()
	{
		commandFlag = 0x13;
		currPack = 0;
		// The scan frame is stored as a hex string under "send2". When that key is absent,
		// ModuleUtil.TP10Str with its spaces removed is used, and the string is converted to bytes
		// before writing.
		String scanFrameHex = configPrefs.getString("send2", ModuleUtil.TP10Str
				.replace(" ", ""));
		socket.write(HexByToByte.HexToByte(scanFrameHex), HexByToByte.HexToByte(
				scanFrameHex).length);
	}

	/**
	 * 校验和
	 * 
	 * @param b
	 * @return
	 */
	private int checkSum(byte[] b)
	{
		// Adds the bytes as unsigned values and returns the two's-complement negative of the
		// total. Callers compare its low and high bytes with the reply. Example: {0x01, 0xFF}
		// gives 256, then -256 = 0xFFFFFF00, so the low byte is 0x00 and the high byte is 0xFF.
		int sumTemp = 0;
		for (int i = 0; i < b.length; i++)
		{
			if (b[i] < 0)
			{
				sumTemp = sumTemp + b[i] + 256;
			}
			else
			{
				sumTemp = sumTemp + b[i];
			}
		}
		sumTemp = ~sumTemp;
		sumTemp = sumTemp + 1;
		return sumTemp;
	}

	@Override
	public void conn(boolean isConn)
	{
		// Only a lost connection is acted on; dropping the link here makes the next sendCommand
		// open a new one.
		if (!isConn)
		{
			if (socket != null)
			{
				socket.disConn();
				socket = null;
			}
		}
	}

	@Override
	public void error()
	{
		if (socket != null)
		{
			socket.disConn();
			socket = null;
		}
	}

	@Override
	public void receive(byte[] data, int dataLength)
	{
		switch (commandFlag)
		{
			case 0x00:
				doCardUpdata_Online(data);
				break;
			case 0x01:
				// Reply layout used throughout: bytes 8..15 are checksummed, data[12] echoes the
				// command, data[13..14] is a little-endian length, data[15] is 0x68 (accepted) or
				// 0x44 (rejected), and data[16..17] carry the checksum low and high bytes.
				checksum = null;
				checksum = new byte[8];
				System.arraycopy(data, 8, checksum, 0, 8);
				sumcheck = checkSum(checksum);
				if ((byte) (sumcheck&0xff)==data[16]&&(byte) ((sumcheck&0xff00)>>8)==data[17])
				{
					switch (data[15])
					{
						case 0x68:
							// An accepted 0x01 header moves to pack mode 0x02 and sends pack 0.
							commandFlag = 0x02;
							currPack = 0;
							Tcp_Udp_Tool.showInfo_pack(socket, packData, 0);
							commState(0x05, sumPack + "");
							break;
						case 0x44:
							commandFlag = 0x01;
							currPack = 0;
							Tcp_Udp_Tool.showInfo_Command(socket, packData);
							commState(0x2c, "");
							break;
					}
				}
				else
				{
					// A bad checksum resends the 0x01 header and recomputes sumPack.
					commandFlag = 0x01;
					currPack = 0;
					sumPack = packData.length / PACKSIZE;
					Tcp_Udp_Tool.showInfo_Command(socket, packData);
				}
				break;
			case 0x02:
				// The last pack is recognised before this reply is checked. 68 equals 0x44, so
				// commState moves on to the next command.
				if (currPack+1 == sumPack)
				{
					commState(68, "");
				}
				else
				{
					int sum = 0;
					checksum = null;
					checksum = new byte[11];
					// Pack replies checksum 11 bytes (8..18) and carry the checksum at 19..20,
					// because bytes 16..18 hold a pack number.
					System.arraycopy(data, 8, checksum, 0, 11);
					sumcheck = checkSum(checksum);
					if ((byte) (sumcheck&0xff)==data[19]&&(byte) ((sumcheck&0xff00)>>8)==data[20])
					{
						switch (data[15])
						{
							case 0x68:
								commandFlag = 0x02;
								currPack++;
								Tcp_Udp_Tool.showInfo_pack(socket, packData,currPack);
								commState(0x04, (currPack+1) + "");
								break;
							case 0x44:
								// On rejection, bytes 16..18 are added as unsigned values, and
								// that sum becomes the pack to resend. For example, 0x05, 0x00,
								// 0x00 resend pack 5.
								for (int i = 16; i <= 18; i++)
								{
									if (data[i] < 0)
										sum = sum + data[i] + 256;
									else
										sum = sum + data[i];
								}
								commandFlag = 0x02;
								currPack = sum;
								Tcp_Udp_Tool.showInfo_pack(socket, packData, sum);
								break;
						}
					}
					else
					{
						// A bad checksum resends the current pack without advancing.
						commandFlag = 0x02;
						Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
					}
				}
				break;
			case 0x03:
				doReciveJudge(data, 0x03);
				break;
			case 0x04:
				doReadScreenInfo(data);
				break;
			case 0x05:
				doReciveJudge(data, 0x05);
				break;
			case 0x07:
				doReciveJudge(data, 0x07);
				break;
			case 0x08:
				doReciveJudge(data, 0x08);
				break;
			case 0x09:
				doReciveJudge(data, 0x09);
				break;
			case 0x0d:
				doReciveJudge(data, 0x0d);
				break;
			case 0x13:
				doReciveJudge(data, 0x13);
				break;
			case 0x15:
				doReadScanInfo(data);
				break;
			case 0x1c:
				doReciveJudge(data, 0x1c);
				break;
			case 0x1D:
				doReciveJudge(data, 0x1D);
				break;
			case 0x1E:
				doReciveJudge(data, 0x1E);
				break;
			case 0x1F:
				doFindUserPassword(data);
				break;
			case 0x33:
				doReciveJudge(data, 0x33);
				break;
			case 0x20:
				doReadUserPassword(data);
				break;
			case 0x22:// 卡升级命令
				doCardUpData_Command(data);
				break;
			case 0x23:// 卡升级数据包
				doCardUpData_Pack(data);
				break;
			case 0x34:// 网口、无线且采用新的方式更新
				doCard_Online(data);
				break;
			case (byte) 0x80:// 无线
				doWifiUpdata(data);
				break;
			case (byte) 0x82:
				doWifiUpdataLen(data);
				break;
			case (byte) 0x83:
				doWifiUpdata_pack(data);
				break;
			default:
				break;
		}
	}




	private void doCard_Online(byte[] data)
	{
		// Completion is tested before the reply is checked. computerdata_len is the pack count
		// rewritten by the 0x10 stage, so the stream is closed once currPack+1 reaches it.
		if (currPack +1==computerdata_len )
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			commState(SEND_FILE_CODE, "");
			return;
		}

		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		int datasum = checkSum(b);
		byte sum1 = (byte) (datasum&0xff);
		byte sum2 = (byte) ((datasum&0xff00)>>8);
		// Each block below handles the stage echoed in data[12]. Every accepted stage reads the
		// next piece of `in` and writes it, and progress is measured in bytes against
		// progressBarMax.
		if (data[12] == 0x00 &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
				case 0x68:
					try
					{
						progress = 0;
						pro_Value = 0;
						commandFlag = 0x34;
						// The total stream size, taken before the first read, is the denominator
						// for every progress percentage in this flow.
						progressBarMax = in.available();
						byte[] buff = new byte[27];
						in.read(buff, 0, 27);
						// Bytes 10..11 of the first 27-byte frame are kept, and
						// computer_showinfo_pack receives them with every data pack.
						dataAdd = new byte[2];
						dataAdd[0]=buff[10];
						dataAdd[1]=buff[11];
						socket.write(buff, buff.length);
						progress = progress + buff.length;
						pro_Value = progress * 100 / progressBarMax;
						commState(100005, pro_Value );
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					break;
				case 0x44:
					commState(0x2c, "");
					break;
			}
		}

		if (data[12] == 0x03 &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
				case 0x68:
					byte[] buff2 = new byte[256];
					try
					{
						commandFlag = 0x34;
						int len = 0 ;
						// Reads a 15-byte header whose bytes 13..14 give the body length, then
						// len+4 more bytes. For example, len 100 reads 104 bytes, so 119 count
						// toward progress. The full 256-byte array is written, including any
						// unfilled tail.
						in.read(buff2, 0, 15);
						len = lenchck(buff2[13], buff2[14]);
						in.read(buff2, 15, len+4);
						socket.write(buff2, buff2.length);
						progress = progress + len +19;
						pro_Value = progress * 100 / progressBarMax;
						commState(100005, pro_Value );
					}
					catch (IOException e2)
					{
						e2.printStackTrace();
					}
					break;
				case 0x44:
					break;
			}
		}

		if (data[12] == 0x06 &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
				case 0x68:
					byte[] buff2 = new byte[256];
					try
					{
						commandFlag = 0x34;
						int len = 0 ;
						in.read(buff2, 0, 15);
						len = lenchck(buff2[13], buff2[14]);
						in.read(buff2, 15, len+4);
						socket.write(buff2, buff2.length);
						progress = progress + len +19;
						pro_Value = progress * 100 / progressBarMax;
						commState(100005, pro_Value );
					}
					catch (IOException e2)
					{
						e2.printStackTrace();
					}
					break;
				case 0x44:
					break;
			}
		}
		if (data[12] == 0x13 &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
			case 0x68:
				byte[] buff2 = new byte[256];
				try
				{
					commandFlag = 0x34;
					int len = 0 ;
					in.read(buff2, 0, 15);
					len = lenchck(buff2[13], buff2[14]);
					in.read(buff2, 15, len+4);
					socket.write(buff2, buff2.length);
					progress = progress + len +19;
					pro_Value = progress * 100 / progressBarMax;
					commState(100005, pro_Value );
				}
				catch (IOException e2)
				{
					e2.printStackTrace();
				}
				break;
			case 0x44:
				break;
		}
		}

		if (data[12] == 0x0F &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
			case 0x68:
				byte[] buff2 = new byte[256];
				try
				{
					commandFlag = 0x34;
					int len = 0 ;
					in.read(buff2, 0, 15);
					len = lenchck(buff2[13], buff2[14]);
					in.read(buff2, 15, len+4);
					socket.write(buff2, buff2.length);
					progress = progress + len +19;
					pro_Value = progress * 100 / progressBarMax;
					commState(100005, pro_Value );
				}
				catch (IOException e2)
				{
					e2.printStackTrace();
				}
				break;
			case 0x44:
				break;
		}
		}

		if (data[12] == 0x10 &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
				case 0x68:
					byte[] buff3 = new byte[23];
					try
					{
						commandFlag = 0x34;
						//***************设置卡更新的数据长度*****************//
						in.read(buff3, 0, 23);
						// The 3-byte length field is multiplied by 4 and written back, and the
						// checksum over bytes 8..18 is recomputed into 19..20. For example,
						// 0x00,0x01,0x00 (256) becomes 1024, which is 0x00,0x04,0x00.
						computerdata_len = computerdatalen(buff3[16],buff3[17],buff3[18])*4;
						buff3[16] = (byte) ((computerdata_len&(0xff))&0xffffffff);
						buff3[17] = (byte) (((computerdata_len&0xff00)>>8)&0xffffffff);
						buff3[18] = (byte) (((computerdata_len&0xff0000)>>16)&0xffffffff);
						byte[] data2 = new byte[11];
						System.arraycopy(buff3, 8, data2, 0, 11);
						int sumint = checkSum(data2);
						buff3[19] = (byte) (sumint&0xff);
						buff3[20] = (byte) ((sumint&0xff00)>>8);

						socket.write(buff3, buff3.length);
						progress = progress + buff3.length;
						pro_Value = progress * 100 / progressBarMax;
						commState(100005, pro_Value );
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					break;
				case 0x44:
					break;
			}
		}

		if (data[12] == 0x01 &&data[16] == sum1&&data[17] == sum2)
		{
			switch (data[15])
			{
				case 0x68:
					byte[] buff4 = new byte[256];
					try

					{
						// Stage 0x01 starts the data packs at number 0, each 256 bytes long.
						currPack = 0;
						commandFlag = 0x34;
						in.read(buff4, 0, 256);
						Tcp_Udp_Tool.computer_showinfo_pack(socket, buff4, currPack,dataAdd);
						progress = progress + buff4.length;
						pro_Value = progress * 100 / progressBarMax;
						commState(100005, pro_Value );
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					break;
				case 0x44:
					break;
			}
		}

		// Stage 0x02 replies carry a pack number, so they use the 11-byte checksum at 19..20
		// instead of 16..17.
		byte[] buff6 = new byte[11];
		System.arraycopy(data, 8, buff6, 0, 11);
		int sum3 = checkSum(buff6);
		if (data[12] == 0x02 && data[19]==(byte) (sum3&0xff)&&data[20]==(byte) ((sum3&0xff00)>>8))
		{
			switch (data[15])
			{
				case 0x68:
					byte[] buff5 = new byte[256];

					try
					{
						// The pack number is advanced before reading, so each accepted reply sends
						// the next 256 bytes under the next number.
						currPack++;
						commandFlag = 0x34;
						in.read(buff5, 0, 256);
						Tcp_Udp_Tool.computer_showinfo_pack(socket, buff5, currPack,dataAdd);
						progress = progress + buff5.length;
						pro_Value = progress * 100 / progressBarMax;
						commState(100005, pro_Value );

					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					break;
				case 0x44:
					break;
			}
		}
	}


	private void doCardUpdata_Online(byte[] data)
	{
		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		int l = checkSum(b);
		// Only an accepted, checksum-valid 0x00 reply continues. It switches to 0x34 and asks the
		// card which update method it uses; a rejection closes the link with 0x2c.
		if (data[12] != 0x00 || data[16] != (byte) (l&0xff)||data[17] != (byte) ((l&0xff00)>>8))
		{
			return;
		}

		switch (data[15])
		{
			case 0x68:
				commandFlag = 0x34;
				Tcp_Udp_Tool.cardUpdate_oldOrNew(socket);
				break;
			case 0x44:
				commState(0x2c, "");
				break;
		}
	}

	private void doWifiUpdata(byte[] data)
	{
		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		int l = checkSum(b);
		if (data[12] != (byte) 0x80 || (byte) (l&0xff)!=data[16] || (byte) ((l&0xff00)>>8)!=data[17])
		{
			return;
		}
		switch (data[15])
		{
			case 0x68:
				try
				{
					int pageSum = 0;
					// pageSum is the size rounded up to whole 256-byte pages. For example, 1000
					// bytes give 4 pages and 1024 give 4.
					if (in.available()%256>0)
					{
						pageSum = in.available() / 256 + 1;
					}
					else
					{
						pageSum = in.available() / 256;
					}
					// Counters are reset here, so a new wireless update starts at 0% with no
					// rejections recorded.
					pro_Value = 0;
					lastReportedProgress = 0;
					progress=0;
					errortimes = 0;
					commandFlag = (byte) 0x82;
					currPack = 0;
					Tcp_Udp_Tool.wifiUpdata(socket, pageSum);
					return;
				}
				catch (FileNotFoundException e)
				{
					e.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				// Reached only when reading the stream size failed. That failure, like a 0x44 or
				// unknown status, ends the update with CARD_No_Response.
				commState(CARD_No_Response, "");
				break;
			case 0x44:
			default:
				commState(CARD_No_Response, "");
				break;
		}
	}

	private void doWifiUpdataLen(byte[] data)
	{
		byte[] b = new byte[12];
		// This reply checksums 12 bytes (8..19), and its checksum sits at 20..21.
		System.arraycopy(data, 8, b, 0, 12);
		int l = checkSum(b);
		byte checkLow  = (byte) (l&0xff);
		byte checkHigh  = (byte) ((l&0xff00)>>8);
		if (data[12]!=(byte) 0x82||checkLow !=data[20]|| checkHigh != data[21])
		{
			commState(COMMUNICATION_ERROR, "");
			return;
		}
		switch (data[15])
		{
			case 0x68:
				byte[] bAddress = new byte[4];
				System.arraycopy(data, 16, bAddress, 0, 4);
				// The card replies with a 4-byte little-endian start address that selects where
				// the stream starts. At 0x1000 the stream is sent from its first byte, and
				// progress is measured against 520192 bytes. At 0x81000 the first 520192 bytes are
				// skipped, and progress is measured against what remains. Any other address sends
				// nothing.
				int address = checkAddress(bAddress);
				if (address == 0x00001000)
				{
					totl_len = 520192;
					progressBarMax = (int) totl_len;
					buff = new byte[256];
					try
					{
						pro_Value = 0;
						progress = 0;
						in.read(buff, 0, 256);
						commandFlag = (byte) 0x83;
						currPack = 0;
						Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				else if (address == 0x81000)
				{
					try
					{
						in.skip(520192);
						progressBarMax = in.available();
						buff = new byte[256];
						in.read(buff, 0, 256);
						commandFlag = (byte) 0x83;
						currPack = 0;
						progress = 0;
						pro_Value = 0;
						Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				break;
			case 0x44:
			default:
				commState(COMMUNICATION_ERROR, "");
				break;
		}
	}

	private void doWifiUpdata_pack(byte[] data)
	{
		// The frame must hold len+17 bytes and never fewer than 19. The checksum covers len+7
		// bytes from offset 8 and sits at len+15..len+16. For example, len 4 gives a checksum over
		// bytes 8..18 stored at 19..20.
		int len = lenchck(data[13], data[14]);
		if (data.length < Math.max(len + 17, 19))
		{
			commState(SEND_FILE_FAIL, "");
			return ;
		}
		byte[] b = new byte[len+7];
		System.arraycopy(data, 8, b, 0, b.length);
		int l = checkSum(b);
		byte[] packNum = new byte[3];
		System.arraycopy(data, 16, packNum, 0, 3);
		int checkpack = checkpack(packNum);
		// The card must echo pack number currPack+1 in bytes 16..18; any mismatch or bad checksum
		// ends the transfer with SEND_FILE_FAIL.
		if (data[12]!=(byte) 0x83||(byte) (l&0xff)!=data[len+15]||(byte) ((l&0xff00)>>8)!=data[len+16]||checkpack!=currPack+1)
		{
			commState(SEND_FILE_FAIL, "");
			return ;
		}
		switch (data[15])
		{
			case 0x68:
				buff = new byte[256];
				try
				{
					// Short pause of 10 ms before reading and sending each pack.
					Thread.sleep(10);
					int read = in.read(buff, 0, 256);
					commandFlag = (byte) 0x83;
					currPack++;
					progress = progress+256;
					pro_Value = progress * 100 / progressBarMax;
					// The final pack may be short but is counted as a full 256 bytes, so the
					// percentage is capped at 100.
					if (pro_Value>100)
					{
						pro_Value = 100;
					}
					if (pro_Value - lastReportedProgress >=5)
					{
						lastReportedProgress = pro_Value;
						commState(100005, lastReportedProgress);
					}
					// 包开头连续100个0xff视为数据结束
					blankCount=0;
					while (blankCount<100)
					{
						if (buff[blankCount]!=(byte) 0xff)
						{
							break;
						}
						blankCount++;
					}
					// A pack that starts with 100 bytes of 0xFF, or an exhausted stream, finishes
					// the update. wifiUpdataOK is sent, there is a 500 ms wait, and then
					// SEND_FILE_CODE is reported with 100.
					if (blankCount == 100)
					{
						in.close();
						commandFlag = (byte) 0x84;
						Tcp_Udp_Tool.wifiUpdataOK(socket);
						Thread.sleep(500);
						commState(SEND_FILE_CODE, 100);
						return;
					}
					if (read < 0)
					{
						in.close();
						commandFlag = (byte) 0x84;
						Tcp_Udp_Tool.wifiUpdataOK(socket);
						try
						{
							Thread.sleep(500);
							commState(SEND_FILE_CODE, 100);
							return ;
						}
						catch (InterruptedException e1)
						{
							e1.printStackTrace();
						}
						return;
					}
					Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				break;
			case 0x44:
				// A rejected pack is resent unchanged from buff. Three resends are allowed, and
				// the fourth rejection reports SEND_FILE_FAIL.
				if (errortimes>=3)
				{
					commState(SEND_FILE_FAIL, "");
					return ;
				}
				errortimes++;
				commandFlag = (byte) 0x83;
				Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
				break;
		}
	}

	private void closeCardUpdate()
	{
		// Safe to call repeatedly; the field is cleared so that a later open starts from a null
		// stream.
		if (cardupdate != null)
		{
			try
			{
				cardupdate.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			cardupdate = null;
		}
	}

	private int checkpack(byte[] data)
	{
		// Builds a 3-byte little-endian pack number. In the negative branch, 0x007f+128 is added
		// before the &, so the byte is masked with 0xff to its unsigned value. For example,
		// {0x05,0x01,0x00} gives 261.
		int x1 = data[0]<0 ? data[0]&0x007f+128:data[0];
		int x2 = data[1]<0 ? data[1]&0x007f+128:data[1];
		int x3 = data[2]<0 ? data[2]&0x007f+128:data[2];
		return x1+x2*256+x3*256*256;
	}

	private int checkAddress(byte[] data)
	{
		int x1 = data[0]<0 ? data[0]&0x007f+128:data[0];
		int x2 = data[1]<0 ? data[1]&0x007f+128:data[1];
		int x3 = data[2]<0 ? data[2]&0x007f+128:data[2];
		int x4 = data[3]<0 ? data[3]&0x007f+128:data[3];
		// The top byte is scaled by 16*16*256*256 = 2^24. For example, {0x00,0x10,0x00,0x00} gives
		// 0x1000.
		return x1+x2*256+x3*256*256+x4*16*16*256*256;
	}

	private void doReadUserPassword(byte[] data)
	{
		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		checkSum(b);
		switch (data[15])
		{
			case 0x68:
				// The payload is len-1 bytes starting at offset 16. A length below 1, or a payload
				// running past the array, makes the reply be ignored.
				int len = data[13] & 0x000000ff | data[14] << 8 & 0x0000ff00;
				if (len < 1 || 16 + len - 1 > data.length)
				{
					return;
				}
				byte[] temp = new byte[len - 1];
				System.arraycopy(data, 16, temp, 0, len - 1);
				cardUserPassword = new Byte[len - 1];
				for (int i = 0; i < len - 1; i++)
				{
					cardUserPassword[i] = temp[i];
				}
				// Arrays.equals compares the boxed bytes one by one. A match moves on to the next
				// command; a mismatch closes the link and reports 7.
				if (Arrays.equals(cardUserPassword, currUserPassword))
				{
					commState(68, "");
				}
				else
				{
					commState(7, "");
				}
				break;
			case 0x44:
				commState(44, "");
				break;
		}

	}

	private void doFindUserPassword(byte[] data)
	{
		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		switch (data[15])
		{
			case 0x68:
				int len = data[13] & 0x000000ff | data[14] << 8 & 0x0000ff00;
				if (len < 1 || 16 + len - 1 > data.length)
				{
					return;
				}
				byte[] temp = new byte[len - 1];
				System.arraycopy(data, 16, temp, 0, len - 1);
				cardUserPassword = new Byte[len - 1];
				for (int i = 0; i < len - 1; i++)
				{
					cardUserPassword[i] = temp[i];
				}
				// The card's stored password is kept for getCardUserPassword, and the list then
				// moves on without comparing it.
				commState(68, "");
				break;
			case 0x44:
				commState(44, "");
				break;
		}
	}

	private void doReadScreenInfo(byte[] data)
	{
		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		checkSum(b);
		switch (data[15])
		{
			case 0x68:
				int len = data[13] & 0x000000ff | data[14] << 8 & 0x0000ff00;
				if (len < 1 || 16 + len - 1 > data.length)
				{
					return;
				}
				byte[] temp = new byte[len - 1];
				System.arraycopy(data, 16, temp, 0, len - 1);
				// Replaces any earlier screen info, which the next 0x01 command uses to check the
				// screen size.
				screenInfo = null;
				screenInfo = new Byte[len - 1];
				for (int i = 0; i < len - 1; i++)
				{
					screenInfo[i] = temp[i];
				}
				commState(68, "");
				break;
			case 0x44:
				commState(44, "");
				break;
		}
	}

	private void doReadScanInfo(byte[] data)
	{
		byte[] b = new byte[8];
		System.arraycopy(data, 8, b, 0, 8);
		switch (data[15])
		{
			case 0x68:
				int len = data[13] & 0x000000ff | data[14] << 8 & 0x0000ff00;
				if (len < 1 || 16 + len - 1 > data.length)
				{
					return;
				}
				byte[] temp = new byte[len - 1];
				System.arraycopy(data, 16, temp, 0, len - 1);
				scanInfo = null;
				scanInfo = new Byte[len - 1];
				for (int i = 0; i < len - 1; i++)
				{
					scanInfo[i] = temp[i];
				}
				// Code 10 reports and then disconnects, so a scan-info read ends the command list.
				commState(10, "");
				break;
			case 0x44:
				commState(44, "");
				break;
		}
	}

	private void doCardUpData_Command(byte[] data)
	{

		byte[]buff7 = new byte[8];
		System.arraycopy(data, 8, buff7, 0, 8);
		int sum4 = checkSum(buff7);
		byte sum5 = (byte) (sum4&0xff);
		byte sum6 = (byte) ((sum4&0xff00)>>8);
		// A reply echoing 0x89 picks the firmware asset from data[15]. A 0x44 status loads
		// fileName+"115200.bin", and any other status loads fileName+"-1M.bin". setCardUpdate must
		// have supplied the context and fileName.
		if (data[12] == (byte) 0x89)
		{
			if (data[15] != 0x44)
			{
				try
				{
					closeCardUpdate();
					cardupdate = context.getAssets().open(
							"cardupdate/" + fileName + "-1M.bin");
					if (cardupdate == null)
					{
						commState(0x2c, "");
					}
					// sumPack is the asset size rounded up to 256-byte packs. For example, 1000
					// bytes give 4. commandFlag stays 0x22 so the card's reply to cardUpdate comes
					// back here.
					progressBarMax=cardupdate.available();
					if (progressBarMax%256>0)
					{
						sumPack = (progressBarMax/256) +1;
					}
					else
					{
						sumPack = progressBarMax/256;
					}
					commandFlag = 0x22;
					currPack = 0;
					lastReportedProgress=pro_Value;
					Tcp_Udp_Tool.cardUpdate(socket, sumPack);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					closeCardUpdate();
					commState(SEND_FILE_FAIL, "");
				}
			}
			else
			{
				try
				{
					closeCardUpdate();
					cardupdate = context.getAssets().open(
							"cardupdate/" + fileName + "115200.bin");
					if (cardupdate == null)
					{
						commState(0x2c, "");
					}
					progressBarMax=cardupdate.available();
					if (progressBarMax%256>0)
					{
						sumPack = (progressBarMax/256) +1;
					}
					else
					{
						sumPack = progressBarMax/256;
					}
					commandFlag = 0x22;
					currPack = 0;
					Tcp_Udp_Tool.cardUpdate(socket, sumPack);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					closeCardUpdate();
					commState(SEND_FILE_FAIL, "");
				}
			}
		}

		// The 0x89 frame also reaches this point and returns here, because only an echoed 0x22
		// with a valid checksum goes on to the data packs.
		if (data[12] != 0x22 || data[16] !=sum5||data[17]!=sum6)
		{
			return ;
		}
		switch (data[15])
		{
			case 0x68:
				// Once accepted, the flow switches to pack mode 0x23 and sends pack 0 with
				// progress reset.
				commandFlag = 0x23;
				currPack=0;
				try
				{
					pro_Value = 0;
					lastReportedProgress = pro_Value;
					progress=0;
					buff = new byte[256];
					cardupdate.read(buff, 0, 256);
					Tcp_Udp_Tool.cardUpdata_Pack(socket, buff, currPack);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				break;
			case 0x44:
				commandFlag = 0x22;
				currPack=0;
				Tcp_Udp_Tool.cardUpdate(socket, sumPack);
				break;
		}
	}

	private void doCardUpData_Pack(byte[] data)
	{
		// Completion is tested before the reply is checked. After sumPack packs, the asset is
		// closed and SEND_FILE_CODE is reported with 100.
		if (currPack+1 ==sumPack )
		{
			closeCardUpdate();
			commState(SEND_FILE_CODE, 100);
			return ;
		}
		byte[] b = new byte[11];
		System.arraycopy(data, 8, b, 0, 11);
		int l = checkSum(b);
		if (data[12] != (byte) 0x23 || (byte) (l&0xff)!=data[19] ||(byte) ((l&0xff00)>>8)!=data[20])
		{
			// Any unexpected code or bad checksum closes the asset and ends the update with 0x2c.
			closeCardUpdate();
			commState(0x2c, "");
			return ;
		}

		switch (data[15])
		{
			case 0x68:
				commandFlag = 0x23;
				buff = new byte[256];
				try
				{
					cardupdate.read(buff, 0, 256);
					progress = progress+256;
					pro_Value = progress * 100 / progressBarMax;
					if (pro_Value>100)
					{
						pro_Value = 100;
					}
					// The pack counter advances only after a successful read, so the pack sent
					// below carries the new number.
					currPack++;
					if (pro_Value - lastReportedProgress >=5)
					{
						lastReportedProgress = pro_Value;
						commState(100005, lastReportedProgress);
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				Tcp_Udp_Tool.cardUpdata_Pack(socket, buff, currPack);
				break;
			// A rejection resends the same buff under the same number.
			case 0x44:
				commandFlag = 0x23;
				Tcp_Udp_Tool.cardUpdata_Pack(socket, buff, currPack);
				break;
		}
	}

	@Override
	public void setScreenParam(ScreenUrl screenParam)
	{
		this.screenParam = screenParam;
	}

	@Override
	public void setTimeParam(int hundredyear, int year, int month, int date,
			int hour, int minute, int second, int week)
	{
		this.hundredyear = hundredyear;
		this.year = year;
		this.month = month;
		this.date = date;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.week = week;
	}

	@Override
	public void setPackData(Byte[] packData)
	{
		this.packData = packData;
	}

	public void setmzdatas(byte[] data)
	{
		// The bytes are copied into a boxed array for changemz, which commands 0x1C and 0x1D both
		// send.
		mzdata = null;
		mzdata = new Byte[data.length];
		for (int i = 0; i < data.length; i++)
		{
			mzdata[i] = data[i];
		}
	}

	@Override
	public void setAdjustBright(int value)
	{
		adjustBright = value;
	}

	public void setConfigUserPassword(byte[] userinfo)
	{
		configUserPassword = null;
		configUserPassword = new Byte[userinfo.length];
		for (int i = 0; i < userinfo.length; i++)
		{
			configUserPassword[i] = userinfo[i];
		}
	}

	@Override
	public void setCurrUserPassword(byte[] currUserPassword)
	{
		this.currUserPassword = null;
		this.currUserPassword = new Byte[currUserPassword.length];
		for (int i = 0; i < currUserPassword.length; i++)
		{
			this.currUserPassword[i] = currUserPassword[i];
		}
	}

	public String getCardUserPassword()
	{
		// Requires an earlier 0x1F or 0x20 reply to have filled cardUserPassword; the bytes are
		// decoded as GB2312 text.
		byte[] b = new byte[cardUserPassword.length];
		String s = null;
		for (int i = 0; i < b.length; i++)
		{
			b[i] = cardUserPassword[i];
		}
		try
		{
			s = new String(b,"GB2312");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return s;
	}

	@Override
	public Byte[] getScreenInfo()
	{
		return screenInfo;
	}

	@Override
	public Byte[] getScanInfo()
	{
		return scanInfo;
	}

	public byte[] getCommands()
	{
		return commands;
	}

	@Override
	public void disConn()
	{

	}

	public void doReciveJudge(byte[] receiveData, int commandFlag)
	{
		// Used by single-frame commands. When the checksum matches, 0x68 moves on to the next
		// command and 0x44 closes the link with 0x2c. When it does not match, the same command is
		// sent again.
		checksum = null;
		checksum = new byte[8];
		System.arraycopy(receiveData, 8, checksum, 0, 8);
		sumcheck = checkSum(checksum);
		if ((byte) (sumcheck&0xff)==receiveData[16]&&(byte) ((sumcheck&0xff00)>>8)==receiveData[17])
		{
			switch (receiveData[15])
			{
				case 0x68:
					commState(68, "");
					break;
				case 0x44:
					commState(0x2c, "");
					break;
			}
		}
		else
		{
			// The parameter shadows the field, so the field is set explicitly and the resent
			// command's reply returns here.
			this.commandFlag = commandFlag;
			currPack = 0;
			switch (this.commandFlag)
			{
				case 0x03:
					Tcp_Udp_Tool.adjustTime(socket, hundredyear, year,
							month, date, hour, minute, second, week);
					break;
				case 0x04:
					Tcp_Udp_Tool.readScreenInfo(socket);
					break;
				case 0x05:
					Tcp_Udp_Tool.initScreen(socket, screenParam, main);
					break;
				case 0x07:
					Tcp_Udp_Tool.closeScreen(socket);
					break;
				case 0x08:
					Tcp_Udp_Tool.openScreen(socket);
					break;
				case 0x09:
					Tcp_Udp_Tool.adjustBright(socket, adjustBright);
					break;
				case 0x0d:
					Tcp_Udp_Tool.readCardInfo(socket);
					break;
				case 0x13:
					setScreen();
					break;
				case 0x15:
					Tcp_Udp_Tool.readScanInfo(socket);
					break;
				case 0x1C:
					Tcp_Udp_Tool.changemz(socket, mzdata);
					break;
				case 0x1D:
					Tcp_Udp_Tool.changemm(socket, mzdata);
					break;
				case 0x33:
					Tcp_Udp_Tool.restartBroadcast(socket);
					break;
				case 0x1E:
					Tcp_Udp_Tool.configUserPassword(socket, configUserPassword);
					break;
				case 0x1F:
					Tcp_Udp_Tool.findUserPassword(socket);
					break;
				case 0x20:
					Tcp_Udp_Tool.readUserPassword(socket);
					break;
			}
		}
	}

	public void setWifiUpdata1(InputStream is)
	{

		// The wireless update (0x80) and the online update (0x34) both read from this one field;
		// the last setter called wins.
		this.in = is;
	}

	public InputStream getWifiUpdata1()
	{
		return in;
	}

	public void setCardUpdata(InputStream cardStream)
	{
		this.in = cardStream;
	}

	public void setCardUpdate(String fileName, Context context)
	{
		// Stored for doCardUpData_Command, which opens "cardupdate/" + fileName + a suffix from
		// the app assets.
		this.context = context;
		this.fileName = fileName;
	}

	private int computerdatalen(byte a,byte b,byte c) {
		// Builds a 3-byte little-endian value with a as the low byte and c as the high byte. For
		// example, (0x00,0x01,0x00) gives 256.
		int data2 = c<0 ? c&0x7f+128:c;
		int data3 = b<0 ? b&0x7f+128:b;
		int data4 = a<0 ? a&0x7f+128:a;
		return data2 *256*256+data3 *256+data4 ;
	}

	private int lenchck (byte c,byte b){
		// Builds a 16-bit little-endian length with c as the low byte and b as the high byte. For
		// example, (0x10,0x01) gives 0x0110 = 272.
		int data6 = b<0 ? b&0x7f+128:b;
		int data7 = c<0 ? c&0x7f+128:c;
		return data6*256+data7;
	}



}
