/*
 * Shows a fixed catalog of sixteen downloadable fonts as a list, each row with a name, a button
 * and a progress bar. Row data lives in two lists that share row positions: the maps in list hold
 * display name, first button label and source URL, and the adapter's ViewHolder items hold per-row
 * state and views. A click asks FontUnit for a download task. Progress comes back through
 * fontCallBack straight into the row's views, while completion is posted to handler, which marks
 * the row downloaded. Pressing back cancels unfinished tasks and deletes their files.
 */
package wlp.zz.wlp_led_app.font;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import wlp.zz.wlp_led_app.R;

public class FontListView extends ListActivity {

	private Handler handler;
	private FontUnit font;

	AdaptFont adaptFont;
	/**
	 * Row maps in display order; index i here must describe the same font as adaptFont item i,
	 * since several methods look up both by one position.
	 */
	List<Map<String, Object>> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		font = new FontUnit(this, new fontCallBack());
		// Must run before getData and iniAdaptFont: until the directory has been scanned,
		// isexistFontName answers false for every name, so every row would start as not
		// downloaded.
		font.enumFont();

		list = getData();
		adaptFont = new AdaptFont(this);
		iniAdaptFont();
		setListAdapter(adaptFont);

		// 下载状态
		handler = new Handler() {
			// Only arg1 == 0, meaning completion, is handled. obj carries the row's ViewHolder,
			// whose state becomes DOWNLOADED so a later getView also shows the done label.
			public void handleMessage(Message msg) {

				if (msg.arg1 == 0) {// 下载完成
					ViewHolder holder = (ViewHolder) msg.obj;
					holder.DownLoadState = holder.DOWNLOADED;
					holder.btn.setText("完成");
					holder.progress.setVisibility(View.GONE);
				}

				super.handleMessage(msg);
			}
		};

	}

	/**
	 * Removes unfinished downloads before leaving, so that no partial .ttf stays in the font
	 * directory, where the next scan would report that font as present.
	 */
	@Override
	public void onBackPressed() {
		// 下载中途退出时，取消下载。并删除已存在下载路径中已下载字体
		doRefreshFontLib();

		finish();
		super.onBackPressed();
	}

	/**
	 * 杀线程，删下载字体文件
	 * 
	 */
	private void doRefreshFontLib() {
		// Walks adapter items and row maps by the same index; only rows still in DOWNLOADING are
		// touched, so finished fonts stay on disk.
		for (int i = 0; i < adaptFont.itemList.size(); i++) {
			ViewHolder dto = (ViewHolder) adaptFont.getItem(i);
			if (dto.DownLoadState == dto.DOWNLOADING) {// 中间结束
				if (dto.future != null) {// 线程
					// cancel(true) may interrupt a running task; the file is deleted afterwards
					// whether or not cancellation succeeded.
					dto.future.cancel(true);
				}

				// 删除文件
				String url = (String) list.get(i).get("url");
				// The local path comes from the URL's last path segment, the same name the
				// download writes to.
				font.doDelUrlToPathFile(url);
			}
		}

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	}

	/**
	 * 准备数据
	 * 
	 * @return
	 */
	private List<Map<String, Object>> getData() {
		// Each entry has three keys: showName, buttonName (the done label if the font is already
		// present, else the download string) and url. Display names must match FontUnit's name
		// table for the existence check to find them.
		list = new ArrayList<Map<String, Object>>();

		Map<String, Object> map = new HashMap<String, Object>();

		map.put("showName", "方正舒体");
		if (font.isexistFontName("方正舒体")) {
			map.put("buttonName", "完成");
		} else {
			map.put("buttonName", getString(R.string.download));
		}
		map.put("url", "http://fonts.example/fonts/fangzhengshuti.ttf");
		list.add(map);

		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("showName", "方正姚体");
		if (font.isexistFontName("方正姚体")) {
			map1.put("buttonName", "完成");
		} else {
			map1.put("buttonName", getString(R.string.download));
		}
		map1.put("url", "http://fonts.example/fonts/fangzhengyaoti.ttf");
		list.add(map1);

		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("showName", "微软雅黑");
		if (font.isexistFontName("微软雅黑")) {
			map2.put("buttonName", "完成");
		} else {
			map2.put("buttonName", getString(R.string.download));
		}
		map2.put("url", "http://fonts.example/fonts/soft.ttf");
		list.add(map2);

		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("showName", "微软雅黑bold");
		if (font.isexistFontName("微软雅黑bold")) {
			map3.put("buttonName", "完成");
		} else {
			map3.put("buttonName", getString(R.string.download));
		}
		map3.put("url", "http://fonts.example/fonts/softbold.ttf");
		list.add(map3);

		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("showName", "仿宋");
		if (font.isexistFontName("仿宋")) {
			map4.put("buttonName", "完成");
		} else {
			map4.put("buttonName", getString(R.string.download));
		}
		map4.put("url", "http://fonts.example/fonts/fangsong.ttf");// fangsong
		list.add(map4);

		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("showName", "黑体");
		if (font.isexistFontName("黑体")) {
			map5.put("buttonName", "完成");
		} else {
			map5.put("buttonName", getString(R.string.download));
		}
		map5.put("url", "http://fonts.example/fonts/hei.ttf");// hei
		list.add(map5);

		Map<String, Object> map6 = new HashMap<String, Object>();
		map6.put("showName", "楷体");
		if (font.isexistFontName("楷体")) {
			map6.put("buttonName", "完成");
		} else {
			map6.put("buttonName", getString(R.string.download));
		}
		map6.put("url", "http://fonts.example/fonts/kaiti.ttf");// kaiti
		list.add(map6);

		Map<String, Object> map7 = new HashMap<String, Object>();
		map7.put("showName", "隶书");
		if (font.isexistFontName("隶书")) {
			System.out.println("存在");
			map7.put("buttonName", "完成");
		} else {
			map7.put("buttonName", getString(R.string.download));
		}
		map7.put("url", "http://fonts.example/lishu.ttf");
		list.add(map7);

		Map<String, Object> map8 = new HashMap<String, Object>();
		map8.put("showName", "幼圆");
		if (font.isexistFontName("幼圆")) {
			map8.put("buttonName", "完成");
		} else {
			map8.put("buttonName", getString(R.string.download));
		}
		map8.put("url", "http://fonts.example/fonts/youyuan.ttf");
		list.add(map8);

		Map<String, Object> map9 = new HashMap<String, Object>();
		map9.put("showName", "华文彩云");
		if (font.isexistFontName("华文彩云")) {
			map9.put("buttonName", "完成");
		} else {
			map9.put("buttonName", getString(R.string.download));
		}
		map9.put("url", "http://fonts.example/fonts/huawencaiyun.ttf");
		list.add(map9);

		Map<String, Object> map10 = new HashMap<String, Object>();
		map10.put("showName", "华文仿宋");
		if (font.isexistFontName("华文仿宋")) {
			map10.put("buttonName", "完成");
		} else {
			map10.put("buttonName", getString(R.string.download));
		}
		map10.put("url", "http://fonts.example/fonts/huawenfangsong.ttf");
		list.add(map10);

		Map<String, Object> map11 = new HashMap<String, Object>();
		map11.put("showName", "华文细黑");
		if (font.isexistFontName("华文细黑")) {
			map11.put("buttonName", "完成");
		} else {
			map11.put("buttonName", getString(R.string.download));
		}
		map11.put("url", "http://fonts.example/fonts/huawenxihei.ttf");
		list.add(map11);

		Map<String, Object> map12 = new HashMap<String, Object>();
		map12.put("showName", "华文行楷");
		if (font.isexistFontName("华文行楷")) {
			map12.put("buttonName", "完成");
		} else {
			map12.put("buttonName", getString(R.string.download));
		}
		map12.put("url", "http://fonts.example/fonts/huawenxingkai.ttf");
		list.add(map12);

		Map<String, Object> map13 = new HashMap<String, Object>();
		map13.put("showName", "华文新魏");
		if (font.isexistFontName("华文新魏")) {
			map13.put("buttonName", "完成");
		} else {
			map13.put("buttonName", getString(R.string.download));
		}
		map13.put("url", "http://fonts.example/fonts/huawenxinwei.ttf");
		list.add(map13);

		Map<String, Object> map14 = new HashMap<String, Object>();
		map14.put("showName", "华文中宋");
		if (font.isexistFontName("华文中宋")) {
			map14.put("buttonName", "完成");
		} else {
			map14.put("buttonName", getString(R.string.download));
		}
		map14.put("url", "http://fonts.example/fonts/huawenzhongsong.ttf");
		list.add(map14);

		Map<String, Object> map15 = new HashMap<String, Object>();
		map15.put("showName", "经典宋体简");
		if (font.isexistFontName("经典宋体简")) {
			map15.put("buttonName", "完成");
		} else {
			map15.put("buttonName", getString(R.string.download));
		}
		map15.put("url", "http://fonts.example/fonts/song.ttf");
		list.add(map15);

		return list;
	}

	/**
	 * 填数据
	 */
	private void iniAdaptFont() {
		// Builds one ViewHolder per map in the same order, keeping both lists aligned; installed
		// fonts start as DOWNLOADED, which blocks their button, others keep state 0.
		for (int i = 0; i < list.size(); i++) {
			ViewHolder dto = new ViewHolder();
			dto.textName = (String) list.get(i).get("showName");
			dto.btnName = (String) list.get(i).get("buttonName");
			if (font.isexistFontName(dto.textName)) {
				dto.DownLoadState = dto.DOWNLOADED;
			}
			adaptFont.addList(dto);
		}
	}

	/**
	 * Called from a click after the row is set to DOWNLOADING. The stored Future makes further
	 * clicks a no-op while it runs and lets back press cancel it; btn and progress must already be
	 * bound by getView.
	 */
	public void doDownload(int pos) {
		ViewHolder dto = (ViewHolder) adaptFont.getItem(pos);
		String urlpath = (String) list.get(pos).get("url");
		dto.future = font.downloadFont(urlpath, pos);
		dto.btn.setText(getString(R.string.downloadzhong));
		dto.progress.setVisibility(View.VISIBLE);

	}

	class fontCallBack implements IFontMessageCallBack {

		@Override
		public void downLoadComplete(int pos) {
			// Completion is handed to handler rather than applied here, so the state change and
			// view updates run on the thread that created handler in onCreate.
			Message msg = new Message();
			msg.arg1 = 0;
			msg.obj = (ViewHolder) adaptFont.getItem(pos);
			handler.sendMessage(msg);
		}

		@Override
		public void downLoadProcess(int percent, long len, int pos) {
			// max becomes the total length and progress the first argument, which OperateFile
			// passes as cumulative bytes written; 8192 of 20000 bytes fills about 41%.
			ViewHolder dto = (ViewHolder) adaptFont.getItem(pos);
			dto.progress.setMax((int) len);
			dto.progress.setProgress(percent);
		}
	}

	public class AdaptFont extends BaseAdapter {

		private LayoutInflater mInflater;
		private Context context;
		private List<ViewHolder> itemList;

		public AdaptFont(Context context) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			itemList = new ArrayList<ViewHolder>();
		}

		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int position) {
			return itemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A fresh row view is inflated on each call and its widgets are rebound into the
			// holder, so the holder points at the views of the latest getView for that position.
			convertView = LayoutInflater.from(context).inflate(R.layout.fontlistview, null);
			final ViewHolder holder = itemList.get(position);
			holder.btn = (Button) convertView.findViewById(R.id.btn);
			holder.progress = (ProgressBar) convertView.findViewById(R.id.downLoad);
			holder.text = (TextView) convertView.findViewById(R.id.fontName);

			// Labels follow the state: 0 uses the map's first label, 1 (DOWNLOADING) shows the
			// in-progress string with the bar visible, 2 (DOWNLOADED) shows the done label.
			switch (holder.DownLoadState) {
			case 0:
				holder.btn.setText((String) list.get(position).get("buttonName"));
				holder.progress.setVisibility(View.GONE);
				holder.text.setText((String) list.get(position).get("showName"));
				break;
			case 1:
				holder.btn.setText(getString(R.string.downloadzhong));
				holder.progress.setVisibility(View.VISIBLE);
				holder.text.setText((String) list.get(position).get("showName"));
				break;
			case 2:
				holder.btn.setText("完成");
				holder.progress.setVisibility(View.GONE);
				holder.text.setText((String) list.get(position).get("showName"));
				break;
			default:
				break;
			}

			holder.btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Ignored when the font is done or an earlier task exists and is not finished;
					// a finished or cancelled task allows a new attempt.
					if (holder.DownLoadState == holder.DOWNLOADED || holder.future != null && !holder.future.isDone()) {
						return;
					} else {
						holder.DownLoadState = holder.DOWNLOADING;
					}
					doDownload(position);
				}
			});

			return convertView;
		}

		public void addList(ViewHolder dto) {
			itemList.add(dto);
		}

	}

	/**
	 * Per-row state plus the row's current views; DownLoadState takes DEFAULT, DOWNLOADING or
	 * DOWNLOADED, and future is null until the first download starts.
	 */
	public final class ViewHolder {

		public final int DEFAULT = 0;
		public final int DOWNLOADING = 1;
		public final int DOWNLOADED = 2;

		public TextView text = null;
		public Button btn = null;
		public ProgressBar progress = null;
		public String textName = null;
		public String btnName = null;

		public int DownLoadState = 0;
		public Future<?> future = null;

	}

}
