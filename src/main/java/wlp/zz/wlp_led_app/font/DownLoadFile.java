/*
 * Downloads URLs on this instance's own pool of three threads, so a fourth call waits in the queue
 * until one finishes, and streams each body to a file through OperateFile. downLoadComplete(pos)
 * is called only for a whole file; a non-200 reply, a thrown exception or a file rejected below
 * ends the task with no callback.
 */
package wlp.zz.wlp_led_app.font;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台下载文件到指定目录（由 OperateFile 写入并回调进度），完成后回调 downLoadComplete
 */
public class DownLoadFile {

	private OperateFile operateFile;
	private ExecutorService pool = Executors.newFixedThreadPool(3);

	public DownLoadFile(Context context) {
		operateFile = new OperateFile(context);
	}

	/**
	 * @return 下载任务，cancel(true) 中止后不再回调完成
	 */
	public Future<?> downFile(final String url, final String saveDir, final String fileName,
			final IFontMessageCallBack callBack, final int pos) {
		return pool.submit(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
					con.setConnectTimeout(5000);
					con.setReadTimeout(10000);
					if (con.getResponseCode() != 200) {
						con.disconnect();
						return;
					}
					long len = con.getContentLength();
					InputStream in = con.getInputStream();
					File file = operateFile.write2RamFromInput(saveDir, fileName, in, len, callBack, pos);
					in.close();
					con.disconnect();
					// getContentLength returns -1 when the length is unknown, so the size check
					// runs only when len > 0; for example, len 1000 with a 998-byte file is
					// rejected.
					if (Thread.currentThread().isInterrupted() || file == null || len > 0 && file.length() != len) {
						// 未下载完整的文件不留下，否则会被当成已有字体
						if (file != null) {
							file.delete();
						}
						return;
					}
					callBack.downLoadComplete(pos);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
