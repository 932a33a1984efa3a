package wlp.zz.wlp_led_app.fragment;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SaveSet;

/**
 * Fragment holding seven parallel indicator title lists, one per numbered slot from 1 to 7. Each
 * numbered field, preference key and MyApp list with the same suffix belongs together, so a change
 * to one slot must be repeated for all seven.
 */
public class Fragment222 extends Fragment implements View.OnClickListener{



	/**
	 * Must be assigned before chuIndicator_Title runs, because that method reads from it without a
	 * null check.
	 */
	private SharedPreferences main2;
	/**
	 * Starts empty, so a slot with no saved preference still gives an empty list rather than null.
	 */
	private List<String> indicator_Title=new ArrayList<String>();
	private List<String> indicator_Title2=new ArrayList<String>();
	private List<String> indicator_Title3=new ArrayList<String>();
	private List<String> indicator_Title4=new ArrayList<String>();
	private List<String> indicator_Title5=new ArrayList<String>();
	private List<String> indicator_Title6=new ArrayList<String>();
	private List<String> indicator_Title7=new ArrayList<String>();
	
	// Restores the saved indicator titles, then rebuilds the per-entry URL lists and clears the sub/time lists.
	@SuppressWarnings("unchecked")
	private void chuIndicator_Title() {
		// A null default means an absent key skips the block and leaves the field as it was.
		String indicator_TitleOutput = main2.getString("indicator_Title", null);
		if (indicator_TitleOutput != null) {
			List<String> titleList = null;  
			try {
				// The cast only checks that the object is a List. Element types are not checked
				// here, so a non-String entry fails later, when it is read.
				titleList = (List<String>)SaveSet.String2SceneList(indicator_TitleOutput);
				// Copies into a new ArrayList so the field does not share the deserialized list
				// object.
				indicator_Title = new ArrayList<String>(titleList);
			} catch (IOException e) {
				// On a decode failure the error is only printed, and the field keeps its previous
				// contents, either empty or from an earlier call.
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}  

		}
		// Same restore pattern as slot 1, using key "indicator_Title2".
		String indicator_Title2Output = main2.getString("indicator_Title2", null);
		if (indicator_Title2Output != null) {
			List<String> titleList2 = null;  
			try {
				titleList2 = (List<String>)SaveSet.String2SceneList(indicator_Title2Output);
				indicator_Title2 = new ArrayList<String>(titleList2);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}  

		}
		String indicator_Title3Output = main2.getString("indicator_Title3", null);
		if (indicator_Title3Output != null) {
			List<String> titleList3 = null;  
			try {
				titleList3 = (List<String>)SaveSet.String2SceneList(indicator_Title3Output);
				indicator_Title3 = new ArrayList<String>(titleList3);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}  

		}
		String indicator_Title4Output = main2.getString("indicator_Title4", null);
		if (indicator_Title4Output != null) {
			List<String> titleList4 = null;  
			try {
				titleList4 = (List<String>)SaveSet.String2SceneList(indicator_Title4Output);
				indicator_Title4 = new ArrayList<String>(titleList4);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

		}
		String indicator_Title5Output = main2.getString("indicator_Title5", null);
		if (indicator_Title5Output != null) {
			List<String> titleList5 = null;  
			try {
				titleList5 = (List<String>)SaveSet.String2SceneList(indicator_Title5Output);
				indicator_Title5 = new ArrayList<String>(titleList5);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

		}
		String indicator_Title6Output = main2.getString("indicator_Title6", null);
		if (indicator_Title6Output != null) {
			List<String> titleList6 = null;  
			try {
				titleList6 = (List<String>)SaveSet.String2SceneList(indicator_Title6Output);
				indicator_Title6 = new ArrayList<String>(titleList6);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

		}
		// Slot 7 is the last saved key read. There is no slot 8.
		String indicator_Title7Output = main2.getString("indicator_Title7", null);
		if (indicator_Title7Output != null) {
			List<String> titleList7 = null;  
			try {
				titleList7 = (List<String>)SaveSet.String2SceneList(indicator_Title7Output);
				indicator_Title7 = new ArrayList<String>(titleList7);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

			
		}
		// Clearing before refilling makes the size equal to SubUrlList.size(). For example, 3
		// entries there give exactly 3 fresh SubtitleUrl objects, not 3 more appended to the old
		// ones.
		if (MyApp.subtitleUrls!=null) {
			MyApp.subtitleUrls.clear();
		}
		// Adds one default SubtitleUrl per source entry. The loop adds whenever SubUrlList is
		// non-empty, even if the null check above skipped the clear.
		for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
			SubtitleUrl subtitleUrl=new SubtitleUrl();
			MyApp.subtitleUrls.add(subtitleUrl);
		}
		if (MyApp.subtitleUrls2!=null) {
			MyApp.subtitleUrls2.clear();
		}
		// Slots 2 to 7 repeat the same clear-then-fill rule, each sized from its own numbered
		// SubUrlList.
		for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
			SubtitleUrl subtitleUrl2=new SubtitleUrl();
			MyApp.subtitleUrls2.add(subtitleUrl2);
		}
		if (MyApp.subtitleUrls3!=null) {
			MyApp.subtitleUrls3.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
			SubtitleUrl subtitleUrl3=new SubtitleUrl();
			MyApp.subtitleUrls3.add(subtitleUrl3);
		}
		if (MyApp.subtitleUrls4!=null) {
			MyApp.subtitleUrls4.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
			SubtitleUrl subtitleUrl4=new SubtitleUrl();
			MyApp.subtitleUrls4.add(subtitleUrl4);
		}
		if (MyApp.subtitleUrls5!=null) {
			MyApp.subtitleUrls5.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
			SubtitleUrl subtitleUrl5=new SubtitleUrl();
			MyApp.subtitleUrls5.add(subtitleUrl5);
		}
		if (MyApp.subtitleUrls6!=null) {
			MyApp.subtitleUrls6.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
			SubtitleUrl subtitleUrl6=new SubtitleUrl();
			MyApp.subtitleUrls6.add(subtitleUrl6);
		}
		if (MyApp.subtitleUrls7!=null) {
			MyApp.subtitleUrls7.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
			SubtitleUrl subtitleUrl7=new SubtitleUrl();
			MyApp.subtitleUrls7.add(subtitleUrl7);
		}
		// Weather objects are rebuilt the same way. Afterwards, weatherUrls.size() equals
		// WeatherURLList.size() for each slot.
		if (MyApp.weatherUrls!=null) {
			MyApp.weatherUrls.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList.size(); j++) {
			WeatherUrl weatherUrl=new WeatherUrl();
			MyApp.weatherUrls.add(weatherUrl);
		}
		if (MyApp.weatherUrls2!=null) {
			MyApp.weatherUrls2.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList2.size(); j++) {
			WeatherUrl weatherUrl2=new WeatherUrl();
			MyApp.weatherUrls2.add(weatherUrl2);
		}
		if (MyApp.weatherUrls3!=null) {
			MyApp.weatherUrls3.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList3.size(); j++) {
			WeatherUrl weatherUrl3=new WeatherUrl();
			MyApp.weatherUrls3.add(weatherUrl3);
		}
		if (MyApp.weatherUrls4!=null) {
			MyApp.weatherUrls4.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList4.size(); j++) {
			WeatherUrl weatherUrl4=new WeatherUrl();
			MyApp.weatherUrls4.add(weatherUrl4);
		}
		if (MyApp.weatherUrls5!=null) {
			MyApp.weatherUrls5.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList5.size(); j++) {
			WeatherUrl weatherUrl5=new WeatherUrl();
			MyApp.weatherUrls5.add(weatherUrl5);
		}
		if (MyApp.weatherUrls6!=null) {
			MyApp.weatherUrls6.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList6.size(); j++) {
			WeatherUrl weatherUrl6=new WeatherUrl();
			MyApp.weatherUrls6.add(weatherUrl6);
		}
		if (MyApp.weatherUrls7!=null) {
			MyApp.weatherUrls7.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList7.size(); j++) {
			WeatherUrl weatherUrl7=new WeatherUrl();
			MyApp.weatherUrls7.add(weatherUrl7);
		}
		// Time title objects follow the same clear-then-fill rule, sized from TimeUrlList and its
		// numbered copies.
		if (MyApp.timetitleUrls!=null) {
			MyApp.timetitleUrls.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
			TimetitleUrl timetitleUrl=new TimetitleUrl();
			MyApp.timetitleUrls.add(timetitleUrl);
		}
		if (MyApp.timetitleUrls2!=null) {
			MyApp.timetitleUrls2.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
			TimetitleUrl timetitleUrl2=new TimetitleUrl();
			MyApp.timetitleUrls2.add(timetitleUrl2);
		}
		if (MyApp.timetitleUrls3!=null) {
			MyApp.timetitleUrls3.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
			TimetitleUrl timetitleUrl3=new TimetitleUrl();
			MyApp.timetitleUrls3.add(timetitleUrl3);
		}
		if (MyApp.timetitleUrls4!=null) {
			MyApp.timetitleUrls4.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
			TimetitleUrl timetitleUrl4=new TimetitleUrl();
			MyApp.timetitleUrls4.add(timetitleUrl4);
		}
		if (MyApp.timetitleUrls5!=null) {
			MyApp.timetitleUrls5.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
			TimetitleUrl timetitleUrl5=new TimetitleUrl();
			MyApp.timetitleUrls5.add(timetitleUrl5);
		}
		if (MyApp.timetitleUrls6!=null) {
			MyApp.timetitleUrls6.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
			TimetitleUrl timetitleUrl6=new TimetitleUrl();
			MyApp.timetitleUrls6.add(timetitleUrl6);
		}
		if (MyApp.timetitleUrls7!=null) {
			MyApp.timetitleUrls7.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
			TimetitleUrl timetitleUrl7=new TimetitleUrl();
			MyApp.timetitleUrls7.add(timetitleUrl7);
		}
		// Clock title objects follow the same rule, sized from ClockUrlList and its numbered
		// copies.
		if (MyApp.clocktitleUrls!=null) {
			MyApp.clocktitleUrls.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList.size(); j++) {
			ClocktitleUrl clocktitleUrl=new ClocktitleUrl();
			MyApp.clocktitleUrls.add(clocktitleUrl);
		}
		if (MyApp.clocktitleUrls2!=null) {
			MyApp.clocktitleUrls2.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList2.size(); j++) {
			ClocktitleUrl clocktitleUrl2=new ClocktitleUrl();
			MyApp.clocktitleUrls2.add(clocktitleUrl2);
		}
		if (MyApp.clocktitleUrls3!=null) {
			MyApp.clocktitleUrls3.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList3.size(); j++) {
			ClocktitleUrl clocktitleUrl3=new ClocktitleUrl();
			MyApp.clocktitleUrls3.add(clocktitleUrl3);
		}
		if (MyApp.clocktitleUrls4!=null) {
			MyApp.clocktitleUrls4.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList4.size(); j++) {
			ClocktitleUrl clocktitleUrl4=new ClocktitleUrl();
			MyApp.clocktitleUrls4.add(clocktitleUrl4);
		}
		if (MyApp.clocktitleUrls5!=null) {
			MyApp.clocktitleUrls5.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList5.size(); j++) {
			ClocktitleUrl clocktitleUrl5=new ClocktitleUrl();
			MyApp.clocktitleUrls5.add(clocktitleUrl5);
		}
		if (MyApp.clocktitleUrls6!=null) {
			MyApp.clocktitleUrls6.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList6.size(); j++) {
			ClocktitleUrl clocktitleUrl6=new ClocktitleUrl();
			MyApp.clocktitleUrls6.add(clocktitleUrl6);
		}
		if (MyApp.clocktitleUrls7!=null) {
			MyApp.clocktitleUrls7.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList7.size(); j++) {
			ClocktitleUrl clocktitleUrl7=new ClocktitleUrl();
			MyApp.clocktitleUrls7.add(clocktitleUrl7);
		}
		// Lunar title objects follow the same rule, sized from LunarUrlList and its numbered
		// copies.
		if (MyApp.lunartitleUrls!=null) {
			MyApp.lunartitleUrls.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
			LunartitleUrl lunartitleUrl=new LunartitleUrl();
			MyApp.lunartitleUrls.add(lunartitleUrl);
		}
		if (MyApp.lunartitleUrls2!=null) {
			MyApp.lunartitleUrls2.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
			LunartitleUrl lunartitleUrl2=new LunartitleUrl();
			MyApp.lunartitleUrls2.add(lunartitleUrl2);
		}
		if (MyApp.lunartitleUrls3!=null) {
			MyApp.lunartitleUrls3.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
			LunartitleUrl lunartitleUrl3=new LunartitleUrl();
			MyApp.lunartitleUrls3.add(lunartitleUrl3);
		}
		if (MyApp.lunartitleUrls4!=null) {
			MyApp.lunartitleUrls4.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
			LunartitleUrl lunartitleUrl4=new LunartitleUrl();
			MyApp.lunartitleUrls4.add(lunartitleUrl4);
		}
		if (MyApp.lunartitleUrls5!=null) {
			MyApp.lunartitleUrls5.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
			LunartitleUrl lunartitleUrl5=new LunartitleUrl();
			MyApp.lunartitleUrls5.add(lunartitleUrl5);
		}
		if (MyApp.lunartitleUrls6!=null) {
			MyApp.lunartitleUrls6.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
			LunartitleUrl lunartitleUrl6=new LunartitleUrl();
			MyApp.lunartitleUrls6.add(lunartitleUrl6);
		}
		if (MyApp.lunartitleUrls7!=null) {
			MyApp.lunartitleUrls7.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
			LunartitleUrl lunartitleUrl7=new LunartitleUrl();
			MyApp.lunartitleUrls7.add(lunartitleUrl7);
		}
		// Unlike the lists above, the subOrtime lists are only cleared and never refilled here, so
		// all seven are empty when the method returns.
		if (MyApp.subOrtimeList!=null) {
			MyApp.subOrtimeList.clear();
		}
		if (MyApp.subOrtimeList2!=null) {
			MyApp.subOrtimeList2.clear();
		}
		if (MyApp.subOrtimeList3!=null) {
			MyApp.subOrtimeList3.clear();
		}
		if (MyApp.subOrtimeList4!=null) {
			MyApp.subOrtimeList4.clear();
		}
		if (MyApp.subOrtimeList5!=null) {
			MyApp.subOrtimeList5.clear();
		}
		if (MyApp.subOrtimeList6!=null) {
			MyApp.subOrtimeList6.clear();
		}
		if (MyApp.subOrtimeList7!=null) {
			MyApp.subOrtimeList7.clear();
		}

				
	}

	

}
