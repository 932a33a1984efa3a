/*
 * Static UI helpers for activities. Two overloads, one for FragmentActivity and one for plain
 * Activity, build the same communication-error dialog. Its positive button starts the ConnectWifi
 * activity and its negative button just closes the dialog. Another helper sizes a preview
 * ImageView from the screen dimensions held in the static MyApp.screenUrl and shows its preview
 * bitmap. The last one gives an edit box hint text that depends on focus.
 */
package wlp.zz.wlp_led_app.url;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.ConnectWifi;
import wlp.zz.wlp_led_app.util.MyApp;

/**********************************************************************
 *                                                                   
 * 数据处理  图片  弹出窗   字符串                                         
 *
 **********************************************************************/
public class GetFragment2Url {

	public static void dialog_prompt_commerror(final FragmentActivity fragmentActivity)
	{
		LayoutInflater factory = fragmentActivity.getLayoutInflater();
		final View textEntryView = factory.inflate(R.layout.dialog_prompt_commerror, (ViewGroup) fragmentActivity.findViewById(R.id.dialog_prompt_commerror_root));
		AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
		builder.setView(textEntryView);// 添加视图
			
		builder.setPositiveButton("寻机", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// AlertDialog buttons dismiss the dialog on click, so this only needs to launch
				// the connection screen from the hosting activity.
				Intent intent=new Intent(fragmentActivity,ConnectWifi.class);
				 fragmentActivity.startActivity(intent);
			}
			});
		builder.setNegativeButton("取消", null);

		builder.create();
		builder.show();// 显示对话框
	}
	
	/**
	 * Same dialog as above, for callers that are not a FragmentActivity.
	 */
	public static void dialog_prompt_commerror(final Activity fragmentActivity)
	{
		LayoutInflater factory = fragmentActivity.getLayoutInflater();
		final View textEntryView = factory.inflate(R.layout.dialog_prompt_commerror, (ViewGroup) fragmentActivity.findViewById(R.id.dialog_prompt_commerror_root));
		AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
		builder.setView(textEntryView);// 添加视图
			
		builder.setPositiveButton("寻机", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				Intent intent=new Intent(fragmentActivity,ConnectWifi.class);
				 fragmentActivity.startActivity(intent);
			}
			});
		builder.setNegativeButton("取消", null);

		builder.create();
		builder.show();// 显示对话框
	}
	
	
	/**
	 * Everything is read from the static MyApp.screenUrl, so the screen values must be set before
	 * calling; layout params are pixels, so a 64×32 screen gives a 64×32 px view.
	 */
	public static  void redrawScreenSize(MyApp myApp,ImageView edit_screen) {
		
		ViewGroup.LayoutParams params=edit_screen.getLayoutParams();
		params.height = MyApp.screenUrl.screenHeight;
		params.width = MyApp.screenUrl.screenWidth;
		edit_screen.setLayoutParams(params);
		edit_screen.setImageBitmap(MyApp.screenUrl.previewBmp);
	}
	
	/**
	 * ECS状态下 输入框 点击时   不修改
	 * @param text_inf
	 */
	public static void ChangeInputBox(EditText text_inf){
		
		// The tag stores the text that is put back as the hint whenever the box loses focus.
		text_inf.setTag("欢迎使用LED-ECS编辑控制系统");
		text_inf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				EditText etemp=(EditText) view;
				if(!hasFocus){//失去焦点
					 // The hint comes from the tag set above, which is non-null unless something
					 // else replaces it.
					 etemp.setHint( etemp.getTag().toString());
				}else{				//获取焦点
					 
					 etemp.setHint( etemp.getText().toString());
					 // When focus arrives the hint ends up empty, so the welcome text disappears
					 // while the user types.
					 etemp.setHint("");
				}
			}
		});
	}
}
