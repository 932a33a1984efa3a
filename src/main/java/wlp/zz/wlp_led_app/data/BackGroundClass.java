/*
 * A pager page with three spinners that set the background effect, pattern and speed of the
 * current program. MyApp.programNumber picks both the target object and the suffix of the keys in
 * the "main" preferences. The target is backGroundUrl2 to backGroundUrl7, or backGroundUrl for any
 * other value, so every handler repeats the same seven-way branch. initView must run before
 * initData, because it opens main2 and finds the spinners. initData fills the adapters, attaches
 * the listeners and then restores the saved positions. Picking a pattern decodes a GIF, scales
 * each frame to the stored screen size and refreshes the preview.
 */
package wlp.zz.wlp_led_app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.wlp_gif.GetBitmap;

/**
 * 背景动态
 *
 */
public class BackGroundClass extends BasePager {
	
	private Spinner stunt_background,map_background,speed_background;
	/**
	 * The "main" preferences hold the saved spinner positions per program, plus the Screen_Width
	 * and Screen_Height values read when scaling frames.
	 */
	private SharedPreferences main2;

	public BackGroundClass(Context context) {
		super(context);
	}

	@Override
	public View initView() {
		main2 = context.getSharedPreferences("main", context.MODE_PRIVATE);
		View view = View.inflate(context, R.layout.fragment2_background, null);
		stunt_background = (Spinner) view.findViewById(R.id.stunt_background);
		map_background = (Spinner) view.findViewById(R.id.map_background);
		speed_background = (Spinner) view.findViewById(R.id.Speed_background);
		
		return view;
	}

	@Override
	public void initData(int loadStyle) {
		// Adapters are set before anything else, so that the later setSelection calls have items
		// to select.
		setBackGroundDongHua();
		setBackTuAn();
		setBackSpeed();
		// Listeners go on before the saved positions are restored, so a restored selection that
		// the Spinner reports is applied through the same handlers as a user pick.
		initListener();
		showBackGroundData();
	}
	
	private ArrayAdapter<String> adapterBackAm;
	/** 特效 */
	private void setBackGroundDongHua() {
		// The listener maps position 0 to effect code 249 and position 1 to 9.
		String[] mItems = {context.getString(R.string.Hollow),context.getString(R.string.transparent)};
		adapterBackAm = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, mItems);
		adapterBackAm.setDropDownViewResource(android.R.layout.simple_list_item_1);
		stunt_background.setAdapter(adapterBackAm);
	}
	private List<Effect> effectItems_backGround;
	/** 图案 */
	private void setBackTuAn() {
		effectItems_backGround = new ArrayList<Effect>();
		// Position 0 shows picture_1 and position 1 shows picture_2, as the listener applies them.
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_1));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_2));
		// Entries carry only a picture resource; their other fields are empty or 0.
		Effect.EffectAdapt effectAdapt_backGround = new Effect.EffectAdapt(context, effectItems_backGround);
		map_background.setAdapter(effectAdapt_backGround);
	}
	
	private ArrayAdapter<String> adapter15;
	/** 速度 */
	private void setBackSpeed() {
	
		 // The listener turns position p into speed p + 1.
		 adapter15 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
		 adapter15.setDropDownViewResource(android.R.layout.simple_list_item_1);
		 speed_background.setAdapter(adapter15);
	}

	/**
	 * Reads saved positions, not codes, and a missing key gives 0, the first entry.
	 */
	private void showBackGroundData() {
		int dongHua;
		int tuAn;
		int suDu;
		// For example, programNumber 3 reads the keys ending in 3, while 1 or any value outside 2
		// to 7 reads the unsuffixed keys.
		if (MyApp.programNumber==7) {
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua7", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn7", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu7", 0);
		}else if (MyApp.programNumber==6) {
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua6", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn6", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu6", 0);
		}else if (MyApp.programNumber==5) {
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua5", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn5", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu5", 0);
		}else if (MyApp.programNumber==4) {
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua4", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn4", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu4", 0);
		}else if (MyApp.programNumber==3) {
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua3", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn3", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu3", 0);
		}else if (MyApp.programNumber==2) {
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua2", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn2", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu2", 0);
		}else{
			 dongHua = main2.getInt("Img_Style_effect_back_DongHua", 0);
			 tuAn = main2.getInt("Img_Style_effect_back_TuAn", 0);
			 suDu = main2.getInt("Img_Style_effect_back_SuDu", 0);
		}
		// Each saved position must stay within the matching adapter's item count.
		stunt_background.setSelection(dongHua,true);
		map_background.setSelection(tuAn,true);
		speed_background.setSelection(suDu,true);
	}
	private void initListener() {
		stunt_background.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (MyApp.programNumber==7) {
					switch (position) {
					// Position 0 gives 249 and 1 gives 9, while any other position falls back to
					// 249.
					case 0:
						MyApp.backGroundUrl7.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl7.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl7.Img_Style_effect = 249;
						break;
					}
				}else if (MyApp.programNumber==6) {
					switch (position) {
					case 0:
						MyApp.backGroundUrl6.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl6.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl6.Img_Style_effect = 249;
						break;
					}
				}else if (MyApp.programNumber==5) {
					switch (position) {
					case 0:
						MyApp.backGroundUrl5.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl5.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl5.Img_Style_effect = 249;
						break;
					}
				}else if (MyApp.programNumber==4) {
					switch (position) {
					case 0:
						MyApp.backGroundUrl4.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl4.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl4.Img_Style_effect = 249;
						break;
					}
				}else if (MyApp.programNumber==3) {
					switch (position) {
					case 0:
						MyApp.backGroundUrl3.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl3.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl3.Img_Style_effect = 249;
						break;
					}
				}else if (MyApp.programNumber==2) {
					switch (position) {
					case 0:
						MyApp.backGroundUrl2.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl2.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl2.Img_Style_effect = 249;
						break;
					}
				}else{
					switch (position) {
					case 0:
						MyApp.backGroundUrl.Img_Style_effect = 249;
						break;
					case 1:
						MyApp.backGroundUrl.Img_Style_effect = 9;
						break;
					default:
						MyApp.backGroundUrl.Img_Style_effect = 249;
						break;
					}
				}
				// The position, not the code, is saved, so showBackGroundData can restore the
				// spinner directly.
				if (MyApp.programNumber==7) {
					main2.edit().putInt("Img_Style_effect_back_DongHua7", position).commit();
				}else if (MyApp.programNumber==6) {
					main2.edit().putInt("Img_Style_effect_back_DongHua6", position).commit();
				}else if (MyApp.programNumber==5) {
					main2.edit().putInt("Img_Style_effect_back_DongHua5", position).commit();
				}else if (MyApp.programNumber==4) {
					main2.edit().putInt("Img_Style_effect_back_DongHua4", position).commit();
				}else if (MyApp.programNumber==3) {
					main2.edit().putInt("Img_Style_effect_back_DongHua3", position).commit();
				}else if (MyApp.programNumber==2) {
					main2.edit().putInt("Img_Style_effect_back_DongHua2", position).commit();
				}else{
					main2.edit().putInt("Img_Style_effect_back_DongHua", position).commit();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		map_background.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 1 loads picture_2, while 0 and any other position load picture_1.
				switch (position) {
				case 0:
					backGroundVoid(BackGroundUrl.picture_1);
					break;
				case 1:
					backGroundVoid(BackGroundUrl.picture_2);
					break;
				default:
					backGroundVoid(BackGroundUrl.picture_1);
					break;
				}
				// Called after backGroundVoid has replaced the frame list, so the preview shows
				// the new pattern.
				ShowViewClass.showView();
				if (MyApp.programNumber==7) {
					main2.edit().putInt("Img_Style_effect_back_TuAn7", position).commit();
				}else if (MyApp.programNumber==6) {
					main2.edit().putInt("Img_Style_effect_back_TuAn6", position).commit();
				}else if (MyApp.programNumber==5) {
					main2.edit().putInt("Img_Style_effect_back_TuAn5", position).commit();
				}else if (MyApp.programNumber==4) {
					main2.edit().putInt("Img_Style_effect_back_TuAn4", position).commit();
				}else if (MyApp.programNumber==3) {
					main2.edit().putInt("Img_Style_effect_back_TuAn3", position).commit();
				}else if (MyApp.programNumber==2) {
					main2.edit().putInt("Img_Style_effect_back_TuAn2", position).commit();
				}else{
					main2.edit().putInt("Img_Style_effect_back_TuAn", position).commit();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		speed_background.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The speed set is one more than the position, so the third entry (position 2)
				// gives speed 3, while the saved value is the position itself.
				if (MyApp.programNumber==7) {
					MyApp.backGroundUrl7.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu7", position).commit();
				}else if (MyApp.programNumber==6) {
					MyApp.backGroundUrl6.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu6", position).commit();
				}else if (MyApp.programNumber==5) {
					MyApp.backGroundUrl5.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu5", position).commit();
				}else if (MyApp.programNumber==4) {
					MyApp.backGroundUrl4.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu4", position).commit();
				}else if (MyApp.programNumber==3) {
					MyApp.backGroundUrl3.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu3", position).commit();
				}else if (MyApp.programNumber==2) {
					MyApp.backGroundUrl2.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu2", position).commit();
				}else{
					MyApp.backGroundUrl.Img_style_speed = position + 1;
					main2.edit().putInt("Img_Style_effect_back_SuDu", position).commit();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
	
	/**
	 * Decodes the GIF resource at the given path into frames, scales each one and assigns the new
	 * list to the current program's object in place of its previous frames.
	 */
	public void backGroundVoid(String picture){
		List<Bitmap> bmp;
		bmp = new ArrayList<Bitmap>();
		// A path not starting with / is resolved relative to this class's package.
		ArrayList<Bitmap> gifimage = GetBitmap.showGif2(this.getClass().getResourceAsStream(picture));
		for (int i = 0; i < gifimage.size(); i++) {
			// Saved Screen_Width and Screen_Height take priority, and screenUrl's sizes are used
			// only when those keys are missing; for example, a stored width of 128 wins over any
			// screenUrl width.
			Bitmap resizeImage = GetBitmap.resizeImage(gifimage.get(i), 
					main2.getInt("Screen_Width", MyApp.screenUrl.screenWidth), 
					main2.getInt("Screen_Height", MyApp.screenUrl.screenHeight));
			bmp.add(resizeImage);
		}
		// A fresh list is assigned, so frames from an earlier pattern are never mixed in.
		if (MyApp.programNumber==7) {
			MyApp.backGroundUrl7.bmp = bmp;
		}else if (MyApp.programNumber==6) {
			MyApp.backGroundUrl6.bmp = bmp;
		}else if (MyApp.programNumber==5) {
			MyApp.backGroundUrl5.bmp = bmp;
		}else if (MyApp.programNumber==4) {
			MyApp.backGroundUrl4.bmp = bmp;
		}else if (MyApp.programNumber==3) {
			MyApp.backGroundUrl3.bmp = bmp;
		}else if (MyApp.programNumber==2) {
			MyApp.backGroundUrl2.bmp = bmp;
		}else{
			MyApp.backGroundUrl.bmp = bmp;
		}
	}
}
