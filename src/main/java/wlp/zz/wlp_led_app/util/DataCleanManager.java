/*
 * Empties the cache, external cache, databases, shared_prefs and files directories; the crash.log
 * written by CrashHandler is removed along with the rest.
 */
package wlp.zz.wlp_led_app.util;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的数据：缓存、数据库、SharedPreferences、files
 */
public class DataCleanManager {

    public static void cleanApplicationData(Context context) {
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
        deleteFiles(new File(context.getApplicationInfo().dataDir, "databases"));
        deleteFiles(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
        deleteFiles(context.getFilesDir());
    }

    /** 删除目录下的所有文件和子目录，目录本身保留 */
    private static void deleteFiles(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                deleteFiles(f);
            }
            // The recursive call empties a subdirectory first, because File.delete fails on a
            // non-empty directory; a failed delete is ignored.
            f.delete();
        }
    }
}
