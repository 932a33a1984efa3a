/*
 * Fetches the weather text for a city with an HTTP GET and returns the whole body, decoded. Every
 * failure, including a non-200 status, returns null. The call blocks on the network with 10-second
 * connect and read timeouts, so on Android it must run off the main thread.
 */
package wlp.zz.wlp_led_app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 天气查询。服务地址取自系统属性 wlp.weather.url。
 */
public class HttpService {
	public static Context context;

	/**
	 * 查询城市（中文名）三天的天气，返回服务的原文；失败时返回null
	 */
	public static String getWeather(String cityName) {
		HttpURLConnection conn = null;
		try {
			String base = System.getProperty("wlp.weather.url", "http://weather.example/weather");
			// The city name is percent-encoded as UTF-8, so a space becomes "+".
			conn = (HttpURLConnection) new URL(base + "?city=" + URLEncoder.encode(cityName, "UTF-8"))
					.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			String charset = "UTF-8";
			String type = conn.getContentType();
			// The charset is whatever follows "charset=" in Content-Type; an unknown name makes
			// new String throw, and the catch turns that into null.
			if (type != null && type.toLowerCase().contains("charset=")) {
				charset = type.substring(type.toLowerCase().indexOf("charset=") + 8).trim();
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			in.close();
			return new String(out.toByteArray(), charset);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
