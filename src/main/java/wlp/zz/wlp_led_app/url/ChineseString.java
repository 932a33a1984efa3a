/*
 * Supplies static label arrays for dropdown choices, plus about and help strings. Some arrays are
 * written out as literals. The numeric ones are only sized in their declarations and get their
 * labels from the static block at the end, which runs when the class is first loaded. Every label
 * starts with the same three spaces as the literal entries so the lists line up.
 */
package wlp.zz.wlp_led_app.url;

public class ChineseString {
public static  String StrAbout="        欢迎使用星澜LED控屏软件，要你所想"
		+ "欢迎使用星澜LED控屏软件，要你所想。"
		+ "欢迎使用星澜LED控屏软件，要你所想"
		+ "欢迎使用星澜LED控屏软件，要你所想"
		+ "欢迎使用星澜LED控屏软件，要你所想"
		+ "欢迎使用星澜LED控屏软件，要你所想"
		+ "欢迎使用星澜LED控屏软件，要你所想"
		+ "欢迎使用星澜LED控屏软件，要你所想........";

/**
 * Holds 13 labels, and the array index is the position chosen in the list, with index 0 being the
 * first entry.
 */
public static String[] Spinner14={"   随机","   顺时针流水","   逆时针流水",	//切换效果1
		"   顺时逆时交替流水","   顺时追光","   逆时追光","   顺时逆时交替追光","   顺时对角追光","   逆时对角追光",//切换效果2
		"   顺时闪烁","   逆时闪烁","   顺时追光滚动","   逆时追光滚动"};

/**
 * These arrays only have a size here; the static block at the end writes their labels.
 */
public static  String[] Spinner15=new String[32];

public static  String[] Spinner16={"  清除","  不清除"};
public static  String[] Spinner016={"  全移出","  3/4移出","  1/2移出","  1/4移出","  不移出"};//移出方式
/**
 * Holds 505 labels, from "   10" at index 0 to "   514" at index 504.
 */
public static  String[] Spinner02=new String[505];		//停留时间

/**
 * Starts at 0, so the index equals the number shown: 0 to 99.
 */
public static  String[] SpinnerSpace=new String[100];		//段间隔
public static  String[] Spinner05=new String[32];		//行间隔
/**
 * Holds 256 labels, "   0" to "   255", so the index equals the value shown.
 */
public static  String[] Spinner_subStopTime=new String[256]; // 节目显示时间

/**
 * Holds 255 labels, one fewer than the array above, running from "   1" to "   255".
 */
public static  String[] Spinner_subStopConfig=new String[255]; // 节目停留配置
public static  String[] Spinner_rimOpen ={"   关","   开"}; // 背景控制

public static  String[] Spinner_rimModle={"   静止","   顺时","   逆时"}; // 背景模式

public static  String[] SpinnerSingleColor={"   红色"}; //单色背景
public static  String[] SpinnerDoubleColor={"   红色","   绿色","   黄色"}; // 双色背景
public static  String[] SpinnerThreeColor={"   红色","   绿色","   黄色","   青色","   蓝色","   紫色","   白色"}; // 三色背景

public static  String[] SpinnerTimeDate={"   yyyy年MM月dd日","   yyyy-MM-dd","   yyyy/MM/dd"}; // 时间显示的格式

public static String[] SpinnerGroundAnimation ={" 镂空","透明"};

public static String helpNoteStr1 ="第一步：连接 配置屏参";
public static String helpNoteStr2 ="第二步：编辑 节目";

public static  String[] SpinnerSingleModle={"   日期、星期、时间","   日期、星期","   日期、时间","   星期、时间"}; //日期、星期、时间的显示组合

public static  String[] SpinnerSingleHang={"   多行","   单行"}; //多行/单行

static {
	// 速度、字号、间隔、停留时间和播放次数的选项文字
	for (int i = 0; i < Spinner15.length; i++) Spinner15[i] = "   " + (i + 1);
	// Index i shows i+1, so the 32 row-spacing labels run from 1 to 32.
	for (int i = 0; i < Spinner05.length; i++) Spinner05[i] = "   " + (i + 1);
	// The offset of 10 means index 0 reads 10, so the value is the index plus 10.
	for (int i = 0; i < Spinner02.length; i++) Spinner02[i] = "   " + (i + 10);
	for (int i = 0; i < SpinnerSpace.length; i++) SpinnerSpace[i] = "   " + i;
	for (int i = 0; i < Spinner_subStopTime.length; i++) Spinner_subStopTime[i] = "   " + i;
	for (int i = 0; i < Spinner_subStopConfig.length; i++) Spinner_subStopConfig[i] = "   " + (i + 1);
}



}
