/*
 * Reads Wi-Fi state through the application context. isWifiContected reports 1 or 0, and
 * connSSIDName returns the network name only when that check reports a connection.
 */
package wlp.zz.wlp_led_app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 手机当前WIFI的状态: 连接的网络名(控制卡的名字)和是否已连上WIFI
 */
public class WifiState {

	/**
	 * 当前连接的WIFI名, 去掉引号; 没有连接WIFI时返回null
	 */
	public static String connSSIDName(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager == null || isWifiContected(context) != 1) {
			return null;
		}
		WifiInfo info = wifiManager.getConnectionInfo();
		// UNKNOWN_SSID is returned when the name cannot be read, for example without location
		// permission, and is treated the same as no connection.
		if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
			return null;
		}
		// Network names that are valid UTF-8 come wrapped in double quotes; stripping every quote
		// leaves the bare name.
		return info.getSSID().replace("\"", "");
	}

	/**
	 * 1: 已连上WIFI, 0: 没有
	 */
	public static int isWifiContected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return 0;
		}
		// Only the Wi-Fi network's own connected state counts; a connection over mobile data still
		// gives 0.
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (info != null && info.isConnected()) {
			return 1;
		}
		return 0;
	}
}
