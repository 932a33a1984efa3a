/*
 * Builds and runs the border settings page for a program, where three spinners pick the border
 * effect mode, the border style image and the border speed. initView inflates the layout and opens
 * the "main" preferences, then initData attaches the selection listeners, fills the three spinners
 * and restores the saved choices. The static programNumber from MyApp picks which of seven rim
 * state objects (rimUrl, rimUrl2 to rimUrl7) and which key suffix (none, or 2 to 7) every read and
 * write uses. Each selection updates that rim object and commits the same value to preferences. A
 * style change also flags the program's content lists and asks ShowViewClass to redraw.
 */
package wlp.zz.wlp_led_app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

import static wlp.zz.wlp_led_app.util.MyApp.*;

/**
 * Pager for the border settings. initView must run before initData, because initData and every
 * listener use the spinners and the preferences handle that initView stores.
 */
public class RimClass extends BasePager{
    //界面控件
    private Spinner effectsFrame, speedFrame, typeFrame;
    /**
     * Adapters for the mode and speed spinners. The positions chosen in them are stored directly
     * as rim_mode and rim_speed, so the order of their entries defines the meaning of the stored
     * numbers.
     */
    private ArrayAdapter<String> adapter14 = null, adapter15 = null;
    /**
     * Style entries backing typeFrame. The type listener reads this list with the same position
     * that typeFrame reports, so the list and the adapter built on it must keep the same order. It
     * holds 10 entries, or 20 when the screen color is 1 or 2.
     */
    private List<Effect> effectItems_border;
    /**
     * Handle to the "main" preferences file, set in initView and null before it runs. Every saved
     * rim value for every program is kept in this one file, told apart by key suffix.
     */
    private SharedPreferences main2;
    /**
     * Adapter over effectItems_border that typeFrame displays, rebuilt each time setRimYangShi
     * runs.
     */
    private Effect.EffectAdapt effectAdapt = null;

    public RimClass(Context context) {
        super(context);
    }

    /**
     * 边框初始化
     */
    @Override
    public View initView() {
        // Opened here rather than in the constructor, so preference reads and writes only work
        // once initView has run. MODE_PRIVATE limits the file to this app.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        // Inflated without a parent view. The pager that calls initView attaches the returned view
        // itself.
        View view = View.inflate(context, R.layout.fragment2_border, null);
        // Spinner14 is the mode spinner, Spinner15 the speed spinner and Spinner16 the style
        // spinner. The field names carry this mapping, not the order of the ids.
        effectsFrame = (Spinner) view.findViewById(R.id.Spinner14);
        speedFrame = (Spinner) view.findViewById(R.id.Spinner15);
        typeFrame = (Spinner) view.findViewById(R.id.Spinner16);
        return view;
    }


    /**
     * 边框数据初始化
     */
    @Override
    public void initData(int money) {
        // Listeners are attached before the adapters are set and before showRimData moves the
        // selections. This lets the restored selections reach the listeners, which then write the
        // same values back. For the style spinner, this also fills in rim_h and bmp_path.
        initListener();
        setRimBianKuang();
        // Must run before showRimData, which reads the size of effectItems_border and the items of
        // typeFrame to bound the restored style position.
        setRimYangShi();
        setRimSpeed();
        // Runs last so that every spinner already has its adapter when the saved positions are
        // selected.
        showRimData();
    }

    /**
     * 监听
     */
    private void initListener() {
        // 设置程序边框模式监听
        effectsFrame.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // arg2 is the position picked in the 13-entry mode list, stored unchanged as rim_mode.
            // For example, picking the third entry (anti-clockwise) stores 2.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // programNumber 2 to 7 selects rimUrl2 to rimUrl7 and keys ending in that digit.
                // Any other value, including 0 or 1, falls through to rimUrl and the key without a
                // suffix.
                if (programNumber == 7) {
                    rimUrl7.rim_mode = arg2;
                    // Each value gets its own editor and commit. commit writes synchronously, so
                    // the key is on disk before the handler returns.
                    main2.edit().putInt("rim_mode7", rimUrl7.rim_mode).commit();
                } else if (programNumber == 6) {
                    rimUrl6.rim_mode = arg2;
                    main2.edit().putInt("rim_mode6", rimUrl6.rim_mode).commit();
                } else if (programNumber == 5) {
                    rimUrl5.rim_mode = arg2;
                    main2.edit().putInt("rim_mode5", rimUrl5.rim_mode).commit();
                } else if (programNumber == 4) {
                    rimUrl4.rim_mode = arg2;
                    main2.edit().putInt("rim_mode4", rimUrl4.rim_mode).commit();
                } else if (programNumber == 3) {
                    rimUrl3.rim_mode = arg2;
                    main2.edit().putInt("rim_mode3", rimUrl3.rim_mode).commit();
                } else if (programNumber == 2) {
                    rimUrl2.rim_mode = arg2;
                    main2.edit().putInt("rim_mode2", rimUrl2.rim_mode).commit();
                } else {
                    rimUrl.rim_mode = arg2;
                    main2.edit().putInt("rim_mode", rimUrl.rim_mode).commit();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 设置程序类型监听
        typeFrame
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Style choice. arg2 is used as an index into effectItems_border and into
                    // typeFrame's adapter, which is built on that same list.
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int arg2, long arg3) {
                        // Every branch runs the same steps. Only the rim object, the key suffix
                        // and the set of content lists differ by program number.
                        if (programNumber == 7) {
                            rimUrl7.rim_type = arg2;
                            // rim_h comes from the entry's show name parsed as an integer.
                            // Positions 0 to 2 and 10 give 1, positions 3, 4, 11 and 12 give 2,
                            // and positions 5 to 9 and 13 to 19 give 3. For example, position 4
                            // (/assets/rim/4.bmp) yields rim_h 2. A show name that is not a number
                            // would throw NumberFormatException here.
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl7.rim_h = Integer.valueOf(borderEffect.getShowName());
                            // The path is taken from the spinner's item cast to Effect, so the
                            // adapter's items must be Effect objects. An asset path such as
                            // /assets/rim/4.bmp is what gets stored.
                            rimUrl7.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type7", rimUrl7.rim_type).commit();
                            // The same height is saved twice, under rim_h7 and rim_h_17, so both
                            // keys always agree after a style change.
                            main2.edit().putInt("rim_h7", rimUrl7.rim_h).commit();
                            main2.edit().putInt("rim_h_17", rimUrl7.rim_h).commit();
                            main2.edit().putString("bmp_path7", rimUrl7.bmp_path).commit();

                            // Every item in the program's SubUrlList7, TimeUrlList7,
                            // ClockUrlList7, LunarUrlList7 and WeatherURLList7 gets
                            // setIsBianRim(true). A null list is skipped and an empty list changes
                            // nothing.
                            if (SubUrlList7 != null) {
                                for (int i = 0; i < SubUrlList7.size(); i++) {
                                    SubUrlList7.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList7 != null) {
                                for (int i = 0; i < TimeUrlList7.size(); i++) {
                                    TimeUrlList7.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList7 != null) {
                                for (int i = 0; i < ClockUrlList7.size(); i++) {
                                    ClockUrlList7.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList7 != null) {
                                for (int i = 0; i < LunarUrlList7.size(); i++) {
                                    LunarUrlList7.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList7 != null) {
                                for (int i = 0; i < WeatherURLList7.size(); i++) {
                                    WeatherURLList7.get(i).setIsBianRim(true);
                                }
                            }
                            // Redraw runs only after the rim state is saved and the flags are set,
                            // so the refreshed view sees the new style.
                            ShowViewClass.showView();
                        } else if (programNumber == 6) {
                            // Program 6: same steps as program 7, using rimUrl6, keys ending in 6
                            // and the lists ending in 6.
                            rimUrl6.rim_type = arg2;
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl6.rim_h = Integer.valueOf(borderEffect.getShowName());
                            rimUrl6.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type6", rimUrl6.rim_type).commit();
                            main2.edit().putInt("rim_h6", rimUrl6.rim_h).commit();
                            main2.edit().putInt("rim_h_16", rimUrl6.rim_h).commit();
                            main2.edit().putString("bmp_path6", rimUrl6.bmp_path).commit();

                            if (SubUrlList6 != null) {
                                for (int i = 0; i < SubUrlList6.size(); i++) {
                                    SubUrlList6.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList6 != null) {
                                for (int i = 0; i < TimeUrlList6.size(); i++) {
                                    TimeUrlList6.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList6 != null) {
                                for (int i = 0; i < ClockUrlList6.size(); i++) {
                                    ClockUrlList6.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList6 != null) {
                                for (int i = 0; i < LunarUrlList6.size(); i++) {
                                    LunarUrlList6.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList6 != null) {
                                for (int i = 0; i < WeatherURLList6.size(); i++) {
                                    WeatherURLList6.get(i).setIsBianRim(true);
                                }
                            }
                            ShowViewClass.showView();
                        } else if (programNumber == 5) {
                            // Program 5: same steps, using rimUrl5, keys ending in 5 and the lists
                            // ending in 5.
                            rimUrl5.rim_type = arg2;
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl5.rim_h = Integer.valueOf(borderEffect.getShowName());
                            rimUrl5.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type5", rimUrl5.rim_type).commit();
                            main2.edit().putInt("rim_h5", rimUrl5.rim_h).commit();
                            main2.edit().putInt("rim_h_15", rimUrl5.rim_h).commit();
                            main2.edit().putString("bmp_path5", rimUrl5.bmp_path).commit();

                            if (SubUrlList5 != null) {
                                for (int i = 0; i < SubUrlList5.size(); i++) {
                                    SubUrlList5.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList5 != null) {
                                for (int i = 0; i < TimeUrlList5.size(); i++) {
                                    TimeUrlList5.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList5 != null) {
                                for (int i = 0; i < ClockUrlList5.size(); i++) {
                                    ClockUrlList5.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList5 != null) {
                                for (int i = 0; i < LunarUrlList5.size(); i++) {
                                    LunarUrlList5.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList5 != null) {
                                for (int i = 0; i < WeatherURLList5.size(); i++) {
                                    WeatherURLList5.get(i).setIsBianRim(true);
                                }
                            }
                            ShowViewClass.showView();
                        } else if (programNumber == 4) {
                            // Program 4: same steps, using rimUrl4, keys ending in 4 and the lists
                            // ending in 4.
                            rimUrl4.rim_type = arg2;
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl4.rim_h = Integer.valueOf(borderEffect.getShowName());
                            rimUrl4.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type4", rimUrl4.rim_type).commit();
                            main2.edit().putInt("rim_h4", rimUrl4.rim_h).commit();
                            main2.edit().putInt("rim_h_14", rimUrl4.rim_h).commit();
                            main2.edit().putString("bmp_path4", rimUrl4.bmp_path).commit();

                            if (SubUrlList4 != null) {
                                for (int i = 0; i < SubUrlList4.size(); i++) {
                                    SubUrlList4.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList4 != null) {
                                for (int i = 0; i < TimeUrlList4.size(); i++) {
                                    TimeUrlList4.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList4 != null) {
                                for (int i = 0; i < ClockUrlList4.size(); i++) {
                                    ClockUrlList4.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList4 != null) {
                                for (int i = 0; i < LunarUrlList4.size(); i++) {
                                    LunarUrlList4.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList4 != null) {
                                for (int i = 0; i < WeatherURLList4.size(); i++) {
                                    WeatherURLList4.get(i).setIsBianRim(true);
                                }
                            }
                            ShowViewClass.showView();
                        } else if (programNumber == 3) {
                            // Program 3: same steps, using rimUrl3, keys ending in 3 and the lists
                            // ending in 3.
                            rimUrl3.rim_type = arg2;
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl3.rim_h = Integer.valueOf(borderEffect.getShowName());
                            rimUrl3.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type3", rimUrl3.rim_type).commit();
                            main2.edit().putInt("rim_h3", rimUrl3.rim_h).commit();
                            main2.edit().putInt("rim_h_13", rimUrl3.rim_h).commit();
                            main2.edit().putString("bmp_path3", rimUrl3.bmp_path).commit();

                            if (SubUrlList3 != null) {
                                for (int i = 0; i < SubUrlList3.size(); i++) {
                                    SubUrlList3.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList3 != null) {
                                for (int i = 0; i < TimeUrlList3.size(); i++) {
                                    TimeUrlList3.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList3 != null) {
                                for (int i = 0; i < ClockUrlList3.size(); i++) {
                                    ClockUrlList3.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList3 != null) {
                                for (int i = 0; i < LunarUrlList3.size(); i++) {
                                    LunarUrlList3.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList3 != null) {
                                for (int i = 0; i < WeatherURLList3.size(); i++) {
                                    WeatherURLList3.get(i).setIsBianRim(true);
                                }
                            }
                            ShowViewClass.showView();
                        } else if (programNumber == 2) {
                            // Program 2: same steps, using rimUrl2, keys ending in 2 and the lists
                            // ending in 2.
                            rimUrl2.rim_type = arg2;
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl2.rim_h = Integer.valueOf(borderEffect.getShowName());
                            rimUrl2.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type2", rimUrl2.rim_type).commit();
                            main2.edit().putInt("rim_h2", rimUrl2.rim_h).commit();
                            main2.edit().putInt("rim_h_12", rimUrl2.rim_h).commit();
                            main2.edit().putString("bmp_path2", rimUrl2.bmp_path).commit();

                            if (SubUrlList2 != null) {
                                for (int i = 0; i < SubUrlList2.size(); i++) {
                                    SubUrlList2.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList2 != null) {
                                for (int i = 0; i < TimeUrlList2.size(); i++) {
                                    TimeUrlList2.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList2 != null) {
                                for (int i = 0; i < ClockUrlList2.size(); i++) {
                                    ClockUrlList2.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList2 != null) {
                                for (int i = 0; i < LunarUrlList2.size(); i++) {
                                    LunarUrlList2.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList2 != null) {
                                for (int i = 0; i < WeatherURLList2.size(); i++) {
                                    WeatherURLList2.get(i).setIsBianRim(true);
                                }
                            }
                            ShowViewClass.showView();
                        } else {
                            // Fallback for any programNumber outside 2 to 7. It uses the keys
                            // rim_type, rim_h, rim_h_1 and bmp_path and the lists with no number
                            // suffix.
                            rimUrl.rim_type = arg2;
                            Effect borderEffect = effectItems_border.get(arg2);
                            rimUrl.rim_h = Integer.valueOf(borderEffect.getShowName());
                            rimUrl.bmp_path = ((Effect) typeFrame.getItemAtPosition(arg2)).getbmpPath();
                            main2.edit().putInt("rim_type", rimUrl.rim_type).commit();
                            main2.edit().putInt("rim_h", rimUrl.rim_h).commit();
                            main2.edit().putInt("rim_h_1", rimUrl.rim_h).commit();
                            main2.edit().putString("bmp_path", rimUrl.bmp_path).commit();
                            if (SubUrlList != null) {
                                for (int i = 0; i < SubUrlList.size(); i++) {
                                    SubUrlList.get(i).setIsBianRim(true);
                                }
                            }

                            if (TimeUrlList != null) {
                                for (int i = 0; i < TimeUrlList.size(); i++) {
                                    TimeUrlList.get(i).setIsBianRim(true);
                                }
                            }

                            if (ClockUrlList != null) {
                                for (int i = 0; i < ClockUrlList.size(); i++) {
                                    ClockUrlList.get(i).setIsBianRim(true);
                                }
                            }

                            if (LunarUrlList != null) {
                                for (int i = 0; i < LunarUrlList.size(); i++) {
                                    LunarUrlList.get(i).setIsBianRim(true);
                                }
                            }
                            if (WeatherURLList != null) {
                                for (int i = 0; i < WeatherURLList.size(); i++) {
                                    WeatherURLList.get(i).setIsBianRim(true);
                                }
                            }
                            ShowViewClass.showView();
                        }
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
        // The speed position is stored as rim_speed. showRimData restores it with a default of 1,
        // so a program with nothing saved starts on the second speed entry.
        speedFrame.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Same program-number dispatch as the mode listener, with keys rim_speed2 to
                // rim_speed7, or rim_speed when no suffix applies.
                if (programNumber == 7) {
                    rimUrl7.rim_speed = arg2;
                    rimUrl7.rim_speed = arg2;
                    main2.edit().putInt("rim_speed7", rimUrl7.rim_speed).commit();
                } else if (programNumber == 6) {
                    rimUrl6.rim_speed = arg2;
                    rimUrl6.rim_speed = arg2;
                    main2.edit().putInt("rim_speed6", rimUrl6.rim_speed).commit();
                } else if (programNumber == 5) {
                    rimUrl5.rim_speed = arg2;
                    rimUrl5.rim_speed = arg2;
                    main2.edit().putInt("rim_speed5", rimUrl5.rim_speed).commit();
                } else if (programNumber == 4) {
                    rimUrl4.rim_speed = arg2;
                    rimUrl4.rim_speed = arg2;
                    main2.edit().putInt("rim_speed4", rimUrl4.rim_speed).commit();
                } else if (programNumber == 3) {
                    rimUrl3.rim_speed = arg2;
                    rimUrl3.rim_speed = arg2;
                    main2.edit().putInt("rim_speed3", rimUrl3.rim_speed).commit();
                } else if (programNumber == 2) {
                    rimUrl2.rim_speed = arg2;
                    rimUrl2.rim_speed = arg2;
                    main2.edit().putInt("rim_speed2", rimUrl2.rim_speed).commit();
                } else {
                    rimUrl.rim_speed = arg2;
                    rimUrl.rim_speed = arg2;
                    main2.edit().putInt("rim_speed", rimUrl.rim_speed).commit();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * 设置边框模式
     */
    private void setRimBianKuang() {
        // The array order defines rim_mode. Index 0 is random, 1 is clockwise and 2 is
        // anti-clockwise, up to index 12. Reordering these strings changes what every stored mode
        // means.
        String[] effectNames_rim = {context.getString(R.string.random), context.getString(R.string.Clockwise), context.getString(R.string.Anti_clockwise),
                context.getString(R.string.Alternate), context.getString(R.string.Whenthespotlight), context.getString(R.string.Reversespotlight),
                context.getString(R.string.Whentheinversealternatinglight), context.getString(R.string.Whenthediagonallight), context.getString(R.string.Theinversediagonallight),
                context.getString(R.string.Whenflashing), context.getString(R.string.Reverseglint), context.getString(R.string.Whenrollingthespotlight),
                context.getString(R.string.Lightrollinginverse)};
        // simple_spinner_item draws the closed spinner. The drop-down rows use simple_list_item_1,
        // set just below.
        adapter14 = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_item,
                effectNames_rim);
        adapter14
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        effectsFrame.setAdapter(adapter14);
    }

    /**
     * 设置边框样式
     */
    private void setRimYangShi() {
        // A new list replaces any earlier one each time initData runs. The screen-color check
        // below is therefore re-evaluated on every initialisation.
        effectItems_border = new ArrayList<>();
        // Entries 0 to 9 are always present, and each file number equals its list position. The
        // first argument is the show name that the style listener later parses into rim_h.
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
        // Entries 10 to 19 are appended only when screenColor is 1 or 2, giving 20 styles. For any
        // other value there are 10. showRimData resets a saved style above 9 when screenColor is 0
        // to match this.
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
        // The adapter is built on the same list object the listener indexes, which keeps
        // getItemAtPosition and effectItems_border.get in step.
        effectAdapt = new Effect.EffectAdapt(context, effectItems_border);
        typeFrame.setAdapter(effectAdapt);
    }


    /**
     * 设置边框速度
     */
    private void setRimSpeed() {
        // Speed labels come from ChineseString.Spinner15, and their positions are the rim_speed
        // values.
        adapter15 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        adapter15.setDropDownViewResource(android.R.layout.simple_list_item_1);
        speedFrame.setAdapter(adapter15);
    }

    /**
     * 读取已保存的边框设置并显示
     */
    private void showRimData() {
        // m, n and k are the mode, style and speed positions. The defaults 0, 0 and 1 apply when
        // nothing has been saved yet for this program.
        int m = 0, n = 0, k = 0;
        // Same program-number dispatch as the listeners: 2 to 7 use suffixed keys, and anything
        // else uses keys with no suffix.
        if (programNumber == 7) {
            m = main2.getInt("rim_mode7", 0);
            n = main2.getInt("rim_type7", 0);
            k = main2.getInt("rim_speed7", 1);
            // Mode and speed go straight into the rim object. rim_type, rim_h and bmp_path are not
            // set here, except in the fallback branch, which sets bmp_path.
            rimUrl7.rim_mode = m;
            // With screenColor 0 only ten styles exist, so a saved style of 10 or more is reset to
            // 0 and written back. For example, a stored rim_type7 of 15 becomes 0.
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type7", n).commit();
            }
            rimUrl7.rim_speed = k;
        } else if (programNumber == 6) {
            m = main2.getInt("rim_mode6", 0);
            n = main2.getInt("rim_type6", 0);
            k = main2.getInt("rim_speed6", 1);
            rimUrl6.rim_mode = m;
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type6", n).commit();
            }
            rimUrl6.rim_speed = k;
        } else if (programNumber == 5) {
            m = main2.getInt("rim_mode5", 0);
            n = main2.getInt("rim_type5", 0);
            k = main2.getInt("rim_speed5", 1);
            rimUrl5.rim_mode = m;
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type5", n).commit();
            }
            rimUrl5.rim_speed = k;
        } else if (programNumber == 4) {
            m = main2.getInt("rim_mode4", 0);
            n = main2.getInt("rim_type4", 0);
            k = main2.getInt("rim_speed4", 1);
            rimUrl4.rim_mode = m;
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type4", n).commit();
            }
            rimUrl4.rim_speed = k;
        } else if (programNumber == 3) {
            m = main2.getInt("rim_mode3", 0);
            n = main2.getInt("rim_type3", 0);
            k = main2.getInt("rim_speed3", 1);
            rimUrl3.rim_mode = m;
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type3", n).commit();
            }
            rimUrl3.rim_speed = k;
        } else if (programNumber == 2) {
            m = main2.getInt("rim_mode2", 0);
            n = main2.getInt("rim_type2", 0);
            k = main2.getInt("rim_speed2", 1);
            rimUrl2.rim_mode = m;
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type2", n).commit();
            }
            rimUrl2.rim_speed = k;
        } else {
            m = main2.getInt("rim_mode", 0);
            n = main2.getInt("rim_type", 0);
            k = main2.getInt("rim_speed", 1);
            rimUrl.rim_mode = m;
            // The fallback branch applies the same reset, writing to the key rim_type.
            if (screenUrl.screenColor == 0 && n > 9) {
                n = 0;
                main2.edit().putInt("rim_type", n).commit();
            }
            rimUrl.rim_speed = k;
            // The bound check keeps the index inside the list. For example, n = 15 with a 10-entry
            // list uses entry 0's path.
            rimUrl.bmp_path = ((Effect) typeFrame.getItemAtPosition(n < effectItems_border.size() ? n : 0)).getbmpPath();
        }
        // setSelection with animate true may fire the listeners attached in initListener, which
        // then re-save the restored values.
        effectsFrame.setSelection(m, true);
        // Second bound check for screenColor values other than 0, 1 and 2. In that case the list
        // has 10 entries but n was not reset, so n = 12 selects position 0 without rewriting the
        // stored value.
        if ((effectItems_border.size() - 1) < n) {
            typeFrame.setSelection(0, true);
        } else {
            typeFrame.setSelection(n, true);
        }
        // k is passed through as stored, defaulting to 1, the second entry of the speed list.
        speedFrame.setSelection(k, true);
    }


}
