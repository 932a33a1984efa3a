/*
 * Downloads an installer file with the system DownloadManager; when the latest enqueued download
 * finishes, it opens the package installer on that file and stops. Each start enqueues a new
 * download and overwrites the static downId. The completion receiver is registered once per
 * service instance and ignores broadcasts for any other id; onDestroy unregisters it.
 */
package wlp.zz.wlp_led_app.util;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

/**
 * 用系统DownloadManager下载新版安装包(extra "download_url"), 下载完成后打开安装界面
 */
public class UpdataService extends Service {
    // 当前下载任务的id, 闪屏页按它查询进度
    public static long downId = -1;

    private DownloadManager downloadManager;
    private BroadcastReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("download_url");
        // A null intent or a missing URL just stops the service; START_NOT_STICKY keeps the system
        // from restarting the service after it is killed.
        if (url == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("LED-MEC");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "LED-MEC.apk");
        downId = downloadManager.enqueue(request);

        // The receiver is already registered from an earlier start; it reads downId and
        // downloadManager when the broadcast arrives, so it follows this new download.
        if (receiver != null) {
            return START_NOT_STICKY;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downId) {
                    return;
                }
                // 下载完成, 安装
                Uri apk = downloadManager.getUriForDownloadedFile(downId);
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(apk, "application/vnd.android.package-archive");
                    // NEW_TASK is needed to start an activity from a Service context, and the read
                    // grant lets the installer open the content URI.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(install);
                }
                // The service stops even when no file URI came back, and onDestroy then
                // unregisters the receiver.
                stopSelf();
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 on, the overload that takes flags marks the receiver exported, so the
        // completion broadcast can reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
