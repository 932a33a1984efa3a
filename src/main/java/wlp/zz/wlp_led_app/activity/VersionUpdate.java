/*
 * Shows the installed version name and checks a server for a newer build. checkUpdate fetches a
 * JSON description on a background thread and compares its versionCode with the installed one.
 * Back on the main thread, it either toasts that the app is current or shows a dialog whose
 * confirm button starts UpdataService with the download URL. Any network or parsing failure ends
 * in the same check-network toast.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.StreamUtils;
import wlp.zz.wlp_led_app.util.UpdataService;

/**
 * 关于：显示版本号，检查更新（与闪屏页相同的更新接口）
 */
public class VersionUpdate extends Activity implements View.OnClickListener {

    private TextView tv_back, tv_version;
    private LinearLayout ll_back;
    private Button btn_check;
    /**
     * Stays 0 if the package lookup below fails; any nonzero server version then differs, and the
     * update dialog appears.
     */
    private int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        tv_version = (TextView) findViewById(R.id.tv_version_name);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        btn_check = (Button) findViewById(R.id.btn_check_update);
        tv_back.setText(getString(R.string.about));
        ll_back.setOnClickListener(this);
        btn_check.setOnClickListener(this);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            tv_version.setText(getString(R.string.versionname) + info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_check_update:
                checkUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * 取服务器版本号与本地对比：一致提示已是最新，不一致弹框提示更新
     */
    private void checkUpdate() {
        final String path = getString(R.string.update_version);
        // Runs on a new thread because Android does not allow network calls on the main thread.
        // Results go back through runOnUiThread or showToast.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                try {
                    con = (HttpURLConnection) new URL(path).openConnection();
                    con.setRequestMethod("GET");
                    con.setConnectTimeout(1000);
                    // Any status other than 200 is treated the same as a network failure.
                    if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        showToast(getString(R.string.checknetwork), VersionUpdate.this);
                        return;
                    }
                    // The body must contain updateMessage, url and versionCode. A missing key
                    // throws a JSONException, which lands in the catch below and shows the network
                    // toast.
                    JSONObject json = new JSONObject(StreamUtils.getStringFromStream(con.getInputStream()));
                    final String info = json.getString("updateMessage");
                    final String apkurl = json.getString("url");
                    // This tests equality, not order: a server code that is lower or higher than
                    // the installed one both lead to the update dialog.
                    if (versionCode == json.getInt("versionCode")) {
                        showToast(getString(R.string.newestversion), VersionUpdate.this);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateDialog(info, apkurl);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.checknetwork), VersionUpdate.this);
                } finally {
                    // disconnect runs on every path, including the early return after a bad
                    // status.
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }.start();
    }

    private void showUpdateDialog(String info, final String apkurl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.updatetitle));
        builder.setMessage(info);
        // Cancel has no listener, so it only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(getString(R.string.updatenow), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(VersionUpdate.this, UpdataService.class);
                // The URL is passed to UpdataService under the "download_url" extra key.
                intent.putExtra("download_url", apkurl);
                startService(intent);
            }
        });
        builder.show();
    }

    /**
     * 在主线程弹出提示（调用者在子线程）
     */
    public static void showToast(final String msg, final Activity a) {
        // Static and given the activity explicitly, so code on any thread, including other
        // screens, can show a toast. runOnUiThread posts the toast to that activity's main thread.
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(a, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
