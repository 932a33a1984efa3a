/*
 * Shows a splash screen, copies two bundled asset databases into private storage on background
 * threads, and two seconds later checks a server for a newer version. The check runs on a worker
 * thread: it fetches JSON from a URL held in a string resource and compares its versionCode with
 * the installed one. A match or any failure goes on to GuideActivity, and a mismatch shows an
 * update dialog. Accepting the update downloads the APK with HttpUtils below API 23; from API 23
 * it uses UpdataService once storage permission is granted, and MyContentObserver feeds a progress
 * dialog. onDestroy drops pending handler messages and unregisters the observer.
 */
package wlp.zz.wlp_led_app.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.url.PathResource;
import wlp.zz.wlp_led_app.util.StreamUtils;
import wlp.zz.wlp_led_app.util.UpdataService;

/**
 * 闪屏页面
 */
public class SpashScreenActivity extends Activity{
    /**
     * Installed version code filled by getVersionInfo; it stays 0 if the lookup fails, so any
     * server code other than 0 then counts as a different version.
     */
    private int versionCode;
    private String versionName;
    /**
     * Request code passed with the storage permission request in upData.
     */
    private static int REQUESTPERMISSION = 110;
    /**
     * Intent that starts UpdataService with the APK URL under the extra "download_url".
     */
    private Intent updataService;
    /**
     * Progress dialog for the UpdataService path; MyContentObserver sets its progress and
     * dismisses it at 100.
     */
    private ProgressDialog progressDialog;
    /**
     * Observer registered on the downloads provider; onDestroy unregisters it only when it was
     * created.
     */
    private MyContentObserver myObserver;

    /**
     * Progress dialog for the HttpUtils path below API 23; it is created in onStart, so the later
     * callbacks check it for null.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView, so the title bar is removed
        // before the layout is set.
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置窗体样式
        setContentView(R.layout.activity_splash_screen);
        //获取当前版本信息
        getVersionInfo();
        //地址库拷贝
        copyAssetsDBToLocal("address.db");
        // Each copy starts its own thread and is not awaited; the delayed update check is
        // scheduled without waiting for the copies to finish.
        copyAssetsDBToLocal("antivirus.db");

        //延迟两秒进入更新逻辑
        mHandler.sendEmptyMessageDelayed(1,2000);
    }

    //进入引导界面
    private void startMainActivity() {
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the guide does not return
        // here; every outcome except a successful legacy download that opens the installer ends in
        // this method.
        finish();
    }

    /**
     * 主线程的更新
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // what 1, posted two seconds after onCreate, starts the update check; any other value
            // goes straight to the guide screen.
            switch (msg.what){
                case 1:
                    //检查更新
                    checkUpdate();
                    break;
                default:
                    startMainActivity();
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Passing null clears all callbacks and messages, which cancels the delayed check if the
        // screen closes within the two seconds.
        mHandler.removeCallbacksAndMessages(null);
        if (myObserver != null) {
            // Stops provider change notifications from reaching this activity after it is
            // destroyed.
            getContentResolver().unregisterContentObserver(myObserver);
        }
        super.onDestroy();
    }

    /**
     * 获取当前版本号
     */
    private void getVersionInfo() {
        /**拿过来包的管理者**/
        PackageManager pm = getPackageManager();
        /**获取指定包名的信息**/
        try {
            // Flag 0 asks only for basic package info; versionCode is what checkUpdate compares
            // against the server.
            PackageInfo packgetInfo = pm.getPackageInfo(getPackageName(),0);
            versionName = packgetInfo.versionName;
            versionCode = packgetInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取服务器版本号，本地版本号进行对比版本号一致进入主界面，不一致dialog提示用户去升级，否则直接进入主界面
     */
    private void checkUpdate() {
        final String path = this.getResources().getString(R.string.update_version);
        // Network I/O runs off the main thread because Android rejects blocking network calls on
        // the UI thread.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                try {
                    URL url = new URL(path);
					/*开启链接*/
                    con = (HttpURLConnection) url.openConnection();
					/*设置请求方式*/
                    con.setRequestMethod("GET");
					/*连接超时*/
                    con.setConnectTimeout(1000);
					/*判断是否链接成功*/
                    int code = con.getResponseCode();
                    // Only HTTP 200 counts as success; any other status shows the network toast
                    // and continues to the guide.
                    if(code == HttpURLConnection.HTTP_OK){
						/*拿到流*/
                        InputStream inputStream = con.getInputStream();

                        // The body is expected to be one JSON object with versionCode,
                        // updateMessage and url; a missing key throws JSONException, which is
                        // handled below.
                        String data = StreamUtils.getStringFromStream(inputStream);

						/*JSON格式解析*/
                        JSONObject jsonObject = new JSONObject(data);

                        // The test is equality, not ordering: local 5 and server 4 still triggers
                        // the update dialog.
                        int versionCodeFromJson = jsonObject.getInt("versionCode");
                        final String info = jsonObject.getString("updateMessage");
                        final String apkurl = jsonObject.getString("url");
                        //对比服务器
						/*本地*/
                        if(versionCode == versionCodeFromJson){
                            /*进入主界面*/
                            startMainActivity();
                        }else{
                            /*弹出对话框提示用户更新*/
                            /*既然要弹出对话框就要跑到主线程更新UI*/
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog must be built on the UI thread, so it is posted
                                    // through runOnUiThread from the worker.
                                    showUpdateDiaolog(info,apkurl);
                                }
                            });
                        }
                    }else{
                        VersionUpdate.showToast("请检查网络连接设置或者稍后重试",SpashScreenActivity.this);
                        startMainActivity();
                    }
                }catch (MalformedURLException e)
                {
                    // Malformed URL, bad JSON and any other exception share the "server busy"
                    // toast, while IOException, including a connect timeout after one second, gets
                    // the network toast; every branch then continues to the guide.
                    e.printStackTrace();
                    VersionUpdate.showToast("服务器忙，请稍后重试",SpashScreenActivity.this);
                    startMainActivity();
                }catch (IOException e){
                    e.printStackTrace();
                    VersionUpdate.showToast("请检查网络连接设置或者稍后重试",SpashScreenActivity.this);
                    startMainActivity();
                }catch (JSONException e){
                    e.printStackTrace();
                    VersionUpdate.showToast("服务器忙，请稍后重试",SpashScreenActivity.this);
                    startMainActivity();
                }catch (Exception e){
                    e.printStackTrace();
                    VersionUpdate.showToast("服务器忙，请稍后重试",SpashScreenActivity.this);
                    startMainActivity();
                }finally {
                    if (con != null) {
                        // Runs on every path, including after an exception, so the connection is
                        // always released.
                        con.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * 更新逻辑处理dialog
     * @param info
     * @param apkurl
     */
    private void showUpdateDiaolog(String info, final String apkurl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("更新提示");
        builder.setMessage(info);
        // Cancelling the dialog, for example with Back, also continues to the guide, so the user
        // never stays on the splash.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //进入主界面
                startMainActivity();
            }
        });

        builder.setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startMainActivity();
            }
        });

        // Below API 23 storage permission is granted at install time, so the download starts at
        // once; from 23 upData asks for it at runtime first.
        builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //下载apk，安装
                if(Build.VERSION.SDK_INT<23){
                    downloadApk(apkurl);
                }else{
                    upData(apkurl);
                }

            }
        });
        builder.show();
    }

    /**
     * 下载apk
     * @param url
     */
    private void downloadApk(String url) {

        final HttpUtils httpUtils = new HttpUtils();
        // The APK is saved to a fixed file name under PathResource.DOWNLOAD_PATH; HttpUtils
        // invokes the callbacks below as the transfer runs.
        httpUtils.download(url, PathResource.DOWNLOAD_PATH+"/"+"LED-MEC.apk", new RequestCallBack<File>() {

            //开始下载
            @Override
            public void onStart() {
                super.onStart();
                pd = new ProgressDialog(SpashScreenActivity.this);
                pd.setMessage("正在下载...");
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.show();
            }

            //下载中，total  总大小
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
                if (pd != null) {
                    // Max is reset to total on each update, so current can be shown directly as a
                    // byte count.
                    pd.setMax((int) total);
                    pd.setProgress((int) current);
                }
            }

            //下载成功
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {

                if (pd != null) {
                    pd.dismiss();
                }
                //直接安装
                File result = responseInfo.result;
                VersionUpdate.showToast("下载完成至："+result.getPath(),SpashScreenActivity.this);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // ACTION_VIEW with the APK MIME type hands the file to the system installer; this
                // path does not open the guide, and the splash stays open.
                intent.setDataAndType(Uri.fromFile(result),"application/vnd.android.package-archive");
                startActivityForResult(intent,1);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (pd != null) {
                    pd.dismiss();
                }
                VersionUpdate.showToast("下载失败，请稍后重试",SpashScreenActivity.this);
                // A failed download falls back to the guide so the app remains usable.
                startMainActivity();
            }
        });

    }

    /**
     * When permission is missing, it is requested and a background thread re-checks every two
     * seconds, up to six checks for x from 0 to 5. If permission is granted after three seconds,
     * checks at 0 and 2 seconds fail and the check at 4 seconds starts the download. If permission
     * is still missing after the sixth wait (about 12 seconds), a timeout dialog is shown.
     */
    public void upData(final String apkUrl) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){

            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTPERMISSION);

            new Thread() {
                @Override
                public void run() {
            for(int x=0;x<=5;x++){
                if (ContextCompat.checkSelfPermission(SpashScreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The last check also failed, so after its wait the timeout dialog replaces
                    // any further polling.
                    if(x==5){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        //等待期间已离开闪屏页则不再弹框
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(SpashScreenActivity.this);
                        builder.setTitle(getString(R.string.reminder));
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setMessage("等待权限下载安装超时，下载失败！点击确认进入主界面");
                        // Not cancelable, so the confirm button, which opens the guide, is the
                        // only way on.
                        builder.setCancelable(false);

                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startMainActivity();
                            }
                        });
                        builder.show();
                            }
                        });
                    }
                    continue;
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    //等待期间已离开闪屏页则不再下载
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // Same download setup as the block at the end of the method, reached here once
                    // the permission arrives while polling.
                    updataService = new Intent(SpashScreenActivity.this, UpdataService.class);
                    updataService.putExtra("download_url", apkUrl);
                    startService(updataService);
                    //执行ContentProvide监听下载是否完成 以及进度的变化
                    myObserver = new MyContentObserver(null);
                    getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, myObserver);
                    //创建进度对话框
                    progressDialog = new ProgressDialog(SpashScreenActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setIcon(R.mipmap.ic_launcher);
                    progressDialog.setMessage("正在下载软件，请稍等...");
                    progressDialog.setTitle("LED-MEC");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                        }
                    });
                    // Ends the polling thread once the download has been started.
                    return;
                }
            }
                }
            }.start();
        }
        // The permission request above does not block, so this block normally runs only when
        // permission was already held on entry.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
            updataService = new Intent(this, UpdataService.class);
            updataService.putExtra("download_url", apkUrl);
            startService(updataService);
            //执行ContentProvide监听下载是否完成 以及进度的变化
            myObserver = new MyContentObserver(null);
            // With notifyForDescendants true, any change under my_downloads calls onChange, which
            // then filters by UpdataService.downId.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, myObserver);
            //创建进度对话框
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIcon(R.mipmap.ic_launcher);
            progressDialog.setMessage("正在下载软件，请稍等...");
            progressDialog.setTitle("LED-MEC");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }


    /**
     * Last percentage computed by MyContentObserver.
     */
    private int progress;
    /**
     * 内容观察者
     *
     */
    class MyContentObserver extends ContentObserver {

        /**
         * A null handler means no Handler is used to deliver onChange.
         */
        public MyContentObserver(Handler handler) {
            super(handler);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onChange(boolean selfChange) {
            //查询下载情况
            DownloadManager.Query query = new DownloadManager.Query();
            // Limits the query to the download started by UpdataService; if no row matches, the
            // cursor is empty and nothing changes.
            query.setFilterById(UpdataService.downId);
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int downIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int size = cursor.getInt(sizeIndex);
                int down = cursor.getInt(downIndex);
                cursor.close();

                //总大小未知时不计算进度
                if (size <= 0) {
                    return;
                }
                // Multiplying by 100L does the math in long so large byte counts don't overflow
                // int; 3,000,000 of 12,000,000 bytes gives 25.
                progress = (int) (down * 100L / size);
                progressDialog.setProgress(progress);
                if (progress >= 100) {
                    // Closes the progress dialog once the download reports 100 percent.
                    progressDialog.dismiss();

                }
            } else if (cursor != null) {
                // An empty cursor is still closed to release it.
                cursor.close();
            }
        }
    }

    /**
     * 拷贝数据库在子线程
     *
     * @param filename
     */
    private void copyAssetsDBToLocal(final String filename) {
        new Thread() {
            @Override
            public void run() {
                File file = new File(getFilesDir(), filename);
                // A non-empty existing file counts as already copied, so later launches skip the
                // copy; a zero-length file is copied again.
                if (file.exists() && file.length() > 0) {
                    //已经拷贝 完成
                } else {
                    //把assets中的数据读写到文件中
                    AssetManager assets = getAssets();//获取资源的管理者
                    InputStream inputstream = null;
                    FileOutputStream fileoutputstream = null;
                    try {
                        inputstream = assets.open(filename);

                        // openFileOutput writes under getFilesDir, the same folder checked above,
                        // so the existence check and the write target the same file.
                        fileoutputstream = openFileOutput(filename, MODE_PRIVATE);

                        byte[] bs = new byte[1024];
                        int len = 0;

                        while ((len = inputstream.read(bs)) != -1) {
                            //写入文件
                            fileoutputstream.write(bs, 0, len);
                        }
                        //关闭流
                        fileoutputstream.close();
                        inputstream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A partly written file is removed; otherwise its non-zero length would
                        // make later launches skip the copy.
                        file.delete();
                    } finally {
                        // Closes the streams when an exception skipped the closes in the try
                        // block; closing an already closed file stream has no further effect.
                        try {
                            if (fileoutputstream != null) {
                                fileoutputstream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (inputstream != null) {
                                inputstream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }.start();
    }
}
