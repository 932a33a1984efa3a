/*
 * Keeps a cached list of the .ttf files in the app's private font directory, each paired with a
 * display name from a fixed file-name table, and answers whether a named font is present. enumFont
 * fills the cache and must be called before isexistFontName. The cache is rebuilt only by calling
 * enumFont again, so later downloads are not seen until then. Downloads and deletions map a URL to
 * that same directory by its last path segment.
 */
package wlp.zz.wlp_led_app.font;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class FontUnit {

	Context context;

	DownLoadFile downFile;
	private IFontMessageCallBack fontMessage;

	/**
	 * @param context
	 *            上下文
	 * @param callback
	 *            下载状态回调接口
	 */
	public FontUnit(Context context, IFontMessageCallBack callback) {
		this.context = context;
		this.fontMessage = callback;
		downFile = new DownLoadFile(context);
	}

	/**
	 * Null until enumFont runs, and null again when the directory cannot be listed.
	 */
	private List<FontAttr> enumFont = null;

	/**
	 * 扫描所有字体，并存到类中
	 * 
	 * @return
	 */
	public List<FontAttr> enumFont() {
		File[] list = resultFiles();
		if (list != null) {
			enumFont = new ArrayList<FontAttr>();
			for (int i = 0; i < list.length; i++) {
				String path = list[i].getAbsolutePath();// 文件绝对路径
				String name = getFileName_YesExten(path);// 带后缀的文件名
				String showName = getShowName(name);// 在界面上所要显示的名称
				enumFont.add(new FontAttr(path, name, showName));
			}
		} else {
			enumFont = null;
		}

		return enumFont;
	}

	/**
	 * 判断中文字体是否存在
	 * 
	 * @param fontName
	 *            要查的中文字体
	 * @return true 字体存在，false 字体不存在
	 */
	public boolean isexistFontName(String fontName) {
		// With no scan, every name counts as absent.
		if (enumFont == null) {
			return false;
		}
		boolean result = false;
		for (FontAttr tem : enumFont) {
			// 未知文件的显示名称为 null
			if (tem.showName != null && tem.showName.equals(fontName)) {
				result = true;
				break;
			}
		}

		return result;
	}

	public class FontAttr {
		public String fontPath = null;
		public String fontName = null;
		public String showName = null;

		public FontAttr(String fontPath, String fontName, String shoName) {
			this.fontPath = fontPath;
			this.fontName = fontName;
			this.showName = shoName;
		}
	}

	/**
	 * 去掉路径和后缀,返回名称
	 * 
	 * @param path
	 * @return
	 */
	private String getFileName_NoExten(String path) {
		// Example: "/data/fonts/kaiti.ttf" gives "kaiti"; with no slash or no dot the result is
		// null.
		int jd1 = path.lastIndexOf("/");
		int jd2 = path.lastIndexOf(".");
		if ((jd1 != -1) && (jd2 != -1)) {
			return path.substring(jd1 + 1, jd2);
		} else {
			return null;
		}
	}

	/**
	 * 去掉@path 中的路径，返回名字
	 * 
	 * @param path
	 * @return
	 */
	private String getFileName_YesExten(String path) {
		// Example: "/data/fonts/hei.ttf" gives "hei.ttf"; a path with no slash gives null.
		int jd1 = path.lastIndexOf("/");
		if (jd1 != -1) {
			return path.substring(jd1 + 1, path.length());
		} else {
			return null;
		}
	}

	/**
	 * 获取文件类中显示的字体名字
	 * 
	 * @param fileName
	 *            文件名（含后缀）
	 * @return
	 */
	private String getShowName(String fileName) {
		// The arrays are parallel: enName[i] is the file for chName[i], so "hei.ttf" at index 1
		// yields chName[1]. A file not in the table gets null and never matches isexistFontName.
		String[] enName = { "song.ttf", "hei.ttf", "lishu.ttf", "fangzhengshuti.ttf", "fangzhengyaoti.ttf",
				"soft.ttf", "softbold.ttf", "fangsong.ttf", "kaiti.ttf", "youyuan.ttf", "huawencaiyun.ttf",
				"huawenfangsong.ttf", "huawenxihei.ttf", "huawenxingkai.ttf", "huawenxinwei.ttf",
				"huawenzhongsong.ttf" };
		String[] chName = { "经典宋体简", "黑体", "隶书", "方正舒体", "方正姚体", "微软雅黑", "微软雅黑bold", "仿宋", "楷体", "幼圆", "华文彩云", "华文仿宋",
				"华文细黑", "华文行楷", "华文新魏", "华文中宋" };
		for (int i = 0; i < enName.length; i++) {
			if (enName[i].equals(fileName)) {
				return chName[i];
			}
		}

		return null;
	}

	/**
	 * 下载字体
	 * 
	 * @param handler
	 *            传递下载状态
	 * @param path
	 *            下载路径
	 * @return
	 */
	public boolean downloadFont(final Handler handler, final String path) {
		String savePath = context.getFilesDir().getAbsolutePath() + "/font/";// 存储路径
		String name = getFileName_YesExten(path);// 去除路径前缀
		System.out.println("下载名称：" + name);
		// Uses position 0, and as soon as downFile returns it sends a message with arg1 0 and the
		// file name, then returns true without checking any result.
		downFile.downFile(path, savePath, name, fontMessage, 0);
		Message msg = new Message();
		msg.arg1 = 0;
		msg.obj = getFileName_YesExten(path);
		handler.sendMessage(msg);
		return true;
	}

	/**
	 * 路径转换到真实路径,带后缀
	 * 
	 * @param url
	 * @return
	 */
	private String getPath(String url) {
		String name = getFileName_YesExten(url);

		String savePath = context.getFilesDir().getAbsolutePath() + "/font/";

		return savePath + name;
	}

	/**
	 * 删除url 对应的路径文件
	 * 
	 * @param url
	 */
	public void doDelUrlToPathFile(String url) {
		String fileName = getPath(url);
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
		}

	}

	/**
	 * 下载字体，返回下载任务
	 * 
	 * @param path
	 * @param pos
	 * @return
	 */
	public Future<?> downloadFont(final String path, final int pos) {
		String savePath = context.getFilesDir().getAbsolutePath() + "/font/";// 存储路径
		String name = getFileName_YesExten(path);// 去除路径前缀

		// pos is passed on so the callbacks can name the list row; the returned Future is what the
		// caller can cancel.
		return downFile.downFile(path, savePath, name, fontMessage, pos);

	}

	/**
	 * 遍历文件
	 * 
	 * @return 返回文件列表
	 */
	private File[] resultFiles() {
		// Creates the directory on first use; only non-directory entries whose name ends in ".ttf"
		// (case-sensitive) are kept.
		File file = new File(context.getFilesDir().getAbsoluteFile() + "/font/");
		if (!file.exists()) {
			file.mkdir();
		}
		File[] list = file.listFiles(new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				if (pathname.isDirectory()) {
					return false;
				}
				if (pathname.getName().endsWith(".ttf")) {
					return true;
				} else {
					return false;
				}
			}
		});

		if (list != null) {
			return list;
		} else {
			return null;
		}
	}

	public void test2() {
		System.out.println("test2");
	}
}
