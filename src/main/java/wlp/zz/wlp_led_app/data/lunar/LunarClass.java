/*
 * Builds and drives the settings page for one lunar-calendar display entry: the item at index
 * positionS in the shared MyApp.LunarUrlList. initView inflates the layout and finds the spinners.
 * initData then fills each spinner's adapter, selects the stored values and attaches the listeners
 * last. After that, each selection writes straight into that shared entry and calls
 * ShowViewClass.showView() to refresh the preview. A "ScreenColor" value from the "main"
 * preferences decides how many colours are offered and, through MyApp.screenUrl.screenColor, how
 * many border patterns. Switching the rim on or off shrinks or grows the entry's content box by
 * the rim thickness.
 */
package wlp.zz.wlp_led_app.data.lunar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 显示风格
 * 农历的实现类
 */

public class LunarClass extends BasePager {
  private Spinner lunarSpinner, sizeSpinner, modleSpinner
          , rim_open_lunar, SpinnerModle_lunar, SpinnerHua_lunar, SpinnerSpeed_lunar;

  /**
   * Border patterns offered by SpinnerHua_lunar. A position in this list is stored as
   * ZoneRim__type, and the item's show name is parsed as the rim thickness, so the list order must
   * stay in step with stored entries.
   */
  private ArrayList<Effect> effectItems_border;
  private ArrayAdapter<String> adapter_modle;
  private ArrayAdapter<String> adapter_word;
  private ArrayAdapter<String> mRimAdapter;
  private ArrayAdapter<String> rimModleAdapter;
  private ArrayAdapter<String> rimSpeedAdapter;
  private Effect.EffectAdapt rimHuaAdapter;
  private ArrayAdapter<String> adapter17;
  /**
   * Index into MyApp.LunarUrlList. The listeners read this field each time they fire rather than
   * capturing a value, so a later initData call with a new index retargets them too.
   */
  private int positionS;
  private LinearLayout ll_rim_border_lunar;
  /**
   * Set in initView and read in iniComboxColor, so initView has to run before initData.
   */
  private SharedPreferences main2;

  /**
   * The index given here is overwritten by the one passed to initData.
   */
  public LunarClass(Context context, int positionS) {
    super(context);
    this.positionS = positionS;
  }

  @Override
  public View initView() {
    main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    View view = View.inflate(context, R.layout.fragment2_lunar, null);
    lunarSpinner = (Spinner) view.findViewById(R.id.lunar_Color);
    sizeSpinner = (Spinner) view.findViewById(R.id.lunar_Size);
    modleSpinner = (Spinner) view.findViewById(R.id.lunar_Modle);
    rim_open_lunar = (Spinner) view.findViewById(R.id.rim_open_lunar);
    SpinnerModle_lunar = (Spinner) view.findViewById(R.id.SpinnerModle_lunar);
    SpinnerHua_lunar = (Spinner) view.findViewById(R.id.SpinnerHua_lunar);
    SpinnerSpeed_lunar = (Spinner) view.findViewById(R.id.SpinnerSpeed_lunar);
    ll_rim_border_lunar = (LinearLayout) view.findViewById(R.id.ll_rim_border_lunar);
    return view;
  }

  @Override
  public void initData(int positionS) {
    // Order matters: iniComboxColor stores the screen colour mode that setRim reads, setRim builds
    // effectItems_border, which showTimeData uses to clamp the pattern index, and listeners are
    // attached only after every spinner has its adapter and selection.
    this.positionS =positionS;
    if (MyApp.LunarUrlList.get(this.positionS).getOpenRim()){
      ll_rim_border_lunar.setVisibility(View.VISIBLE);
    }else {
      ll_rim_border_lunar.setVisibility(View.GONE);
    }
    setWordSpinner();
    iniComboxColor();
    setHangSpinner();
    setRim();
    showTimeData();
    initListener();
  }

  /**
   * The three row-count choices. The selected position, 0 to 2, is stored directly as HangShu, and
   * showTimeData selects it back the same way.
   */
  private void setHangSpinner() {
    ArrayList<String> ListItems = new ArrayList<String>();
    ListItems.add(context.getString(R.string.danhang));
    ListItems.add(context.getString(R.string.shuanghang));
    ListItems.add(context.getString(R.string.sanghang));
    adapter_modle = new ArrayAdapter<String>(context,
            android.R.layout.simple_spinner_item, ListItems);
    adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
    modleSpinner.setAdapter(adapter_modle);
  }

  /**
   * Sizes come from ChineseString.Spinner02. Position p stands for a word-library size of p + 10,
   * matching the offset used in showTimeData and the size listener.
   */
  private void setWordSpinner() {
    adapter_word = new ArrayAdapter<String>(context,
            android.R.layout.simple_spinner_item, ChineseString.Spinner02);
    adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
    sizeSpinner.setAdapter(adapter_word);
  }

  /**
   * Builds the colour list for the current screen colour mode: mode 0 and any unknown value give
   * one colour, mode 1 gives three and mode 2 gives seven. The entry's stored colour index is then
   * kept inside that list.
   */
  private void iniComboxColor() {
    int colorSave = main2.getInt("ScreenColor", 0);
    int defultColor = MyApp.LunarUrlList.get(positionS).getColor();
    // Shared state: setRim reads this value to decide whether the extra border patterns are
    // offered.
    MyApp.screenUrl.screenColor = colorSave;
    ArrayList<String> ListItems = null;
    switch (colorSave) {
      case 0:
        ListItems = new ArrayList<String>();
        String[] mLtems = {context.getString(R.string.red)};
        for (String str : mLtems) {
          ListItems.add(str);
        }
        break;
      case 1:
        ListItems = new ArrayList<String>();
        String[] mLtems1 = {context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
        for (String str : mLtems1) {
          ListItems.add(str);
        }
        break;
      case 2:
        ListItems = new ArrayList<String>();
        String[] mLtems2 = {context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple), context.getString(R.string.white)};
        for (String str : mLtems2) {
          ListItems.add(str);
        }
        break;
      default:
        ListItems = new ArrayList<String>();
        String[] mLtems3 = {context.getString(R.string.red)};
        for (String str : mLtems3) {
          ListItems.add(str);
        }
    }
    adapter17 = new ArrayAdapter<String>(context,
            android.R.layout.simple_spinner_item, ListItems);
    adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
    lunarSpinner.setAdapter(adapter17);
    // A stored index past the end of a shorter list falls back to red. For example, a stored index
    // of 4 (blue) under mode 1 has only 3 items, so 3 <= 4 and both the index and the ARGB colour
    // are reset to red.
    if (ListItems.size() <= defultColor) {
      MyApp.LunarUrlList.get(positionS).setColor(0);
      MyApp.LunarUrlList.get(positionS).setLunarColor(Color.RED);
      defultColor = 0;
    }
    lunarSpinner.setSelection(defultColor, true);
  }

  //农历边框
  private void setRim() {
    // Position 0 is off and 1 is on, matching how showTimeData maps getOpenRim() and how the rim
    // listener tests arg2 != 0.
    String[] rim_open_lunar_item = {context.getString(R.string.off), context.getString(R.string.on)};
    mRimAdapter = new ArrayAdapter<String>(context,
            android.R.layout.simple_spinner_item, rim_open_lunar_item);
    mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
    rim_open_lunar.setAdapter(mRimAdapter);

    // Static, clockwise and reverse modes. The position is stored as ZoneRim_mode.
    String[] SpinnerModle_items = {context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime)};
    rimModleAdapter = new ArrayAdapter<String>(context,
            android.R.layout.simple_spinner_item, SpinnerModle_items);
    rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
    SpinnerModle_lunar.setAdapter(rimModleAdapter);

    // Every screen mode gets these ten patterns. Their show names "1" to "3" are parsed by the
    // border listener into the rim thickness, so each must stay a plain integer or Integer.valueOf
    // throws.
    effectItems_border = new ArrayList<Effect>();
    effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
    effectItems_border.add(new Effect("1", 0, "", "/assets/rim/1.bmp"));
    effectItems_border.add(new Effect("1", 0, "", "/assets/rim/2.bmp"));
    effectItems_border.add(new Effect("2", 0, "", "/assets/rim/3.bmp"));
    effectItems_border.add(new Effect("2", 0, "", "/assets/rim/4.bmp"));
    effectItems_border.add(new Effect("3", 0, "", "/assets/rim/5.bmp"));
    effectItems_border.add(new Effect("3", 0, "", "/assets/rim/6.bmp"));
    effectItems_border.add(new Effect("3", 0, "", "/assets/rim/7.bmp"));
    effectItems_border.add(new Effect("3", 0, "", "/assets/rim/8.bmp"));
    effectItems_border.add(new Effect("3", 0, "", "/assets/rim/9.bmp"));

    // Modes 1 and 2 add ten more patterns, for twenty in all, while mode 0 keeps ten. A stored
    // pattern index of 10 or more is then out of range under mode 0, which is why showTimeData
    // clamps it.
    if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {
      effectItems_border.add(new Effect("1", 0, "", "/assets/rim/10.bmp"));
      effectItems_border.add(new Effect("2", 0, "", "/assets/rim/11.bmp"));
      effectItems_border.add(new Effect("2", 0, "", "/assets/rim/12.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/13.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/14.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/15.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/16.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/17.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/18.bmp"));
      effectItems_border.add(new Effect("3", 0, "", "/assets/rim/19.bmp"));
    }

    rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
    SpinnerHua_lunar.setAdapter(rimHuaAdapter);

    // Speed choices come from ChineseString.Spinner15. The position is stored as ZoneRim_speed.
    rimSpeedAdapter = new ArrayAdapter<String>(context,
            android.R.layout.simple_spinner_item, ChineseString.Spinner15);
    rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
    SpinnerSpeed_lunar.setAdapter(rimSpeedAdapter);
  }

  /**
   * Copies the stored entry into the spinners. The word size is turned back into a position by
   * subtracting 10, so a stored size of 16 selects position 6.
   */
  private void showTimeData() {
    int word = MyApp.LunarUrlList.get(positionS).getLunar_WordLibSize() - 10;
    int hang = MyApp.LunarUrlList.get(positionS).getHangShu();
    boolean borderOpen = MyApp.LunarUrlList.get(positionS).getOpenRim();
    int zoneRimMode = MyApp.LunarUrlList.get(positionS).getZoneRim_mode();
    int zoneRimType = MyApp.LunarUrlList.get(positionS).getZoneRim__type();
    int zoneRimSpeed = MyApp.LunarUrlList.get(positionS).getZoneRim_speed();
    sizeSpinner.setSelection(word, true);
    modleSpinner.setSelection(hang, true);
    if (borderOpen) {
      rim_open_lunar.setSelection(1, true);
    } else {
      rim_open_lunar.setSelection(0, true);
    }

    SpinnerModle_lunar.setSelection(zoneRimMode, true);
    // A pattern index that the current list cannot hold selects the first pattern instead. For
    // example, index 15 with only ten patterns selects 0. The stored ZoneRim_h and bitmap path are
    // left as they were here.
    SpinnerHua_lunar.setSelection(zoneRimType < effectItems_border.size() ? zoneRimType : 0, true);
    SpinnerSpeed_lunar.setSelection(zoneRimSpeed, true);
  }

  private void initListener() {
    //行数选择
    modleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1,
                                 int arg2, long arg3) {
        // The row-count position is stored as is: 0 is one row, 1 two rows, 2 three rows.
        MyApp.LunarUrlList.get(positionS).setHangShu(arg2);
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //文字大小
    sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1,
                                 int arg2, long arg3) {
        // Inverse of the offset in showTimeData: position 6 stores a size of 16.
        MyApp.LunarUrlList.get(positionS).setLunar_WordLibSize(arg2 + 10);
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //字体颜色
    lunarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1,
                                 int arg2, long arg3) {
        // Both the index and the matching ARGB colour are stored. The index order follows the
        // longest list in iniComboxColor: 0 red, 1 green, 2 yellow, 3 cyan, 4 blue, 5 magenta, 6
        // white. Any other index also gives white.
        MyApp.LunarUrlList.get(positionS).setColor(arg2);
        switch (arg2) {
          case 0:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.RED);
            break;
          case 1:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.GREEN);
            break;
          case 2:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.YELLOW);
            break;
          case 3:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.CYAN);
            break;
          case 4:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.BLUE);
            break;
          case 5:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.MAGENTA);
            break;
          case 6:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.WHITE);
            break;
          default:
            MyApp.LunarUrlList.get(positionS).setLunarColor(Color.WHITE);
            break;
        }
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //边框选择，开启/关闭界面内容切换
    rim_open_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // A selection that matches the stored state changes nothing.
        if ((arg2 != 0) == MyApp.LunarUrlList.get(positionS).getOpenRim()) {
          return;
        }
        // The rim thickness comes from the selected border item's show name.
        int zoneRimH = MyApp.LunarUrlList.get(positionS).getZoneRim_h();
        // Turning the rim off grows the content area by zoneRimH on each side and moves its origin
        // back, undoing the "on" branch. A new thickness picked while the rim is on is applied to
        // the saved outer box (see the border listener), so zoneRimH is the one in use.
        if (arg2 == 0) {
          MyApp.LunarUrlList.get(positionS).setOpenRim(false);
          ll_rim_border_lunar.setVisibility(View.GONE);
          int width = MyApp.LunarUrlList.get(positionS).getWidth();
          int height = MyApp.LunarUrlList.get(positionS).getHeight() + zoneRimH * 2;
          MyApp.LunarUrlList.get(positionS).setWidth(width + zoneRimH * 2);
          MyApp.LunarUrlList.get(positionS).setHeight(height);
          int zone_x = MyApp.LunarUrlList.get(positionS).getZone_x() - zoneRimH;
          int zone_y = MyApp.LunarUrlList.get(positionS).getZone_y() - zoneRimH;
          MyApp.LunarUrlList.get(positionS).setZone_x(zone_x);
          MyApp.LunarUrlList.get(positionS).setZone_y(zone_y);
        } else {
          // Worked example: with a 64×32 box at (0,0) and zoneRimH 2, the outer box 64×32 at (0,0)
          // is saved as the rim box, and the content becomes 60×28 at (2,2). Turning the rim off
          // then restores 60+4 by 28+4 at (2−2, 2−2).
          MyApp.LunarUrlList.get(positionS).setOpenRim(true);
          ll_rim_border_lunar.setVisibility(View.VISIBLE);
          int width = MyApp.LunarUrlList.get(positionS).getWidth();
          int height = MyApp.LunarUrlList.get(positionS).getHeight();
          // The saved outer box is what the border listener puts back before a new thickness is
          // applied.
          MyApp.LunarUrlList.get(positionS).setRim_width(width);
          MyApp.LunarUrlList.get(positionS).setRim_height(height);
          MyApp.LunarUrlList.get(positionS).setWidth(width - zoneRimH * 2);
          MyApp.LunarUrlList.get(positionS).setHeight(height - zoneRimH * 2);
          int zone_x = MyApp.LunarUrlList.get(positionS).getZone_x();
          int zone_y = MyApp.LunarUrlList.get(positionS).getZone_y();
          MyApp.LunarUrlList.get(positionS).setZone_x(zone_x + zoneRimH);
          MyApp.LunarUrlList.get(positionS).setZone_y(zone_y + zoneRimH);
          MyApp.LunarUrlList.get(positionS).setRim_zone_x(zone_x);
          MyApp.LunarUrlList.get(positionS).setRim_zone_y(zone_y);
          // Clears the flag that the border listener sets on every entry, so this entry keeps the
          // inset computed here.
          MyApp.LunarUrlList.get(positionS).setIsBianRim(false);
        }
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //边框模式
    SpinnerModle_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1,
                                 int arg2, long arg3) {
        // The mode position, 0 to 2, is stored as is.
        MyApp.LunarUrlList.get(positionS).setZoneRim_mode(arg2);
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });

    //边框选择
    SpinnerHua_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1,
                                 int arg2, long arg3) {

        // Both the pattern's show name, parsed as the rim thickness, and its bitmap path are taken
        // from the item at the selected position. effectItems_border is the same list the adapter
        // was built from, so both lookups give the same item.
        MyApp.LunarUrlList.get(positionS).setZoneRim__type(arg2);
        Effect pEffect = effectItems_border.get(arg2);
        MyApp.LunarUrlList.get(positionS).setZoneRim_h(Integer.valueOf(pEffect.getShowName()));
        Effect ea = (Effect) SpinnerHua_lunar.getItemAtPosition(arg2);
        MyApp.LunarUrlList.get(positionS).setZoneRim_bmp_path(ea.getbmpPath());
        // Every lunar entry is flagged, not only the one at positionS. The refresh then insets a
        // flagged entry with its rim on again, so its outer box is put back first.
        if (MyApp.LunarUrlList != null) {
          for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
            LunarUrl url = MyApp.LunarUrlList.get(i);
            if (url.getOpenRim()) {
              // Only entries with the rim on are reset. Their size and origin go back to the rim
              // box saved when the rim was turned on, which undoes the old inset.
              url.setWidth(url.getRim_width());
              url.setHeight(url.getRim_height());
              url.setZone_x(url.getRim_zone_x());
              url.setZone_y(url.getRim_zone_y());
            }
            MyApp.LunarUrlList.get(i).setIsBianRim(true);
          }
        }

        // 刷新显示对象
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });
    //速度
    SpinnerSpeed_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1,
                                 int arg2, long arg3) {
        // The speed position is stored as is, as an index into ChineseString.Spinner15.
        MyApp.LunarUrlList.get(positionS).setZoneRim_speed(arg2);
        ShowViewClass.showView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {
      }
    });
  }

}
