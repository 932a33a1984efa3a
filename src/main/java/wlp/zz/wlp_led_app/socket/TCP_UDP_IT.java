package wlp.zz.wlp_led_app.socket;

/**
 * Write side shared by the transports. TCPSocketHelper sends the whole buffer regardless of
 * length.
 */
public interface TCP_UDP_IT {
	public void write(byte[] buffer,int length);
	public void disConn();
	public boolean isConnState();
}
