/*
 * File helpers: creating files and directories under external storage, copying an InputStream to a
 * file with or without progress callbacks, and collecting the files of a directory tree. SDPATH is
 * fixed at construction with a trailing slash, and each SD method prepends it to its argument.
 */
package wlp.zz.wlp_led_app.font;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class OperateFile {
	private Context context;

	private String SDPATH;
	private int FILESIZE = 4 * 1024;

	public OperateFile(Context context) {
		SDPATH = Environment.getExternalStorageDirectory() + "/";
		this.context = context;
	}

	/**
	 * 获取当前系统的SD卡存储路径
	 * 
	 * @return
	 */
	public String getSDPATH() {
		return SDPATH;
	}

	/**
	 * 在SD卡上创建文件
	 * 
	 * @throws IOException
	 */
	public File createSDFile(String fileName) throws IOException {

		File file = new File(SDPATH + fileName);

		file.createNewFile();

		return file;
	}

	/**
	 * 在SD卡上创建目录
	 * 
	 * @param dirName
	 *            文件夹名
	 * @return
	 */
	public File createSDDir(String dirName) {

		File dir = new File(SDPATH + dirName);

		dir.mkdir();

		return dir;
	}

	/**
	 * 判断SD卡上的文件夹是否存在
	 * 
	 * @return true：存在，false：不存在
	 */
	public boolean isFileExist(String fileName) {

		File file = new File(SDPATH + fileName);

		return file.exists();

	}

	/**
	 * path is relative to SDPATH and is joined to fileName directly, so it needs its own trailing
	 * separator; any failure returns null.
	 */
	public File write2SDFromInput(String path, String fileName, InputStream input) {

		File file = null;
		OutputStream output = null;
		/**
		 * 创建目录
		 */

		try {
			createSDDir(path);

			System.out.println("文件路径：" + path + fileName);

			file = createSDFile(path + fileName);

			output = new FileOutputStream(file);
			byte[] buffer = new byte[FILESIZE];
			int temp;
			while ((temp = input.read(buffer)) > 0) {
				output.write(buffer, 0, temp);
			}
			output.flush();

		} catch (Exception e) {
			e.printStackTrace();
			file = null;

		} finally {

			try {

				if (output != null) {
					output.close();
				}

			} catch (IOException e) {

				e.printStackTrace();

			}

		}

		return file;

	}

	/**
	 * 将一个InputStream里面的数据写入到手机内存
	 * 
	 * @param path
	 *            路径
	 * @param fileName
	 *            文件名
	 * @param input
	 *            输入流
	 * @param len
	 *            总长度
	 * @return
	 */
	public File write2RamFromInput(String path, String fileName, InputStream input, long len,
			IFontMessageCallBack callback, int pos) {
		File file = null;
		FileOutputStream stream = null;
		try {
			makeRootDirectory(path);
			file = new File(path + fileName);
			if (!file.exists()) {
				file.createNewFile();
			}

			// Opened without append, so an existing file is truncated.
			stream = new FileOutputStream(file, false);
			byte[] buffer = new byte[FILESIZE];
			int temp = 0;
			int len1 = 0;
			while ((temp = input.read(buffer)) > 0) {
				stream.write(buffer, 0, temp);

				len1 += temp;
				// Reports the running byte total after each read of at most 4096 bytes; a
				// 10000-byte stream read in full chunks reports 4096, 8192, 10000.
				callback.downLoadProcess(len1, len, pos);
			}

			stream.close();
		} catch (Exception e) {
			// On any failure the partial file is deleted and null is returned.
			e.printStackTrace();
			if (file != null) {
				file.delete();
			}
			file = null;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		if (file != null) {
			System.out.println("文件保存成功，返回正常文件路径。file:" + file.getAbsolutePath());
		}

		return file;
	}

	/**
	 * 
	 * 生成文件夹
	 */
	public static void makeRootDirectory(String filePath) {
		File file = null;
		try {
			file = new File(filePath);
			if (!file.exists()) {
				// mkdir creates only the last level and errors are ignored; a missing parent makes
				// the caller's later file creation fail inside its catch.
				file.mkdir();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * 获得本机上文件
	 * 
	 * @return
	 */
	public HashMap<String, String> getFileListOnSys(File filePath) {
		HashMap<String, String> fileList = new HashMap<String, String>();
		getFileList(filePath, fileList);
		return fileList;
	}

	/**
	 * Recurses into directories and keys each file by its base name, so of two same-named files
	 * only the one visited last is kept; an unlistable directory adds nothing.
	 */
	private void getFileList(File filePath, HashMap<String, String> fileList) {
		if (filePath.isDirectory()) {

			File[] array = filePath.listFiles();

			if (array == null) {
				return;
			}
			for (int i = 0; i < array.length; i++) {
				File file = array[i];
				getFileList(file, fileList);

			}

		} else {

			String fileName = filePath.getAbsolutePath();

			String name = fileName.substring(fileName.lastIndexOf("/") + 1);

			fileList.put(name, fileName);

		}

	}

}
