/*
 * Builds and drives the subtitle editing page for one entry of MyApp.SubUrlList, chosen by
 * positionS. initView inflates the layout and finds its widgets; initData uses those views, so it
 * must come after it, and fills every spinner, selects the stored values and only then attaches
 * listeners. Each spinner and button handler writes the chosen index or flag back into that entry
 * and then calls ShowViewClass.showView(). Per-character bold, italic, underline and color choices
 * live in the "main" SharedPreferences under keys built from a prefix, positionS and the character
 * index, and the text watcher shifts those keys on insertion and deletion so they keep following
 * their characters. The border switch also resizes and moves the entry's zone by the pattern's
 * border width, keeping the outer box in the Rim_ fields.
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
import android.widget.AdapterView;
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
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 类描述：字幕
 */
public class SubtitleClass extends BasePager implements View.OnClickListener {

    /**
     * 字幕窗
     */
    private View layout;
    /*边框*/
    private LinearLayout ll_rim_border;
    /**
     * Border spinners: SpinnerRim switches the border off (0) or on (1), SpinnerModle picks the
     * mode, SpinnerHua the pattern from effectItems_border and SpinnerSpeed the speed; each
     * listener writes straight into the current subtitle entry.
     */
    private Spinner SpinnerModle;
    private Spinner SpinnerHua;
    private Spinner SpinnerSpeed;
    private Spinner SpinnerRim;
    /*文本编辑框*/
    public String inputstring;
    /**
     * Built afresh from the plain text on every onClick, so spans from earlier clicks are not
     * carried over; the per-character flags in main2 are what bring earlier styles back when
     * setTextColorZhuangTai repaints.
     */
    private SpannableString mSpannable;//进行字符样式修改
    /**
     * Built afresh in the text watcher from the changed text each time the length changes, then
     * given spans and put back into InputBox.
     */
    private SpannableString mSpannable_change;//进行字符样式修改
    /**
     * Subtitle text box. afterTextChanged copies its text into the entry's content, and its styled
     * spans are rebuilt from the per-character flags kept in main2.
     */
    private EditText InputBox;
    /**
     * Shows the attrue or atfalse image for the entry's AtWord flag; showSubtitMyAppata and the
     * ll_at click keep the image and the flag in step.
     */
    private ImageView atCheckbox;
    /*字体样式*/
    private Spinner Typeword;
    /*滚动效果*/
    private Spinner Effectsword;
    /*滚动速度*/
    private Spinner Speedword;
    /*退出效果*/
    private Spinner Clearword;

    /**
     * Border patterns offered by SpinnerHua, in list order. Each Effect's show name is the border
     * width as a decimal string, which the SpinnerHua listener parses into ZoneRim_h, and its bmp
     * path names the pattern image. Rebuilt by every setRim call.
     */
    private List<Effect> effectItems_border;
    /*颜色选择项*/
    private RelativeLayout rl_red, rl_green, rl_yello, rl_young, rl_blue, rl_purple, rl_white;
    /*底部弹出*/

    private BottomSheetDialog mBottomInterPasswordDialog;
    /*颜色Lin*/
    private LinearLayout ll_Monochrome, ll_Double, ll_Colour;
    private LinearLayout ll_at;

    /**
     * Clicking these moves the entry's Img_style_adjustTop down or up by one; see onClick.
     */
    private LinearLayout ll_adjustTop;
    private LinearLayout ll_adjustBottom;

    /**
     * Alignment buttons. They set the gravity of InputBox and store 1, 2 or 3 per subtitle, which
     * setEditHuiXianShow reads back.
     */
    private Button left_align_edit;
    private Button center_align_edit;
    private Button right_align_edit;
    private Button mBt_oblique_edit;//斜体
    private Button mBt_bold_edit;//粗体编辑
    private Button mBt_underline_edit;//下划线
    private Button mBt_front_edit;//编辑前景按钮
    /**
     * Font size, letter spacing and line spacing. The size spinner is offset: the stored size is
     * the position plus 10, while both spacing values are stored as the plain position.
     */
    private Spinner spFontSize;
    private Spinner spFontSpace;
    private Spinner spHangSpace;
    /**
     * Stay time. Its listener stores the position as Img_style_stop and the position times 20 as
     * the stop time.
     */
    private Spinner subtitle_time;

    private ArrayAdapter<String> adapter05;

    /**
     * Toggles InputBox between 12 and 3 visible lines; the current state lives in the click
     * listener built in initListener.
     */
    private ImageView iv_EtText;
    private ArrayAdapter<String> rimAdapter;
    private ArrayAdapter<String> stop_TimeAdapter;
    /**
     * Backing list for the exit spinner. setClear empties and refills it, so repeated calls from
     * the effect listener never stack entries.
     */
    ArrayList<String> listclear = new ArrayList<String>();

    private ArrayAdapter<String> adapter17;

    private ArrayAdapter<String> adapterFontSize;
    private ArrayAdapter<String> adapterFontSpace;
    private ArrayAdapter<String> adapterHangSpace;
    /**
     * adapt lists the fonts for Typeword and effectAdapt the effects for Effectsword; each is
     * replaced whenever setWorde or setStunt runs.
     */
    private Effect.EffectAdapt adapt = null;
    private Effect.EffectAdapt effectAdapt = null;

    private ArrayAdapter<String> adapter16;

    /**
     * Inverted sense: true means the style is off and the button shows its plain image; false
     * means it is on. The text watcher applies bold, italic or underline to new characters only
     * when the flag is false, and setEditHuiXianShow restores each flag from the huixian keys.
     */
    private boolean isBold = true;
    private boolean isOblique = true;
    private boolean isUnderline = true;

    /**
     * Selection range captured when the front color button opens the dialog. The color tiles in
     * that dialog call onClick later and style this saved range, not whatever the cursor holds by
     * then.
     */
    private int color_selected_start, color_selected_end;
    /**
     * Text length after the last change, set in afterTextChanged; the Enter handler in onKey uses
     * it as the index for its backKeyOne key.
     */
    private int back_shu;
    private boolean isFirstSub = true;

    //光标起始坐标
    private int mSelectionStart = 0;

    /**
     * Index of the edited entry in MyApp.SubUrlList. Every handler reads it when it fires, and it
     * is also part of each per-character preference key, so the keys are built per subtitle.
     */
    private int positionS;
    private Effect.EffectAdapt rimHuaAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;

    /**
     * The "main" preferences. They hold the per-character style flags and color codes, the button
     * states, the alignment code, the screen color type and words_colorOne, the color code that
     * new characters take. Every write calls commit, so it is stored before the next line runs.
     */
    private SharedPreferences main2;

    /**
     * Only stores the position and opens the preferences; the views do not exist until initView
     * runs.
     */
    public SubtitleClass(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public View initView() {
        // Inflates the page and keeps references to its widgets. No data or listeners are set
        // here; initData does that once the views exist.
        View fragment2_view = View.inflate(context, R.layout.fragment2_subtitle, null);
        iv_EtText = (ImageView) fragment2_view.findViewById(R.id.iv_EtText);
        InputBox = (EditText) fragment2_view.findViewById(R.id.et_input);//文本编辑框

        ll_at = (LinearLayout) fragment2_view.findViewById(R.id.ll_at);//自适应选项

        ll_adjustTop = (LinearLayout) fragment2_view.findViewById(R.id.ll_adjustTop);//上调
        ll_adjustBottom = (LinearLayout) fragment2_view.findViewById(R.id.ll_adjustBottom);//下调

        atCheckbox = (ImageView) fragment2_view.findViewById(R.id.at);//自适应框

        Typeword = (Spinner) fragment2_view.findViewById(R.id.Spinner01);//字体样式选择
        Effectsword = (Spinner) fragment2_view.findViewById(R.id.Spinner04);//滚动效果
        Speedword = (Spinner) fragment2_view.findViewById(R.id.Spinner05);//速度效果
        Clearword = (Spinner) fragment2_view.findViewById(R.id.Spinner166);//退出字样

        subtitle_time = (Spinner) fragment2_view.findViewById(R.id.subtitle_time);//停留时间

        spFontSize = (Spinner) fragment2_view.findViewById(R.id.spFontSize);
        spFontSpace = (Spinner) fragment2_view.findViewById(R.id.spFontSpace);
        spHangSpace = (Spinner) fragment2_view.findViewById(R.id.spHangSpace);

        //边框
        SpinnerRim = (Spinner) fragment2_view.findViewById(R.id.rim_open);
        SpinnerModle = (Spinner) fragment2_view.findViewById(R.id.SpinnerModle);
        SpinnerHua = (Spinner) fragment2_view.findViewById(R.id.SpinnerHua);
        SpinnerSpeed = (Spinner) fragment2_view.findViewById(R.id.SpinnerSpeed);
        ll_rim_border = (LinearLayout) fragment2_view.findViewById(R.id.ll_rim_border);

        mBt_bold_edit = (Button) fragment2_view.findViewById(R.id.bt_bold_edit);//粗体编辑
        mBt_oblique_edit = (Button) fragment2_view.findViewById(R.id.bt_oblique_edit);//斜体
        mBt_underline_edit = (Button) fragment2_view.findViewById(R.id.bt_Underline_edit);//下划线
        mBt_front_edit = (Button) fragment2_view.findViewById(R.id.bt_front_edit);//编辑前景按钮
        left_align_edit = (Button) fragment2_view.findViewById(R.id.left_align_edit);//左对齐
        center_align_edit = (Button) fragment2_view.findViewById(R.id.center_align_edit);//居中对齐
        right_align_edit = (Button) fragment2_view.findViewById(R.id.right_align_edit);//右对齐

        return fragment2_view;
    }

    /**
     * Repoints the page at entry positionS, fills every spinner and selects stored values in
     * initDataAll, and only then attaches listeners in initListener. Because the listeners come
     * last, the first callbacks they get repeat the stored selections rather than user choices,
     * which is why the SpinnerRim listener compares before resizing.
     */
    @Override
    public void initData(int positionS) {
        // Shows the border settings panel only while the entry's border is on; the SpinnerRim
        // listener changes this visibility later.
        this.positionS = positionS;
        if (MyApp.SubUrlList.get(this.positionS).getOpenRim()) {
            ll_rim_border.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border.setVisibility(View.GONE);
        }
        //初始化数据信息
        initDataAll();
        //初始化点击事件的启动
        initListener();
    }

    /**
     * 初始化数据信息，并且进行相应的加载
     */
    private void initDataAll() {
        // The order of the calls below matters: showSubtitMyAppata, called last, selects positions
        // in the adapters the earlier calls built, and the exit choices from setClear depend on
        // the stored effect index.
        ShowViewClass.showView();

        //显示字体的大小信息
        setspFontSize();
        // Letter spacing and line spacing share the same ChineseString.SpinnerSpace choices.
        setspFontSpace();
        setspHangSpace();

        //显示的字体的样式信息
        setWorde();
        //显示滚动效果信息
        setStunt();
        //设置滚动速度的信息
        setSpeedSubtitile();
        //设置停留时间的信息
        setStopTime();
        //设置退出的样式的信息
        setClear();
        //设置边框信息
        setRim();
        //显示当前所显示的内容
        showSubtitMyAppata();

    }

    //边框
    private void setRim() {
        // 边框选择
        String editTextColorType[] = new String[]{MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        // Position 0 is off and 1 is on, the order that showSubtitMyAppata and the SpinnerRim
        // listener both assume.
        rimAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, editTextColorType);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);

        // 边框模式
        String editTextBian[] = new String[]{MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        // Three border modes; the selected position is stored as ZoneRim_mode.
        rimModleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, editTextBian);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);

        //边框图画
        effectItems_border = new ArrayList<Effect>();
        // The first argument is the border width that the SpinnerHua listener later parses:
        // patterns 0 to 2 have width 1, patterns 3 and 4 width 2, and patterns 5 to 9 width 3, ten
        // in all.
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

        // Screen color types 1 and 2 add ten more patterns, 10 to 19, for twenty in all. The list
        // size thus depends on MyApp.screenUrl.screenColor when setRim runs, which is why
        // showSubtitMyAppata checks the stored pattern index against it.
        if (MyApp.screenUrl.screenColor==1 ||MyApp.screenUrl.screenColor==2){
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
        // 边框图案
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua.setAdapter(rimHuaAdapter);

        // 边框速度
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);

    }


    //设置停留时间
    private void setStopTime() {
        // Stay time choices from ChineseString.Spinner_subStopTime; the subtitle_time listener
        // turns a position into a time.
        stop_TimeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }

    //设置退出的信息
    private void setClear() {
        // Builds the exit choices from the stored effect index: effects at positions 1 to 3 of the
        // effect list get five choices, any other gets two. For example effect index 2 gives five
        // entries and index 0 gives two. A new adapter is set each time, so Clearword always shows
        // the list for the current effect.
        int mEffectIndex = MyApp.SubUrlList.get(positionS).getEffectIndex();
        listclear.clear();

        if (mEffectIndex == 1 || mEffectIndex == 2 || mEffectIndex == 3) {
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    listclear.add(MyApp.getContext().getString(R.string.remove));
                } else if (i == 1) {
                    listclear.add(MyApp.getContext().getString(R.string.remove3_4));
                } else if (i == 2) {
                    listclear.add(MyApp.getContext().getString(R.string.remove1_2));
                } else if (i == 3) {
                    listclear.add(MyApp.getContext().getString(R.string.remove1_4));
                } else if (i == 4) {
                    listclear.add(MyApp.getContext().getString(R.string.noremove));
                }
            }
            // Both branches set up the adapter the same way; only the contents of listclear
            // differ.
            adapter16 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        } else {
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    listclear.add(MyApp.getContext().getString(R.string.Eliminate));
                } else if (i == 1) {
                    listclear.add(MyApp.getContext().getString(R.string.noEliminate));
                }
            }
            adapter16 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        }
    }


    /**
     * 速度数据信息
     */
    private void setSpeedSubtitile() {
        // Scroll speed choices from ChineseString.Spinner05; the listener stores the position
        // twice, as Img_style_speed and as SpeedIndex.
        adapter05 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);
    }

    //设置字体尺寸
    private void setspFontSize() {
        // Size choices from ChineseString.Spinner02. A position becomes a stored size by adding
        // 10, so the order of this list must match that offset.
        adapterFontSize = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);
    }

    //设置字间距
    private void setspFontSpace() {
        adapterFontSpace = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSpace.setAdapter(adapterFontSpace);
    }

    //设置行间距
    private void setspHangSpace() {
        adapterHangSpace = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spHangSpace.setAdapter(adapterHangSpace);
    }

    //设置特技的特殊效果
    private void setStunt() {
        //字幕特技
        List<Effect> effectItems_sub = new ArrayList<Effect>();
        // Each entry pairs a display string with an effect number. The listener stores the list
        // position as EffectIndex and the number as Img_Style_effect, so the numbers need not
        // follow list order; reordering the list changes which effect a stored EffectIndex
        // selects, and positions 1 to 3 are the ones setClear and the multi-line rule treat as
        // continuous shifts.
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));//随机
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));//连续左移
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));//连续右移
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));//连续上移
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));//上入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));//下入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));//左入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));//右入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));//拉幕
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));//落帷
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));//左拉幕
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));//右拉幕
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));//静止显示
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));//左右合
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));//上下合
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));//向内
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));//右拉落屏
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));//右拉升幕
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));//左拉升幕
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));//左拉落屏
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));//上百叶
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));//下百叶
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));//左百叶
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));//右百叶
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));//闪烁
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));//左上角进入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));//左下角进入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));//右上角进入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));//右下角进入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));//左水平展开
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));//右水平展开
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));//上垂直展开
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));//下垂直展开
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));//菱形进入
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));//上下卷分
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));//上下卷合
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));//左镭射
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));//右镭射
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));//上镭射
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));//下镭射
        effectItems_sub.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));//飘雪

        // The effect adapter is replaced on each call; positions stay fixed by the order above.
        effectAdapt = new Effect.EffectAdapt(context, effectItems_sub);
        Effectsword.setAdapter(effectAdapt);
    }

    /**
     * Copies the screen color type from preferences into MyApp.screenUrl.screenColor and builds a
     * color list for it: SpinnerSingleColor for type 0, SpinnerDoubleColor for 1,
     * SpinnerThreeColor for 2 and SpinnerSingleColor for anything else. If the stored color index
     * does not fit that list it is reset to 0; with a three-entry list a stored 3 becomes 0 while
     * 2 is kept.
     */
    private void iniComboxColor() {
        // 颜色选择
        int screenColor = main2.getInt("ScreenColor",0);
        int mColorIndex = MyApp.SubUrlList.get(positionS).getColorIndex();
        MyApp.screenUrl.screenColor = screenColor;
        ArrayList<String> listcolor = new ArrayList<String>();
        switch (screenColor) {
            case 0:
                listcolor.clear();
                for(String one:ChineseString.SpinnerSingleColor){
                    listcolor.add(one);
                }
                break;
            case 1:
                listcolor.clear();
                for(String one:ChineseString.SpinnerDoubleColor){
                    listcolor.add(one);
                }
                break;
            case 2:
                listcolor.clear();
                for(String one:ChineseString.SpinnerThreeColor){
                    listcolor.add(one);
                }
                break;
            default:
                listcolor.clear();
                for(String one:ChineseString.SpinnerSingleColor){
                    listcolor.add(one);
                }
                break;
        }
        adapter17 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listcolor);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        if (listcolor.size() <= mColorIndex) {
            MyApp.SubUrlList.get(positionS).setColorIndex(0);
        }
    }

    /**
     * 显示字幕相关的数据信息，根据保存的各种索引值显示相应的数据信息
     * 此方法只为显示数据信息的方法
     */
    private void showSubtitMyAppata() {
        //获取到相应的保存的各种索引值
        int m_fontsizeIndex;
        // All stored values are read first from the entry at positionS, then pushed into the
        // widgets. Each setSelection uses a stored value as a list position, so it must be in
        // range of the adapter that initDataAll built.
        int subtitle_time_index;
        int rimmode;
        int rimhuastyle;
        int mEffectIndex;
        int mExitIndex;
        int mSpeedIndex;
        int mTypeIndex;
        int rimspeed;
        int fontspaceindex;
        int hangspaceindex;
        boolean rimopen;
        boolean isBold;
        boolean mAtWord;
        isBold = MyApp.SubUrlList.get(positionS).getBold();
        mAtWord = MyApp.SubUrlList.get(positionS).getAtWord();
        // The spinner position is the stored size minus 10, so a stored 16 selects position 6.
        m_fontsizeIndex = MyApp.SubUrlList.get(positionS).getFontSizeIndex() - 10;
        // Spacing values are stored as spinner positions, so they go in unchanged.
        fontspaceindex = MyApp.SubUrlList.get(positionS).getFontSpace();
        hangspaceindex = MyApp.SubUrlList.get(positionS).getHangSpace();
        mSpeedIndex = MyApp.SubUrlList.get(positionS).getSpeedIndex();
        rimopen = MyApp.SubUrlList.get(positionS).getOpenRim();
        rimmode = MyApp.SubUrlList.get(positionS).getZoneRim_mode();
        rimhuastyle = MyApp.SubUrlList.get(positionS).getZoneRim__type();
        subtitle_time_index = MyApp.SubUrlList.get(positionS).getImg_style_stop();
        rimspeed = MyApp.SubUrlList.get(positionS).getZoneRim_speed();

        mTypeIndex = MyApp.SubUrlList.get(positionS).getFontIndex();
        mExitIndex = MyApp.SubUrlList.get(positionS).getImg_style_exit();

        mEffectIndex = MyApp.SubUrlList.get(positionS).getEffectIndex();
        // Restores alignment, style buttons, front button color and the styled text before the
        // spinners are selected.
        setEditHuiXianShow();

        if (mAtWord) {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }

        // When initData runs, these selections happen before initListener attaches any listener,
        // so none of them writes back through a handler at this point.
        spFontSize.setSelection(m_fontsizeIndex, true);
        spFontSpace.setSelection(fontspaceindex, true);
        spHangSpace.setSelection(hangspaceindex, true);

        Typeword.setSelection(mTypeIndex, true);
        Speedword.setSelection(mSpeedIndex, true);

        // Valid only against the exit list that setClear built for the stored effect, which is why
        // setClear runs before this method.
        Clearword.setSelection(mExitIndex, true);
        Effectsword.setSelection(mEffectIndex, true);
        subtitle_time.setSelection(subtitle_time_index, true);
        // An open border maps to position 1 and a closed one to 0, matching the order in setRim.
        if (rimopen) {
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(rimmode, true);
        // A stored pattern index past the end of the current pattern list falls back to 0: with
        // the ten-pattern list, a stored 15 selects pattern 0.
        SpinnerHua.setSelection(rimhuastyle < effectItems_border.size() ? rimhuastyle : 0, true);
        SpinnerSpeed.setSelection(rimspeed, true);
    }

    /**
     * 字体样式相关的设置信息
     */
    private void setWorde() {
        // The four built-in entries carry a font name in the path slot; each font found by
        // FontUnit.enumFont follows with its file path, and every display string starts with four
        // spaces. The Typeword listener stores the list position as FontIndex and the path slot as
        // Song.
        List<Effect> listTypes = new ArrayList<Effect>();
        listTypes.add(new Effect("    SANS", 0, "SANS", ""));
        listTypes.add(new Effect("    ITALICS", 0, "ITALICS", ""));
        listTypes.add(new Effect("    SERIF", 0, "SERIF", ""));
        listTypes.add(new Effect("    MONOSPACE", 0, "MONOSPACE", ""));
        //获取到所有的字库文件
        FontUnit fontUnit = new FontUnit(context, null);
        List<FontUnit.FontAttr> listFont = fontUnit.enumFont();
        for (FontUnit.FontAttr it : listFont) {
            listTypes.add(new Effect("    " + it.showName, 0, it.fontPath, ""));
        }
        adapt = new Effect.EffectAdapt(context, listTypes);
        Typeword.setAdapter(adapt);
    }

    /*设置相应的监听事件*/
    private void initListener() {
        // ll_at and the two adjust rows go to this class's onClick, which switches on the view id.
        ll_at.setOnClickListener(this);//自适应选项

        ll_adjustTop.setOnClickListener(this);//上调
        ll_adjustBottom.setOnClickListener(this);//下调
        // iv_number lives in this anonymous listener and starts at 0, so the first click shows 12
        // lines and the next goes back to 3.
        iv_EtText.setOnClickListener(new View.OnClickListener() {
            int iv_number = 0;

            @Override
            public void onClick(View v) {
                // Records the cursor in mSelectionStart before the line count changes.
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
        //点击事件
        initEditData();
        // Stores the position as FontIndex and the chosen entry's path slot as Song;
        // ShowViewClass.showView() is called only in the branch that replaces Song.
        Typeword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList.get(positionS).setFontIndex(position);
                MyApp.SubUrlList.get(positionS).setFontIndex(position);
                if (((Effect) Typeword.getItemAtPosition(
                        Typeword.getSelectedItemPosition())).getTtfPath()!=MyApp.SubUrlList.get(positionS).getSong()) {
                    MyApp.SubUrlList.get(positionS).setSong(((Effect) Typeword.getItemAtPosition(
                            Typeword.getSelectedItemPosition())).getTtfPath());
                    ShowViewClass.showView();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Effectsword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The old index is read before it is overwritten, because both the exit-list
                // rebuild and the adjustTop reset below compare against it.
                int oldEffectIndex = MyApp.SubUrlList.get(positionS).getEffectIndex();
                MyApp.SubUrlList.get(positionS).setEffectIndex(position);
                // Effects at positions 1 to 3 are stored as single-line; every other effect as
                // multi-line.
                if (position == 1 || position == 2 || position == 3) {
                    MyApp.SubUrlList.get(positionS).setMultiLine(false);
                } else {
                    MyApp.SubUrlList.get(positionS).setMultiLine(true);
                }
                // The effect number comes from the selected Effect, not the position; for example
                // position 4 carries number 1 in setStunt.
                MyApp.SubUrlList.get(positionS).setImg_Style_effect(((Effect) Effectsword.getItemAtPosition(
                        Effectsword.getSelectedItemPosition())).getEffectNo());
                // Exit choices depend on whether the effect is a continuous shift, so the exit
                // list is rebuilt when that changes.
                boolean wasMove = oldEffectIndex == 1 || oldEffectIndex == 2 || oldEffectIndex == 3;
                boolean isMove = position == 1 || position == 2 || position == 3;
                if (wasMove != isMove) {
                    setClear();
                }
                // Changing effect resets the vertical adjustment to 0. This listener is attached
                // to Effectsword, whose id is Spinner04, so that case is the one that runs; the
                // Spinner01 case does nothing.
                if (position != oldEffectIndex) {
                    switch (parent.getId()) {
                        case R.id.Spinner01:
                            break;
                        case R.id.Spinner04:
                            MyApp.SubUrlList.get(positionS).setImg_style_adjustTop(0);
                            break;
                    }
                }
                // Called on every selection, including the first callback that repeats the stored
                // effect.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Speedword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is written to both fields, so they hold the same value after a user
                // choice.
                MyApp.SubUrlList.get(positionS).setImg_style_speed(position);
                MyApp.SubUrlList.get(positionS).setSpeedIndex(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Adds back the offset that showSubtitMyAppata subtracts; the first list entry is
                // stored as 10.
                MyApp.SubUrlList.get(positionS).setFontSizeIndex(position + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spFontSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spacing is stored as the raw position, as is line spacing below.
                MyApp.SubUrlList.get(positionS).setFontSpace(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spHangSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList.get(positionS).setHangSpace(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        subtitle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 stores a stop time of 60 and an Img_style_stop of 3; the index is
                // what showSubtitMyAppata reselects.
                MyApp.SubUrlList.get(positionS).setStopTime(position * 20);
                MyApp.SubUrlList.get(positionS).setImg_style_stop(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Clearword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The meaning of the position depends on which exit list setClear last built: five
                // choices for continuous shifts, two otherwise.
                MyApp.SubUrlList.get(positionS).setImg_style_exit(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 边框设置
        SpinnerRim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.SubUrlList.get(positionS).getOpenRim()) {
                    return;
                }
                // h is the border width of the selected pattern. Turning the border on records the
                // outer rectangle in the Rim_ fields and insets the text zone by h on each side;
                // turning it off grows the zone back by h. With width 64, x 0 and h 2, "on" gives
                // Rim_width 64, width 60 and x 2, and "off" turns 60 and 2 back into 64 and 0.
                // Both branches use the current h; the SpinnerHua listener moves the zone when h
                // changes while the border is on, so off gives back what on took.
                int h = MyApp.SubUrlList.get(positionS).getZoneRim_h();
                if (position == 0) {
                    // Turning the border off sets IsBianRim to true, the opposite of what the on
                    // branch leaves.
                    MyApp.SubUrlList.get(positionS).setIsBianRim(true);
                    MyApp.SubUrlList.get(positionS).setOpenRim(false);
                    ll_rim_border.setVisibility(View.GONE);
                    int width = MyApp.SubUrlList.get(positionS).getWidth();
                    int height = MyApp.SubUrlList.get(positionS).getHeight();
                    width = width + h * 2;
                    height = height + h * 2;
                    MyApp.SubUrlList.get(positionS).setWidth(width);
                    MyApp.SubUrlList.get(positionS).setHeight(height);
                    int zone_x = MyApp.SubUrlList.get(positionS).getZone_x();
                    int zone_y = MyApp.SubUrlList.get(positionS).getZone_y();
                    zone_x = zone_x - h;
                    zone_y = zone_y - h;
                    MyApp.SubUrlList.get(positionS).setZone_x(zone_x);
                    MyApp.SubUrlList.get(positionS).setZone_y(zone_y);
                } else {
                    MyApp.SubUrlList.get(positionS).setOpenRim(true);
                    ll_rim_border.setVisibility(View.VISIBLE);
                    int width = MyApp.SubUrlList.get(positionS).getWidth();
                    int height = MyApp.SubUrlList.get(positionS).getHeight();
                    // The outer box is saved before the size is reduced, because the SpinnerHua
                    // listener restores width and height from these Rim_ fields.
                    MyApp.SubUrlList.get(positionS).setRim_width(width);
                    MyApp.SubUrlList.get(positionS).setRim_height(height);//边界长和宽
                    MyApp.SubUrlList.get(positionS).setWidth(width - h * 2);
                    MyApp.SubUrlList.get(positionS).setHeight(height - h * 2);
                    int zone_x = MyApp.SubUrlList.get(positionS).getZone_x();
                    int zone_y = MyApp.SubUrlList.get(positionS).getZone_y();
                    MyApp.SubUrlList.get(positionS).setZone_x(zone_x + h);
                    MyApp.SubUrlList.get(positionS).setZone_y(zone_y + h);
                    // The saved origin is the one read before the inset, so Rim_zone_x and
                    // Rim_zone_y hold the outer corner.
                    MyApp.SubUrlList.get(positionS).setRim_zone_x(zone_x);
                    MyApp.SubUrlList.get(positionS).setRim_zone_y(zone_y);
                    // The zone now holds the inner box, so ShowImage must not inset it again.
                    MyApp.SubUrlList.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerModle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The mode position is stored directly; 0, 1 and 2 follow the order built in
                // setRim.
                MyApp.SubUrlList.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerHua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList.get(positionS).setZoneRim__type(position);
                // The position indexes effectItems_border directly, so the adapter and that list
                // must hold the same entries in the same order.
                Effect effect = effectItems_border.get(position);
                // The show name is the width as text: picking pattern 5 stores h 3, pattern 3
                // stores h 2.
                MyApp.SubUrlList.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
                // The image path of the same position goes into ZoneRim_bmp_path.
                MyApp.SubUrlList.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua.getItemAtPosition(
                        position)).getbmpPath());
                // IsBianRim is set on every subtitle in the list, not just this one. A subtitle with
                // its rim on first gets its outer box back, so the redraw takes its current
                // thickness off it inside the same rim.
                if (MyApp.SubUrlList != null) {
                    for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                        if (MyApp.SubUrlList.get(i).getOpenRim()) {
                            MyApp.SubUrlList.get(i).setWidth(MyApp.SubUrlList.get(i).getRim_width());
                            MyApp.SubUrlList.get(i).setHeight(MyApp.SubUrlList.get(i).getRim_height());
                            MyApp.SubUrlList.get(i).setZone_x(MyApp.SubUrlList.get(i).getRim_zone_x());
                            MyApp.SubUrlList.get(i).setZone_y(MyApp.SubUrlList.get(i).getRim_zone_y());
                        }
                        MyApp.SubUrlList.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerSpeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Border speed position, stored as is.
                MyApp.SubUrlList.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Handles the edit buttons, the ll_at and adjust rows, and the color tiles of the dialog.
     * Before switching it captures the selection and builds mSpannable from the current plain text
     * with a monospace span over all of it; after the switch ShowViewClass.showView() runs for
     * every id.
     */
    @Override
    public void onClick(View v) {
        //光标起始坐标
        String inputText = InputBox.getText().toString();
        // mSelectionStop is the selection start and mSelectionEnd its end; with no selection both
        // are the cursor and the range is empty.
        int mSelectionStop = InputBox.getSelectionStart();//获取光标起始
        int mSelectionEnd = InputBox.getSelectionEnd();//获取光标结束
        mSpannable = new SpannableString(inputText);
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0, inputText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        switch (v.getId()) {

            // Flips the entry's AtWord flag and swaps the checkbox image to match.
            case R.id.ll_at:
                if (MyApp.SubUrlList.get(positionS).getAtWord()) {
                    MyApp.SubUrlList.get(positionS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.SubUrlList.get(positionS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                break;

            // Each click lowers Img_style_adjustTop by one, from 0 to -1 and so on; no bound is
            // applied here, and changing the effect resets it to 0.
            case R.id.ll_adjustTop://上调
                MyApp.SubUrlList.get(positionS).setImg_style_adjustTop(
                        MyApp.SubUrlList.get(positionS).getImg_style_adjustTop() - 1);
                break;

            // Raises Img_style_adjustTop by one per click, the mirror of the case above.
            case R.id.ll_adjustBottom://下调
                MyApp.SubUrlList.get(positionS).setImg_style_adjustTop(
                        MyApp.SubUrlList.get(positionS).getImg_style_adjustTop() + 1);
                break;
            //下划线编辑
            case R.id.bt_Underline_edit:
                // isUnderline true means underline is currently off, so this branch turns it on.
                // With a selection of at least one character it sets the span, marks each selected
                // index in main2, repaints the whole box from the stored flags and moves the
                // cursor to the selection end. With no selection only the button state changes,
                // which then applies to characters typed next.
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    int temp_underline = mSelectionEnd - mSelectionStop;
                    if (temp_underline >= 1) {
                        mSpannable.setSpan(new UnderlineSpan(), mSelectionStop, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = mSelectionStop; i < mSelectionEnd; i++) {
                            main2.edit().putBoolean("isUnderlineDOne" + positionS + i, true).commit();
                        }
                        setTextColorZhuangTai(inputText, mSpannable);
                        InputBox.setSelection(mSelectionEnd);
                    }
                    isUnderline = false;
                    // The button state is saved per subtitle so setEditHuiXianShow can restore it
                    // when the page is shown again.
                    main2.edit().putBoolean("huixianUnderlineOne" + positionS, true).commit();
                } else {
                    // Turning underline off clears the flags of the selected characters. The
                    // repaint builds spans from the flags on a fresh mSpannable, so the cleared
                    // characters come back without underline.
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    isUnderline = true;
                    main2.edit().putBoolean("huixianUnderlineOne" + positionS, false).commit();
                    int temp_underline = mSelectionEnd - mSelectionStop;
                    if (temp_underline >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), mSelectionStop, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = mSelectionStop; i < mSelectionEnd; i++) {
                            main2.edit().putBoolean("isUnderlineDOne" + positionS + i, false).commit();
                        }
                        setTextColorZhuangTai(inputText, mSpannable);
                        InputBox.setSelection(mSelectionEnd);
                    }
                }
                break;

            //斜体编辑
            case R.id.bt_oblique_edit:
                // Same pattern as underline, for italic: the flag is inverted, the huixian key
                // saves the button state, and a non-empty selection gets its isObliqueDOne flags
                // set or cleared before the full repaint.
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                    main2.edit().putBoolean("huixianobliqueOne" + positionS, true).commit();

                    int temp_oblique = mSelectionEnd - mSelectionStop;
                    if (temp_oblique >= 1) {

                        mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), mSelectionStop, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = mSelectionStop; i < mSelectionEnd; i++) {
                            main2.edit().putBoolean("isObliqueDOne" + positionS + i, true).commit();
                        }

                        setTextColorZhuangTai(inputText, mSpannable);
                        InputBox.setSelection(mSelectionEnd);
                    }
                    isOblique = false;
                } else {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                    main2.edit().putBoolean("huixianobliqueOne" + positionS, false).commit();
                    isOblique = true;
                    int temp_oblique = mSelectionEnd - mSelectionStop;
                    if (temp_oblique >= 1) {
                         mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), mSelectionStop, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = mSelectionStop; i < mSelectionEnd; i++) {
                            main2.edit().putBoolean("isObliqueDOne" + positionS + i, false).commit();
                        }
                        setTextColorZhuangTai(inputText, mSpannable);
                        InputBox.setSelection(mSelectionEnd);
                    }
                }
                break;

            //粗体编辑
            case R.id.bt_bold_edit:
                //粗体选择
                if (isBold) {
                    // Same pattern for bold with isBoldDOne flags; isBold is flipped before the
                    // selection is handled, which does not change the result because the branch is
                    // already chosen.
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                    main2.edit().putBoolean("huixianBoldOne" + positionS, true).commit();
                    isBold = false;
                    int temp_bold = mSelectionEnd - mSelectionStop;
                    if (temp_bold >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.BOLD), mSelectionStop, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = mSelectionStop; i < mSelectionEnd; i++) {
                            main2.edit().putBoolean("isBoldDOne" + positionS + i, true).commit();
                        }
                        setTextColorZhuangTai(inputText, mSpannable);
                        InputBox.setSelection(mSelectionEnd);
                    }
                } else {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    main2.edit().putBoolean("huixianBoldOne" + positionS, false).commit();
                    isBold = true;
                    int temp_bold = mSelectionEnd - mSelectionStop;
                    if (temp_bold >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), mSelectionStop, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = mSelectionStop; i < mSelectionEnd; i++) {
                            main2.edit().putBoolean("isBoldDOne" + positionS + i, false).commit();
                        }
                        setTextColorZhuangTai(inputText, mSpannable);
                        InputBox.setSelection(mSelectionEnd);
                    }
                }
                break;

            //左对齐
            case R.id.left_align_edit:
                // Alignment codes: 1 left, 2 centered, 3 right, saved per subtitle under
                // Gravity_EditTextOne.
                InputBox.setGravity(Gravity.LEFT);
                main2.edit().putInt("Gravity_EditTextOne" + positionS, 1).commit();
                break;

            //居中对齐
            case R.id.center_align_edit:
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextOne" + positionS, 2).commit();
                break;
            //右对齐
            case R.id.right_align_edit:
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextOne" + positionS, 3).commit();
                break;
            //编辑前景按钮
            case R.id.bt_front_edit:
                // Saves the range now, since the tile clicks arrive later through this same method
                // with their own fresh selection values.
                color_selected_start = mSelectionStop;
                color_selected_end = mSelectionEnd;
                ejectDialog();
                break;

            //自定义前景字体颜色的值。
            case R.id.rl_red:
                // Red tile, code 0: highlights only this tile, stores 0 as the color for new
                // characters, and if a range was saved colors it and stores 0 for each index. The
                // other tiles follow the same steps with codes 1 green, 2 yellow, 3 cyan, 4 blue,
                // 5 magenta and 6 white, the same table setTextColorZhuangTai uses.
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorOne", 0).commit();
                // The saved range can be empty; then only the color for new typing changes.
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.RED), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 0).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_green:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorOne", 1).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.GREEN), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 1).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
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
                main2.edit().putInt("words_colorOne", 2).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.YELLOW), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 2).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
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
                main2.edit().putInt("words_colorOne", 3).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.CYAN), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 3).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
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
                main2.edit().putInt("words_colorOne", 4).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.BLUE), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 4).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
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
                main2.edit().putInt("words_colorOne", 5).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.MAGENTA), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 5).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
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
                main2.edit().putInt("words_colorOne", 6).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDOne" + positionS + i, 6).commit();
                    }
                    setTextColorZhuangTai(inputText, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
        }
        ShowViewClass.showView();
    }

    /**
     * Repaints the whole text: for each index i it reads the underline, bold, italic and color
     * keys built as prefix plus positionS plus i, so for positionS 0 and i 3 the bold key is
     * isBoldDOne03. Missing keys mean no style and color code 0, which shows as red; a code
     * outside 0 to 6 also shows red. The result replaces the box text.
     */
    private void setTextColorZhuangTai(String intputString, SpannableString mSpannable2) {
        for (int i = 0; i < intputString.length(); i++) {
            boolean isUnderLine = main2.getBoolean("isUnderlineDOne" + positionS + i, false);
            boolean isBold = main2.getBoolean("isBoldDOne" + positionS + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDOne" + positionS + i, false);
            int words_color = main2.getInt("isQianBackGroundDOne" + positionS + i, 0);
            if (isUnderLine) {
                mSpannable2.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBold) {
                mSpannable2.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isOblique) {
                mSpannable2.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int word_color;
            switch (words_color) {
                case 0:
                    word_color = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    word_color = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    word_color = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    word_color = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    word_color = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    word_color = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    word_color = Color.rgb(255, 255, 255);
                    break;
                default:
                    word_color = Color.RED;
                    break;
            }
            // Every character gets a color span, so no character keeps the box's own text color.
            mSpannable2.setSpan(new ForegroundColorSpan(word_color), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The length does not change, so the text watcher's length guard skips its shifting logic;
        // afterTextChanged still stores the content and sets the modify state.
        InputBox.setText(mSpannable2);
    }

    /**
     * 变色的弹出框信息显示
     */
    private void ejectDialog() {
        // Builds the color dialog. The layout is inflated on each call, so the rl_ fields point to
        // the tiles of the newest dialog, and this class becomes their click listener only after
        // the dialog is shown.
        AlertDialog.Builder builder;
        AlertDialog alertDialog;
        // 加载颜色选择界面
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.color_choice, null);
        ll_Monochrome = (LinearLayout) view.findViewById(R.id.ll_Monochrome);
        ll_Double = (LinearLayout) view.findViewById(R.id.ll_Double);
        ll_Colour = (LinearLayout) view.findViewById(R.id.ll_Colour);

        rl_red = (RelativeLayout) view.findViewById(R.id.rl_red);
        rl_green = (RelativeLayout) view.findViewById(R.id.rl_green);
        rl_yello = (RelativeLayout) view.findViewById(R.id.rl_yello);
        rl_young = (RelativeLayout) view.findViewById(R.id.rl_young);
        rl_blue = (RelativeLayout) view.findViewById(R.id.rl_blue);
        rl_purple = (RelativeLayout) view.findViewById(R.id.rl_purple);
        rl_white = (RelativeLayout) view.findViewById(R.id.rl_white);
        //初始化布局样式的信息
        initShowDialogData();

        // 自定义对话框
        builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.singlefontcolortransform);
        builder.setView(view);
        // OK only refreshes the front button color; the tile clicks have already applied any
        // color.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setWordsColor();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel resets the color for new characters to code 0, red, but leaves the colors
                // that tile clicks already applied in place.
                main2.edit().putInt("words_colorOne", 0).commit();
                setWordsColor();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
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
     * Attaches the text watcher that keeps the per-character keys in main2 aligned with the text,
     * the key listener for Delete and Enter, and this class as click listener of the style, color
     * and alignment buttons.
     */
    private void initEditData() {

    /*监听事件*/
        InputBox.addTextChangedListener(new TextWatcher() {
            // Both counters start at the current length, which already holds the stored content
            // because setZhuangTaiHuiXian ran in initDataAll. CharCount_GB is the length after the
            // last handled change; CharCount tracks the length the guard last saw.
            private int CharCount_GB = InputBox.length();
            private int CharCount = InputBox.length();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only length changes are handled. A replacement of equal length, and the
                // watcher's own setText calls, which keep the length, pass through untouched.
                if (CharCount != InputBox.length()) {
                    CharCount = InputBox.length();
                    // The expression reduces to start, the index where the change begins.
                    int end = s.length() - (s.length() - start);
                    // down_shu is the length change: typing "XY" into "abc" after "ab" gives start
                    // 2 and down_shu 2, deleting one character gives -1.
                    int down_shu = CharCount - CharCount_GB;
                    mSpannable_change = new SpannableString(s);
                    mSpannable_change.setSpan(new TypefaceSpan("monospace"), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Insertion path. CharCount_GB is 0 when the box was empty, so such input
                    // falls to the last branch, which repaints from the stored flags.
                    if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {

                        if (end >= 0) {
                            // temp_underline, and the bold and italic counters below, equal the
                            // old length minus start, the number of characters that moved. While
                            // it is positive, a set source flag is cleared after being copied, so
                            // slots now filled by new text do not keep old styles.
                            int temp_underline = CharCount - end - down_shu;
                            // Copies flag i to i + down_shu, walking from high to low so no slot is
                            // overwritten before it is read. This loop starts at the old last
                            // index; the bold, italic and color loops start one higher, at the old
                            // length.
                            for (int i = CharCount - down_shu - 1; i >= end; i--) {
                                if (main2.getBoolean("isUnderlineDOne" + positionS + i, false)) {
                                    main2.edit().putBoolean("isUnderlineDOne" + positionS + (i + down_shu), true).commit();
                                    if (temp_underline > 0) {
                                        main2.edit().putBoolean("isUnderlineDOne" + positionS + i, false).commit();
                                        temp_underline--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isUnderlineDOne" + positionS + (i + down_shu), false).commit();
                                }
                            }
                            int temp_bold = CharCount - end - down_shu;
                            for (int i = CharCount - down_shu; i >= end; i--) {
                                if (main2.getBoolean("isBoldDOne" + positionS + i, false)) {
                                    main2.edit().putBoolean("isBoldDOne" + positionS + (i + down_shu), true).commit();
                                    if (temp_bold > 0) {
                                        main2.edit().putBoolean("isBoldDOne" + positionS + i, false).commit();
                                        temp_bold--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isBoldDOne" + positionS + (i + down_shu), false).commit();
                                }
                            }
                            int temp_oblique = CharCount - end - down_shu;
                            for (int i = CharCount - down_shu; i >= end; i--) {
                                if (main2.getBoolean("isObliqueDOne" + positionS + i, false)) {
                                    main2.edit().putBoolean("isObliqueDOne" + positionS + (i + down_shu), true).commit();
                                    if (temp_oblique > 0) {
                                        main2.edit().putBoolean("isObliqueDOne" + positionS + i, false).commit();
                                        temp_oblique--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isObliqueDOne" + positionS + (i + down_shu), false).commit();
                                }
                            }
                            // Colors are copied but not cleared at the source; the loop over new
                            // characters below overwrites those slots.
                            for (int i = CharCount - down_shu; i >= end; i--) {
                                main2.edit().putInt("isQianBackGroundDOne" + positionS + (i + down_shu), main2.getInt("isQianBackGroundDOne" + positionS + i, 0)).commit();
                            }
                            // New characters, at indexes start up to end + down_shu - 1, take each
                            // style whose button is on; for "abXYc" those are indexes 2 and 3. A
                            // style that is off leaves those slots as the shift loops left them.
                            if (!isBold) {
                                for (int i = start; i < end + down_shu; i++) {
                                    mSpannable_change.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isBoldDOne" + positionS + i, true).commit();
                                }
                            }
                            if (!isOblique) {
                                for (int i = start; i < end + down_shu; i++) {
                                    mSpannable_change.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isObliqueDOne" + positionS + i, true).commit();
                                }
                            }
                            if (!isUnderline) {
                                for (int i = start; i < end + down_shu; i++) {
                                    mSpannable_change.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isUnderlineDOne" + positionS + i, true).commit();
                                }
                            }
                            // New characters take the color code in words_colorOne, both as a span
                            // and as a stored code.
                            int mWordsColor = main2.getInt("words_colorOne", 0);
                            int word_color = 0;
                            switch (mWordsColor) {
                                case 0:
                                    word_color = Color.RED;
                                    break;
                                case 1:
                                    word_color = Color.GREEN;
                                    break;
                                case 2:
                                    word_color = Color.YELLOW;
                                    break;
                                case 3:
                                    word_color = Color.rgb(0, 255, 255);
                                    break;
                                case 4:
                                    word_color = Color.BLUE;
                                    break;
                                case 5:
                                    word_color = Color.rgb(255, 0, 255);
                                    break;
                                case 6:
                                    word_color = Color.WHITE;
                                    break;
                            }
                            // The range start to end + down_shu covers exactly the inserted text,
                            // since end equals start and its size is down_shu.
                            for (int i = start; i < end + down_shu; i++) {
                                mSpannable_change.setSpan(new ForegroundColorSpan(word_color), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putInt("isQianBackGroundDOne" + positionS + i, mWordsColor).commit();
                            }

                            // The new text has the same length as CharCount, so the nested watcher
                            // call skips this block; the cursor then goes after the inserted text,
                            // index 4 in the example.
                            InputBox.setText(mSpannable_change);
                            InputBox.setSelection(end + down_shu);

                        }

                    } else if (InputBox.length() < CharCount_GB) {
                        // Deletion path. down_shu is negative, so each flag moves from i to i +
                        // down_shu, ascending so every source is read before a lower slot is
                        // overwritten. The styles left past the new end are then cleared.
                        for (int i = end - down_shu; i < CharCount - down_shu; i++) {
                            if (main2.getBoolean("isUnderlineDOne" + positionS + i, false)) {
                                main2.edit().putBoolean("isUnderlineDOne" + positionS + (i + down_shu), true).commit();
                            } else {
                                main2.edit().putBoolean("isUnderlineDOne" + positionS + (i + down_shu), false).commit();
                            }
                        }
                        for (int i = end - down_shu; i < CharCount - down_shu; i++) {
                            if (main2.getBoolean("isBoldDOne" + positionS + i, false)) {
                                main2.edit().putBoolean("isBoldDOne" + positionS + (i + down_shu), true).commit();
                            } else {
                                main2.edit().putBoolean("isBoldDOne" + positionS + (i + down_shu), false).commit();
                            }
                        }
                        for (int i = end - down_shu; i < CharCount - down_shu; i++) {
                            if (main2.getBoolean("isObliqueDOne" + positionS + i, false)) {
                                main2.edit().putBoolean("isObliqueDOne" + positionS + (i + down_shu), true).commit();
                            } else {
                                main2.edit().putBoolean("isObliqueDOne" + positionS + (i + down_shu), false).commit();
                            }
                        }
                        for (int i = end - down_shu; i < CharCount - down_shu; i++) {
                            main2.edit().putInt("isQianBackGroundDOne" + positionS + (i + down_shu), main2.getInt("isQianBackGroundDOne" + positionS + i, 0)).commit();
                        }
                        // With "abcde" losing "c", start is 2 and down_shu -1: the loops above
                        // copy slots 3 and 4 into 2 and 3, and this loop clears underline, bold
                        // and italic at slot 4, while the color code at slot 4 stays stored.
                        for (int i = CharCount; i < CharCount - down_shu; i++) {
                            main2.edit().putBoolean("isUnderlineDOne" + positionS + i, false)
                                    .putBoolean("isBoldDOne" + positionS + i, false)
                                    .putBoolean("isObliqueDOne" + positionS + i, false).commit();
                        }
                        // This path does not call setText, so the box keeps its own spans; the
                        // cursor is only moved when the change did not start at index 0.
                        if (end != 0) {
                            InputBox.setSelection(end);
                        }
                    } else {
                        // First input or any other length change: repaint the whole text from the
                        // stored per-character flags and move the cursor to the end.
                        // If the box was empty before this change, the new characters first
                        // take the active button styles and color.
                        if (s.length() - count + before == 0) {
                            // s.length() - count + before is the length before the change, so this
                            // runs only when the box was empty. The stored flags are the negation
                            // of the button fields, because those fields are true when a style is
                            // off.
                            for (int i = 0; i < s.length(); i++) {
                                main2.edit().putBoolean("isBoldDOne" + positionS + i, !isBold).commit();
                                main2.edit().putBoolean("isObliqueDOne" + positionS + i, !isOblique).commit();
                                main2.edit().putBoolean("isUnderlineDOne" + positionS + i, !isUnderline).commit();
                                main2.edit().putInt("isQianBackGroundDOne" + positionS + i, main2.getInt("words_colorOne", 0)).commit();
                            }
                        }
                        // Repaints onto mSpannable_change, whose monospace span covers the text
                        // from start onward, then places the cursor at the end.
                        setTextColorZhuangTai(InputBox.getText().toString(), mSpannable_change);
                        InputBox.setSelection(InputBox.length());
                    }
                    // Updated only inside the guard, so it holds the length after the last handled
                    // change.
                    CharCount_GB = InputBox.length();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saved for the Enter handler in onKey.
                back_shu = s.toString().length();

                // Runs for every change, including the repaints above, so the entry's content
                // always matches the box text.
                MyApp.SubUrlList.get(positionS).setModifyState(true);
                MyApp.SubUrlList.get(positionS).setContent(s.toString());
                ShowViewClass.showView();
            }
        });
        // Returns false in every path, so the box still handles Delete and Enter itself after this
        // listener.
        InputBox.setOnKeyListener(new View.OnKeyListener() { // 捕获删除and回车事件
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Indexes below come from the stored content. With the cursor at the end, the
                // delete key clears the flags of the last character.
                String contentString = MyApp.SubUrlList.get(positionS).getContent();
                // Only the key-down of Delete with the cursor at the end of the stored content is
                // handled here; other deletions are left to the text watcher.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && InputBox.getSelectionEnd() == contentString.length()) {     // 捕获删除事件
                    // The guards skip empty content, where length minus 1 would be -1; each flag
                    // is cleared only if it was set.
                    if ((contentString.length() - 1) >= 0) {
                        if (main2.getBoolean("isUnderlineDOne" + positionS + (contentString.length() - 1), false)) {
                            main2.edit().putBoolean("isUnderlineDOne" + positionS + (contentString.length() - 1), false).commit();
                        }
                    }
                    if ((contentString.length() - 1) >= 0) {
                        if (main2.getBoolean("isBoldDOne" + positionS + (contentString.length() - 1), false)) {
                            main2.edit().putBoolean("isBoldDOne" + positionS + (contentString.length() - 1), false).commit();
                        }
                    }
                    if ((contentString.length() - 1) >= 0) {
                        if (main2.getBoolean("isObliqueDOne" + positionS + (contentString.length() - 1), false)) {
                            main2.edit().putBoolean("isObliqueDOne" + positionS + (contentString.length() - 1), false).commit();
                        }
                    }
                    if ((contentString.length() - 1) >= 0) {
                        // backKeyOne flags are set by the Enter branch below and cleared here.
                        if (main2.getBoolean("backKeyOne" + positionS + (contentString.length() - 1), false)) {
                            main2.edit().putBoolean("backKeyOne" + positionS + (contentString.length() - 1), false).commit();
                        }
                    }

                }
                // The loop body returns on its first pass, so it runs at most once and not at all
                // for empty content. For content "ab", back_shu is 2 and the key backKeyOne plus
                // positionS plus 2 is set; if the content ends with a newline, back_shu is lowered
                // by one first.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 捕获回车事件
                    for (int i = contentString.length() - 1; i >= 0; i--) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {     // 捕获回车事件
                            if ("\n".equals(contentString.substring(contentString.length() - 1, contentString.length()))) {
                                back_shu--;
                            }
                            main2.edit().putBoolean("backKeyOne" + positionS + back_shu, true).commit();
                            return false;
                        }
                    }
                }
                return false;
            }
        });

        //点击前景按钮，弹出前景中的颜色选择
        mBt_bold_edit.setOnClickListener(this);
        // Style, color and alignment buttons all route to onClick; the color tiles are wired later
        // in ejectDialog.
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);
        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);
    }

    /**
     * Restores the page's edit state from main2: the alignment code (1 when none was saved; codes
     * outside 1 to 3 leave the gravity alone), the three style buttons with their inverted flags,
     * the front button color and, last, the styled text.
     */
    private void setEditHuiXianShow() {//设置文本编辑显示...
        boolean huixian_bold = main2.getBoolean("huixianBoldOne" + positionS, false);
        boolean huixian_underline = main2.getBoolean("huixianUnderlineOne" + positionS, false);
        boolean huixian_oblique = main2.getBoolean("huixianobliqueOne" + positionS, false);
        int mCode = main2.getInt("Gravity_EditTextOne" + positionS, 1);
        switch (mCode) {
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
        // A saved true means the style was on, so the field becomes false and the button shows its
        // pressed image.
        if (huixian_bold) {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
            isBold = false;
        } else {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
            isBold = true;
        }
        if (huixian_oblique) {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
            isOblique = false;
        } else {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
            isOblique = true;
        }
        if (huixian_underline) {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
            isUnderline = false;
        } else {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
            isUnderline = true;
        }
        setWordsColor();
        setZhuangTaiHuiXian();
    }

    /**
     * 根据保存的状态还原文本框中的字符样式
     */
    private void setZhuangTaiHuiXian() {
        // Builds the text from the entry's stored content, not from the box, and applies the same
        // per-character keys that setTextColorZhuangTai reads. Missing keys give no style and red;
        // codes outside 0 to 6 keep the Color.RED default.
        String stringContent = MyApp.SubUrlList.get(positionS).getContent();
        SpannableString spannableString = new SpannableString(stringContent);
        spannableString.setSpan(new TypefaceSpan("monospace"), 0, stringContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < stringContent.length(); i++) {
            boolean huixian_underline = main2.getBoolean("isUnderlineDOne" + positionS + i, false);
            boolean huixian_bold = main2.getBoolean("isBoldDOne" + positionS + i, false);
            boolean huixian_oblique = main2.getBoolean("isObliqueDOne" + positionS + i, false);
            int mWordsColor = main2.getInt("isQianBackGroundDOne" + positionS + i, 0);
            if (huixian_underline) {
                spannableString.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (huixian_bold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (huixian_oblique) {
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int word_color = Color.RED;
            switch (mWordsColor) {
                case 0:
                    word_color = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    word_color = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    word_color = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    word_color = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    word_color = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    word_color = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    word_color = Color.rgb(255, 255, 255);
                    break;
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(word_color);
            spannableString.setSpan(colorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When reached from initData, this setText runs before initEditData attaches the text
        // watcher.
        InputBox.setText(spannableString);
    }

    /**
     * 按保存的颜色设置前景按钮的文字颜色
     */
    private void setWordsColor() {
        // Colors the front button's text with the code new characters will take; codes outside 0
        // to 6 leave its current text color.
        int mWordsColor = main2.getInt("words_colorOne", 0);

        switch (mWordsColor) {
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

    private void initShowDialogData() {
        // Types 0 and 1 show the ll_Monochrome and ll_Double rows, type 2 also shows ll_Colour;
        // any other value leaves the rows as the layout set them.
        int screenColor = main2.getInt("ScreenColor",0);
        // 根据不同的颜色索引进行相应颜色单位的加载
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

        // Highlights the tile for the current words_colorOne code, the same highlight the tile
        // clicks set in onClick; a code outside 0 to 6 highlights none.
        int mWordsColor = main2.getInt("words_colorOne", 0);
        switch (mWordsColor) {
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
