/*
 * Builds and drives the settings page for one entry of the shared list MyApp.LunarUrlList3, picked
 * by the index positionS. initView inflates the layout and looks up seven spinners and the
 * border-options panel. initData then fills each spinner's adapter, selects the values stored in
 * the entry, and only after that attaches the listeners. Each listener writes the chosen index, or
 * a value derived from it, back into the entry and calls ShowViewClass.showView() to refresh.
 * Switching the border on or off moves and resizes the entry's zone by the border thickness.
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
import wlp.zz.wlp_led_app.sql3.db3.LunarUrl3;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class LunarClass3 extends BasePager {

    /**
     * Index of the edited entry in MyApp.LunarUrlList3. The constructor sets it and initData
     * replaces it, and the listeners read this field each time they fire, so they edit the entry
     * last passed to initData.
     */
    private int positionS;
    private Spinner lunarSpinner, sizeSpinner,modleSpinner;//颜色 字的大小 行数

    private Spinner rim_open_lunar,SpinnerModle_lunar,SpinnerHua_lunar,SpinnerSpeed_lunar;//边框开关 边框变化模式 边框动画 边框变化速度

    private SharedPreferences main2;
    /**
     * Border images offered by SpinnerHua_lunar. It is kept as a field because showTimeData clamps
     * the stored choice against its size and the image listener looks up the chosen item in it.
     */
    private ArrayList<Effect> effectItems_border;
    private Effect.EffectAdapt rimHuaAdapter;//边框效果
    private ArrayAdapter<String> adapter17, mRimAdapter, rimModleAdapter, rimSpeedAdapter;
    private ArrayAdapter<String>adapter_word,adapter_modle;//字的大小 行数

    /**
     * Panel holding the border mode, image and speed spinners; it is visible only while the
     * entry's border is on.
     */
    private LinearLayout ll_rim_border_lunar;

    public LunarClass3(Context context, int positionS) {
        super(context);
        this.positionS = positionS;

    }

    /**
     * Only inflates the layout and looks up the views; initData must run after it, because every
     * step there uses these fields.
     */
    @Override
    public View initView() {


        // The "main" preferences are kept so iniComboxColor can read "ScreenColor" from them.
        main2 = context.getSharedPreferences("main", context.MODE_PRIVATE);

        View view = View.inflate(context, R.layout.fragment2_lunar, null);
        lunarSpinner = view.findViewById(R.id.lunar_Color);
        sizeSpinner = view.findViewById(R.id.lunar_Size);
        modleSpinner = view.findViewById(R.id.lunar_Modle);

        rim_open_lunar = view.findViewById(R.id.rim_open_lunar);//边框开关
        SpinnerModle_lunar = view.findViewById(R.id.SpinnerModle_lunar);
        SpinnerHua_lunar = view.findViewById(R.id.SpinnerHua_lunar);
        SpinnerSpeed_lunar = view.findViewById(R.id.SpinnerSpeed_lunar);

        ll_rim_border_lunar = view.findViewById(R.id.ll_rim_border_lunar);

        return view;
    }

    @Override
    public void initData(int positionS) {

        this.positionS = positionS;

        // Same visibility rule as the on/off listener applies, so the panel matches the stored
        // border state when the page opens.
        if (MyApp.LunarUrlList3.get(positionS).getOpenRim() == true) {//边框打开时，显示边框设置选项
            ll_rim_border_lunar.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_lunar.setVisibility(View.GONE);
        }

        setWordSpinner();
        // iniComboxColor copies the screen colour into MyApp.screenUrl, and setRim reads it from
        // there to decide how many border images to offer, so this call has to stay before setRim.
        iniComboxColor();//颜色
        setHangSpinner();
        setRim();

        // Runs after every adapter exists, because setSelection needs them, and after setRim,
        // because it clamps the image choice against effectItems_border. The listeners are
        // attached last.
        showTimeData();
        initListener();

    }


    /**
     * The item order is the stored value: the listener saves the selected index as HangShu and
     * showTimeData selects HangShu back, so reordering these items changes what saved entries
     * mean.
     */
    private void setHangSpinner() {

        ArrayList<String> list =new ArrayList<String>();
        list.add(context.getString(R.string.danhang));
        list.add(context.getString(R.string.shuanghang));
        list.add(context.getString(R.string.sanghang));

        adapter_modle =new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,list);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        modleSpinner.setAdapter(adapter_modle);

    }

    /**
     * The spinner index is the word library size minus 10: the listener stores position + 10 and
     * showTimeData selects size - 10. For example, a stored size of 16 selects index 6.
     */
    private void setWordSpinner() {
        adapter_word =new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        sizeSpinner.setAdapter(adapter_word);

    }

    /**
     * Builds the colour choices from the screen colour. 0 gives red only, 1 gives red, green and
     * yellow, 2 gives seven colours, and any other value gives red only.
     */
    private void iniComboxColor() {

        int screenColor = main2.getInt("ScreenColor", 0);
        int lunarColor = MyApp.LunarUrlList3.get(positionS).getColor();
        // Published here so setRim can pick the border image set for the same screen colour.
        MyApp.screenUrl.screenColor=screenColor;

        ArrayList<String> list;
        switch (screenColor) {
            case 0:
                list =new ArrayList<>();
                String[] items01 =new String[]{ context.getString(R.string.red)};
                for (int i = 0; i < items01.length; i++) {
                    list.add(items01[i]);
                }
                break;

            case 1:
                list =new ArrayList<>();
                String[] items02 =new String[]{ context.getString(R.string.red),context.getString(R.string.green),context.getString(R.string.yellow)};
                for (int i = 0; i < items02.length; i++) {
                    list.add(items02[i]);
                }

                break;

            case 2:
                list =new ArrayList<>();
                String[] items =new String[]{ context.getString(R.string.red),context.getString(R.string.green),context.getString(R.string.yellow),
                        context.getString(R.string.young),context.getString(R.string.blue),context.getString(R.string.purple),context.getString(R.string.white)};
                for (int i = 0; i < items.length; i++) {
                    list.add(items[i]);
                }
                break;

            default:
                list =new ArrayList<>();
                String[] items00 =new String[]{ context.getString(R.string.red)};
                for (int i = 0; i < items00.length; i++) {
                    list.add(items00[i]);
                }
                break;
        }
        adapter17 = new ArrayAdapter<>(context,  android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        lunarSpinner.setAdapter(adapter17);

        // Keeps the selection inside the list. With screen colour 1 there are three entries, so a
        // stored index of 5 is reset to 0 and the colour to red, while a stored index of 2 is
        // kept.
        if (list.size() <= lunarColor) {
            MyApp.LunarUrlList3.get(positionS).setColor(0);
            MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.RED);
            lunarColor = 0;
        }
        lunarSpinner.setSelection(lunarColor, true);
    }

    /**
     * In the on/off spinner, index 0 means off and 1 means on, matching showTimeData and the check
     * in the on/off listener.
     */
    private void setRim() {//边框相关

        String[] items01 =new String[]{ context.getString(R.string.off),context.getString(R.string.on)};
        mRimAdapter =new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items01);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_lunar.setAdapter(mRimAdapter);


        String[] items02 =new String[]{ context.getString(R.string.Static),context.getString(R.string.Shun),context.getString(R.string.Reversetime)};

        rimModleAdapter =new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,items02);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_lunar.setAdapter(rimModleAdapter);

        // The image listener turns the chosen item's show name into the border thickness with
        // Integer.valueOf, so every item here needs a name that parses as an integer.
        effectItems_border =new ArrayList<>();
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1",0,"","/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1",0,"","/assets/rim/2.bmp"));
        effectItems_border.add(new Effect("2",0,"","/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2",0,"","/assets/rim/4.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/9.bmp"));

        //按屏幕颜色，显示不同的边框图片
        if(MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2) {
            effectItems_border.add(new Effect("1",0,"","/assets/rim/10.bmp"));
            effectItems_border.add(new Effect("2",0,"","/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2",0,"","/assets/rim/12.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/17.bmp"));

            effectItems_border.add(new Effect("3",0,"","/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/19.bmp"));

        }



        rimHuaAdapter =new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_lunar.setAdapter(rimHuaAdapter);

        // The speed index is stored as-is by its listener and selected back as-is by showTimeData.
        rimSpeedAdapter =new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_lunar.setAdapter(rimSpeedAdapter);

    }


    /**
     * Copies the stored values into the spinners. Only the image choice is clamped; the mode,
     * speed and line-count indices are selected unchecked.
     */
    private void showTimeData() {

        int size = MyApp.LunarUrlList3.get(positionS).getLunar_WordLibSize()-10;
        // Despite its name, this holds the line count (HangShu), which is the modleSpinner index.
        int lunarColor =MyApp.LunarUrlList3.get(positionS).getHangShu();

        boolean rim_open = MyApp.LunarUrlList3.get(positionS).getOpenRim();
        int rimModle =MyApp.LunarUrlList3.get(positionS).getZoneRim_mode();
        int rimShow =MyApp.LunarUrlList3.get(positionS).getZoneRim__type();
        int rimSpeed =MyApp.LunarUrlList3.get(positionS).getZoneRim_speed();


        sizeSpinner.setSelection(size, true);
        modleSpinner.setSelection(lunarColor, true);
        if(rim_open){
            rim_open_lunar.setSelection(1, true);
        }else{
            rim_open_lunar.setSelection(0, true);
        }

        SpinnerModle_lunar.setSelection(rimModle,true);
        // With ten images and a stored index of 15, image 0 is selected instead.
        SpinnerHua_lunar.setSelection(rimShow < effectItems_border.size() ? rimShow : 0,true);
        SpinnerSpeed_lunar.setSelection(rimSpeed,true);

    }

    /**
     * Each listener writes into the entry at positionS and then refreshes through
     * ShowViewClass.showView(); only the on/off listener can return early without refreshing.
     */
    private void initListener() {

        modleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Line count stored as the plain index 0, 1 or 2.
                MyApp.LunarUrlList3.get(positionS).setHangShu(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Inverse of the minus 10 in showTimeData; index 6 stores size 16.
                MyApp.LunarUrlList3.get(positionS).setLunar_WordLibSize(position + 10);

                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        lunarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both the index and a colour constant are stored. Positions 0 to 6 follow the
                // order of the seven-item list in iniComboxColor; shorter lists only reach the
                // first positions.
                MyApp.LunarUrlList3.get(positionS).setColor(position);

                switch (position) {
                    case 0:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.RED);
                        break;
                    case 1:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.GREEN);
                        break;
                    case 2:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.CYAN);
                        break;
                    case 4:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.BLUE);
                        break;
                    case 5:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.WHITE);
                        break;

                    default:
                        MyApp.LunarUrlList3.get(positionS).setLunarColor(Color.WHITE);
                        break;
                }

                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The early return keeps the zone from being shifted a second time when the spinner
        // reports the state the entry already has.
        rim_open_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A selection that matches the stored state changes nothing.
                if ((position != 0) == MyApp.LunarUrlList3.get(positionS).getOpenRim()) {
                    return;
                }
                // Thickness last set by the image listener from the chosen border image.
                int BorderSize = MyApp.LunarUrlList3.get(positionS).getZoneRim_h();
                // Turning off grows the zone by the thickness on every side. With thickness 1, an
                // inner box of 62x30 at (1,1) becomes 64x32 at (0,0).
                if(position==0){//没有边框
                    MyApp.LunarUrlList3.get(positionS).setOpenRim(false);

                    ll_rim_border_lunar.setVisibility(View.GONE);
                    int currentWidth = MyApp.LunarUrlList3.get(positionS).getWidth();
                    int currentHeight = MyApp.LunarUrlList3.get(positionS).getHeight();
                    currentWidth =currentWidth+BorderSize*2;
                    currentHeight =currentHeight+BorderSize*2;
                    MyApp.LunarUrlList3.get(positionS).setWidth(currentWidth);
                    MyApp.LunarUrlList3.get(positionS).setHeight(currentHeight);

                    int currentX =MyApp.LunarUrlList3.get(positionS).getZone_x();
                    int currentY =MyApp.LunarUrlList3.get(positionS).getZone_y();
                    currentX =currentX-BorderSize;
                    currentY =currentY-BorderSize;
                    MyApp.LunarUrlList3.get(positionS).setZone_x(currentX);
                    MyApp.LunarUrlList3.get(positionS).setZone_y(currentY);

                }else {//打开了边框
                    // Turning on saves the outer box, then shrinks and shifts the zone inward.
                    // With thickness 1, a zone of 64x32 at (0,0) is saved as the rim box and
                    // becomes 62x30 at (1,1).
                    MyApp.LunarUrlList3.get(positionS).setOpenRim(true);
                    ll_rim_border_lunar.setVisibility(View.VISIBLE);

                    int orign_Width =MyApp.LunarUrlList3.get(positionS).getWidth();
                    int orign_Height =MyApp.LunarUrlList3.get(positionS).getHeight();
                    //保存原来的数据后面使用
                    MyApp.LunarUrlList3.get(positionS).setRim_width(orign_Width);
                    MyApp.LunarUrlList3.get(positionS).setRim_height(orign_Height);
                    int width = orign_Width-BorderSize*2;
                    int height = orign_Height-BorderSize*2;
                    LunarUrl3 url = MyApp.LunarUrlList3.get(positionS);
                    url.setWidth(width);
                    MyApp.LunarUrlList3.get(positionS).setHeight(height);

                    int zone_x =MyApp.LunarUrlList3.get(positionS).getZone_x();
                    int zone_y =MyApp.LunarUrlList3.get(positionS).getZone_y();
                    zone_x=zone_x+BorderSize;
                    zone_y =zone_y+BorderSize;
                    MyApp.LunarUrlList3.get(positionS).setZone_x(zone_x);
                    MyApp.LunarUrlList3.get(positionS).setZone_y(zone_y);

                    // zone_x - BorderSize equals the x before the shift, so the rim position saved
                    // here is the outer box's corner, e.g. (0,0).
                    MyApp.LunarUrlList3.get(positionS).setRim_zone_x(zone_x-BorderSize);
                    MyApp.LunarUrlList3.get(positionS).setRim_zone_y(zone_y-BorderSize);
                    // Cleared here; the image listener sets it on every entry.
                    MyApp.LunarUrlList3.get(positionS).setIsBianRim(false);




                }

                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerModle_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.LunarUrlList3.get(positionS).setZoneRim_mode(position);//static ,flow_r flow_l
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerHua_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the image index, its thickness and its bitmap path on the edited entry
                // only.
                MyApp.LunarUrlList3.get(positionS).setZoneRim__type(position);

                Effect item =effectItems_border.get(position);
                // Integer.valueOf throws NumberFormatException if the item's show name is not an
                // integer string.
                MyApp.LunarUrlList3.get(positionS).setZoneRim_h(Integer.valueOf(item.getShowName()));
                MyApp.LunarUrlList3.get(positionS).setZoneRim_bmp_path(((Effect)SpinnerHua_lunar.getItemAtPosition(position)).getbmpPath());

                //标记边框已改变
                if(MyApp.LunarUrlList3!=null){
                    // Every entry in the list is flagged, not only the one at positionS. The
                    // refresh then insets a flagged entry with its border on again, so its outer
                    // box is put back first.
                    for (int j = 0; j <MyApp.LunarUrlList3.size();j++){
                        LunarUrl3 url = MyApp.LunarUrlList3.get(j);
                        if (url.getOpenRim()) {
                            // Rim_width, Rim_height and the rim position hold the outer box saved
                            // when the border was switched on.
                            url.setWidth(url.getRim_width());
                            url.setHeight(url.getRim_height());
                            url.setZone_x(url.getRim_zone_x());
                            url.setZone_y(url.getRim_zone_y());
                        }
                        MyApp.LunarUrlList3.get(j).setIsBianRim(true);
                    }
                }

                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerSpeed_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Speed index stored as-is, matching the unclamped selection in showTimeData.
                MyApp.LunarUrlList3.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

}
