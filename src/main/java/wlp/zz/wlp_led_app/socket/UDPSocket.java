/*
 * Keeps TCPSocket's command handling but links through a UDPSoketHelper, connected before openLink
 * returns it.
 */
package wlp.zz.wlp_led_app.socket;

import android.os.Handler;

/**
 * 与TCPSocket相同的命令流程和Handler消息, 经UDP发到连接设置里的IP(main的et_ip_one..et_ip_four):4612
 */
public class UDPSocket extends TCPSocket
{
	public UDPSocket(Handler handler)
	{
		super(handler);
	}

	@Override
	protected TCP_UDP_IT openLink()
	{
		UDPSoketHelper helper = new UDPSoketHelper(this);
		helper.connect();
		return helper;
	}
}
