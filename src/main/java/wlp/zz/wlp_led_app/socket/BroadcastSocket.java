/*
 * Keeps TCPSocket's command handling and replaces only the link: openLink builds a UdpHelper from
 * the application context's WifiManager, connects it and returns it to the base class.
 */
package wlp.zz.wlp_led_app.socket;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 与TCPSocket相同的命令流程和Handler消息, 以UDP广播发到4612端口(含0x33重启广播)
 */
public class BroadcastSocket extends TCPSocket
{
	public BroadcastSocket(Handler handler)
	{
		super(handler);
	}

	@Override
	protected TCP_UDP_IT openLink()
	{
		WifiManager wifiManager = (WifiManager) MyApp.getContext().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		UdpHelper helper = new UdpHelper(wifiManager, this);
		helper.connect();
		return helper;
	}
}
