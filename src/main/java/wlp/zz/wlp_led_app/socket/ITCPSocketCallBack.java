/*
 * Callbacks that a socket helper reports to. TCPSocketHelper calls conn, disConn, receive and
 * error; the remaining methods pass time, password, brightness, screen and packet data.
 */
package wlp.zz.wlp_led_app.socket;

import wlp.zz.wlp_led_app.url.ScreenUrl;

public interface ITCPSocketCallBack {
	public void disConn();
	public void conn(boolean state);
	public void receive(byte[] buffer,int length);
	public void sendCommand(byte[] buffer,int length);
	public void error();
	 public void setTimeParam(int year,int month,int day,int hour,int minute,int second,int week,int lightNess);
	public void setCurrUserPassword(byte[] passWord);
	public void setAdjustBright(int adjustBright);
	public void setScreenParam(ScreenUrl screenParam);
	public void setPackData(Byte[] bytes);
	Byte[] getScanInfo();
	Byte[] getScreenInfo();

}
