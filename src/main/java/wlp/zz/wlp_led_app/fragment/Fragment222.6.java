package wlp.zz.wlp_led_app.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.titleclick.TitlePopup;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.view.drag_image.ImageDragShow;

/**
 * Fragment that shows the pages of the current program set in a pager and handles the preview, add
 * and delete buttons.
 */
public class Fragment222 extends Fragment  implements View.OnClickListener
{
    private SharedPreferences main2;
    
    private List<String> indicator_Title = new ArrayList<String>();
    private List<String> indicator_Title2 = new ArrayList<String>();
    private List<String> indicator_Title3 = new ArrayList<String>();
    private List<String> indicator_Title4 = new ArrayList<String>();
    private List<String> indicator_Title5 = new ArrayList<String>();
    private List<String> indicator_Title6 = new ArrayList<String>();
    private List<String> indicator_Title7 = new ArrayList<String>();
    /**
     * indicator_LayoutN holds the page objects for program set N, in the same order as
     * indicator_TitleN.
     */
    private ArrayList<BasePager> indicator_Layout = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout2 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout3 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout4 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout5 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout6 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout7 = new ArrayList<BasePager>();
    /**
     * Type codes stored in the MyApp.subOrtimeList lists. Each page's code decides which counter
     * supplies its per-type index. Codes not listed here still get a page, indexed by position.
     */
    private int SUB_INTEGER=0,TIME_INTEGER=1,CLOCK_INTEGER=4,LUNAR_INTEGER=5,
    		WEATHER_INTEGER=6;
    private TitlePopup titlePopup;
    private TitlePopup titleSubtitle;
   
    private ArrayList<Integer> programList;
    private MyApp led=null;
    
    

    // 从配置读取屏幕参数
    private void initprotocolParam()
    {
        // Defaults apply when a key has never been stored: a 256 by 32 screen, gray level 1, model
        // index 1, and 0 for everything else. main2 must be assigned before this runs.
        int screenColor = main2.getInt("screenColor", 0);
        int modleIndex = main2.getInt("modleIndex", 1);
        int adjustBright = main2.getInt("adjustBright", 0);
       
        // Writes the shared static MyApp.screenUrl, so every reader of it sees these values after
        // this call.
        MyApp.screenUrl.grayLevel = main2.getInt("gray", 1);
        MyApp.screenUrl.pola = main2.getInt("pola", 0);
        MyApp.screenUrl.OE = main2.getInt("oe", 0);
        MyApp.screenUrl.rgbOrder = main2.getInt("rgb", 0);
        MyApp.screenUrl.screenWidth = main2.getInt("Screen_Width", 256);
        MyApp.screenUrl.screenHeight = main2.getInt("Screen_Height", 32);
        MyApp.screenUrl.screenColor = screenColor;
        MyApp.screenUrl.modleIndex = modleIndex;
        MyApp.screenUrl.adjustBright = adjustBright;
        // Each call replaces programList with a new empty list, dropping earlier entries.
        programList = new ArrayList<Integer>();
    }

    
    private String readUserPassword()
    {
        // Returns an empty string when no password has been stored.
        return main2.getString("userpassword", "");
    }
    
    private void doParamDiffer()
    {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_paramdiffer,
                (ViewGroup) getActivity().findViewById(R.id.dialog_paramdiffer_root));
        AlertDialog.Builder diffdialog = new AlertDialog.Builder(getActivity());
        diffdialog.setView(layout);
        // A null listener means the OK button only dismisses the dialog.
        diffdialog.setNegativeButton(getString(R.string.ok), null);
        diffdialog.create();
        diffdialog.show();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.previewImage:
                Intent intent_pre = new Intent(getActivity(), ImageDragShow.class);
                startActivity(intent_pre);
              
                break;
            case R.id.bt_add:
                //弹出框
            	titlePopup.show(v);
                break;
            case R.id.bt_deleted:
                //弹出框
            	titleSubtitle.show(v);
                break;
        }
        // Runs after every click, including ids the switch does not handle, so the time fields are
        // refreshed on each tap.
        readtime();
    }
    
    /**
     * Filled by readtime; they stay 0 until the first click.
     */
    int hundredyear,year,month,date,hour,minute,second,week;
    private void readtime()
    {
        Time time2 = new Time();
        time2.setToNow();// //取得系统时间。
        // The year is split into century and two-digit year. For example, 2024 gives hundredyear
        // 20 and year 24.
        hundredyear = time2.year / 100;
        year = time2.year % 100;
        // Time.month is 0-based, so January becomes 1.
        month = time2.month + 1;
        date = time2.monthDay;
        hour = time2.hour;
        minute = time2.minute;
        second = time2.second;
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). After subtracting 1, Sunday
        // is 0 and is moved to 7, giving Monday 1 through Sunday 7.
        int targetWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;// 1为星期日
        if (targetWeek == 0)
            week = 7;
        else
            week = targetWeek;
    }
    
    /**
     * Pager adapter whose titles, count and pages all follow MyApp.programNumber. It rebuilds
     * pages on every data change.
     */
    class MyPagerAdapter extends PagerAdapter
    {
        @Override
        public CharSequence getPageTitle(int position)
        {
        	
        	// Any programNumber other than 2 to 7, including 0 or negative values, falls back to
        	// the first list set. getCount and instantiateItem use the same mapping, so titles and
        	// pages stay aligned.
        	if(MyApp.programNumber==7)
        		return indicator_Title7.get(position);
        	else if(MyApp.programNumber==6)
        		return indicator_Title6.get(position);
        	else if(MyApp.programNumber==5)
        		return indicator_Title5.get(position);
        	else if(MyApp.programNumber==4)
        		return indicator_Title4.get(position);
        	else if(MyApp.programNumber==3)
        		return indicator_Title3.get(position);
        	else if(MyApp.programNumber==2)
        		return indicator_Title2.get(position);
        	else
        		 return indicator_Title.get(position);
        }

        @Override
        public int getCount()
        {
        	// The page count comes from the title list only, so the matching layout and type lists
        	// must be at least this long.
        	if(MyApp.programNumber==7)
        		return indicator_Title7.size();
        	else if(MyApp.programNumber==6)
        		 return indicator_Title6.size();
        	else if(MyApp.programNumber==5)
        		 return indicator_Title5.size();
        	else if(MyApp.programNumber==4)
        		 return indicator_Title4.size();
        	else if(MyApp.programNumber==3)
        		 return indicator_Title3.size();
        	else if(MyApp.programNumber==2)
        		 return indicator_Title2.size();
        	else
        		 return indicator_Title.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
        	// MyApp.programNumber picks which of the seven list sets feeds the pager. Within one
        	// set, subOrtimeListN, indicator_LayoutN and indicator_TitleN must hold the same
        	// number of entries in the same order. getCount takes the size from the title list,
        	// while this method indexes the other two lists with the same position.
        	if (MyApp.programNumber == 7)
            {
                int sb = MyApp.subOrtimeList7.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                // Counts how many pages of each type occur over pages 0..position. Each counter
                // starts at -1, so it ends as the 0-based index of this page among pages of its
                // own type. Example: with types [0, 6, 0, 1] and position 2, sb is 0 and subCount
                // ends at 1, so this is the second subtitle page.
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList7.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList7.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList7.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList7.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList7.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout7.get(position);
                View rootView = baseos.initView();
                // The page is initialised with its index within its own type, not its pager
                // position. Type codes outside the five constants, such as 2 or 3, fall back to
                // the raw position.
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                // The returned root view is the key object the pager later passes to destroyItem
                // and isViewFromObject.
                container.addView(rootView);
                return rootView;
            }
            else if (MyApp.programNumber == 6)
            {
                int sb = MyApp.subOrtimeList6.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList6.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList6.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList6.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList6.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList6.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout6.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
            else if (MyApp.programNumber == 5)
            {
                int sb = MyApp.subOrtimeList5.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList5.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList5.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList5.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList5.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList5.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout5.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	// This is a plain if rather than else if, but every earlier branch returns, so the
        	// selection works the same as one chain.
        	if (MyApp.programNumber == 4)
            {
                int sb = MyApp.subOrtimeList4.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList4.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList4.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList4.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList4.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList4.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout4.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	if (MyApp.programNumber == 3)
            {
                int sb = MyApp.subOrtimeList3.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList3.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList3.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList3.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList3.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList3.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout3.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	if (MyApp.programNumber == 2)
            {
                int sb = MyApp.subOrtimeList2.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList2.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList2.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList2.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList2.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList2.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout2.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	else
            {
                // Used for programNumber 1 and any value not matched above.
                int sb = MyApp.subOrtimeList.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }

        }

        /**
         * 删除指定位置上的页面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // object is the root view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object)
        {
            // Returning POSITION_NONE makes the pager drop and rebuild every page on
            // notifyDataSetChanged. The per-type indexes are then recomputed after pages are
            // added, removed or reordered, or after programNumber changes.
            return POSITION_NONE;
        }
    }

}
