package wlp.zz.wlp_led_app.url;

import android.os.Environment;

/**
 * 文件路径
 */
public class PathResource {
	// 安装包下载目录
	public static final String DOWNLOAD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
}
