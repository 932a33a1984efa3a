/*
 * Builds and runs the editing page for one entry of MyApp.SubUrlList3, chosen by positionS. The
 * page has a text box with per-character bold, italic, underline and colour, and spinners for
 * font, size, spacing, entry effect, speed, clear mode, stay time and an optional rim. initData
 * first fills every spinner and restores the text and its styles, and only then attaches the
 * listeners, so restoring does not pass through the text watcher. Each control writes its value
 * straight into the list entry and then calls ShowViewClass.showView. Per-character styles live in
 * the "main" SharedPreferences under keys made from a style prefix, positionS and the character
 * index. The text watcher shifts those keys on insertion and deletion, and two rebuild methods
 * turn them back into spans.
 */
package wlp.zz.wlp_led_app.data.subtitle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.font.FontUnit;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * One onClick switch, keyed on view id, serves the page's adjust rows, default checkbox, style
 * toggles, alignment buttons and colour button, and also the seven colour swatches inside the
 * dialog that ejectDialog opens.
 */
public class SubtitleClass3 extends BasePager implements View.OnClickListener{
    private ImageView iv_EtText;//单文本多文本切换
    private EditText InputBox;//文本输入框
    private LinearLayout ll_at;//默认至度

    private LinearLayout ll_adjustTop;//上调文字
    private LinearLayout ll_adjustBottom;//下调文字
    private ImageButton adjustUp;
    private ImageButton adjustDown;
    private ImageView atCheckbox;//默认checkbox

    private Spinner Typeword;//字形
    private Button mBt_bold_edit;//加粗
    private Button mBt_oblique_edit;//倾斜
    private Button mBt_underline_edit;//下划线
    private Button mBt_front_edit;//字体颜色
    private Button left_align_edit;//左对齐
    private Button center_align_edit;//居中
    private Button right_align_edit;//右对齐
    private Spinner Effectsword;//出场效果
    private Spinner Speedword;//出场速度
    private Spinner Clearword;//清屏效果
    private Spinner subtitle_time;//停留时间
    private Spinner spFontSize;//字体大小
    private Spinner spFontSpace;//字间距
    private Spinner spHangSpace;//行间距


    private Spinner SpinnerRim;//边框开关
    private Spinner SpinnerModle;//边框模式
    private Spinner SpinnerHua;//边框花样
    private Spinner SpinnerSpeed;//边框速度

    private LinearLayout ll_rim_border;//边框总控件

    private RelativeLayout rl_green;
    private RelativeLayout rl_red;
    private RelativeLayout rl_yello;
    private RelativeLayout rl_blue;
    private RelativeLayout rl_purple;
    private RelativeLayout rl_young;
    private RelativeLayout rl_white;
    /**
     * The spinner adapters are rebuilt on every initDataAll pass. adapter16 is also rebuilt
     * whenever the Effectsword listener calls setClear, so none of them keep state between passes.
     */
    private ArrayAdapter<String> stop_TimeAdapter;
    private ArrayAdapter<String> adapter16;
    private ArrayAdapter<String> adapter17;//屏幕颜色ArrayAdapter
    private BottomSheetDialog mBottomInterPasswordDialog;
    private LinearLayout ll_Monochrome;//单色
    private LinearLayout ll_Double;//双色
    private LinearLayout ll_Colour;//彩色

    /**
     * Reused by every setClear call and emptied at its start, so Clearword always shows only the
     * option set for the current effect.
     */
    ArrayList<String> listclear = new ArrayList<String>();//清屏方式数据
    private Effect.EffectAdapt rimHuaAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private ArrayAdapter<String> rimAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;
    /**
     * Holds the rim patterns that back SpinnerHua. SpinnerHua's listener indexes this list
     * directly by spinner position, so it must stay the list given to rimHuaAdapter.
     */
    private List<Effect> effectItems_border;
    private ArrayAdapter<String> adapter05;//出场速度ArrayAdapter
    private ArrayAdapter<String> adapterFontSize;//字符大小ArrayAdapter
    private ArrayAdapter<String> adapterFontSpace;//字符间距ArrayAdapter
    private ArrayAdapter<String> adapterHangSpace;//行间距ArrayAdapter
    private Effect.EffectAdapt adapt = null;
    private Effect.EffectAdapt effectAdapt = null;
    private View layout;
    /**
     * onClick declares a local of the same name, so that method never reads or writes this field.
     */
    public String inputstring;
    /**
     * Inverted meaning for all three style flags: true means the style is off and the next tap
     * turns it on, and false means new characters get the style. setEditHuiXianShow sets them from
     * the stored huixian keys.
     */
    private boolean isBold = true;//加粗false true处理
    private boolean isOblique = true;//倾斜false true处理
    private boolean isUnderline = true;//下划线false true处理
    /**
     * Shared by onClick, the colour swatch taps and the text watcher. Each of them assigns a new
     * spannable before using it, so no styles carry over from an earlier call.
     */
    private SpannableString mSpannable;
    /**
     * The range that was selected when the colour button was tapped. The later swatch taps colour
     * this saved range, not the selection at the moment of the tap.
     */
    private int color_selected_start;//标记字体颜色选择起始位置
    private int color_selected_end;//标记字体颜色选择结束位置
    /**
     * Set to the text length by afterTextChanged and lowered by the Enter handling in onKey before
     * it marks a backKeyThree key.
     */
    private int back_shu;
    private int mSelectionStart = 0;
    /**
     * Index into MyApp.SubUrlList3 for every read and write on this page. It is also part of every
     * per-character preference key.
     */
    private int positionS;
    /**
     * The "main" preferences hold the ScreenColor setting, the typing colour, the per-entry button
     * states and alignment, and every per-character style flag.
     */
    private SharedPreferences main2;
    /**
     * Only stores the entry index and opens the preferences; no views exist yet. initView creates
     * the views, and initData later fills them.
     */
    public SubtitleClass3(Context context_main,int position) {
        super(context_main);
        positionS = position;
         main2 = context_main.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public View initView() {
        // Inflates the page layout and binds the page controls. The colour swatches belong to the
        // dialog and are bound in ejectDialog instead. No adapters, values or listeners are set
        // here; initData relies on these fields already being bound.
        View view  = View.inflate(context, R.layout.fragment2_subtitle,null);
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

    @Override
    public void initData(int position) {
        // positionS is taken again here because the page can be shown for an entry other than the
        // one given to the constructor. All later lookups use it.
        positionS = position;
        // The rim panel's visibility follows the stored flag before any spinner is filled. The
        // SpinnerRim listener later toggles it together with the zone size.
        if(MyApp.SubUrlList3.get(positionS).getOpenRim()){
            ll_rim_border.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border.setVisibility(View.GONE);
        }
        // initDataAll runs before initListener, so spinner selections and the restored styled text
        // are applied while no listener is attached. The text watcher then starts with its length
        // counters equal to the restored text.
        initDataAll();
        initListener();
    }
    /**
     * 初始化手动输入的所有数据
     */
    private void initDataAll() {
        // Adapters are installed first and showSubtitMyAppata runs last, because it selects
        // positions in those adapters and checks the rim pattern against effectItems_border, which
        // setRim builds. setClear reads the stored effect index, so its option set matches the
        // effect that is selected afterwards.
        ShowViewClass.showView();
        setspFontSize();
        setspFontSpace();
        setspHangSpace();
        setWorde();
        setStunt();
        setSpeedSubtitile();
        setStopTime();
        setClear();
        setRim();
        showSubtitMyAppata();
    }

    /**
     * 边框设置
     */
    private void setRim() {
        // Position 0 is off and 1 is on. The SpinnerRim listener treats any non-zero position as
        // on, and showSubtitMyAppata selects 1 or 0 from the stored flag.
        String Obj2[] = {MyApp.getContext().getString(R.string.off),MyApp.getContext().getString(R.string.on)};
        rimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Obj2);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);

        // The position of the chosen mode is stored unchanged through setZoneRim_mode, so the
        // order of these three entries defines the stored value.
        String Obj1[] = {MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Obj1);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);

        // Each pattern carries a numeric label ("1", "2" or "3") and a bitmap path. SpinnerHua's
        // listener parses the label with Integer.valueOf as the rim thickness, so the labels must
        // stay plain numbers. It stores the path with setZoneRim_bmp_path.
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

        // Ten more patterns are offered only when MyApp.screenUrl.screenColor is 1 or 2, which
        // gives 20 entries instead of 10. On any other setting, a stored pattern index of 10 or
        // more is replaced by 0 in showSubtitMyAppata.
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
        SpinnerHua.setAdapter(rimHuaAdapter);

        // The rim speed is stored as the spinner position through setZoneRim_speed, so the order
        // of ChineseString.Spinner15 defines the stored value.
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);
    }
    /**
     * 停留时间
     */
    private void setStopTime() {
        // subtitle_time's listener stores the chosen position as Img_style_stop, and the same
        // position times 20 as the stop time.
        stop_TimeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }

    /**
     * 清屏设置
     */
    private void setClear() {
       // The stored effect index chooses the option set. Indexes 1 to 3 (the continuous-shift
       // entries of Effectsword) get five clear options, and every other index gets two. The
       // Effectsword listener calls this again when the effect moves into or out of that range.
       int p = MyApp.SubUrlList3.get(positionS).getEffectIndex();
        listclear.clear();
        // For example, an effect index of 2 gives remove, remove3_4, remove1_2, remove1_4 and
        // noremove, while 0 or 4 gives Eliminate and noEliminate. Clearword's listener stores only
        // the position, so position 1 means a different option in each set.
        if(p ==1 || p==2 || p==3){
            for (int i = 0; i < 5; i++) {
                switch (i) {
                    case 0:
                        listclear.add(MyApp.getContext().getString(R.string.remove));break;
                    case 1:
                        listclear.add(MyApp.getContext().getString(R.string.remove3_4));break;
                    case 2:
                        listclear.add(MyApp.getContext().getString(R.string.remove1_2));break;
                    case 3:
                        listclear.add(MyApp.getContext().getString(R.string.remove1_4));break;
                    case 4:
                        listclear.add(MyApp.getContext().getString(R.string.noremove));break;
                }
            }
            // A new adapter is created from the refilled list each time, so Clearword redraws with
            // the new option set rather than a stale one.
            adapter16 = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        }else{
            for (int i = 0; i < 2; i++) {
                switch (i) {
                    case 0:
                        listclear.add(MyApp.getContext().getString(R.string.Eliminate));break;
                    case 1:
                        listclear.add(MyApp.getContext().getString(R.string.noEliminate));break; }
            }
            adapter16 = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        }

    }
    /*出场速度
        * */
    private void setSpeedSubtitile() {

        // The Speedword listener stores the chosen position as both the speed style and the speed
        // index, so the order of ChineseString.Spinner05 defines the stored value.
        adapter05 = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);
    }

    /*字符大小
    * */
    private void setspFontSize() {
        // Spinner position p stands for a stored font size index of p + 10: the listener adds 10
        // and showSubtitMyAppata subtracts it. For example, a stored index of 14 selects position
        // 4.
        adapterFontSize = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);
    }
    /*字间距
    * */
    private void setspFontSpace() {

        // Letter spacing and line spacing use the same entries array but separate adapters. Each
        // spinner's position is stored unchanged as its spacing value.
        adapterFontSpace = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSpace.setAdapter(adapterFontSpace);
    }
    /*行间距
    * */
    private void setspHangSpace() {
        adapterHangSpace = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spHangSpace.setAdapter(adapterHangSpace);
    }

    /**
     * 出场效果
     */
    private void setStunt() {

        // The position in this list is what setEffectIndex stores. Positions 1, 2 and 3
        // (continuousleftshift, continuousrightshift, moveupcontinuously) get special handling in
        // the Effectsword listener and in setClear, so adding entries above them changes that
        // behaviour. The number given with each entry is a separate code, read back with
        // getEffectNo and stored as Img_Style_effect; it is not the position.
        List<Effect> effectItems_Index = new ArrayList<>();

        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 0xff, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 0xfc, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 0xfa, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 0x2c, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));
        effectItems_Index.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));

        effectAdapt = new Effect.EffectAdapt(this.context, effectItems_Index);
        Effectsword.setAdapter(effectAdapt);
    }
    /**
     * 屏幕颜色
     */
    private void iniComboxColor() {
        // Picks a colour-name array from the "ScreenColor" setting: 0 single, 1 double, 2
        // three-colour, any other value single. It copies the setting into
        // MyApp.screenUrl.screenColor, the field setRim reads to decide how many rim patterns to
        // offer.
        int  screenColor = main2.getInt("ScreenColor",0);//屏幕颜色
        int s =  MyApp.SubUrlList3.get(positionS).getColorIndex();
        MyApp.screenUrl.screenColor = screenColor;
        ArrayList<String> list = new ArrayList<String>();
        switch (screenColor) {
            case 0:
                list.clear();
                for (String spinnerSingleColor : ChineseString.SpinnerSingleColor) {
                    list.add(spinnerSingleColor);
                }
                break;
            case 1:
                list.clear();
                for (String spinnerSingleColor : ChineseString.SpinnerDoubleColor) {
                    list.add(spinnerSingleColor);
                }
                break;
            case 2:
                list.clear();
                for (String spinnerSingleColor : ChineseString.SpinnerThreeColor) {
                    list.add(spinnerSingleColor);
                }
                break;
            default:
                list.clear();
                for (String spinnerSingleColor : ChineseString.SpinnerSingleColor) {
                    list.add(spinnerSingleColor);
                }
                break;
        }
        // The adapter is built from the chosen list, and the list size is the bound for the stored
        // colour index checked below.
        adapter17 = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);

        // A stored colour index that is not below the list size is reset to 0. For example, index
        // 3 with a three-entry list becomes 0.
        if (list.size() <= s) {
            MyApp.SubUrlList3.get(positionS).setColorIndex(0);
        }
    }
    /**
     * 字符数据数据
     */
    private void showSubtitMyAppata() {
        // Reads every stored setting of the entry, restores the edit box, then selects each
        // spinner. Every setSelection passes a stored index directly as a position, so it depends
        // on the adapters built earlier in initDataAll. Only the rim pattern index is
        // range-checked.
        boolean bold = MyApp.SubUrlList3.get(positionS).getBold();
        boolean at = MyApp.SubUrlList3.get(positionS).getAtWord();
        int fontsize = MyApp.SubUrlList3.get(positionS).getFontSizeIndex()-10;
        int fontspace = MyApp.SubUrlList3.get(positionS).getFontSpace();
        int hangspace = MyApp.SubUrlList3.get(positionS).getHangSpace();
        int speedIndex = MyApp.SubUrlList3.get(positionS).getSpeedIndex();
        boolean openRim = MyApp.SubUrlList3.get(positionS).getOpenRim();
        int rimMode = MyApp.SubUrlList3.get(positionS).getZoneRim_mode();
        int rimHua = MyApp.SubUrlList3.get(positionS).getZoneRim__type();
        int subStopTime = MyApp.SubUrlList3.get(positionS).getImg_style_stop();
        int rimSpeed = MyApp.SubUrlList3.get(positionS).getZoneRim_speed();
        int ti = MyApp.SubUrlList3.get(positionS).getFontIndex();
        int clearIndex = MyApp.SubUrlList3.get(positionS).getImg_style_exit();
        int e = MyApp.SubUrlList3.get(positionS).getEffectIndex();
        // Restores alignment, button states, the colour button and the styled content. The text
        // watcher is not attached yet, so the setText done here neither shifts flags nor writes
        // the content back.
        setEditHuiXianShow();//编辑框回显
        // The checkbox image shows the stored AtWord flag; the ll_at branch of onClick flips the
        // flag and swaps the image the same way.
        if (at) {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }
        spFontSize.setSelection(fontsize, true);
        spFontSpace.setSelection(fontspace, true);
        spHangSpace.setSelection(hangspace, true);
        Typeword.setSelection(ti, true);
        Speedword.setSelection(speedIndex, true);
        // clearIndex is selected in the option set that setClear built for the stored effect,
        // which is the same set Clearword's listener was using when it stored the index.
        Clearword.setSelection(clearIndex,true);
        Effectsword.setSelection(e, true);
        subtitle_time.setSelection(subStopTime, true);
        // SpinnerRim is set to match the stored flag. When the spinner reports this position, its
        // listener finds no change and returns without resizing the zone.
        if (openRim) {
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(rimMode, true);
        // A pattern index beyond the current list falls back to 0. For example, a stored 15 with
        // only 10 patterns (screen colour 0) selects pattern 0.
        SpinnerHua.setSelection(rimHua < effectItems_border.size() ? rimHua : 0, true);
        SpinnerSpeed.setSelection(rimSpeed, true);

    }
    /**
     * 文字字体
     */
    private void setWorde() {

        // The first four entries carry a built-in family name as their font path, and the rest
        // carry the paths returned by FontUnit.enumFont. Positions are stored with setFontIndex,
        // so installed fonts start at position 4 and depend on what enumFont returns. The Typeword
        // listener copies the chosen entry's path into setSong.
        List<Effect> effectItems_Index = new ArrayList<Effect>();
        effectItems_Index.add(new Effect("   SANS", 0, "SANS", ""));
        effectItems_Index.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        effectItems_Index.add(new Effect("   SERIF", 0, "SERIF", ""));
        effectItems_Index.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));
        List<FontUnit.FontAttr> fonts = new FontUnit(context, null).enumFont();
        for(FontUnit.FontAttr font : fonts)
            effectItems_Index.add(new Effect("   " + font.showName, 0, font.fontPath, ""));

        adapt = new Effect.EffectAdapt(this.context, effectItems_Index);
        Typeword.setAdapter(adapt);

    }

    /**
     * 监听事件
     */
    private void initListener() {
        // ll_at and both adjust rows go to this class's onClick. The style, colour and alignment
        // buttons are registered at the end of initEditData, after the text watcher and key
        // listener.
        ll_at.setOnClickListener(this);
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);
        // Toggles the edit box between 3 and 12 visible lines and swaps the icon to match.
        // iv_number belongs to this listener instance and starts at 0, so the first tap expands
        // the box and the next tap collapses it.
        iv_EtText.setOnClickListener(new View.OnClickListener() {
            int iv_number = 0;

            @Override
            public void onClick(View view) {
                mSelectionStart = InputBox.getSelectionStart();
                switch (iv_number) {
                    case 0:
                        InputBox.setLines(12);
                        iv_EtText.setBackgroundResource(R.drawable.icon_notification_pre);
                        iv_number = 1;
                        break;
                    case 1:
                        InputBox.setLines(3);
                        iv_EtText.setBackgroundResource(R.drawable.icon_notification_next);
                        iv_number = 0;
                        break;
                }
            }
        });
        // initEditData attaches the text watcher; the watcher reads the box length at this moment,
        // which is after the stored content was restored.
        initEditData();
        Typeword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {
                // The font path is read from the spinner's current item, which is the item at pos
                // in this callback. setSong and the redraw happen only in the branch where that
                // path is found different from getSong().
                MyApp.SubUrlList3.get(positionS).setFontIndex(pos);
                MyApp.SubUrlList3.get(positionS).setFontIndex(pos);
                String songPath = ((Effect)Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath();
                if(songPath != MyApp.SubUrlList3.get(positionS).getSong()){
                    MyApp.SubUrlList3.get(positionS).setSong(((Effect)Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath());
                    ShowViewClass.showView();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        Effectsword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long arg3) {
                // oldPos is read before setEffectIndex overwrites it. It is needed both to tell
                // whether the continuous-shift group was entered or left and to tell whether the
                // effect changed at all.
                int oldPos = MyApp.SubUrlList3.get(positionS).getEffectIndex();
                MyApp.SubUrlList3.get(positionS).setEffectIndex(pos);

                // Positions 1 to 3 mark the entry as single-line; every other position marks it
                // multi-line.
                if (pos == 1 || pos == 2 || pos == 3)
                {
                    MyApp.SubUrlList3.get(positionS).setMultiLine(false);
                } else
                {
                    MyApp.SubUrlList3.get(positionS).setMultiLine(true);
                }

                // The code stored here is the number attached to the chosen Effect, not its
                // position. For example, position 1 stores 0xff and position 4 stores 1.
                MyApp.SubUrlList3.get(positionS).setImg_Style_effect(((Effect) Effectsword.getItemAtPosition(Effectsword.getSelectedItemPosition())).getEffectNo());
                // The clear options depend on whether the effect is a continuous shift, so they
                // are rebuilt when that changes.
                boolean wasMove = oldPos == 1 || oldPos == 2 || oldPos == 3;
                boolean isMove = pos == 1 || pos == 2 || pos == 3;
                if (wasMove != isMove) {
                    setClear();
                }
                // The vertical offset set with the adjust rows goes back to 0 only when the effect
                // really changes. When the spinner reports its restored position, pos equals
                // oldPos and the offset is kept.
                if (parent.getId() == R.id.Spinner04 && pos != oldPos) {
                    MyApp.SubUrlList3.get(positionS).setImg_style_adjustTop(0);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        Speedword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {
                // The same position is written to two fields, the speed style and the speed index.
                // showSubtitMyAppata restores the spinner from the speed index.
                MyApp.SubUrlList3.get(positionS).setImg_style_speed(pos);
                MyApp.SubUrlList3.get(positionS).setSpeedIndex(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {
                // Adds 10 to the position. For example, position 4 is stored as 14, which
                // showSubtitMyAppata turns back into position 4.
                MyApp.SubUrlList3.get(positionS).setFontSizeIndex(pos + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spFontSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {
                // Spacing positions are stored unchanged and restored unchanged in
                // showSubtitMyAppata.
                MyApp.SubUrlList3.get(positionS).setFontSpace(pos);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spHangSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {
                MyApp.SubUrlList3.get(positionS).setHangSpace(pos);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        subtitle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {

                // Position p is stored as a stop-style index of p and a stop time of p × 20. For
                // example, position 3 gives 60.
                MyApp.SubUrlList3.get(positionS).setStopTime(pos * 20);
                MyApp.SubUrlList3.get(positionS).setImg_style_stop(pos);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        Clearword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long arg3) {
                // Only the position is stored; what it means depends on which option set setClear
                // last built.
                MyApp.SubUrlList3.get(positionS).setImg_style_exit(pos);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        SpinnerRim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.SubUrlList3.get(positionS).getOpenRim()) {
                    return;
                }
                // rimHeight is the thickness stored by SpinnerHua's listener, applied on every
                // side. Turning the rim on shrinks the zone to the inner box and saves the outer
                // box in the Rim_ fields; turning it off grows the current zone by the same
                // amount. Example: a 64×32 zone at (0,0) with thickness 2 becomes 60×28 at (2,2)
                // when switched on, and 64×32 at (0,0) again when switched off.
                int rimHeight = MyApp.SubUrlList3.get(positionS).getZoneRim_h();
                if (position == 0) {
                    MyApp.SubUrlList3.get(positionS).setOpenRim(false);
                    ll_rim_border.setVisibility(View.GONE);
                    int width =MyApp.SubUrlList3.get(positionS).getWidth();
                    // The off path grows the current inner box by the current thickness; it does
                    // not read the saved Rim_ fields.
                    int textHeight = rimHeight *2 + MyApp.SubUrlList3.get(positionS).getHeight();
                    MyApp.SubUrlList3.get(positionS).setWidth(rimHeight*2 + width);
                    MyApp.SubUrlList3.get(positionS).setHeight(textHeight);
                    int tTextX = MyApp.SubUrlList3.get(positionS).getZone_x() -rimHeight;
                    int tTextY = MyApp.SubUrlList3.get(positionS).getZone_y() -rimHeight;
                    MyApp.SubUrlList3.get(positionS).setZone_x(tTextX);
                    MyApp.SubUrlList3.get(positionS).setZone_y(tTextY);
                } else {
                    MyApp.SubUrlList3.get(positionS).setOpenRim(true);
                    ll_rim_border.setVisibility(View.VISIBLE);
                    int width =MyApp.SubUrlList3.get(positionS).getWidth();
                    int hight = MyApp.SubUrlList3.get(positionS).getHeight();
                    // The outer box is saved before the zone shrinks. SpinnerHua's listener reads
                    // these Rim_ fields back for every zone whose rim is on.
                    MyApp.SubUrlList3.get(positionS).setRim_width(width);
                    MyApp.SubUrlList3.get(positionS).setRim_height(hight);
                    MyApp.SubUrlList3.get(positionS).setWidth(width-2*rimHeight);
                    MyApp.SubUrlList3.get(positionS).setHeight(hight-2*rimHeight);

                    int tTextX = MyApp.SubUrlList3.get(positionS).getZone_x();
                    int tTextY = MyApp.SubUrlList3.get(positionS).getZone_y();
                    MyApp.SubUrlList3.get(positionS).setZone_x(tTextX + rimHeight);
                    MyApp.SubUrlList3.get(positionS).setZone_y(tTextY + rimHeight);
                    MyApp.SubUrlList3.get(positionS).setRim_zone_x(tTextX);
                    MyApp.SubUrlList3.get(positionS).setRim_zone_y(tTextY);
                    // The zone now holds the inner box, so ShowImage must not inset it again.
                    MyApp.SubUrlList3.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        SpinnerModle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // The mode is stored as the spinner position, matching the order of the three
                // entries built in setRim.
                MyApp.SubUrlList3.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        SpinnerHua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {

                // The chosen pattern sets the rim style index, the rim thickness parsed from the
                // pattern's numeric label, and the bitmap path. For example, choosing position 5
                // stores thickness 3. Later on/off switches in SpinnerRim use this thickness.
                MyApp.SubUrlList3.get(positionS).setZoneRim__type(position);
                Effect effect = effectItems_border.get(position);
                MyApp.SubUrlList3.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
                MyApp.SubUrlList3.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua.getItemAtPosition(position)).getbmpPath());
                // Every zone in SubUrlList3 is marked, not only the one being edited. A zone with
                // its rim on first gets its outer box back, so the redraw takes its current
                // thickness off it inside the same rim.
                if(MyApp.SubUrlList3 != null){
                    // Zones whose rim is off keep their current size and position but are still
                    // flagged with setIsBianRim(true), like the zones whose outer box is restored.
                    for(int i = 0;i<MyApp.SubUrlList3.size();i++){
                         if (MyApp.SubUrlList3.get(i).getOpenRim()) {
                             MyApp.SubUrlList3.get(i).setWidth(MyApp.SubUrlList3.get(i).getRim_width());
                             MyApp.SubUrlList3.get(i).setHeight(MyApp.SubUrlList3.get(i).getRim_height());
                             MyApp.SubUrlList3.get(i).setZone_x(MyApp.SubUrlList3.get(i).getRim_zone_x());
                             MyApp.SubUrlList3.get(i).setZone_y(MyApp.SubUrlList3.get(i).getRim_zone_y());
                         }
                         MyApp.SubUrlList3.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        SpinnerSpeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // The rim speed is stored as the position in ChineseString.Spinner15.
                MyApp.SubUrlList3.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }
    @Override
    public void onClick(View view) {
        // This local hides the public field of the same name. All the span work below uses this
        // snapshot of the box text.
        String inputstring = InputBox.getText().toString();
        int start = InputBox.getSelectionStart();
        int end = InputBox.getSelectionEnd();
        mSpannable = new SpannableString(inputstring);// 开放一个新的spannable以处理输入的文本
        // The spannable is rebuilt from the plain text on each click. Turning a style off
        // therefore only needs the stored flags cleared, because setTextColorZhuangTai re-derives
        // every span from them.
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0, inputstring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//处理多个SPAN保证同时生效
        switch (view.getId()) {
            case R.id.ll_adjustTop:
                    // Each tap on ll_adjustTop lowers img_style_adjustTop by 1 and each tap on
                    // ll_adjustBottom raises it by 1, with no bound. For example, two top taps
                    // from 0 give −2. The Effectsword listener resets it to 0 when the effect
                    // changes.
                    int img_style_adjustTop = MyApp.SubUrlList3.get(positionS).getImg_style_adjustTop();
                     --img_style_adjustTop;
                    MyApp.SubUrlList3.get(positionS).setImg_style_adjustTop(img_style_adjustTop);
                break;
            case R.id.ll_adjustBottom:
                    int img_style_adjustTop1 = MyApp.SubUrlList3.get(positionS).getImg_style_adjustTop();
                     ++img_style_adjustTop1;
                    MyApp.SubUrlList3.get(positionS).setImg_style_adjustTop(img_style_adjustTop1);
                break;
            case R.id.ll_at:
                // Flips the entry's AtWord flag and shows the matching checkbox image, the same
                // pair showSubtitMyAppata chooses on restore.
                if (MyApp.SubUrlList3.get(positionS).getAtWord()) {
                    MyApp.SubUrlList3.get(positionS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.atfalse));
                } else {
                    MyApp.SubUrlList3.get(positionS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.attrue));
                }
                break;
            case R.id.bt_Underline_edit:
                // isUnderline true means underline is off, so this branch turns it on. It swaps
                // the button image, saves the on state for this entry under huixianUnderlineThree
                // and, if the selection is non-empty, sets the flag of each selected index. With
                // no selection only the button state changes, and the text watcher applies it to
                // characters typed afterwards.
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    isUnderline = false;
                    main2.edit().putBoolean("huixianUnderlineThree"+positionS,true).commit();
                    if (end - start >= 1) {
                        mSpannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Selecting indexes 2 to 5 (end exclusive) sets flags 2, 3 and 4. The
                        // flags are committed before setTextColorZhuangTai runs because that
                        // method rebuilds every character's spans from them; the cursor then moves
                        // to the end of the selection.
                        for(int i = start;i<end;i++){
                            main2.edit().putBoolean("isUnderlineDThree"+positionS+i,true).commit();
                        }
                        setTextColorZhuangTai(inputstring,mSpannable);
                        InputBox.setSelection(end);
                    }
                } else {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    isUnderline = true;
                    main2.edit().putBoolean("huixianUnderlineThree"+positionS,false).commit();
                    if (end - start >= 1) {
                        // Clearing the flags is what removes the underline. For example, with
                        // indexes 0 to 3 underlined and 1 to 3 selected, only index 0 keeps its
                        // underline after the rebuild.
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for(int i = start;i<end;i++){
                            main2.edit().putBoolean("isUnderlineDThree"+positionS+i,false).commit();
                        }
                        setTextColorZhuangTai(inputstring,mSpannable);
                        InputBox.setSelection(end);
                    }
                }
                break;
            case R.id.bt_bold_edit:
                // Same pattern as underline, using the huixianBoldThree and isBoldDThree keys.
                // isBold true means bold is currently off, so the first tap turns it on.
                if (isBold) {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                   main2.edit().putBoolean("huixianBoldThree"+positionS,true).commit();
                    isBold = false;
                    if (end - start >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for(int i = start;i<end;i++){
                            main2.edit().putBoolean("isBoldDThree"+positionS+i,true).commit();
                        }
                        setTextColorZhuangTai(inputstring,mSpannable);
                        InputBox.setSelection(end);
                    }
                } else {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    main2.edit().putBoolean("huixianBoldThree"+positionS,false).commit();
                    isBold = true;
                    if (end - start >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for(int i = start;i<end;i++){
                           main2.edit().putBoolean("isBoldDThree"+positionS+i,false).commit();
                        }
                        setTextColorZhuangTai(inputstring,mSpannable);
                        InputBox.setSelection(end);
                    }
                }
                break;
            case R.id.bt_oblique_edit:
                // Same pattern again, using the huixianobliqueThree and isObliqueDThree keys and
                // an italic span.
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                   main2.edit().putBoolean("huixianobliqueThree"+positionS,true).commit();
                    isOblique = false;
                    if (end - start >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for(int i = start;i<end;i++){
                            main2.edit().putBoolean("isObliqueDThree"+positionS+i,true).commit();
                        }
                        setTextColorZhuangTai(inputstring,mSpannable);
                        InputBox.setSelection(end);
                    }
                } else {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                   main2.edit().putBoolean("huixianobliqueThree"+positionS,false).commit();
                    isOblique = true;
                    if (end - start >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for(int i = start;i<end;i++){
                            main2.edit().putBoolean("isObliqueDThree"+positionS+i,false).commit();
                        }
                        setTextColorZhuangTai(inputstring,mSpannable);
                        InputBox.setSelection(end);
                    }
                }
                break;
            case R.id.left_align_edit:
                // Alignment is saved per entry as 1 for left, 3 for right and 2 for centre;
                // setEditHuiXianShow maps these codes back to gravity.
                InputBox.setGravity(Gravity.LEFT);
                main2.edit().putInt("Gravity_EditTextThree"+positionS,1).commit();
                break;
            case R.id.right_align_edit:
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextThree"+positionS,3).commit();
                break;
            case R.id.center_align_edit:
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextThree"+positionS,2).commit();
                break;
            case R.id.bt_front_edit:
                // The selection is saved in fields because the colour is applied later, in the
                // onClick calls for the dialog's swatches. Those calls colour this saved range.
                color_selected_start = start;
                color_selected_end = end;
                ejectDialog();
                break;
            // Each swatch highlights only itself, stores its index as words_colorThree and, if a
            // range was saved, writes that index for each character in it. words_colorThree is the
            // colour for later typing and for the colour button. The indexes are red 0, green 1,
            // yellow 2, cyan 3, blue 4, magenta 5, white 6.
            case R.id.rl_green:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorThree", 1).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    // mSpannable was rebuilt from the box text at the top of this call, so this
                    // range span joins the per-character spans that setTextColorZhuangTai adds.
                    mSpannable.setSpan(new ForegroundColorSpan(0xff00ff00), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                        main2.edit().putInt("isQianBackGroundDThree"+positionS+i,1).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_red:
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);

                // Red is index 0, which is also the value read for any character or typing colour
                // that has no stored index.
                main2.edit().putInt("words_colorThree", 0).commit();//0-red

                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(0xffff0000), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                       main2.edit().putInt("isQianBackGroundDThree"+positionS+i,0).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_yello:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                // Index 2 goes into both the typing colour and every saved-range character, as
                // with the other swatches.
                main2.edit().putInt("words_colorThree", 2).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(0xffffff00), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                        main2.edit().putInt("isQianBackGroundDThree"+positionS+i,2).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_young:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);

                // Cyan is index 3; setTextColorZhuangTai maps it back to the same ARGB value used
                // in this span.
                main2.edit().putInt("words_colorThree", 3).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(0xff00ffff), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                        main2.edit().putInt("isQianBackGroundDThree"+positionS+i,3).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_blue:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);

                // Blue is index 4, shown on the colour button by setWordsColor once the dialog is
                // confirmed.
                main2.edit().putInt("words_colorThree", 4).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(0xff0000ff), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                        main2.edit().putInt("isQianBackGroundDThree"+positionS+i,4).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }


                break;
            case R.id.rl_purple:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                // Index 5 maps to 0xffff00ff in every colour switch of this class.
                main2.edit().putInt("words_colorThree", 5).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(0xffff00ff), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                        main2.edit().putInt("isQianBackGroundDThree"+positionS+i,5).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_white:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(R.drawable.edittext_input);

                // White is index 6, the highest index the colour switches map; any larger value
                // falls through them.
                main2.edit().putInt("words_colorThree", 6).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(0xffffffff), color_selected_start, color_selected_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for(int i = color_selected_start;i<color_selected_end;i++){
                        main2.edit().putInt("isQianBackGroundDThree"+positionS+i,6).commit();
                    }
                    setTextColorZhuangTai(inputstring, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            default:
                break;
        }
        // Runs after every handled view id, so any change of style, alignment, offset or colour is
        // shown at once.
        ShowViewClass.showView();
    }
    /**
     * 设置字体多颜色状态
     */
    private void setTextColorZhuangTai(String inputstring, SpannableString mSpannable) {
        // Rebuilds spans one character at a time, for indexes 0 to length − 1, from the stored
        // flags, then sets the result as the box text. A flag missing from the preferences reads
        // as false and a missing colour as 0, so an unstyled character comes out red. setText
        // calls the text watcher, but its onTextChanged does nothing because the length is
        // unchanged; afterTextChanged still saves the content.
        for (int i = 0; i < inputstring.length(); i++) {
            int color = 0xffff0000;
            String start_US = "isUnderlineDThree" + positionS + i;
            boolean isUnderlineDThree = main2.getBoolean(start_US, false);

            String start_isBoldDThree = "isBoldDThree" + positionS + i;
            boolean isBoldDThree = main2.getBoolean(start_isBoldDThree, false);

            String start_isObliqueDThree = "isObliqueDThree" + positionS + i;
            boolean isObliqueDThree = main2.getBoolean(start_isObliqueDThree, false);

            String start_isQianBackGroundDThree = "isQianBackGroundDThree" + positionS + i;
            int isQianBackGroundDThree = main2.getInt(start_isQianBackGroundDThree, 0);

            if(isUnderlineDThree){
                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBoldDThree) {
                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isObliqueDThree) {
                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
                // A colour index outside 0 to 6 matches no case and keeps the red default set at
                // the top of the loop.
                switch (isQianBackGroundDThree) {
                    case 0:
                        color = 0xffff0000;//红
                        break;
                    case 1:
                        color = 0xff00ff00;//绿色
                        break;
                    case 2:
                        color = 0xffffff00;//黄色
                        break;
                    case 3:
                        color = 0xff00ffff;//青色
                        break;
                    case 4:
                        color = 0xff0000ff;//兰色
                        break;
                    case 5:
                        color = 0xffff00ff;//酒红
                        break;
                    case 6:
                        color = 0xffffffff;//白
                        break;
                }
            mSpannable.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        InputBox.setText(mSpannable);//将字符样式复原
    }
    /**
     * 设置
     * 字符前景颜色
     */
    private void ejectDialog() {

        // Inflates a new dialog on each call and rebinds the seven swatch fields to its views, so
        // onClick always updates the swatches of the latest dialog. initShowDialogData has to run
        // after this binding because it sets their highlight.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.color_choice, null);
        ll_Monochrome = (LinearLayout) dialogView.findViewById(R.id.ll_Monochrome);
        ll_Double = (LinearLayout) dialogView.findViewById(R.id.ll_Double);
        ll_Colour = (LinearLayout) dialogView.findViewById(R.id.ll_Colour);

        rl_red = (RelativeLayout) dialogView.findViewById(R.id.rl_red);
        rl_green = (RelativeLayout) dialogView.findViewById(R.id.rl_green);
        rl_yello = (RelativeLayout) dialogView.findViewById(R.id.rl_yello);
        rl_young = (RelativeLayout) dialogView.findViewById(R.id.rl_young);
        rl_blue = (RelativeLayout) dialogView.findViewById(R.id.rl_blue);
        rl_purple = (RelativeLayout) dialogView.findViewById(R.id.rl_purple);
        rl_white = (RelativeLayout) dialogView.findViewById(R.id.rl_white);

        initShowDialogData();

        // The dialog is built and shown before the swatch listeners are attached. The swatch taps
        // are handled while the dialog stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.singlefontcolortransform);
        builder.setView(dialogView);
        // OK only refreshes the colour button; the swatch taps have already stored the typing
        // colour and any per-character indexes.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                setWordsColor();//更新字体颜色
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel resets the typing colour to 0 (red) and refreshes the button.
                // Per-character colours already written by swatch taps in this dialog stay as they
                // are.
                int words_color = 0;
                main2.edit().putInt("words_colorThree", words_color).commit();
                setWordsColor();//更新字体颜色
            }
        });
        builder.create().show();
        // Swatch taps go to this class's onClick, which tells them apart from the page's own
        // buttons by view id.
        rl_red.setOnClickListener(this);
        rl_green.setOnClickListener(this);
        rl_yello.setOnClickListener(this);
        rl_young.setOnClickListener(this);
        rl_blue.setOnClickListener(this);
        rl_purple.setOnClickListener(this);
        rl_white.setOnClickListener(this);
        ShowViewClass.showView();
    }

    /**
     * 文本监听器
     */
    private void initEditData() {
        // The watcher keeps the per-character preference flags aligned with the text. On insertion
        // it shifts later flags up and styles the new characters from the active buttons and
        // typing colour; on deletion it shifts later flags down.
        InputBox.addTextChangedListener(new TextWatcher() {
            // CharCount is the length last seen. Comparing it with the current length makes the
            // handler run only when the length changes, which also stops the nested onTextChanged
            // caused by the handler's own setText.
            private int CharCount = InputBox.length();
            // Length after the last handled edit. While it is 0 (empty box) an insertion takes
            // the plain re-style branch, not the shift branch.
            private int CharCount_GB = InputBox.length();
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CharCount != InputBox.length()) {
                    CharCount = InputBox.length();

                    // editStart always equals start. changeCount is the new length minus the
                    // length after the last handled edit, so typing one character gives +1 and
                    // deleting two gives −2.
                    int editStart = s.length() - (s.length() - start);
                    int changeCount = CharCount - CharCount_GB;

                    mSpannable = new SpannableString(s);// 开放一个新的spannable以处理输入的文本
                    // Here the monospace span covers only start to the end of the text; onClick
                    // covers the whole text.
                    mSpannable.setSpan(new TypefaceSpan("monospace"), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//处理多个SPAN保证同时生效
                    // Insertion path. It runs only when text grew and the box was not empty; typing
                    // into an empty box goes to the final else branch.
                    if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {
                        if (editStart >= 0) {
                            // UItem is CharCount − editStart − changeCount, the number of
                            // characters that followed the insertion point in the old text. For
                            // "ABCD" with "X" typed at 2 it is 5 − 2 − 1 = 2. It limits how many
                            // source slots are cleared when a true flag is moved up.
                            int UItem = CharCount - editStart;
                            UItem = UItem - changeCount;
                            // Walks from the old last index down to editStart and copies each flag
                            // to index + changeCount, so no flag is overwritten before it is read; e.g.
                            // with "X" typed at 2 in "ABCD", 3 moves to 4, then 2 moves to 3.
                            for (int index = CharCount - changeCount - 1; index >= editStart; index--) {
                                String UnderLine_Position = "isUnderlineDThree" + positionS + index;

                                String isUnderLineBoolean = main2.getBoolean(UnderLine_Position, false) + "";
                                if (isUnderLineBoolean.equals("true")) {
                                    String isUnderLine = "isUnderlineDThree" + positionS + (index + changeCount);
                                    main2.edit().putBoolean(isUnderLine, true).commit();
                                    if (UItem > 0) {
                                        String isNUnderLine = "isUnderlineDThree" + positionS + index;
                                        main2.edit().putBoolean(isNUnderLine, false).commit();
                                        UItem--;
                                    }
                                } else {
                                    String unisUnderLine = "isUnderlineDThree" + positionS + (index + changeCount);
                                    main2.edit().putBoolean(unisUnderLine, false).commit();
                                }
                            }
                            // BItem and IItem are computed the same way as UItem and limit source
                            // clearing in the bold and italic loops.
                            int BItem = CharCount - editStart;
                            BItem = BItem - changeCount;
                            for (int index = CharCount - changeCount; index >= editStart; index--) {
                                String Bold_Position = "isBoldDThree" + positionS + index;
                                String isBoldBoolean = main2.getBoolean(Bold_Position, false) + "";
                                if (isBoldBoolean.equals("true")) {
                                    String isBold = "isBoldDThree" + positionS + (index + changeCount);
                                    main2.edit().putBoolean(isBold, true).commit();
                                    if (BItem > 0) {
                                        String isNBold = "isBoldDThree" + positionS + index;
                                        main2.edit().putBoolean(isNBold, false).commit();
                                        BItem--;
                                    }
                                } else {
                                    String unIsBold = "isBoldDThree" + positionS + (index + changeCount);
                                    main2.edit().putBoolean(unIsBold, false).commit();
                                }
                            }
                            int IItem = CharCount - editStart;
                            IItem = IItem - changeCount;
                            for (int index = CharCount - changeCount; index >= editStart; index--) {
                                String Oblique_Position = "isObliqueDThree" + positionS + index;
                                String isObliqueBoolean = main2.getBoolean(Oblique_Position, false) + "";
                                if (isObliqueBoolean.equals("true")) {
                                    String isOblique = "isObliqueDThree" + positionS + (index + changeCount);
                                    main2.edit().putBoolean(isOblique, true).commit();
                                    if (IItem > 0) {
                                        String isNOblique = "isObliqueDThree" + positionS + index;
                                        main2.edit().putBoolean(isNOblique, false).commit();
                                        IItem--;
                                    }
                                } else {
                                    String unIsOblique = "isObliqueDThree" + positionS + (index + changeCount);
                                    main2.edit().putBoolean(unIsOblique, false).commit();
                                }
                            }

                            // Colour indexes are copied upward from the top without clearing the
                            // source. The inserted slots are then overwritten below with the
                            // typing colour.
                            for (int index = CharCount - changeCount; index >= editStart; index--) {
                                String QBackGround_Color = "isQianBackGroundDThree" + positionS + index;
                                int QianBackGroundBoolean = main2.getInt(QBackGround_Color, 0);
                                String QBackGroundColor = "isQianBackGroundDThree" + positionS + (index + changeCount);
                                main2.edit().putInt(QBackGroundColor, QianBackGroundBoolean).commit();
                            }

                            // The characters just typed, indexes start to editStart + changeCount
                            // − 1, take each style whose button is on (flag false means on). For
                            // example, typing "XY" at index 2 styles indexes 2 and 3.
                            if (!isBold) {
                                for (int index = start; index < editStart + changeCount; index++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isBoldDThree" + positionS + index, true).commit();
                                }
                            }
                            if (!isOblique) {
                                for (int index = start; index < editStart + changeCount; index++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isObliqueDThree" + positionS + index, true).commit();
                                }
                            }
                            if (!isUnderline) {
                                for (int index = start; index < editStart + changeCount; index++) {
                                    mSpannable.setSpan(new UnderlineSpan(), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isUnderlineDThree" + positionS + index, true).commit();
                                }

                            }
                            int color2 = 0;

                            // The typing colour comes from words_colorThree, set by a swatch or
                            // reset by Cancel. An index outside 0 to 6 leaves color2 at 0, which
                            // is fully transparent as an ARGB value.
                            int words_color = main2.getInt("words_colorThree", 0);

                            switch (words_color) {
                                case 0:
                                    color2 = 0xffff0000;//红
                                    break;
                                case 1:
                                    color2 = 0xff00ff00;//绿色
                                    break;
                                case 2:
                                    color2 = 0xffffff00;//黄色
                                    break;
                                case 3:
                                    color2 = 0xff00ffff;//青色
                                    break;
                                case 4:
                                    color2 = 0xff0000ff;//兰色
                                    break;
                                case 5:
                                    color2 = 0xffff00ff;//酒红
                                    break;
                                case 6:
                                    color2 = 0xffffffff;//白
                                    break;
                            }
                            for (int index = start; index < editStart + changeCount; index++) {
                                mSpannable.setSpan(new ForegroundColorSpan(color2), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putInt("isQianBackGroundDThree" + positionS + index, words_color).commit();
                            }

                            // setText re-enters onTextChanged, which returns at once because
                            // CharCount already holds the new length. The cursor is then placed
                            // after the inserted text.
                            InputBox.setText(mSpannable);
                            InputBox.setSelection(editStart + changeCount);
                        }

                    } else if (InputBox.length() < CharCount_GB) {

                        // Deletion path. Flags from editStart - changeCount onward move to index +
                        // changeCount in ascending order; e.g. one character deleted at 1 from
                        // "ABCDE" moves 2→1, 3→2, 4→3.
                        for (int index = editStart - changeCount; index < CharCount - changeCount; index++) {
                            String UnderLine_Position = "isUnderlineDThree" + positionS + index;
                            String isUnderLineBoolean = main2.getBoolean(UnderLine_Position, false) + "";
                            if (isUnderLineBoolean.equals("true")) {
                                String isUnderline = "isUnderlineDThree" + positionS + (index + changeCount);
                                main2.edit().putBoolean(isUnderline, true).commit();
                            } else {
                                String unIsUnderline = "isUnderlineDThree" + positionS + (index + changeCount);
                                main2.edit().putBoolean(unIsUnderline, false).commit();
                            }

                        }

                        // Bold flags move in the same ascending order as underline, each slot
                        // taking the value from changeCount places above it.
                        for (int index = editStart - changeCount; index < CharCount - changeCount; index++) {
                            String Bold_Position = "isBoldDThree" + positionS + index;
                            String isBoldBoolean = main2.getBoolean(Bold_Position, false) + "";
                            if (isBoldBoolean.equals("true")) {
                                String isBold = "isBoldDThree" + positionS + (index + changeCount);
                                main2.edit().putBoolean(isBold, true).commit();
                            } else {
                                String unIsBold = "isBoldDThree" + positionS + (index + changeCount);
                                main2.edit().putBoolean(unIsBold, false).commit();
                            }

                        }

                        for (int index = editStart - changeCount; index < CharCount - changeCount; index++) {
                            String Obblique_Position = "isObliqueDThree" + positionS + index;
                            String isObblique_Boolean = main2.getBoolean(Obblique_Position, false) + "";
                            if (isObblique_Boolean.equals("true")) {
                                String isOblique = "isObliqueDThree" + positionS + (index + changeCount);
                                main2.edit().putBoolean(isOblique, true).commit();
                            } else {
                                String unIsOblique = "isObliqueDThree" + positionS + (index + changeCount);
                                main2.edit().putBoolean(unIsOblique, false).commit();
                            }

                        }

                        // Colour indexes shift the same way; a slot past the old end reads as 0,
                        // red.
                        for (int index = editStart - changeCount; index < CharCount - changeCount; index++) {
                            String QBackGround_Color = "isQianBackGroundDThree" + positionS + index;
                            int QianBackGroundBoolean = main2.getInt(QBackGround_Color, 0);
                            String QBackGroundColor = "isQianBackGroundDThree" + positionS + (index + changeCount);
                            main2.edit().putInt(QBackGroundColor, QianBackGroundBoolean).commit();
                        }
                        // With changeCount negative, this runs from the new length to the old
                        // length minus one and clears the style flags of the slots left past the
                        // end. For example, one deletion from five characters clears index 4.
                        // Colour indexes in those slots are not touched.
                        for (int index = CharCount; index < CharCount - changeCount; index++) {
                            main2.edit().putBoolean("isUnderlineDThree" + positionS + index, false)
                                    .putBoolean("isBoldDThree" + positionS + index, false)
                                    .putBoolean("isObliqueDThree" + positionS + index, false).commit();
                        }
                        // This path calls no setText, so the box keeps its own spans. Only the
                        // cursor is moved, and not when the edit started at index 0.
                        if (editStart != 0) {
                            InputBox.setSelection(editStart);
                        }

                    } else {
                        // Reached when the box was empty before. Stored styles are re-applied and
                        // the cursor goes to the end.
                        // The new characters first take the active button styles and colour.
                        if (s.length() - count + before == 0) {
                            for (int index = 0; index < s.length(); index++) {
                                main2.edit().putBoolean("isBoldDThree" + positionS + index, !isBold).commit();
                                main2.edit().putBoolean("isObliqueDThree" + positionS + index, !isOblique).commit();
                                main2.edit().putBoolean("isUnderlineDThree" + positionS + index, !isUnderline).commit();
                                main2.edit().putInt("isQianBackGroundDThree" + positionS + index, main2.getInt("words_colorThree", 0)).commit();
                            }
                        }
                        // Whether or not new flags were just written, the spans of the whole text
                        // are rebuilt from the stored flags, on the spannable made from s above.
                        setTextColorZhuangTai(InputBox.getText().toString(), mSpannable);
                        InputBox.setSelection(InputBox.length());
                    }
                    // Updated after every handled change, so the next changeCount is measured from
                    // this length.
                    CharCount_GB = InputBox.length();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including the setText calls made by this page. It saves
                // the full plain text as the entry's content and marks the entry as modified.
                back_shu = s.toString().length();
                MyApp.SubUrlList3.get(positionS).setModifyState(true);
                MyApp.SubUrlList3.get(positionS).setContent(s.toString());
                ShowViewClass.showView();
            }
            });
        InputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                // The saved content, not the live box, gives the index to clear, so the
                // cursor-at-end check compares against the content's length.
                String backTextString = MyApp.SubUrlList3.get(positionS).getContent();
                // A hardware DEL key-down reaches this listener before the EditText changes the
                // text. With the cursor at the end, the index is the last one of the saved content,
                // and an empty content gives -1, which skips every clear.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && InputBox.getSelectionEnd() == backTextString.length()) {
                    // 删除键：只清除最后一个字符的样式标记
                    int index = backTextString.length() - 1;
                    if (index >= 0) {
                        boolean isUnderline = main2.getBoolean("isUnderlineDThree" + positionS + index, false);
                        if (isUnderline == true) {
                            String alertPreferenced = "isUnderlineDThree" + positionS + index;
                            main2.edit().putBoolean(alertPreferenced, false).commit();
                        }
                    }
                    if (index >= 0) {
                        boolean isTrue = main2.getBoolean("isBoldDThree" + positionS + index, false);
                        if (isTrue == true) {
                            String alertPreferenced = "isBoldDThree" + positionS + index;
                            main2.edit().putBoolean(alertPreferenced, false).commit();
                        }
                    }
                    if (index >= 0) {
                        boolean isTr = main2.getBoolean("isObliqueDThree" + positionS + index, false);
                        if (isTr == true) {
                            String alertFContent = "isObliqueDThree" + positionS + index;
                            main2.edit().putBoolean(alertFContent, false).commit();
                        }
                    }
                    if (index >= 0) {
                        // backKeyThree flags are set by the Enter handling below; the last index's
                        // flag is cleared here together with its style flags.
                        boolean isT = main2.getBoolean("backKeyThree" + positionS + index, false);
                        if (isT == true) {
                            String alertFC = "backKeyThree" + positionS + index;
                            main2.edit().putBoolean(alertFC, false).commit();
                        }
                    }

                }//回车按键
                // The loop body returns on its first pass, so it runs at most once and only when
                // the content is non-empty. For any event with KEYCODE_ENTER, whatever its action,
                // back_shu is lowered by 1 if the content ends in a newline, and backKeyThree is
                // then set at back_shu. Returning false lets the EditText handle the key as usual.
                for (int index = backTextString.length() - 1; index >= 0; index--) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        String enterchuli = backTextString.substring(backTextString.length() - 1, backTextString.length());
                        if ("\n".equals(enterchuli)) {
                            back_shu--;
                        }
                        main2.edit().putBoolean("backKeyThree" + positionS + back_shu, true).commit();
                        return false;
                    }
                }
                return false;

            }
        });
        // The style, colour and alignment buttons share onClick with the swatches and rows and are
        // told apart by view id.
        mBt_bold_edit.setOnClickListener(this);
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);
        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);

    }
    /**
     * 编辑框回显
     */
    private void setEditHuiXianShow() {
        // Restores this entry's alignment (default 1, left), the three style buttons, the colour
        // button and the styled text. A stored true means the style is on, which sets the matching
        // flag to false, the meaning onClick uses.
        boolean huixianBoldOne = main2.getBoolean("huixianBoldThree"+positionS, false);
        boolean huixianUnderlineOne = main2.getBoolean("huixianUnderlineThree"+positionS, false);
        boolean huixianobliqueOne = main2.getBoolean("huixianobliqueThree"+positionS, false);
        int gravity = main2.getInt("Gravity_EditTextThree"+positionS,1);
        switch (gravity){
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
        // Only the button image and flag are set here. The characters' own bold spans come from
        // the per-character flags in setZhuangTaiHuiXian.
        if (huixianBoldOne == true) {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);

            isBold = false;
        } else {

            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);

            isBold = true;
        }
        if (huixianobliqueOne == true) {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);

            isOblique = false;
        } else {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);

            isOblique = true;
        }
        if (huixianUnderlineOne == true) {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
            isUnderline = false;
        } else {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
            isUnderline = true;
        }
        // Both calls read only the preferences and the entry content; neither depends on the
        // button flags set above.
        setWordsColor();//设置字体
        setZhuangTaiHuiXian();//设置状态
    }
    /**
     * 设置状态
     */
    private void setZhuangTaiHuiXian() {
        // Applies the same per-character rules as setTextColorZhuangTai, but to the entry's stored
        // content, with the monospace span over all of it. It is called before the text watcher
        // exists, so this setText is not seen by it. Empty content gives an empty box.
        String content = MyApp.SubUrlList3.get(positionS).getContent();
        SpannableString mSpannable1 = new SpannableString(content);// 开放一个新的spannable以处理输入的文本
        mSpannable1.setSpan(new TypefaceSpan("monospace"), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//处理多个SPAN保证同时生效
        for (int i = 0; i < content.length(); i++) {
            int color = 0xffff0000;
            String start_UnderLine = "isUnderlineDThree" + positionS + i;
            boolean isUnderline = main2.getBoolean(start_UnderLine, false);
            String start_Bold = "isBoldDThree" + positionS + i;
            boolean isTrue = main2.getBoolean(start_Bold, false);
            String start_Oblique = "isObliqueDThree" + positionS + i;
            boolean isTr = main2.getBoolean(start_Oblique, false);
            String start_QianBackGround_Color = "isQianBackGroundDThree" + positionS + i;
            int isQianBackGroundDThree = main2.getInt(start_QianBackGround_Color, 0);

            if(isUnderline){
                mSpannable1.setSpan(new UnderlineSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isTrue) {
                mSpannable1.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isTr) {
                mSpannable1.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
                // Index 0 and any index outside 0 to 6 both give red, so characters typed before
                // any colour was stored come out red.
                switch (isQianBackGroundDThree) {
                    case 0:
                        color = 0xffff0000;//红
                        break;
                    case 1:
                        color = 0xff00ff00;//绿色
                        break;
                    case 2:
                        color = 0xffffff00;//黄色
                        break;
                    case 3:
                        color = 0xff00ffff;//青色
                        break;
                    case 4:
                        color = 0xff0000ff;//兰色
                        break;
                    case 5:
                        color = 0xffff00ff;//酒红
                        break;
                    case 6:
                        color = 0xffffffff;//白
                        break;
                }
                mSpannable1.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        InputBox.setText(mSpannable1);//将字符样式复原

    }
    /**
     * 设置字体颜色
     */
    private void setWordsColor() {
        // Colours the colour button's text with the typing colour. An index outside 0 to 6 leaves
        // the button's current colour.
        int words_color = main2.getInt("words_colorThree", 0);
        switch (words_color) {
            case 0://红色
                mBt_front_edit.setTextColor(0xffff0000);
                break;
            case 1://绿色
                mBt_front_edit.setTextColor(0xff00ff00);
                break;
            case 2://黄色
                mBt_front_edit.setTextColor(0xffffff00);
                break;
            case 3://青色
                mBt_front_edit.setTextColor(0xff00ffff);//青色
                break;
            case 4://蓝色
                mBt_front_edit.setTextColor(0xff0000ff);//蓝色
                break;
            case 5://紫色
                mBt_front_edit.setTextColor(0xffff00ff);//紫色
                break;
            case 6://白色
                mBt_front_edit.setTextColor(0xffffffff);//白色
                break;
        }
    }

    /**
     * 对话框显示回显
     */
    private void initShowDialogData() {
        // ScreenColor 0 and 1 show the monochrome and double rows and hide the colour row, and 2
        // shows all three. Any other value leaves the layout's own visibility.
        int screenColor = main2.getInt("ScreenColor", 0);
        switch (screenColor) {
            case 0:
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.GONE);
                break;
            case 1:
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.GONE);
                break;
            case 2:
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.VISIBLE);
                break;
        }
        // Highlights the swatch of the stored typing colour and clears the others, the same way a
        // swatch tap does in onClick. An index outside 0 to 6 leaves all swatches as inflated.
        int words_color_index = main2.getInt("words_colorThree", 0);
        switch (words_color_index) {
            case 0://红色
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 1://绿色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 2://黄色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 3://青色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 4://蓝色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                break;
            case 5://紫色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                break;
            case 6://白色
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
