/*
 * Describes one selectable effect: its label, effect number, font path and an optional preview
 * bitmap decoded from a classpath resource when it is built. The nested adapter turns a list of
 * these into spinner rows. Each row shows the label and collapses the image column, giving it
 * width again only when that effect has a bitmap.
 */
package wlp.zz.wlp_led_app.url;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import wlp.zz.wlp_led_app.R;

public class Effect {

	private int effectNo=0;
	private String showName="随机";
	private String ttfPath="";
	private String bmpPath="";
	private Bitmap bmp =null;
	
	public Effect( String showName ,int effectNo,String ttfPath,String bmpPath){
		this.showName=showName;
		this.effectNo=effectNo;
		this.ttfPath=ttfPath;
		this.bmpPath=bmpPath;
		// Decoding happens once, here, so later calls to getBmp return the same Bitmap; bmp stays
		// null when nothing could be decoded.
		if(bmpPath!=""){
		   InputStream in = this.getClass().getResourceAsStream(bmpPath);  
		   bmp = BitmapFactory.decodeStream(in);
		   // A failure while closing the stream is ignored, since the bitmap has already been
		   // decoded by then.
		   if(in!=null){
		      try { in.close(); } catch (IOException e) { }
		   }
		}
	}
	public String getbmpPath(){
		return this.bmpPath;
	}
	public Bitmap getBmp(){
		return this.bmp;
	}
	public String getTtfPath(){
		return this.ttfPath;
	}
	public void setTtfPath(String ttfPath){
		this.ttfPath=ttfPath;
	}
	public int getEffectNo(){
		return this.effectNo;
	}
	public void setEffectNo(int effectNo){
		this.effectNo=effectNo;
	}
	
	/**
	 * 获取要显示的文字
	 */
	public String getShowName(){
		return this.showName;
	}
	
	
	/**
	 * 设置要显示的文字
	 * @param  showName:String
	 */
	public  void setShowName(String showName){
		this.showName=showName;
	}
	
	/**
	 * Keeps a reference to the caller's list rather than a copy, so changes made through either
	 * side are seen by both.
	 */
	public static class EffectAdapt extends BaseAdapter {

		private Context mContext;
		private List<Effect> list;

		public EffectAdapt(Context mContext, List<Effect> list) {
			this.mContext = mContext;
			this.list = list;
		}

		/**
		 * Empties the very list the caller passed in, then drops it; after this getCount reports 0
		 * and getItem returns null.
		 */
		public void removeAll() {
			list.removeAll(list);
			list = null;
		}

		@Override
		public int getCount() {
			return (list != null) ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return (list != null) ? list.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public View getView(int position, View convertView, ViewGroup parent) {			
			
			// Every call inflates a fresh row, and convertView is never reused.
			LayoutInflater inflater = LayoutInflater.from(mContext);
			View view = inflater.inflate(R.layout.custom_spinner, null);

			if (view != null) {
				TextView nameTV = (TextView) view.findViewById(R.id.label1);
			
				nameTV.setGravity(Gravity.CENTER_VERTICAL);
				nameTV.setText(list.get(position).getShowName());
				
				ImageView bmp=(ImageView)view.findViewById(R.id.image1);
				LinearLayout.LayoutParams  layout = (LinearLayout.LayoutParams)bmp.getLayoutParams();
				// A width of zero hides the image for text-only effects, and the label takes up
				// the row.
				layout.width=0;
				bmp.setLayoutParams(layout);
				bmp.setRight(0);
				bmp.setBottom(0);
				if(list.get(position).getBmp()!=null){
					LinearLayout.LayoutParams  layout1 = (LinearLayout.LayoutParams)bmp.getLayoutParams();
					// LayoutParams widths are in pixels, so a preview image gets a fixed 120 px
					// column.
					layout1.width = 120;
					bmp.setLayoutParams(layout1);
				    bmp.setImageBitmap(list.get(position).getBmp());
				}
			}
			return view;
			}
		}
	

}
