/*
 * Download events reported back by list row position.
 */
package wlp.zz.wlp_led_app.font;

public interface IFontMessageCallBack {

	public void downLoadComplete(int pos);

	public void downLoadProcess(int percent, long len, int pos);// 已下载的长度，总长度

}
