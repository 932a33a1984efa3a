/*
 * Builds and runs an Android page that edits one subtitle zone, the entry at index POSITIONS in
 * MyApp.SubUrlList2. The page has spinners for font, effect, speed, stay time, clear mode, size,
 * spacing and an optional rim, plus a text box with bold, italic, underline, colour and alignment
 * controls. initView inflates the layout and finds the widgets. initData then fills each spinner's
 * adapter, restores the stored selections and text styling, and only after that attaches the
 * listeners. Most listeners write the chosen value into the zone object and call
 * ShowViewClass.showView() to redraw. Per-character styles live in the "main" SharedPreferences
 * under keys made from a prefix, POSITIONS and the character index, and a TextWatcher shifts those
 * keys as text is inserted or deleted.
 */
package wlp.zz.wlp_led_app.data.subtitle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.font.FontUnit;
import wlp.zz.wlp_led_app.font.FontUnit.FontAttr;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.url.Effect.EffectAdapt;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * One instance edits one zone. The class is also the click listener for the style buttons, the
 * alignment buttons, the at and adjust layouts and the colour tiles, and onClick tells them apart
 * by view id. State is split in two places: the zone object in MyApp.SubUrlList2, which the
 * spinners write, and the "main" preferences, which hold button states, alignment, the picked
 * colour and the per-character flags.
 */
public class SubtitleClass2 extends BasePager implements OnClickListener {
    /**
     * Labels of the clear spinner. setClear empties and refills this list each time and wraps it
     * in a new adapter, so it holds five or two labels depending on the zone's current effect.
     */
    ArrayList<String> listclear = new ArrayList<>();
    public String inputstring;
    private ImageView iv_EtText;
    private EditText InputBox;
    private ImageView atCheckbox;
    private Spinner Typeword;
    private Spinner Effectsword;
    private Spinner Speedword;
    private Spinner Clearword;
    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> adapter16;
    private ArrayAdapter<String> adapter05;
    private Spinner subtitle_time;
    private ArrayAdapter<String> stop_TimeAdapter;
    private Spinner spFontSize;
    private Spinner spFontSpace;
    private Spinner spHangSpace;
    private ArrayAdapter<String> adapterFontSize;
    private ArrayAdapter<String> adapterFontSpace;
    private ArrayAdapter<String> adapterHangSpace;
    private Spinner SpinnerRim;
    private Spinner SpinnerModle;
    private Spinner SpinnerHua;
    private Spinner SpinnerSpeed;
    private LinearLayout ll_rim_border;
    private ArrayAdapter<String> rimAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private EffectAdapt rimHuaAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;

    private List<Effect> effectItems_border;
    private EffectAdapt adapt = null;
    private EffectAdapt effectAdapt = null;
    private LinearLayout ll_at;
    private Button mBt_bold_edit;
    private Button mBt_oblique_edit;
    private Button mBt_underline_edit;
    private Button mBt_front_edit;
    /**
     * These three flags are inverted: true means the style button is off. Each press flips the
     * flag, and the TextWatcher styles newly typed characters only while the flag is false.
     */
    private boolean isBold = true;
    private boolean isOblique = true;
    private boolean isUnderline = true;
    /**
     * The "main" preferences. Keys are joined by plain string concatenation of a prefix, POSITIONS
     * and, for per-character flags, the index, so zone 0 and index 3 give "isBoldDTwo03".
     */
    private SharedPreferences main2;
    /**
     * Text length after the last change. afterTextChanged sets it, and the Enter handler in onKey
     * lowers it by one when the stored content already ends in a newline.
     */
    private int back_shu;
    private BottomSheetDialog mBottomInterPasswordDialog;
    private SpannableString mSpannable;    //为改变文本的相关颜色，大小，粗体……而需使用
    private int mSelectionStart = 0;
    private RelativeLayout rl_red;
    private RelativeLayout rl_green;    // 绿
    private RelativeLayout rl_yello;    // 黄
    private RelativeLayout rl_young;    // 青
    private RelativeLayout rl_blue;    // 蓝色
    private RelativeLayout rl_purple;    // 紫色
    private RelativeLayout rl_white;    // 白色
    /**
     * Selection range saved when the colour dialog opens. The colour tiles, handled later in
     * onClick, apply to this saved range and not to whatever the box has selected when the tile is
     * tapped.
     */
    private int color_selected_start;
    private int color_selected_end;
    private LinearLayout ll_adjustTop;
    private LinearLayout ll_adjustBottom;
    private Button left_align_edit;
    private Button center_align_edit;
    private Button right_align_edit;
    private View layout;
    private LinearLayout ll_Monochrome;
    private LinearLayout ll_Double;
    private LinearLayout ll_Colour;
    /**
     * Index of the edited zone in MyApp.SubUrlList2. It is also part of every per-zone preference
     * key, and initData may replace it.
     */
    private int POSITIONS;

    /**
     * Only stores the zone index and opens the "main" preferences. Views, adapters and listeners
     * are set up later, in initView and initData.
     */
    public SubtitleClass2(Context context, int POSITIONS) {    // 构造函数 接收父类传递过来的值----数据
        super(context);
        this.POSITIONS = POSITIONS;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Inflates the page and looks up every widget. No adapter, listener or stored value is applied
     * here, so the lookups must finish before initData uses any of these fields.
     */
    @Override
    public View initView() {  // 视图的初始化---findViewById();

        View view = View.inflate(context, R.layout.fragment2_subtitle, null);
        iv_EtText = (ImageView) view.findViewById(R.id.iv_EtText);
        InputBox = (EditText) view.findViewById(R.id.et_input);
        ll_at = (LinearLayout) view.findViewById(R.id.ll_at);
        ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_adjustTop);
        ll_adjustBottom = (LinearLayout) view.findViewById(R.id.ll_adjustBottom);
        atCheckbox = (ImageView) view.findViewById(R.id.at);
        Typeword = (Spinner) view.findViewById(R.id.Spinner01);
        Effectsword = (Spinner) view.findViewById(R.id.Spinner04);
        Speedword = (Spinner) view.findViewById(R.id.Spinner05);
        Clearword = (Spinner) view.findViewById(R.id.Spinner166);
        subtitle_time = (Spinner) view.findViewById(R.id.subtitle_time);
        spFontSize = (Spinner) view.findViewById(R.id.spFontSize);
        spFontSpace = (Spinner) view.findViewById(R.id.spFontSpace);
        spHangSpace = (Spinner) view.findViewById(R.id.spHangSpace);
        SpinnerRim = (Spinner) view.findViewById(R.id.rim_open);
        SpinnerModle = (Spinner) view.findViewById(R.id.SpinnerModle);
        SpinnerHua = (Spinner) view.findViewById(R.id.SpinnerHua);
        SpinnerSpeed = (Spinner) view.findViewById(R.id.SpinnerSpeed);
        ll_rim_border = (LinearLayout) view.findViewById(R.id.ll_rim_border);

        mBt_bold_edit = (Button) view.findViewById(R.id.bt_bold_edit);
        mBt_oblique_edit = (Button) view.findViewById(R.id.bt_oblique_edit);
        mBt_underline_edit = (Button) view.findViewById(R.id.bt_Underline_edit);
        mBt_front_edit = (Button) view.findViewById(R.id.bt_front_edit);
        left_align_edit = (Button) view.findViewById(R.id.left_align_edit);
        center_align_edit = (Button) view.findViewById(R.id.center_align_edit);
        right_align_edit = (Button) view.findViewById(R.id.right_align_edit);
        return view;
    }

    /**
     * Selects the zone, then shows or hides the rim settings panel to match the zone's stored rim
     * flag. After that it fills and restores every control, and only then attaches the listeners.
     */
    @Override
    public void initData(int POSITIONS) {   //  数据的初始化
        this.POSITIONS = POSITIONS;
        if (MyApp.SubUrlList2.get(this.POSITIONS).getOpenRim()) {
            ll_rim_border.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border.setVisibility(View.GONE);
        }
        // Restoring before attaching listeners means the restore calls do not go through the
        // handlers directly. The selections the spinners report later equal the stored values, and
        // the effect and rim handlers compare against the stored state for that reason.
        initDataAll();
        initListener();
    }

    /**
     * Adapters are filled first and stored values are restored last. showSubtitMyAppata sets
     * selections on these adapters and bounds the saved rim pattern by the list setRim builds, so
     * it must come after setRim. setClear reads the zone's effect index to choose its label list.
     */
    private void initDataAll() {
        ShowViewClass.showView();
        setspFontSize();//初始化显示字号spinner
        setspFontSpace();//初始化字间距的spinner
        setspHangSpace();//初始化行间距的spinner
        setWorde();//初始化文字字体
        setStunt();//初始化特技
        setSpeedSubtitile();//初始化速度
        setStopTime();     //初始化停留时间
        setClear();//初始化清屏
        setRim();
        showSubtitMyAppata();
    }

    /**
     * Sets up the four rim spinners: on/off (position 0 is off, 1 is on), three mode entries, the
     * pattern list with preview bitmaps, and speeds from ChineseString.Spinner15.
     */
    private void setRim() {
        String[] rim = new String[]{MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        rimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, rim);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);
        String[] spModle = new String[]{MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spModle);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);
        // Each pattern's first argument is a digit, and the SpinnerHua handler parses it with
        // Integer.valueOf as the rim thickness. Patterns 0 to 2 give 1, patterns 3 and 4 give 2,
        // and patterns 5 to 9 give 3.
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
        // Screens whose colour value in MyApp.screenUrl is 1 or 2 get ten more patterns, 20 in
        // total; otherwise the list stops at 10. This is why the restore step checks the saved
        // pattern index against the list size.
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
        rimHuaAdapter = new EffectAdapt(context, effectItems_border);
        SpinnerHua.setAdapter(rimHuaAdapter);
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);

    }


    /**
     * Stay-time choices. The handler keeps the position for restoring and stores the position
     * times 20 as the stop time.
     */
    private void setStopTime() {
        stop_TimeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }

    /**
     * Chooses the clear labels from the zone's effect index. Effect positions 1 to 3 are the three
     * continuous shifts and get five labels, from remove to noremove; every other effect gets two.
     * This runs at start-up and again from the effect handler whenever a choice moves into or out
     * of that group.
     */
    private void setClear() {
        int effectIndex = MyApp.SubUrlList2.get(POSITIONS).getEffectIndex();
        listclear.clear();
        // The labels are added in a fixed order, so one stored clear index means different things
        // in the two lists. For example, index 1 is remove3_4 in the five-entry list but
        // noEliminate in the two-entry list.
        switch (effectIndex) {
            case 1:
            case 2:
            case 3:
                for (int i = 0; i < 5; i++) {
                    switch (i) {
                        case 0:
                            listclear.add(MyApp.getContext().getString(R.string.remove));
                            break;
                        case 1:
                            listclear.add(MyApp.getContext().getString(R.string.remove3_4));
                            break;
                        case 2:
                            listclear.add(MyApp.getContext().getString(R.string.remove1_2));
                            break;
                        case 3:
                            listclear.add(MyApp.getContext().getString(R.string.remove1_4));
                            break;
                        case 4:
                            listclear.add(MyApp.getContext().getString(R.string.noremove));
                            break;

                    }


                }
                adapter16 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear);
                adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
                Clearword.setAdapter(adapter16);

                break;
            default:
                for (int i = 0; i < 2; i++) {
                    switch (i) {
                        case 0:
                            listclear.add(MyApp.getContext().getString(R.string.Eliminate));
                            break;
                        case 1:
                            listclear.add(MyApp.getContext().getString(R.string.noEliminate));
                            break;
                    }
                }
                adapter16 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear);
                adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
                Clearword.setAdapter(adapter16);

                break;
        }
    }

    /**
     * Speed choices. The handler saves the chosen position into two zone fields.
     */
    private void setSpeedSubtitile() {
        adapter05 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);
    }

    /**
     * Font size labels. A position is stored with 10 added, so position 0 stands for 10.
     */
    private void setspFontSize() {
        adapterFontSize = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);
    }

    private void setspFontSpace() {

        // Character spacing and line spacing both use ChineseString.SpinnerSpace, and each stores
        // the chosen position itself.
        adapterFontSpace = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSpace.setAdapter(adapterFontSpace);
    }

    private void setspHangSpace() {

        adapterHangSpace = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spHangSpace.setAdapter(adapterHangSpace);
    }

    /**
     * The spinner position and the effect number differ. The handler saves the position as
     * effectIndex and the entry's number as img_Style_effect. Position 0 (random) carries 0, and
     * positions 1 to 3 carry 255, 252 and 250.
     */
    private void setStunt() {
        List<Effect> itemsEF = new ArrayList<>();
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));//随机
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));//连续左移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));//连续右移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));//连续上移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));//上移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));//下移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));//左移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));//右移
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));//拉幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));//落幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));//左拉幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));//右拉幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));//静止显示
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));//左右合
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));//上下合
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));//向内圆
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));//右拉落幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));//右上幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));//左上幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));//左拉落幕
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));//上百叶
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));//下百叶
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));//左百叶
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));//右百叶
        // The numbers are not in position order from here on: position 24 shows Twinkle but
        // carries 44, and positions 25 to 28 carry 23, 24, 22 and 21.
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));//闪烁
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));//左上角入
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));//左下入
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));//右上角入
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));//右下角入
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));//左展开
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));//右展开
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));//上展开
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));//下展开
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));//菱形入
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));//向左右分开
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));//向左右合拢
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));//左镭射
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));//右镭射
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));//上镭射
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));//下镭射
        itemsEF.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));//雪花


        // Effectsword and SpinnerHua both use EffectAdapt, each fed its own list of Effect
        // entries.
        effectAdapt = new EffectAdapt(context, itemsEF);
        Effectsword.setAdapter(effectAdapt);

    }

    /**
     * Builds a colour list from the screen type saved under "ScreenColor": SpinnerThreeColor for
     * 2, SpinnerDoubleColor for 1, and SpinnerSingleColor for 0 or any other value. It copies that
     * type into MyApp.screenUrl.screenColor, the value setRim reads to size its pattern list. If
     * the zone's colour index is not below the list size, the index is reset to 0.
     */
    private void iniComboxColor() {
        int screenColor = main2.getInt("ScreenColor", 0);
        int COLOR_INDEX = MyApp.SubUrlList2.get(POSITIONS).getColorIndex();
        MyApp.screenUrl.screenColor = screenColor;
        ArrayList<String> listColor = new ArrayList<>();
        switch (screenColor) {
            case 2:
                listColor.clear();
                for (String word : ChineseString.SpinnerThreeColor) {
                    listColor.add(word);
                }
                break;
            case 1:
                listColor.clear();
                for (String word : ChineseString.SpinnerDoubleColor) {
                    listColor.add(word);
                }
                break;
            case 0:
                listColor.clear();
                for (String word : ChineseString.SpinnerSingleColor) {
                    listColor.add(word);
                }
                break;
            default:
                listColor.clear();
                for (String word : ChineseString.SpinnerSingleColor) {
                    listColor.add(word);
                }
                break;
        }
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listColor);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        if (listColor.size() <= COLOR_INDEX) {
            MyApp.SubUrlList2.get(POSITIONS).setColorIndex(0);
        }

    }

    /**
     * Pushes the zone's stored values into the controls. The text box and style buttons are
     * restored first, from preferences; the spinners follow, from the zone object.
     */
    private void showSubtitMyAppata() {
        boolean boldWord = MyApp.SubUrlList2.get(POSITIONS).getBold();
        boolean atWord = MyApp.SubUrlList2.get(POSITIONS).getAtWord();
        // Stored size is the spinner position plus 10 (see the spFontSize handler), so a stored 16
        // selects position 6.
        int displaySize = MyApp.SubUrlList2.get(POSITIONS).getFontSizeIndex() - 10;
        int displaySpace = MyApp.SubUrlList2.get(POSITIONS).getFontSpace();
        int hangSpace = MyApp.SubUrlList2.get(POSITIONS).getHangSpace();
        int Spspeed = MyApp.SubUrlList2.get(POSITIONS).getSpeedIndex();
        boolean Rim = MyApp.SubUrlList2.get(POSITIONS).getOpenRim();
        int RimModle = MyApp.SubUrlList2.get(POSITIONS).getZoneRim_mode();
        int RimHua = MyApp.SubUrlList2.get(POSITIONS).getZoneRim__type();
        int TimetoStay = MyApp.SubUrlList2.get(POSITIONS).getImg_style_stop();
        int RimSpeed = MyApp.SubUrlList2.get(POSITIONS).getZoneRim_speed();
        int WordTypeFront = MyApp.SubUrlList2.get(POSITIONS).getFontIndex();
        int SegmentEnterRemove = MyApp.SubUrlList2.get(POSITIONS).getImg_style_exit();
        int seglvDuringExit = MyApp.SubUrlList2.get(POSITIONS).getEffectIndex();
        setEditHuiXianShow();//恢复编辑框的文字样式
        if (atWord) {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }
        // These selections are made before initListener attaches the handlers. Once the spinners
        // are laid out, the handlers receive these same positions and store them again.
        spFontSize.setSelection(displaySize, true);
        spFontSpace.setSelection(displaySpace, true);
        spHangSpace.setSelection(hangSpace, true);
        Typeword.setSelection(WordTypeFront, true);
        Speedword.setSelection(Spspeed, true);
        Clearword.setSelection(SegmentEnterRemove, true);
        Effectsword.setSelection(seglvDuringExit, true);
        subtitle_time.setSelection(TimetoStay, true);
        if (Rim) {
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(RimModle, true);
        // A pattern saved while the list had 20 entries may not exist when the list has 10. For
        // example, a saved 15 falls back to position 0.
        SpinnerHua.setSelection(RimHua < effectItems_border.size() ? RimHua : 0, true);
        SpinnerSpeed.setSelection(RimSpeed, true);
    }

    /**
     * Font choices: four built-in family names, each padded with three leading spaces for display,
     * followed by one entry for each font that FontUnit enumerates. An entry's third argument is
     * the value the Typeword handler saves as the zone's song.
     */
    private void setWorde() {
        List<Effect> itemsFT = new ArrayList<>();
        itemsFT.add(new Effect("   SANS", 0, "SANS", ""));
        itemsFT.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        itemsFT.add(new Effect("   SERIF", 0, "SERIF", ""));
        itemsFT.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));
        for (FontAttr font : new FontUnit(context, null).enumFont()) {
            itemsFT.add(new Effect("   " + font.showName, 0, font.fontPath, ""));
        }
        adapt = new EffectAdapt(context, itemsFT);
        Typeword.setAdapter(adapt);
    }

    /**
     * Attaches every handler. initEditData creates the TextWatcher here, and its counters start
     * from the text that the restore step already put in the box.
     */
    private void initListener() {
        ll_at.setOnClickListener(this);
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);

        // Expand/collapse toggle for the text box. Its own counter alternates between 0 and 1: the
        // first click shows 12 lines, the next shows 3, and so on.
        iv_EtText.setOnClickListener(new OnClickListener() {
            int iv_number = 0;

            @Override
            public void onClick(View v) {
                mSelectionStart = InputBox.getSelectionStart();
                switch (iv_number) {
                    case 0:
                        InputBox.setLines(12);//展开显示
                        iv_EtText.setBackgroundResource(R.drawable.icon_notification_pre);
                        iv_number = 1;
                        break;
                    case 1:
                        InputBox.setLines(3);//设置默认显示
                        iv_EtText.setBackgroundResource(R.drawable.icon_notification_next);
                        iv_number = 0;
                        break;
                }
            }
        });
        initEditData();
        // Font choice handler. It stores the position for restoring the spinner and uses the entry
        // itself for the font to draw with.
        Typeword.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long arg3) {
                MyApp.SubUrlList2.get(POSITIONS).setFontIndex(position);
                MyApp.SubUrlList2.get(POSITIONS).setFontIndex(position);
                // The chosen entry's third argument, a family name such as SANS or a font file
                // path, becomes the zone's song, and the view is redrawn when the != test against
                // the stored song passes.
                if (((Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath() != MyApp.SubUrlList2.get(POSITIONS).getSong()) {
                    MyApp.SubUrlList2.get(POSITIONS).setSong(((Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath());
                    ShowViewClass.showView();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Effect choice handler. It records the position, the single-line rule and the effect
        // number, rebuilds the clear labels when needed, and redraws.
        Effectsword.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long arg3) {
                // Read before the write below, so the handler can tell whether the choice changed
                // at all and whether it crossed into or out of the continuous-shift group.
                int oldEffectIndex = MyApp.SubUrlList2.get(POSITIONS).getEffectIndex();
                MyApp.SubUrlList2.get(POSITIONS).setEffectIndex(position);
                // Only the continuous shifts (positions 1 to 3) are marked single-line; every
                // other position is multi-line.
                switch (position) {
                    case 1:
                    case 2:
                    case 3:
                        MyApp.SubUrlList2.get(POSITIONS).setMultiLine(false);
                        break;
                    default:
                        MyApp.SubUrlList2.get(POSITIONS).setMultiLine(true);
                        break;
                }
                // Stores the effect number, not the position: choosing position 1 stores 255, and
                // position 24 stores 44.
                MyApp.SubUrlList2.get(POSITIONS).setImg_Style_effect(((Effect) Effectsword.getItemAtPosition(Effectsword.getSelectedItemPosition())).getEffectNo());
                // Rebuilds the clear options when their count changes with the effect just
                // chosen.
                boolean wasMove = oldEffectIndex == 1 || oldEffectIndex == 2 || oldEffectIndex == 3;
                boolean isMove = position == 1 || position == 2 || position == 3;
                if (wasMove != isMove) {
                    setClear();
                }
                // In the shown code this handler is attached only to Effectsword (id Spinner04),
                // so the vertical adjust offset is reset to 0 whenever the effect really changes.
                // A reported selection equal to the stored one leaves the offset as it is.
                if (position != oldEffectIndex) {
                    switch (adapterView.getId()) {
                        case R.id.Spinner01:
                            break;
                        case R.id.Spinner04://特技
                            MyApp.SubUrlList2.get(POSITIONS).setImg_style_adjustTop(0);
                            break;
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Speed is saved into two fields with the same position, and unlike the other spinner
        // handlers this one does not redraw.
        Speedword.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long arg3) {
                MyApp.SubUrlList2.get(POSITIONS).setImg_style_speed(position);
                MyApp.SubUrlList2.get(POSITIONS).setSpeedIndex(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spFontSize.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // Position 0 is saved as size 10 and position 6 as 16. showSubtitMyAppata
                // subtracts the same 10 when restoring.
                MyApp.SubUrlList2.get(POSITIONS).setFontSizeIndex(arg2+10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spFontSpace.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // Spacing positions are saved as the spacing value itself, with no offset.
                MyApp.SubUrlList2.get(POSITIONS).setFontSpace(arg2);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spHangSpace.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                MyApp.SubUrlList2.get(POSITIONS).setHangSpace(arg2);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        subtitle_time.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // Stop time is the position times 20, so position 3 saves 60. The raw position is
                // also kept in img_style_stop so the spinner can be restored.
                MyApp.SubUrlList2.get(POSITIONS).setStopTime(arg2 * 20);
                MyApp.SubUrlList2.get(POSITIONS).setImg_style_stop(arg2);

                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        Clearword.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // The saved position is interpreted against whichever label list setClear last
                // built, with five or two entries.
                MyApp.SubUrlList2.get(POSITIONS).setImg_style_exit(arg2);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        SpinnerRim.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // The spinner also reports the stored state when the page is laid out. The area
                // is resized only when the state changes.
                if ((arg2 != 0) == MyApp.SubUrlList2.get(POSITIONS).getOpenRim()) {
                    return;
                }
                // The rim's thickness comes from the selected pattern (set in the SpinnerHua
                // listener). It is read before either branch; switching on and then off restores
                // the original size, as the SpinnerHua listener moves the area when zoneRim_h
                // changes while the rim is on.
                int zoneRim_h = MyApp.SubUrlList2.get(POSITIONS).getZoneRim_h();
                switch (arg2) {
                    // Turning the rim off grows the area back by the thickness on every side:
                    // width and height gain 2*zoneRim_h, and the origin moves back by zoneRim_h.
                    case 0:
                        MyApp.SubUrlList2.get(POSITIONS).setOpenRim(false);
                        ll_rim_border.setVisibility(View.GONE);
                        int setWidth = MyApp.SubUrlList2.get(POSITIONS).getWidth();
                        int setHeigth = MyApp.SubUrlList2.get(POSITIONS).getHeight() + zoneRim_h * 2;
                        MyApp.SubUrlList2.get(POSITIONS).setWidth(setWidth + zoneRim_h * 2);
                        MyApp.SubUrlList2.get(POSITIONS).setHeight(setHeigth);
                        int setZoneX = MyApp.SubUrlList2.get(POSITIONS).getZone_x() - zoneRim_h;
                        int setZoneY = MyApp.SubUrlList2.get(POSITIONS).getZone_y() - zoneRim_h;
                        MyApp.SubUrlList2.get(POSITIONS).setZone_x(setZoneX);
                        MyApp.SubUrlList2.get(POSITIONS).setZone_y(setZoneY);
                        break;
                    // Turning the rim on saves the current box as the rim's outer box, then
                    // shrinks the area by the thickness on every side. With thickness 2, a 64x32
                    // area at (0,0) becomes 60x28 at (2,2). The off branch turns that back into
                    // 64x32 at (0,0).
                    default:
                        MyApp.SubUrlList2.get(POSITIONS).setOpenRim(true);
                        ll_rim_border.setVisibility(View.VISIBLE);
                        int datarim = (int) MyApp.SubUrlList2.get(POSITIONS).getWidth();
                        int dataHeight = (int) MyApp.SubUrlList2.get(POSITIONS).getHeight();
                        MyApp.SubUrlList2.get(POSITIONS).setRim_width(datarim);
                        MyApp.SubUrlList2.get(POSITIONS).setRim_height(dataHeight);
                        MyApp.SubUrlList2.get(POSITIONS).setWidth(datarim - zoneRim_h * 2);
                        MyApp.SubUrlList2.get(POSITIONS).setHeight(dataHeight - zoneRim_h * 2);
                        int Zone_x = MyApp.SubUrlList2.get(POSITIONS).getZone_x();
                        int Zone_y = MyApp.SubUrlList2.get(POSITIONS).getZone_y();
                        MyApp.SubUrlList2.get(POSITIONS).setZone_x(Zone_x + zoneRim_h);
                        MyApp.SubUrlList2.get(POSITIONS).setZone_y(Zone_y + zoneRim_h);
                        MyApp.SubUrlList2.get(POSITIONS).setRim_zone_x(Zone_x);
                        MyApp.SubUrlList2.get(POSITIONS).setRim_zone_y(Zone_y);
                        // The area now holds the inner box, so ShowImage must not inset it again.
                        MyApp.SubUrlList2.get(POSITIONS).setIsBianRim(false);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        SpinnerModle.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {

                // The mode position is stored as it is and the view is redrawn.
                MyApp.SubUrlList2.get(POSITIONS).setZoneRim_mode(arg2);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        SpinnerHua.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                MyApp.SubUrlList2.get(POSITIONS).setZoneRim__type(arg2);
                // The pattern list and the adapter hold the same entries in the same order, so
                // arg2 indexes both. Position 5, for example, has the label "3", so zoneRim_h
                // becomes 3 and the stored bitmap path becomes that pattern's asset path.
                Effect itemEffect = effectItems_border.get(arg2);
                int value = Integer.valueOf(itemEffect.getShowName());
                MyApp.SubUrlList2.get(POSITIONS).setZoneRim_h(value);
                MyApp.SubUrlList2.get(POSITIONS).setZoneRim_bmp_path(((Effect) SpinnerHua.getItemAtPosition(arg2)).getbmpPath());
                // Every zone in the list gets the IsBianRim flag, not only the one being edited. A
                // zone with its rim on first gets its outer box back, so the redraw takes its
                // current thickness off it inside the same rim.
                if (MyApp.SubUrlList2 != null) {
                    for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                        if (MyApp.SubUrlList2.get(i).getOpenRim()) {
                            MyApp.SubUrlList2.get(i).setWidth(MyApp.SubUrlList2.get(i).getRim_width());
                            MyApp.SubUrlList2.get(i).setHeight(MyApp.SubUrlList2.get(i).getRim_height());
                            MyApp.SubUrlList2.get(i).setZone_x(MyApp.SubUrlList2.get(i).getRim_zone_x());
                            MyApp.SubUrlList2.get(i).setZone_y(MyApp.SubUrlList2.get(i).getRim_zone_y());
                        }
                        MyApp.SubUrlList2.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        SpinnerSpeed.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // The rim speed position is stored as it is and the view is redrawn.
                MyApp.SubUrlList2.get(POSITIONS).setZoneRim_speed(arg2);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * 点击事件处理方法
     */

    @Override
    public void onClick(View v) {
        // Each click handled here starts again from the box's plain text with one monospace span
        // over all of it. Earlier spans are therefore dropped, and setTextColorZhuangTai rebuilds
        // them from the stored per-character flags.
        String Etstring = InputBox.getText().toString();
        int color_selected_start = InputBox.getSelectionStart();//光标及文字选中所在的start
        int color_selected_end = InputBox.getSelectionEnd();//选中文字的结束位置
        mSpannable = new SpannableString(Etstring);
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0, Etstring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        switch (v.getId()) {
            // The bold button toggles its look, its saved state in huixianBoldTwo plus POSITIONS,
            // and isBold, even when nothing is selected. With no selection it only changes how
            // characters typed afterwards are styled.
            case R.id.bt_bold_edit:
                if (isBold) {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                    main2.edit().putBoolean("huixianBoldTwo" + POSITIONS, true).commit();
                    isBold = false;
                    // A selection from 2 to 5 sets the bold flags at indexes 2, 3 and 4. The whole
                    // text is then restyled from all stored flags, not just this range.
                    if (color_selected_end - color_selected_start >= 1) {//光标下有字符，即有选中文字
                        mSpannable.setSpan(new StyleSpan(Typeface.BOLD), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = color_selected_start; i < color_selected_end; i++) {
                            main2.edit().putBoolean("isBoldDTwo" + POSITIONS + i, true).commit();

                        }
                        // The rebuild replaces the box's text, which moves the caret, so the caret
                        // is put back at the end of the selected range.
                        setTextColorZhuangTai(Etstring, mSpannable);
                        InputBox.setSelection(color_selected_end);
                    }


                } else {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    main2.edit().putBoolean("huixianBoldTwo" + POSITIONS, false).commit();
                    isBold = true;
                    if (color_selected_end - color_selected_start >= 1) {//光标下有字符，即有选中文字
                        // Turning bold off clears the flags in the range. The NORMAL span adds no
                        // styling, and because mSpannable started from plain text, the rebuild
                        // leaves these characters unbolded.
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = color_selected_start; i < color_selected_end; i++) {
                            main2.edit().putBoolean("isBoldDTwo" + POSITIONS + i, false).commit();

                        }
                        setTextColorZhuangTai(Etstring, mSpannable);
                        InputBox.setSelection(color_selected_end);
                    }
                }
                break;
            case R.id.bt_oblique_edit:
                // Italic follows the same pattern as bold, using huixianobliqueTwo for the button
                // state and isObliqueDTwo for the per-character flags.
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                    main2.edit().putBoolean("huixianobliqueTwo" + POSITIONS, true).commit();
                    isOblique = false;
                    if (color_selected_end - color_selected_start >= 1) {//光标下有字符，即有选中文字
                        mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = color_selected_start; i < color_selected_end; i++) {
                            main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + i, true).commit();

                        }
                        setTextColorZhuangTai(Etstring, mSpannable);
                        InputBox.setSelection(color_selected_end);
                    }

                } else {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                    main2.edit().putBoolean("huixianobliqueTwo" + POSITIONS, false).commit();
                    isOblique = true;
                    if (color_selected_end - color_selected_start >= 1) {//光标下有字符，即有选中文字
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = color_selected_start; i < color_selected_end; i++) {
                            main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + i, false).commit();

                        }
                        setTextColorZhuangTai(Etstring, mSpannable);
                        InputBox.setSelection(color_selected_end);
                    }
                }
                break;
            case R.id.bt_Underline_edit:
                // Underline follows the same pattern, using huixianUnderlineTwo and
                // isUnderlineDTwo.
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    isUnderline = false;
                    main2.edit().putBoolean("huixianUnderlineTwo" + POSITIONS, true).commit();
                    if (color_selected_end - color_selected_start >= 1) {//光标下有字符，即有选中文字
                        mSpannable.setSpan(new UnderlineSpan(), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = color_selected_start; i < color_selected_end; i++) {
                            main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + i, true).commit();
                        }
                        setTextColorZhuangTai(Etstring, mSpannable);
                        InputBox.setSelection(color_selected_end);
                    }


                } else {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    isUnderline = true;
                    main2.edit().putBoolean("huixianUnderlineTwo" + POSITIONS, false).commit();
                    if (color_selected_end - color_selected_start >= 1) {//光标下有字符，即有选中文字
                        // The underline disappears because the cleared flags add no UnderlineSpan
                        // when the text is rebuilt from plain text.
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = color_selected_start; i < color_selected_end; i++) {
                            main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + i, false).commit();
                        }
                        setTextColorZhuangTai(Etstring, mSpannable);
                        InputBox.setSelection(color_selected_end);
                    }
                }
                break;
            case R.id.bt_front_edit:
                // Copies the current selection into the fields before the dialog opens. The colour
                // tiles clicked in the dialog come back through onClick and apply to this saved
                // range.
                this.color_selected_start = color_selected_start;
                this.color_selected_end = color_selected_end;
                ejectDialog();
                break;
            case R.id.left_align_edit:
                InputBox.setGravity(Gravity.LEFT);
                // Alignment applies to the whole box, not to single characters. It is saved per
                // zone as 1 (left), 2 (centre) or 3 (right), the codes setEditHuiXianShow reads.
                main2.edit().putInt("Gravity_EditTextTwo" + POSITIONS, 1).commit();
                break;
            case R.id.center_align_edit:
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextTwo" + POSITIONS, 2).commit();
                break;
            case R.id.right_align_edit:
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextTwo" + POSITIONS, 3).commit();
                break;


            // 颜色选择使用打开对话框时记录的选中范围
            case R.id.rl_red:    //红色
                // Exactly one tile is highlighted and the colour code is saved under
                // "words_colorTwo". That key has no POSITIONS part, so every zone shares the last
                // picked colour. Codes run from 0 to 6: red, green, yellow, cyan, blue, magenta,
                // white.
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorTwo", 0).commit();

                // With a saved range of at least one character, the code is stored per index and
                // the text is rebuilt; the rebuild maps the code back to the same colour.
                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.RED), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 0).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);

                }
                break;
            case R.id.rl_green:    // 绿
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorTwo", 1).commit();
                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.GREEN), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 1).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);
                }
                break;
            case R.id.rl_yello:    // 黄
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorTwo", 2).commit();

                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.YELLOW), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 2).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);
                }
                break;
            case R.id.rl_young:    // 青
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorTwo", 3).commit();

                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.CYAN), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 3).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);
                }
                break;
            case R.id.rl_blue:    // 蓝色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorTwo", 4).commit();

                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.BLUE), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 4).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);
                }
                break;
            case R.id.rl_purple:    // 紫色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorTwo", 5).commit();

                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.MAGENTA), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 5).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);
                }
                break;
            case R.id.rl_white:    // 白色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(R.drawable.edittext_input);
                main2.edit().putInt("words_colorTwo", 6).commit();
                if (this.color_selected_end - this.color_selected_start >= 1) {//光标下有字符，即有选中文字
                    mSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), this.color_selected_start, this.color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = this.color_selected_start; i < this.color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, 6).commit();

                    }
                    setTextColorZhuangTai(Etstring, mSpannable);
                    InputBox.setSelection(this.color_selected_end);
                }
                break;
            case R.id.ll_at:
                // Toggles the zone's at flag and swaps the icon between attrue and atfalse.
                if (MyApp.SubUrlList2.get(POSITIONS).getAtWord()) {
                    MyApp.SubUrlList2.get(POSITIONS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.SubUrlList2.get(POSITIONS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                break;
            case R.id.ll_adjustTop:
                // Moves the vertical adjust offset by one step with no bounds: two taps on top
                // from 0 give -2. The effect handler resets it to 0 when the effect changes.
                MyApp.SubUrlList2.get(POSITIONS).setImg_style_adjustTop((MyApp.SubUrlList2.get(POSITIONS).getImg_style_adjustTop()) - 1);
                break;
            case R.id.ll_adjustBottom:
                MyApp.SubUrlList2.get(POSITIONS).setImg_style_adjustTop((MyApp.SubUrlList2.get(POSITIONS).getImg_style_adjustTop()) + 1);
                break;
        }
        // Every branch ends here, including colour tiles and clicks that change nothing, so each
        // click redraws the view.
        ShowViewClass.showView();
    }

    /**
     * Rebuilds all character styles from preferences. For each index it adds one-character
     * underline, bold and italic spans when the flag is set, plus a colour span from the stored
     * code. A missing code reads as 0 (red), and a code outside 0 to 6 keeps the Color.RED
     * default.
     */
    private void setTextColorZhuangTai(String EditTextNumbers, SpannableString mSpannable) {
        for (int i = 0; i < EditTextNumbers.length(); i++) {
            boolean isUnderlineD = main2.getBoolean("isUnderlineDTwo" + POSITIONS + i, false);
            boolean isBoldD = main2.getBoolean("isBoldDTwo" + POSITIONS + i, false);
            boolean isObliqueD = main2.getBoolean("isObliqueDTwo" + POSITIONS + i, false);
            int isQianBackGroundD = main2.getInt("isQianBackGroundDTwo" + POSITIONS + i, 0);
            if (isUnderlineD) {
                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBoldD) {
                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isObliqueD) {
                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int textColor = Color.RED;
            switch (isQianBackGroundD) {
                case 0:
                    textColor = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    textColor = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    textColor = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    textColor = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    textColor = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    textColor = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    textColor = Color.rgb(255, 255, 255);
                    break;

            }
            ForegroundColorSpan fcs = new ForegroundColorSpan(textColor);
            mSpannable.setSpan(fcs, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // This setText goes through the TextWatcher. The length is unchanged, so onTextChanged
        // returns at its guard, while afterTextChanged still saves the content and redraws.
        InputBox.setText(mSpannable);
    }

    /**
     * 弹出文字颜色选择对话框
     */
    private void ejectDialog() {
        // A new dialog view is inflated each time and the tile fields are rebound to it, so tile
        // clicks always refer to the dialog currently shown.
        View view = LayoutInflater.from(context).inflate(R.layout.color_choice, null);

        ll_Monochrome = (LinearLayout) view.findViewById(R.id.ll_Monochrome);//单色
        ll_Double = (LinearLayout) view.findViewById(R.id.ll_Double);//双色

        ll_Colour = (LinearLayout) view.findViewById(R.id.ll_Colour);//三色

        rl_red = (RelativeLayout) view.findViewById(R.id.rl_red);
        rl_green = (RelativeLayout) view.findViewById(R.id.rl_green);    // 绿
        rl_yello = (RelativeLayout) view.findViewById(R.id.rl_yello);    // 黄
        rl_young = (RelativeLayout) view.findViewById(R.id.rl_young);    // 青
        rl_blue = (RelativeLayout) view.findViewById(R.id.rl_blue);    // 蓝色
        rl_purple = (RelativeLayout) view.findViewById(R.id.rl_purple);    // 紫色
        rl_white = (RelativeLayout) view.findViewById(R.id.rl_white);    // 白色
        // Must run after the tiles are found, because it sets their highlight and the visibility
        // of the colour groups.
        initShowDialogData();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.singlefontcolortransform);
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK tints the colour button with the picked colour. The per-character colours
                // were already applied when the tiles were clicked.
                setWordsColor();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel resets the shared colour to 0 (red) and tints the button to match.
                // Colours already applied to characters by tile clicks stay.
                main2.edit().putInt("words_colorTwo", 0).commit();
                setWordsColor();
            }
        });
        builder.create().show();
        // Tiles route to this class's onClick, which handles each tile id.
        rl_red.setOnClickListener(this);    //红色
        rl_green.setOnClickListener(this);    // 绿
        rl_yello.setOnClickListener(this);    // 黄
        rl_young.setOnClickListener(this);    // 青
        rl_blue.setOnClickListener(this);    // 蓝色
        rl_purple.setOnClickListener(this);    // 紫色
        rl_white.setOnClickListener(this);    // 白色
        // Redraws once the dialog is showing.
        ShowViewClass.showView();
    }


    /**
     * EditText 执行光标之前之后文字变化的默认处理以及添加自定义效果
     */
    private void initEditData() {
        // Keeps the per-character preference flags aligned with the text. onTextChanged compares
        // the new length with CharCount_GB, the length after the last handled change, and takes
        // one of three paths: growth, shrinkage, or the remaining case (first input into an empty
        // box or no net change). afterTextChanged then saves the text into the zone.
        InputBox.addTextChangedListener(new TextWatcher() {
            // Both counters start at the box length when the watcher is created, which is the
            // content setZhuangTaiHuiXian restored.
            private int CharCount = InputBox.length();//当前文字字符数
            private int CharCount_GB = InputBox.length();//上一次处理后的文字字符数

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Edits that leave the length where it was return here. This includes the nested
                // call made when this method itself calls setText with text of the same length,
                // and typing one character over a one-character selection.
                if (CharCount != InputBox.length()) {//改变内容时的文字字符数
                    CharCount = InputBox.length();
                } else {
                    return;
                }
                // The expression reduces to start, the index where the change begins.
                int editStart = s.length() - (s.length() - start);//改变开始的位置
                // Net change in characters: inserting "xy" into "hello" after "hel" gives 7 - 5 =
                // 2, and deleting one character gives -1.
                int EdiTxtJiSu = CharCount - CharCount_GB;//增加或减少的字符数
                // mSpannable starts as a copy of s with the spans s already carries, and the
                // monospace span here covers only the range from start to the end.
                mSpannable = new SpannableString(s);
                mSpannable.setSpan(new TypefaceSpan("monospace"), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文本为等宽字体
                // CharCount_GB is 0 when the box was empty. In that case the input goes to the
                // last branch, which rebuilds every span from the stored flags.
                if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {//添加文字字符或粘贴内容
                    // Flags at and after the insertion point move up by EdiTxtJiSu first, and only
                    // then do the new characters get their own styles.
                    if (editStart >= 0) {
                        // 插入位置之后的样式向后移动
                        int underlinePosition = CharCount - editStart - (EdiTxtJiSu);
                        // Walks downward because each flag moves up by EdiTxtJiSu, the net count
                        // of added characters. Going top-down reads every source before a lower
                        // index can overwrite it. Inserting 2 at index 3 into 5 characters copies
                        // 4 to 6, then 3 to 5.
                        for (int positionQian = CharCount - EdiTxtJiSu - 1; positionQian >= editStart; positionQian--) {
                            // A set flag is copied up and cleared at its source. underlinePosition
                            // starts at the number of characters after the insertion point, which
                            // is also the number of loop iterations, so every copied source is
                            // cleared. A clear flag writes false at the destination.
                            if (main2.getBoolean("isUnderlineDTwo" + POSITIONS + positionQian, false)) {
                                main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), true).commit();
                                if (underlinePosition > 0) {
                                    main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + positionQian, false).commit();
                                    underlinePosition--;
                                }
                            } else {
                                main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), false).commit();

                            }
                        }

                        // Bold flags move the same way, walking from the old length down to the
                        // insertion point, with boldPosition limiting how many sources are
                        // cleared.
                        int boldPosition = CharCount - editStart - (EdiTxtJiSu);
                        for (int positionQian = CharCount - EdiTxtJiSu; positionQian >= editStart; positionQian--) {
                            if (main2.getBoolean("isBoldDTwo" + POSITIONS + positionQian, false)) {
                                main2.edit().putBoolean("isBoldDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), true).commit();
                                if (boldPosition > 0) {
                                    main2.edit().putBoolean("isBoldDTwo" + POSITIONS + positionQian, false).commit();
                                    boldPosition--;
                                }
                            } else {
                                main2.edit().putBoolean("isBoldDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), false).commit();

                            }
                        }

                        // Italic flags move by the same rule, with obliquePosition as their limit.
                        int obliquePosition = CharCount - editStart - (EdiTxtJiSu);
                        for (int positionQian = CharCount - EdiTxtJiSu; positionQian >= editStart; positionQian--) {
                            if (main2.getBoolean("isObliqueDTwo" + POSITIONS + positionQian, false)) {
                                main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), true).commit();
                                if (obliquePosition > 0) {
                                    main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + positionQian, false).commit();
                                    obliquePosition--;
                                }
                            } else {
                                main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), false).commit();

                            }
                        }

                        // Colour codes are copied up without clearing the sources. The codes of
                        // the new characters are overwritten further down.
                        for (int positionQian = CharCount - EdiTxtJiSu; positionQian >= editStart; positionQian--) {
                            main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + (positionQian + EdiTxtJiSu), main2.getInt("isQianBackGroundDTwo" + POSITIONS + positionQian, 0)).commit();
                        }

                        // The new characters occupy indexes start to start + EdiTxtJiSu - 1, so
                        // inserting 2 at index 3 styles indexes 3 and 4. They become bold only
                        // while the bold button is on, which means isBold is false.
                        if (!isBold) {
                            for (int i = start; i < editStart + (EdiTxtJiSu); i++) {
                                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putBoolean("isBoldDTwo" + POSITIONS + i, true).commit();

                            }
                        }
                        if (!isOblique) {
                            for (int i = start; i < editStart + (EdiTxtJiSu); i++) {
                                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + i, true).commit();

                            }

                        }
                        if (!isUnderline) {
                            for (int i = start; i < editStart + (EdiTxtJiSu); i++) {
                                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + i, true).commit();
                            }

                        }

                        int textColor = 0;
                        // The new characters take the colour last picked in the dialog. The code
                        // is also stored per index so later rebuilds keep it.
                        int WordsColor = main2.getInt("words_colorTwo", 0);
                        switch (WordsColor) {
                            case 0:
                                textColor = Color.RED;
                                break;
                            case 1:
                                textColor = Color.GREEN;
                                break;
                            case 2:
                                textColor = Color.YELLOW;
                                break;
                            case 3:
                                textColor = Color.rgb(0, 255, 255);
                                break;
                            case 4:
                                textColor = Color.rgb(0, 0, 255);
                                break;
                            case 5:
                                textColor = Color.rgb(255, 0, 255);
                                break;
                            case 6:
                                textColor = Color.WHITE;
                                break;
                        }
                        for (int i = start; i < editStart + (EdiTxtJiSu); i++) {//添加颜色
                            ForegroundColorSpan fcs = new ForegroundColorSpan(textColor);//设置前景色
                            mSpannable.setSpan(fcs, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, WordsColor).commit();
                        }

                        // setText re-enters this method, which returns at the length guard because
                        // CharCount already equals the new length. The caret then goes after the
                        // inserted text, to index 5 in the example.
                        InputBox.setText(mSpannable);
                        InputBox.setSelection(editStart + (EdiTxtJiSu));
                    }

                } else if (InputBox.length() < CharCount_GB) {//删除文字或剪切
                    // EdiTxtJiSu is negative here, so positionDecrease is the first index after
                    // the removed run. Deleting 1 character at index 3 gives 3 - (-1) = 4.
                    // CharCount - EdiTxtJiSu is the old length, and each loop copies index i to i
                    // + EdiTxtJiSu.
                    int positionDecrease = editStart - EdiTxtJiSu;

                    // Walks upward because flags move down. In the example, indexes 4..7 are
                    // copied to 3..6, and each source is read before any lower write can reach it.
                    // The styles left at index 7 are cleared afterwards.
                    for (int i = positionDecrease; i < CharCount - (EdiTxtJiSu); i++) {
                        if (main2.getBoolean("isUnderlineDTwo" + POSITIONS + i, false)) {
                            main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + (i + (EdiTxtJiSu)), true).commit();
                        } else {
                            main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + (i + (EdiTxtJiSu)), false).commit();

                        }
                    }

                    //删除后，光标后面内容的样式随之移动
                    for (int i = positionDecrease; i < CharCount - (EdiTxtJiSu); i++) {
                        if (main2.getBoolean("isBoldDTwo" + POSITIONS + i, false)) {
                            main2.edit().putBoolean("isBoldDTwo" + POSITIONS + (i + (EdiTxtJiSu)), true).commit();
                        } else {
                            main2.edit().putBoolean("isBoldDTwo" + POSITIONS + (i + (EdiTxtJiSu)), false).commit();
                        }
                    }

                    //删除后，光标后面内容的样式随之移动
                    for (int i = positionDecrease; i < CharCount - (EdiTxtJiSu); i++) {
                        if (main2.getBoolean("isObliqueDTwo" + POSITIONS + i, false)) {
                            main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + (i + (EdiTxtJiSu)), true).commit();
                        } else {
                            main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + (i + (EdiTxtJiSu)), false).commit();
                        }
                    }

                    //文字颜色
                    for (int i = positionDecrease; i < CharCount - (EdiTxtJiSu); i++) {
                        main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + (i + (EdiTxtJiSu)), main2.getInt("isQianBackGroundDTwo" + POSITIONS + i, 0)).commit();
                    }
                    // Runs from the new length up to the old length minus one, turning off
                    // underline, bold and italic there. With a new length of 7 and an old length
                    // of 8, only index 7 is touched; colour codes at those indexes stay.
                    for (int i = CharCount; i < CharCount - (EdiTxtJiSu); i++) {
                        main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + i, false)
                                .putBoolean("isBoldDTwo" + POSITIONS + i, false)
                                .putBoolean("isObliqueDTwo" + POSITIONS + i, false).commit();
                    }
                    // No setText is needed here, because the box already shows the spans left on
                    // the remaining text. The caret is only moved when the change did not start at
                    // index 0.
                    if (editStart != 0) {
                        InputBox.setSelection(editStart);//设置当前选中的光标
                    }
                } else {//首次输入或长度未变化
                    // Covers the first text handled and any edit that leaves the length at
                    // CharCount_GB. Every character is restyled from stored flags and the caret
                    // goes to the end.
                    // If the box was empty before this change, the new characters first take
                    // the active button styles and colour.
                    if (s.length() - after + count == 0) {
                        // s.length() - after + count gives the length before the edit, because the
                        // parameter named count is the number of removed characters and after is
                        // the number added. Pasting "abc" into an empty box gives 3 - 3 + 0 = 0.
                        // In that case each index takes the inverted button flags and the shared
                        // colour code.
                        for (int i = 0; i < s.length(); i++) {
                            main2.edit().putBoolean("isBoldDTwo" + POSITIONS + i, !isBold).commit();
                            main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + i, !isOblique).commit();
                            main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + i, !isUnderline).commit();
                            main2.edit().putInt("isQianBackGroundDTwo" + POSITIONS + i, main2.getInt("words_colorTwo", 0)).commit();
                        }
                    }
                    // Rebuilds every span from the stored flags. The nested setText returns at the
                    // length guard, and the caret then goes to the end of the text.
                    setTextColorZhuangTai(InputBox.getText().toString(), mSpannable);
                    InputBox.setSelection(InputBox.length());
                }
                // The baseline for the next change. It is taken after any setText above, so it
                // matches the text the box now holds.
                CharCount_GB = InputBox.length();
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged also runs for the setText calls made by this watcher and by
                // onClick. Each time it records the length, marks the zone modified, saves the
                // plain text as the zone's content and redraws.
                back_shu = editable.toString().length();//当前字符串的长度
                MyApp.SubUrlList2.get(POSITIONS).setModifyState(true);
                MyApp.SubUrlList2.get(POSITIONS).setContent(editable.toString());
                ShowViewClass.showView();
            }
        });
        InputBox.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key listener runs before the box handles the key, so datacontent is the text
                // as it was before this key press.
                String datacontent = MyApp.SubUrlList2.get(POSITIONS).getContent();//当前分区的内容
                int buffer = 1;
                // With the caret at the end, clears the flags at the last index of the stored
                // content, e.g. 5 characters clears index 4. Nothing happens when the content is
                // empty.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && InputBox.getSelectionEnd() == datacontent.length()) {//删除键按下时清除最后一个字符的样式
                    int pfont = datacontent.length() - buffer;
                    if (pfont >= 0) {
                        if (main2.getBoolean("isUnderlineDTwo" + POSITIONS + pfont, false)) {
                            main2.edit().putBoolean("isUnderlineDTwo" + POSITIONS + pfont, false).commit();
                        }
                        pfont = datacontent.length() - buffer;
                        if (pfont >= 0) {
                            if (main2.getBoolean("isBoldDTwo" + POSITIONS + pfont, false)) {
                                main2.edit().putBoolean("isBoldDTwo" + POSITIONS + pfont, false).commit();
                            }
                        }
                        pfont = datacontent.length() - buffer;
                        if (pfont >= 0) {
                            if (main2.getBoolean("isObliqueDTwo" + POSITIONS + pfont, false)) {
                                main2.edit().putBoolean("isObliqueDTwo" + POSITIONS + pfont, false).commit();
                            }
                        }
                        pfont = datacontent.length() - buffer;
                        if (pfont >= 0) {
                            // The Enter marker stored at that index, if any, is cleared too.
                            if (main2.getBoolean("backKeyTwo" + POSITIONS + pfont, false)) {
                                main2.edit().putBoolean("backKeyTwo" + POSITIONS + pfont, false).commit();
                            }
                        }
                    }
                }

                // The loop only guards against empty content. For Enter its body runs once and
                // breaks; for any other key it does nothing.
                for (int i = datacontent.length() - 1; i >= 0; i--) {
                    //处理回车键，记录换行的位置
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // If the stored text already ends with a newline, back_shu drops by one
                        // before the marker is written. With "ab" and back_shu 2 the marker goes
                        // to index 2; with "ab\n" and back_shu 3 it also goes to index 2.
                        String content = datacontent.substring(datacontent.length() - 1, datacontent.length());
                        if ("\n".equals(content)) {
                            back_shu--;
                        }
                        main2.edit().putBoolean("backKeyTwo" + POSITIONS + back_shu, true).commit();
                        break;
                    }

                }
                // Returning false lets the EditText go on to handle the key normally.
                return false;
            }
        });
        // The style, colour and alignment buttons are all dispatched in onClick by their view ids.
        mBt_bold_edit.setOnClickListener(this);
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);
        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);
    }

    /**
     * 在重新启动程序时，对EditText文字样式进行恢复显示
     */

    private void setEditHuiXianShow() {
        // Restores the editor's controls for this zone from preferences: alignment, the three
        // style buttons and their inverted flags, the colour button tint, and the styled text.
        boolean isBoldHuixian = main2.getBoolean("huixianBoldTwo" + POSITIONS, false);
        boolean isUnderlineHuixian = main2.getBoolean("huixianUnderlineTwo" + POSITIONS, false);
        boolean isobliqueHuixian = main2.getBoolean("huixianobliqueTwo" + POSITIONS, false);
        // A missing value reads as 1 (left). Codes other than 1 to 3 leave the box's gravity
        // unchanged.
        int gravity = main2.getInt("Gravity_EditTextTwo" + POSITIONS, 1);

        switch (gravity) {
            case 1:
                InputBox.setGravity(Gravity.LEFT);
                break;
            case 2:
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 3:
                InputBox.setGravity(Gravity.RIGHT);
                break;
        }
        // A saved true means the button was on, so the inverted flag becomes false and typed
        // characters get bold. Italic and underline follow the same rule.
        if (isBoldHuixian) {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
            isBold = false;
        } else {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
            isBold = true;
        }
        if (isobliqueHuixian) {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
            isOblique = false;
        } else {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
            isOblique = true;
        }
        if (isUnderlineHuixian) {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
            isUnderline = false;
        } else {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
            isUnderline = true;
        }
        // Tints the colour button, then rebuilds the text. On the first initData call this runs
        // before initEditData attaches the TextWatcher, so that setText reaches no watcher.
        setWordsColor();
        setZhuangTaiHuiXian();
    }

    private void setZhuangTaiHuiXian() {
        // Same span rebuild as setTextColorZhuangTai, but it reads the text from the zone's stored
        // content instead of the box, builds its own SpannableString, and applies the same colour
        // codes with red as the default.
        String Etstring = MyApp.SubUrlList2.get(POSITIONS).getContent();
        SpannableString spannable = new SpannableString(Etstring);
        spannable.setSpan(new TypefaceSpan("monospace"), 0, Etstring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//具体的Fragment的文本添加
        for (int i = 0; i < Etstring.length(); i++) {
            boolean isUnderlineD = main2.getBoolean("isUnderlineDTwo" + POSITIONS + i, false);
            boolean isBoldD = main2.getBoolean("isBoldDTwo" + POSITIONS + i, false);
            boolean isObliqueD = main2.getBoolean("isObliqueDTwo" + POSITIONS + i, false);
            int WordsColor = main2.getInt("isQianBackGroundDTwo" + POSITIONS + i, 0);
            if (isUnderlineD) {
                spannable.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBoldD) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isObliqueD) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int textColor = Color.RED;
            switch (WordsColor) {
                case 0:
                    textColor = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    textColor = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    textColor = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    textColor = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    textColor = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    textColor = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    textColor = Color.rgb(255, 255, 255);
                    break;

            }
            spannable.setSpan(new ForegroundColorSpan(textColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //给文字变颜色
        }

        // Replaces the box text with the restored content and its spans.
        InputBox.setText(spannable);
    }


    /**
     * 按选择的颜色设置颜色按钮的文字颜色
     */
    private void setWordsColor() {
        // Maps the shared colour code (0 to 6: red, green, yellow, cyan, blue, magenta, white)
        // onto the colour button's text. Any other code leaves the current tint.
        int colorSet = main2.getInt("words_colorTwo", 0);
        switch (colorSet) {
            case 0:
                mBt_front_edit.setTextColor(Color.rgb(255, 0, 0));
                break;
            case 1:
                mBt_front_edit.setTextColor(Color.rgb(0, 255, 0));
                break;
            case 2:
                mBt_front_edit.setTextColor(Color.rgb(255, 255, 0));
                break;
            case 3:
                mBt_front_edit.setTextColor(Color.rgb(0, 255, 255));
                break;
            case 4:
                mBt_front_edit.setTextColor(Color.rgb(0, 0, 255));
                break;
            case 5:
                mBt_front_edit.setTextColor(Color.rgb(255, 0, 255));
                break;
            case 6:
                mBt_front_edit.setTextColor(Color.rgb(255, 255, 255));
                break;
        }


    }

    /**
     * 根据屏幕的颜色类型显示可选的颜色，并标记当前选中的颜色
     */
    private void initShowDialogData() {
        int screenColor = main2.getInt("ScreenColor", 0);
        // Screen types 0 and 1 both show the single and double groups, and type 2 also shows the
        // third group. Any other value leaves the layout's own visibility.
        switch (screenColor) {
            case 0://单色
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.GONE);
                break;
            case 1://双色
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.GONE);
                break;
            case 2://三色
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.VISIBLE);
                break;
        }
        // Highlights the tile for the shared colour code. A code outside 0 to 6 highlights no
        // tile.
        int WordsColor = main2.getInt("words_colorTwo", 0);

        switch (WordsColor) {
            case 0:
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 1:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 2:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 3:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 4:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 5:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                break;
            case 6:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(R.drawable.edittext_input);
                break;
        }
    }


}
