package wlp.zz.wlp_led_app.socket;

/**
 * Write side shared by the transports. Each sends the first length bytes of the buffer.
 */
public interface TCP_UDP_IT {
	public void write(byte[] buffer,int length);
	public void disConn();
	public boolean isConnState();
}
