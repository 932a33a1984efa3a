/*
 * Edits one subtitle entry of MyApp.SubUrlList6, picked by positionS. initView binds the controls.
 * initData then fills every spinner, pushes the entry's stored values into the controls and text
 * box, and attaches listeners that write each choice back to the entry, mostly followed by a
 * redraw through ShowViewClass.showView(). Text styles are kept per character in the "main"
 * SharedPreferences, under keys built from a style name, positionS and the character index. The
 * text watcher moves these keys on insert or delete, and span rebuilding reads them back. Turning
 * the rim on or off resizes the entry's content box inside a saved outer box.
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
import android.widget.AdapterView.OnItemSelectedListener;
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
 * Also acts as the View.OnClickListener for several controls: the outline toggle, the two adjust
 * rows, the style, colour and alignment buttons, and the colour swatches of the dialog. onClick
 * tells them apart by view id.
 */
public class SubtitleClass6 extends BasePager implements View.OnClickListener {

    private View layout;
    private ImageView iv_EtText, atCheckbox;
    private ImageButton adjustUp, adjustDown;
    /**
     * 字型
     */
    private Spinner Typeword;
    private Spinner Effectsword;
    private Spinner Speedword;
    private Spinner Clearword;
    private Spinner spFontSize, spFontSpace, spHangSpace;
    /**
     * Option texts behind adapter16 and the clear-effect spinner. Depending on the stored effect
     * index, it holds either the five partial-clear choices or the two on/off choices.
     */
    ArrayList<String> listclear = new ArrayList<String>();
    private ArrayAdapter<String> adapter16;
    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> adapter05;
    /**
     * 停留时间
     */
    private Spinner subtitle_time;
    private ArrayAdapter<String> adapterFontSize;
    private ArrayAdapter<String> adapterFontSpace;
    private ArrayAdapter<String> adapterHangSpace;
    private ArrayAdapter<String> stop_TimeAdapter;
    private EditText InputBox;
    /**
     * adapt backs the font-face spinner and effectAdapt backs the entry-effect spinner. Their
     * listeners cast the selected item back to Effect to read its font path or its effect number.
     */
    private Effect.EffectAdapt adapt = null, effectAdapt = null;
    /**
     * 字属性按钮
     */
    private Button mBt_bold_edit, mBt_oblique_edit, mBt_underline_edit, mBt_front_edit;
    /**
     * These button states are stored inverted: true means the style is off, and false means it is
     * on, so newly typed characters get it. The same holds for isOblique and isUnderline. The
     * stored huixian flags hold the plain sense, so setEditHuiXianShow negates them when
     * restoring, and the watcher writes the negated field into per-character flags.
     */
    private boolean isBold = true;
    private boolean isOblique = true;
    private boolean isUnderline = true;
    /**
     * 对齐方式按钮
     */
    private Button left_align_edit, center_align_edit, right_align_edit;
    /**
     * Written with the cursor position each time the text box height toggle is clicked.
     */
    private int mSelectionStart = 0;
    /**
     * 字符选中变色
     */
    private int color_selected_start;
    /**
     * Together with color_selected_start, keeps the selection taken when the colour button was
     * clicked. The swatch cases of onClick colour this saved range instead of reading the
     * selection again, because swatch clicks arrive while the dialog is open.
     */
    private int color_selected_end;
    /**
     * Working copy of the text with spans. onClick and the text watcher both replace it with a
     * fresh SpannableString before adding spans, and then put it into InputBox.
     */
    private SpannableString mSpannable;
    /**
     * 文字颜色选择
     */
    private LinearLayout ll_Monochrome, ll_Double, ll_Colour;
    private RelativeLayout rl_red, rl_green, rl_yello, rl_young, rl_blue, rl_purple, rl_white;
    private BottomSheetDialog mBottomInterPasswordDialog;
    private Spinner SpinnerRim, SpinnerModle, SpinnerHua, SpinnerSpeed;//边框相关
    //边框
    private ArrayAdapter<String> rimAdapter, rimModleAdapter, rimSpeedAdapter;
    private Effect.EffectAdapt rimHuaAdapter;
    /**
     * Rim pictures offered by SpinnerHua. Its listener reads the rim thickness from the chosen
     * item of this list by position, so this list and the spinner items must stay in the same
     * order.
     */
    private List<Effect> effectItems_border;
    private LinearLayout ll_rim_border, ll_at, ll_adjustTop, ll_adjustBottom;
    public String inputstring;
    /**
     * Text length recorded after each change. The ENTER key handler uses it as the character index
     * in the backKeySix key.
     */
    private int back_shu;
    /**
     * Index of the edited entry in MyApp.SubUrlList6, and also the suffix of the per-entry
     * preference keys. initData may replace it, so the same page can be bound to another entry.
     */
    private int positionS;
    /**
     * The "main" SharedPreferences. It holds the screen colour type, the current text colour, and
     * the per-entry and per-character text attributes. Each write here is committed at once with
     * commit().
     */
    private SharedPreferences main2;

    /**
     * Only stores the entry index and opens the preferences. The view fields are still null here,
     * so initView has to run before initData, which reads ll_rim_border and the spinners.
     */
    public SubtitleClass6(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public View initView() {

        // Binds the controls of fragment2_subtitle to fields. It sets no adapter, value or
        // listener; initData does that.
        layout = View.inflate(context, R.layout.fragment2_subtitle, null);
        iv_EtText = (ImageView) layout.findViewById(R.id.iv_EtText);
        InputBox = (EditText) layout.findViewById(R.id.et_input);
        ll_at = (LinearLayout) layout.findViewById(R.id.ll_at);
        ll_adjustTop = (LinearLayout) layout.findViewById(R.id.ll_adjustTop);
        ll_adjustBottom = (LinearLayout) layout.findViewById(R.id.ll_adjustBottom);
        atCheckbox = (ImageView) layout.findViewById(R.id.at);
        //字型，特技，移动速度，清除
        Typeword = (Spinner) layout.findViewById(R.id.Spinner01);
        Effectsword = (Spinner) layout.findViewById(R.id.Spinner04);
        Speedword = (Spinner) layout.findViewById(R.id.Spinner05);
        Clearword = (Spinner) layout.findViewById(R.id.Spinner166);
        subtitle_time = (Spinner) layout.findViewById(R.id.subtitle_time);
        spFontSize = (Spinner) layout.findViewById(R.id.spFontSize);
        spFontSpace = (Spinner) layout.findViewById(R.id.spFontSpace);
        spHangSpace = (Spinner) layout.findViewById(R.id.spHangSpace);

        SpinnerRim = (Spinner) layout.findViewById(R.id.rim_open);
        SpinnerModle = (Spinner) layout.findViewById(R.id.SpinnerModle);
        SpinnerHua = (Spinner) layout.findViewById(R.id.SpinnerHua);
        SpinnerSpeed = (Spinner) layout.findViewById(R.id.SpinnerSpeed);
        ll_rim_border = (LinearLayout) layout.findViewById(R.id.ll_rim_border);
        mBt_bold_edit = (Button) layout.findViewById(R.id.bt_bold_edit);
        mBt_oblique_edit = (Button) layout.findViewById(R.id.bt_oblique_edit);
        mBt_underline_edit = (Button) layout.findViewById(R.id.bt_Underline_edit);
        mBt_front_edit = (Button) layout.findViewById(R.id.bt_front_edit);
        left_align_edit = (Button) layout.findViewById(R.id.left_align_edit);
        center_align_edit = (Button) layout.findViewById(R.id.center_align_edit);
        right_align_edit = (Button) layout.findViewById(R.id.right_align_edit);
        return layout;
    }

    @Override
    public void initData(int positionS) {
        // The rim panel's visibility follows the entry's rim flag before any spinner is filled.
        // Data is loaded before listeners are attached, so the text watcher created in
        // initListener takes the restored text's length as its starting count.
        this.positionS = positionS;
        //根据是否开启边框显示边框设置
        if (MyApp.SubUrlList6.get(this.positionS).getOpenRim()) {
            ll_rim_border.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border.setVisibility(View.GONE);
        }
        initDataAll();
        initListener();
    }

    /**
     * Adapters must be set before showSubtitMyAppata, which selects positions in them. setClear
     * reads the stored effect index to choose its option list, and setRim fixes the rim list
     * length that the stored border type is checked against.
     */
    private void initDataAll() {
        /* 初始化视图数据 */
        ShowViewClass.showView();
        // 设置字号数据
        setspFontSize();
        // 设置字间距数据
        setspFontSpace();
        // 设置行间距数据
        setspHangSpace();
        // 设置字型数据
        setWorde();
        // 设置出场特技数据
        setStunt();
        // 设置移动速度数据
        setSpeedSubtitile();
        // 设置停留时间数据
        setStopTime();
        // 设置清除特技数据
        setClear();
        //设置边框
        setRim();
        // 显示字幕的显示效果
        showSubtitMyAppata();
    }

    /**
     * Fills the four rim spinners. The on/off list has off at position 0 and on at position 1,
     * which matches the listener's position == 0 test and the selection made in
     * showSubtitMyAppata.
     */
    private void setRim() {

        //开关
        String[] DoubleCom = {MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        rimAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, DoubleCom);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);
        //模式
        String[] ModleCom = {MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        // Mode positions 0 to 2 are stored as ZoneRim_mode by the listener and selected again from
        // it when restoring.
        rimModleAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ModleCom);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);
        //边框花
        /*
         * 设置边框样式数据
         * */
        effectItems_border = new ArrayList<Effect>();
        // The first Effect argument is the rim thickness as text. The SpinnerHua listener parses
        // it with Integer.valueOf and stores it as ZoneRim_h, so picking item 3, for example, sets
        // a thickness of 2.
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
        // Screens of colour type 1 or 2 get ten more rim pictures, twenty in all. With other
        // types, a stored rim type of 10 or more is shown as item 0 by showSubtitMyAppata.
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
        // The adapter is built over the same list object that the SpinnerHua listener indexes with
        // the selected position.
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua.setAdapter(rimHuaAdapter);
        //边框速度
        rimSpeedAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        // The rim speed position is stored as ZoneRim_speed and selected again from it when
        // restoring.
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);
    }

    /**
     * 停留时间显示
     */
    private void setStopTime() {
        // 设置停留时间的数据
        stop_TimeAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                ChineseString.Spinner_subStopTime);
        // The stop-time position is restored from Img_style_stop, while the listener also derives
        // a time value from it.
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }

    private void setClear() {
        // Reads the effect index already stored in the entry. listclear is a field, so it is
        // emptied first, because this method runs again on effect changes.
        int indexEffect = MyApp.SubUrlList6.get(positionS).getEffectIndex();
        listclear.clear();

        // Positions 1 to 3 of the entry-effect list are the continuous left, right and up moves.
        // With one of them the clear spinner offers five choices; otherwise it offers two. The
        // stored exit index is a position in whichever list is shown, so index 2 picks the third
        // of five items for a continuous move.
        if (indexEffect == 1 || indexEffect == 2 || indexEffect == 3) {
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
            // A new adapter is set on each call, so the spinner shows the rebuilt list rather than
            // the one it was given before.
            adapter16 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);

        } else {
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

        }
    }

    /**
     * 字幕移动速度
     */
    private void setSpeedSubtitile() {

        // The movement speed position is stored both as Img_style_speed and as SpeedIndex by the
        // listener.
        adapter05 = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);
    }

    /**
     * 字幕字号设置
     */
    private void setspFontSize() {

        // The list position here is the stored font size minus 10. The listener adds 10 and
        // showSubtitMyAppata subtracts it.
        adapterFontSize = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);
    }

    /**
     * 字间距显示
     */
    private void setspFontSpace() {
        // Character spacing and line spacing (below) share ChineseString.SpinnerSpace, and both
        // store the list position unchanged.
        adapterFontSpace = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSpace.setAdapter(adapterFontSpace);
    }

    /**
     * 行间距显示
     */
    private void setspHangSpace() {
        adapterHangSpace = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spHangSpace.setAdapter(adapterHangSpace);
    }


    /**
     * 出场特技
     */
    private void setStunt() {
        // 字幕出场特技列表
        List<Effect> effectItems8 = new ArrayList<Effect>();
        // List position is what the entry stores as its effect index and what showSubtitMyAppata
        // selects. The item's own effect number, read with getEffectNo, is stored separately as
        // Img_Style_effect. Inserting or reordering items therefore changes the meaning of stored
        // indexes, and positions 1 to 3 must stay the continuous moves that setClear and the
        // listener test for.
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", "")); // 随机
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", "")); // 连续左移
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", "")); // 连续右移
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", "")); // 连续上移
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", "")); // 上
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", "")); // 下
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", "")); // 左
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", "")); // 右
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));// 上拉开幕
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));// 下落
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));// 左拉开幕
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));// 右拉开幕
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", "")); // 静显
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", "")); // 左右合
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));// 上下合
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", "")); // 向内合拢
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));// 右拉窗帘
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));// 右上幕
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));// 左上幕
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));// 左落下幕
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));// 上百叶
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));// 下百叶
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));// 左百叶
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));// 右百叶
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));// 闪烁
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));// 左上角进入
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));// 左下角进入
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));// 右上角进入
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));// 右下角进入
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));// 左展开
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));// 右展开
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));// 上展开
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));// 下展开
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));// 菱形进入
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));// 卷轴分离
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));// 卷轴合拢
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));// 左镭射
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));// 右镭射
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));// 上镭射
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));// 下镭射
        effectItems8.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));// 下雪

        effectAdapt = new Effect.EffectAdapt(context, effectItems8);
        Effectsword.setAdapter(effectAdapt);
    }

    /**
     * 颜色下拉框
     */
    private void iniComboxColor() {
        // Reads the screen colour type, copies it into MyApp.screenUrl.screenColor, and builds the
        // colour choices for that type. Values other than 0 to 2 fall back to the single-colour
        // list.
        int screenColor = main2.getInt("ScreenColor", 0);// 屏参的颜色类型
        int indexColor = MyApp.SubUrlList6.get(positionS).getColorIndex();
        MyApp.screenUrl.screenColor = screenColor;
        List<String> color = new ArrayList<String>();
        switch (screenColor) {
            case 0: // 单基色
                color.clear();
                for (String col : ChineseString.SpinnerSingleColor) {
                    color.add(col);
                }
                break;
            case 1: // 双基色
                color.clear();
                for (String col : ChineseString.SpinnerDoubleColor) {
                    color.add(col);
                }
                break;
            case 2: // 全彩
                color.clear();
                for (String col : ChineseString.SpinnerThreeColor) {
                    color.add(col);
                }
                break;
            default: // 其他按单基色处理
                color.clear();
                for (String col : ChineseString.SpinnerSingleColor) {
                    color.add(col);
                }
                break;
        }
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, color);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // The stored colour index is past the end when it is not smaller than the list size. With
        // three colours, indexes 0 to 2 are kept and 3 is reset to 0.
        if (color.size() <= indexColor) {
            MyApp.SubUrlList6.get(positionS).setColorIndex(0);
        }
    }

    /**
     * 显示字幕的显示效果
     */
    private void showSubtitMyAppata() {
        // Pushes the stored entry values back into the controls.
        boolean bold = MyApp.SubUrlList6.get(positionS).getBold();

        // Only the outline flag, sizes, spacings, indexes and rim values read here are pushed into
        // controls; the styled text and button states come from preferences through
        // setEditHuiXianShow.
        boolean atWord = MyApp.SubUrlList6.get(positionS).getAtWord();
        // The stored font size is offset by 10 from the spinner position, so a stored 16 selects
        // position 6.
        int fontSizeIndex = MyApp.SubUrlList6.get(positionS).getFontSizeIndex() - 10;

        int fontSpace = MyApp.SubUrlList6.get(positionS).getFontSpace();
        int hangSpace = MyApp.SubUrlList6.get(positionS).getHangSpace();

        int speedIndex = MyApp.SubUrlList6.get(positionS).getSpeedIndex();

        //边框
        boolean openRim = MyApp.SubUrlList6.get(positionS).getOpenRim();
        int zone_mode = MyApp.SubUrlList6.get(positionS).getZoneRim_mode();
        int borderStyleIndex = MyApp.SubUrlList6.get(positionS).getZoneRim__type();//圖片種類
        int img_style_stop = MyApp.SubUrlList6.get(positionS).getImg_style_stop();//停留時間
        int borderSpeedIndex = MyApp.SubUrlList6.get(positionS).getZoneRim_speed();//邊框速度

        int typeindex = MyApp.SubUrlList6.get(positionS).getFontIndex();
        int removeIndex = MyApp.SubUrlList6.get(positionS).getImg_style_exit();//清除
        int img_style_effect = MyApp.SubUrlList6.get(positionS).getEffectIndex();//出场特技

        // Restores alignment, button states, the current colour and the styled text before the
        // spinners are set.
        setEditHuiXianShow();//字符属性删除后显示状态
        // 字幕文字描边
        if (atWord) {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }

        // 字幕字号
        spFontSize.setSelection(fontSizeIndex, true);
        // 字间距
        spFontSpace.setSelection(fontSpace, true);
        // 行间距
        spHangSpace.setSelection(hangSpace, true);

        // 字幕字型
        Typeword.setSelection(typeindex, true);
        // 字幕移动速度
        Speedword.setSelection(speedIndex, true);
        // 字幕清除特技
        Clearword.setSelection(removeIndex, true);
        // 字幕出场特技
        Effectsword.setSelection(img_style_effect, true);
        // 停留时间
        subtitle_time.setSelection(img_style_stop, true);

        /*
         * 字幕边框模式
         */
        if (openRim) {
            // Rim on selects position 1 and rim off selects position 0. The rim listener returns
            // early when this matches the stored flag, so restoring the selection does not resize
            // the box.
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(zone_mode, true);
        // The stored rim type can point past a ten-item list when the screen type adds no extra
        // pictures, so it falls back to item 0.
        SpinnerHua.setSelection(borderStyleIndex < effectItems_border.size() ? borderStyleIndex : 0, true);
        SpinnerSpeed.setSelection(borderSpeedIndex, true);
    }


    /**
     * 字型设置数据获取
     */
    private void setWorde() {

        // Builds the font-face list: four built-in faces, followed by every font that
        // FontUnit.enumFont reports. Each item's third argument is the face name or font path,
        // which the Typeword listener reads with getTtfPath and stores as the entry's song value.
        // Display names get three leading spaces.
        List<Effect> effectItems2 = new ArrayList<Effect>();
        effectItems2.add(new Effect("   SANS", 0, "SANS", ""));
        effectItems2.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        effectItems2.add(new Effect("   SERIF", 0, "SERIF", ""));
        effectItems2.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));

        FontUnit fontUnit = new FontUnit(context, null);
        for (FontUnit.FontAttr fontAttr : fontUnit.enumFont()) {
            effectItems2.add(new Effect("   " + fontAttr.showName, 0, fontAttr.fontPath, ""));
        }

        adapt = new Effect.EffectAdapt(context, effectItems2);
        Typeword.setAdapter(adapt);
    }

    /**
     * Attaches all listeners. It runs after initDataAll, so the text watcher starts from the
     * restored text's length. The style, colour and alignment buttons are wired inside
     * initEditData.
     */
    private void initListener() {
        ll_at.setOnClickListener(this);
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);
        // Toggles the text box between 12 and 3 visible lines. iv_number belongs to this listener
        // instance and starts at 0, so the first click enlarges the box.
        iv_EtText.setOnClickListener(new View.OnClickListener() {
            int iv_number = 0;

            @Override
            public void onClick(View v) {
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


        /*************************** 文本框开始输入字符数据监听 ******************************************************/
        initEditData();
        /*************************** 文本框开始输入字符数据监听 ******************************************************/
        Typeword.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list position is stored as the font index and restored by
                // showSubtitMyAppata. It indexes the list built by setWorde, whose entries after
                // the first four depend on what FontUnit finds.
                MyApp.SubUrlList6.get(positionS).setFontIndex(position);
                MyApp.SubUrlList6.get(positionS).setFontIndex(position);// 字幕的字型
                Effect efFontyeitem2 = (Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition());
                // Unless the stored song value is the same String object as the item's path, the
                // path is written and the preview is redrawn.
                if (efFontyeitem2.getTtfPath() != MyApp.SubUrlList6.get(positionS).getSong()) {
                    MyApp.SubUrlList6.get(positionS).setSong(efFontyeitem2.getTtfPath());
                    ShowViewClass.showView();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*************************** 出场特技选择事件 ******************************************************/
        Effectsword.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The previous effect index is read before it is overwritten. This lets the
                // handler tell whether the effect switched between a continuous move and another
                // kind, and whether it changed at all.
                int oldEffectIndex = MyApp.SubUrlList6.get(positionS).getEffectIndex();
                MyApp.SubUrlList6.get(positionS).setEffectIndex(position);
                // A continuous move (positions 1 to 3) is marked single-line; every other effect
                // is marked multi-line.
                if (position == 1 || position == 2 || position == 3) {
                    MyApp.SubUrlList6.get(positionS).setMultiLine(false);
                } else {
                    MyApp.SubUrlList6.get(positionS).setMultiLine(true);
                }
                // Stores the selected item's own effect number, which is not its list position.
                // For example, position 4 carries 1.
                final Effect efFont08 = (Effect) Effectsword.getItemAtPosition(Effectsword.getSelectedItemPosition());
                MyApp.SubUrlList6.get(positionS).setImg_Style_effect(efFont08.getEffectNo());

                // The clear list depends on whether the effect is a continuous move, so it is
                // rebuilt here before the redraw when that changes.
                boolean wasMove = oldEffectIndex == 1 || oldEffectIndex == 2 || oldEffectIndex == 3;
                boolean isMove = position == 1 || position == 2 || position == 3;
                if (wasMove != isMove) {
                    setClear();
                }
                // Here parent is Effectsword, so the Spinner04 case runs. A changed effect resets
                // the vertical adjustment to 0, while reselecting the same effect keeps it.
                if (position != oldEffectIndex) {
                    switch (parent.getId()) {
                        case R.id.Spinner01: // 字体

                            break;
                        case R.id.Spinner04: //特技
                            MyApp.SubUrlList6.get(positionS).setImg_style_adjustTop(0);
                            break;

                        default:
                            break;
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /*************************** 移动速度选择监听 ******************************************************/
        Speedword.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Speed is stored in two fields with the same position, and no redraw follows.
                MyApp.SubUrlList6.get(positionS).setImg_style_speed(position);
                MyApp.SubUrlList6.get(positionS).setSpeedIndex(position);// 设置移动速度
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        /*************************** 字号选择事件 ******************************************************/
        spFontSize.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position plus 10, so position 0 stores 10 and position 6 stores 16.
                MyApp.SubUrlList6.get(positionS).setFontSizeIndex(position + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*************************** 字间距选择事件 ******************************************************/
        spFontSpace.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spacing is stored as the raw list position, and the preview is redrawn.
                MyApp.SubUrlList6.get(positionS).setFontSpace(position);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*************************** 行间距选择事件 ******************************************************/
        spHangSpace.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList6.get(positionS).setHangSpace(position);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*************************** 停留时间选择监听 ******************************************************/
        subtitle_time.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stop time is stored as the position times 20, so position 3 stores 60.
                // Img_style_stop keeps the position itself for restoring the spinner.
                MyApp.SubUrlList6.get(positionS).setStopTime(position * 20);
                MyApp.SubUrlList6.get(positionS).setImg_style_stop(position);// 字幕停留时间
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /*************************** 清除特技选择监听 ******************************************************/
        Clearword.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The exit position is stored against whichever list setClear built, with five or
                // two items.
                MyApp.SubUrlList6.get(positionS).setImg_style_exit(position);// 字幕清除方式
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*************************** 边框 ******************************************************/
        /*
         *
         * 边框开关
         */
        SpinnerRim.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.SubUrlList6.get(positionS).getOpenRim()) {
                    return;
                }
                // ZoneRim_h is the rim thickness set by the rim-picture listener. The box grows or
                // shrinks by twice this value, and its origin moves by it once.
                int zone_height = MyApp.SubUrlList6.get(positionS).getZoneRim_h();//边框的宽度
                if (position == 0) {//关闭边框
                    MyApp.SubUrlList6.get(positionS).setOpenRim(false); //是否开启边框
                    ll_rim_border.setVisibility(View.GONE);
                    // Closing gives the thickness back on each side. A 60 by 28 box at (2, 2) with
                    // thickness 2 becomes 64 by 32 at (0, 0).
                    int newWidth = (MyApp.SubUrlList6.get(positionS).getWidth()) + (zone_height * 2); //边框和背景总宽度
                    int newHeight = (MyApp.SubUrlList6.get(positionS).getHeight()) + (zone_height * 2);//边框和背景总高度
                    MyApp.SubUrlList6.get(positionS).setWidth(newWidth);
                    MyApp.SubUrlList6.get(positionS).setHeight(newHeight);
                    int show_x = (MyApp.SubUrlList6.get(positionS).getZone_x()) - (zone_height);
                    int show_y = (MyApp.SubUrlList6.get(positionS).getZone_y()) - (zone_height);
                    MyApp.SubUrlList6.get(positionS).setZone_x(show_x);
                    MyApp.SubUrlList6.get(positionS).setZone_y(show_y);
                } else {//开启边框
                    MyApp.SubUrlList6.get(positionS).setOpenRim(true); //是否开启边框
                    ll_rim_border.setVisibility(View.VISIBLE);
                    // Opening first saves the outer box as Rim_width, Rim_height, Rim_zone_x and
                    // Rim_zone_y, then shrinks the content inside it. A 64 by 32 box at (0, 0)
                    // with thickness 2 gives 60 by 28 at (2, 2).
                    int rim_width = MyApp.SubUrlList6.get(positionS).getWidth();//节目框的宽度
                    int rim_height = MyApp.SubUrlList6.get(positionS).getHeight();//节目框的高度
                    MyApp.SubUrlList6.get(positionS).setRim_width(rim_width);
                    MyApp.SubUrlList6.get(positionS).setRim_height(rim_height);
                    int newWidth = rim_width - (zone_height * 2); //背景宽度
                    int newHeight = rim_height - (zone_height * 2);//背景高度
                    MyApp.SubUrlList6.get(positionS).setWidth(newWidth);
                    MyApp.SubUrlList6.get(positionS).setHeight(newHeight);
                    int show_x = MyApp.SubUrlList6.get(positionS).getZone_x();//区域x
                    int show_y = MyApp.SubUrlList6.get(positionS).getZone_y();//区域y

                    MyApp.SubUrlList6.get(positionS).setZone_x(show_x + zone_height);
                    MyApp.SubUrlList6.get(positionS).setZone_y(show_y + zone_height);
                    MyApp.SubUrlList6.get(positionS).setRim_zone_x(show_x);
                    MyApp.SubUrlList6.get(positionS).setRim_zone_y(show_y);
                    // The content now holds the inner box, so ShowImage must not inset it again.
                    MyApp.SubUrlList6.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*
         *
         * 模式
         */
        SpinnerModle.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mode, like speed below, is stored as the raw position and followed by a redraw.
                MyApp.SubUrlList6.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*
         *
         * 边框花
         */
        SpinnerHua.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores three things: the picked position as the rim type, the thickness parsed
                // from the item's show name, and the item's picture path.
                MyApp.SubUrlList6.get(positionS).setZoneRim__type(position);
                Effect efFont = effectItems_border.get(position);//边框设置图片
                // Integer.valueOf throws NumberFormatException for a show name that is not a
                // number. Every item built in setRim uses "1", "2" or "3".
                MyApp.SubUrlList6.get(positionS).setZoneRim_h(Integer.valueOf(efFont.getShowName()));
                MyApp.SubUrlList6.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua.getItemAtPosition(position)).getbmpPath());

                // The rim-changed flag is set on every entry in the list, not only on the one
                // being edited. An entry with its rim on first gets its outer box back, so the
                // redraw takes its current thickness off it inside the same rim.
                if (MyApp.SubUrlList6 != null) {
                    for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                        if (MyApp.SubUrlList6.get(i).getOpenRim()) {
                            MyApp.SubUrlList6.get(i).setWidth(MyApp.SubUrlList6.get(i).getRim_width());
                            MyApp.SubUrlList6.get(i).setHeight(MyApp.SubUrlList6.get(i).getRim_height());
                            MyApp.SubUrlList6.get(i).setZone_x(MyApp.SubUrlList6.get(i).getRim_zone_x());
                            MyApp.SubUrlList6.get(i).setZone_y(MyApp.SubUrlList6.get(i).getRim_zone_y());
                        }
                        MyApp.SubUrlList6.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*
         *
         * 边框速度
         */
        SpinnerSpeed.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rim speed is stored as the raw position, matching the selection restored from
                // ZoneRim_speed.
                MyApp.SubUrlList6.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*************************** 边框 ******************************************************/

    }


    @Override
    public void onClick(View v) {
        // Each click first rebuilds mSpannable from the current text, with a monospace span over
        // all of it. The style and colour cases add spans to it; setTextColorZhuangTai then lays
        // the stored per-character attributes on top and puts the result into the box.
        String inputstr = InputBox.getText().toString();
        int start = InputBox.getSelectionStart();
        int end = InputBox.getSelectionEnd();
        mSpannable = new SpannableString(inputstr);
        mSpannable.setSpan(new TypefaceSpan("monospace"),
                0, inputstr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        switch (v.getId()) {
            case R.id.ll_at://字幕描边
                // Flips the entry's outline flag and swaps the checkbox picture to match.
                if (MyApp.SubUrlList6.get(positionS).getAtWord()) {
                    MyApp.SubUrlList6.get(positionS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.SubUrlList6.get(positionS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                break;
            case R.id.ll_adjustTop:
                // The adjust rows move the text by one step: up subtracts 1 from
                // Img_style_adjustTop and down adds 1.
                MyApp.SubUrlList6.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList6.get(positionS).getImg_style_adjustTop() - 1);//上移一格
                break;
            case R.id.ll_adjustBottom:
                MyApp.SubUrlList6.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList6.get(positionS).getImg_style_adjustTop() + 1);//下移一格
                break;
            case R.id.btn_adjustTop:
                MyApp.SubUrlList6.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList6.get(positionS).getImg_style_adjustTop() - 1);//上移一格
                break;
            case R.id.btn_adjustBottom:
                MyApp.SubUrlList6.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList6.get(positionS).getImg_style_adjustTop() + 1);//下移一格
                break;
            case R.id.bt_bold_edit: // 加粗
                // isBold true means bold was off, so this branch turns it on. It saves the button
                // state, and for a selection of at least one character it marks each selected
                // index bold in preferences.
                if (isBold) {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                    main2.edit().putBoolean("huixianBoldSix" + positionS, true).commit();//文本框属性回显加粗
                    isBold = false;
                    // end - start >= 1 means a real selection. With only a cursor, just the button
                    // state changes, and that affects characters typed later through the watcher.
                    if ((end - start) >= 1) {
                        mSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = start; i < end; i++) {
                            main2.edit().putBoolean("isBoldDSix" + positionS + i, true).commit();//文本框属性回显加粗
                        }
                        // The rebuild keeps the text length, so the watcher's length check ignores
                        // it. The cursor is then placed at the selection end.
                        setTextColorZhuangTai( inputstr, mSpannable);
                        InputBox.setSelection(end);
                    }
                } else {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    main2.edit().putBoolean("huixianBoldSix" + positionS, false).commit();//文本框属性回显加粗
                    isBold = true;
                    if ((end - start) >= 1) {
                        // Turning bold off puts a NORMAL style span over the selection and clears
                        // the per-character flags. The rebuild from flags then leaves those
                        // characters without bold.
                        mSpannable.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = start; i < end; i++) {
                            main2.edit().putBoolean("isBoldDSix" + positionS + i, false).commit();//文本框属性回显加粗
                        }
                        setTextColorZhuangTai( inputstr, mSpannable);
                        InputBox.setSelection(end);
                    }
                }
                break;
            case R.id.bt_oblique_edit: // 倾斜
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                    main2.edit().putBoolean("huixianobliqueSix" + positionS, true).commit();//文本框属性回显倾斜
                    isOblique = false;
                    if ((end - start) >= 1) {
                        mSpannable.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = start; i < end; i++) {
                            main2.edit().putBoolean("isObliqueDSix" + positionS + i, true).commit();//文本框属性回显倾斜
                        }
                        setTextColorZhuangTai( inputstr, mSpannable);
                        InputBox.setSelection(end);
                    }
                } else {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                    main2.edit().putBoolean("huixianobliqueSix" + positionS, false).commit();//文本框属性回显倾斜
                    isOblique = true;
                    if ((end - start) >= 1) {
                        mSpannable.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = start; i < end; i++) {
                            main2.edit().putBoolean("isObliqueDSix" + positionS + i, false).commit();//文本框属性回显倾斜
                        }
                        setTextColorZhuangTai( inputstr, mSpannable);
                        InputBox.setSelection(end);
                    }
                }
                break;
            case R.id.bt_Underline_edit: // 下划线
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    main2.edit().putBoolean("huixianUnderlineSix" + positionS, true).commit();//文本框属性回显下划线
                    isUnderline = false;
                    if ((end - start) >= 1) {
                        mSpannable.setSpan(new UnderlineSpan(), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = start; i < end; i++) {
                            main2.edit().putBoolean("isUnderlineDSix" + positionS + i, true).commit();//文本框属性回显下划线
                        }
                        setTextColorZhuangTai( inputstr, mSpannable);
                        InputBox.setSelection(end);
                    }
                } else {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    main2.edit().putBoolean("huixianUnderlineSix" + positionS, false).commit();//文本框属性回显下划线
                    isUnderline = true;
                    if ((end - start) >= 1) {
                        // Clearing the underline flags is what removes the underline here, because
                        // the rebuild adds underline spans only for flagged characters.
                        mSpannable.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = start; i < end; i++) {
                            main2.edit().putBoolean("isUnderlineDSix" + positionS + i, false).commit();//文本框属性回显下划线
                        }
                        setTextColorZhuangTai( inputstr, mSpannable);
                        InputBox.setSelection(end);
                    }
                }
                break;
            case R.id.bt_front_edit: // 字型颜色
                // Saves the current selection before the dialog opens, for use by the swatch cases
                // below.
                color_selected_start = start;
                color_selected_end = end;
                ejectDialog();
                break;
            case R.id.left_align_edit: // 左对齐
                InputBox.setGravity(Gravity.LEFT);
                // Alignment codes are stored under Gravity_EditTextSix plus positionS: 1 left, 2
                // centre, 3 right. setEditHuiXianShow reads them back.
                main2.edit().putInt("Gravity_EditTextSix" + positionS, 1).commit();//文本框属性回显左对齐
                break;
            case R.id.center_align_edit: // 居中对齐
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextSix" + positionS, 2).commit();//文本框属性回显居中对齐
                break;
            case R.id.right_align_edit: // 右对齐
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextSix" + positionS, 3).commit();//文本框属性回显右对齐
                break;
            // Each swatch case highlights its own swatch, clears the others, stores its index as
            // the current colour, and colours the saved range. Indexes run 0 red, 1 green, 2
            // yellow, 3 cyan, 4 blue, 5 magenta, 6 white, the same order used by
            // setTextColorZhuangTai and setWordsColor.
            case R.id.rl_red://红色
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                // words_colorSix has no position suffix, so all entries edited through this class
                // share one current colour.
                main2.edit().putInt("words_colorSix", 0).commit();//文本框属性回显字体颜色
                // Only a saved range of one or more characters is recoloured and stored per
                // character. With an empty range, the choice only sets the colour for text typed
                // later.
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 0).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_green://绿色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorSix", 1).commit();//文本框属性回显字体颜色
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.GREEN), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 1).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_yello://黄色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorSix", 2).commit();//文本框属性回显字体颜色
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.YELLOW), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 2).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_young://青色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorSix", 3).commit();//文本框属性回显字体颜色
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 255, 255)), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 3).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_blue://蓝色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorSix", 4).commit();//文本框属性回显字体颜色
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 4).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_purple://紫色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorSix", 5).commit();//文本框属性回显字体颜色
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 255)), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 5).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
            case R.id.rl_white://白色
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(R.drawable.edittext_input);
                main2.edit().putInt("words_colorSix", 6).commit();//文本框属性回显字体颜色
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 255, 255)), color_selected_start, color_selected_end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDSix" + positionS + i, 6).commit();//文本框属性回显字体颜色
                    }
                    setTextColorZhuangTai( inputstr, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }

                break;
        }
        /*************************** 刷新显示 ******************************************************/
        ShowViewClass.showView();
    }

    /**
     * 按保存的字符属性设置文本的下划线、粗体、斜体和字体颜色
     *
     * @param inputstr      文本内容
     * @param spanableinfo6 要设置属性的文本
     */

    private void setTextColorZhuangTai( String inputstr, SpannableString spanableinfo6) {
      // Adds spans character by character from the stored flags, then puts the result into the
      // box. The given spannable keeps any spans it already had, so the button's own span and
      // these stored ones sit together.
      for (int i=0;i<inputstr.length();i++) {

          boolean isUnderline = main2.getBoolean("isUnderlineDSix"+positionS+i, false);
          boolean isBold = main2.getBoolean("isBoldDSix"+positionS+i, false);
          boolean isOblique = main2.getBoolean("isObliqueDSix"+positionS+i, false);
          int wordscolor = main2.getInt("isQianBackGroundDSix"+positionS+i, 0);

          // 加下划线
          if (isUnderline) {
              spanableinfo6.setSpan(new UnderlineSpan(), i, i+1,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          // 加粗体
          if (isBold) {
              spanableinfo6.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i+1,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }

          // 加倾斜
          if (isOblique) {
              spanableinfo6.setSpan(new StyleSpan(Typeface.ITALIC), i, i+1,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }

          // Indexes that never received a colour read 0 and come out red. An index outside 0 to 6
          // also keeps this red default.
          int colortitle = Color.RED;
          switch (wordscolor) {
              case 0:
                  colortitle = Color.rgb(255, 0, 0);
                  break;
              case 1:
                  colortitle = Color.rgb(0, 255, 0);
                  break;
              case 2:
                  colortitle = Color.rgb(255, 255, 0);
                  break;
              case 3:
                  colortitle = Color.rgb(0, 255, 255);
                  break;
              case 4:
                  colortitle = Color.rgb(0, 0, 255);
                  break;
              case 5:
                  colortitle = Color.rgb(255, 0, 255);
                  break;
              case 6:
                  colortitle = Color.rgb(255, 255, 255);
                  break;
              default:
                  break;
          }
          ForegroundColorSpan colortitleFSpan = new ForegroundColorSpan(colortitle);

          spanableinfo6.setSpan(colortitleFSpan, i, i + 1,
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

        // Putting the text back keeps its length, so the watcher's length check skips it.
        // afterTextChanged still stores the content and redraws.
        InputBox.setText(spanableinfo6);
    }

    /**
     * 显示颜色选择框
     */
    private void ejectDialog() {
        // Inflates the colour chooser, shows the colour rows allowed for the screen type, marks
        // the current colour and shows the dialog. Swatch clicks go to onClick, which applies each
        // colour to the saved range right away, before OK or Cancel.
        View inflate = LayoutInflater.from(context).inflate(R.layout.color_choice, null);
        ll_Monochrome = (LinearLayout) inflate.findViewById(R.id.ll_Monochrome);
        ll_Double = (LinearLayout) inflate.findViewById(R.id.ll_Double);
        ll_Colour = (LinearLayout) inflate.findViewById(R.id.ll_Colour);
        rl_red = (RelativeLayout) inflate.findViewById(R.id.rl_red);
        rl_green = (RelativeLayout) inflate.findViewById(R.id.rl_green);
        rl_yello = (RelativeLayout) inflate.findViewById(R.id.rl_yello);
        rl_young = (RelativeLayout) inflate.findViewById(R.id.rl_young);
        rl_blue = (RelativeLayout) inflate.findViewById(R.id.rl_blue);
        rl_purple = (RelativeLayout) inflate.findViewById(R.id.rl_purple);
        rl_white = (RelativeLayout) inflate.findViewById(R.id.rl_white);
        initShowDialogData();
        new AlertDialog.Builder(context)
                .setTitle(R.string.singlefontcolortransform)
                .setView(inflate)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK only refreshes the colour shown on the colour button.
                        setWordsColor();//选择字体颜色设置
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel resets the current colour to index 0 (red) and refreshes the
                        // button. Colours already applied to the range by swatch clicks stay.
                        main2.edit().putInt("words_colorSix", 0).commit();//文本框属性回显字体颜色
                        setWordsColor();//选择字体颜色设置
                    }
                })
                .create()
                .show();
        // The swatch fields were just rebound from this dialog's layout, so each opening points
        // the fields and their listeners at the new dialog's views.
        rl_red.setOnClickListener(this);
        rl_green.setOnClickListener(this);
        rl_yello.setOnClickListener(this);
        rl_young.setOnClickListener(this);
        rl_blue.setOnClickListener(this);
        rl_purple.setOnClickListener(this);
        rl_white.setOnClickListener(this);
        ShowViewClass.showView();

    }

    private void initEditData() {
        // The watcher keeps the per-character preference keys aligned with the text, and stores
        // each new text in the entry.
        InputBox.addTextChangedListener(new TextWatcher() {
            // CharCount is the length last seen by onTextChanged, and CharCount_GB is the length
            // after the last handled change. Both start from the text already restored into the
            // box.
            private int CharCount = InputBox.length(), CharCount_GB = InputBox.length();

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Only a change of length is handled. A setText that keeps the length, as this
                // class does after restyling, passes without touching the stored attributes.
                if (CharCount != InputBox.length()) { //字符数是否改变
                    CharCount = InputBox.length();
                    // This works out to start, the index where the change begins.
                    int SearchCount = (s.length() - (s.length() - start)); // 比较起点
                    // Positive for an insertion and negative for a deletion. For example, going
                    // from 4 to 6 characters gives 2.
                    int CharSub = CharCount - CharCount_GB;         // 两次输入的文本字符数之差
                    // mSpannable is rebuilt from the changed text with a monospace span from start
                    // to the end. The insert branch and the last branch put it into the box; the
                    // delete branch does not.
                    mSpannable = new SpannableString(s);
                    mSpannable.setSpan(new TypefaceSpan("monospace"),
                            start, s.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This branch handles insertion into non-empty text. Insertion into an empty
                    // box falls to the last branch.
                    if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {
                        // Attributes at and after the insertion point are copied upward by
                        // CharSub, walking from the top down so each flag is read before its slot
                        // is written. Inserting 2 characters at index 1 of "abcd" gives CharCount
                        // 6, CharSub 2 and SearchCount 1. The underline pass then copies index 3
                        // to 5, 2 to 4, and 1 to 3.
                        if (SearchCount >= 0) {
                            // 插入点之后的字符属性后移
                            // 下划线
                            for (int i = CharCount - CharSub - SearchCount, I = CharCount - CharSub - 1; I >= SearchCount; I--) {
                                if (main2.getBoolean("isUnderlineDSix" + positionS + (I), false)) {
                                    main2.edit().putBoolean("isUnderlineDSix" + positionS + (I + CharSub), true).commit();
                                    // When a set flag is moved, its old slot is cleared while the
                                    // counter i stays above 0. The counter starts at the number of
                                    // old characters from the insertion point onward, 3 in the
                                    // example.
                                    if (i > 0) {
                                        main2.edit().putBoolean("isUnderlineDSix" + positionS + (I), false).commit();
                                        i--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isUnderlineDSix" + positionS + (I + CharSub), false).commit();
                                }
                            }
                            // 粗体
                            for (int i = CharCount - CharSub - SearchCount,
                                 I = CharCount - CharSub; I >= SearchCount; I--) {

                                // The bold, italic and colour passes start one index higher, at
                                // the old length. They therefore also copy the slot just past the
                                // old text, index 4 to 6 in the example.
                                if (main2.getBoolean("isBoldDSix" + positionS + (I), false)) {
                                    main2.edit().putBoolean("isBoldDSix" + positionS + (I + CharSub), true).commit();
                                    if (i > 0) {
                                        main2.edit().putBoolean("isBoldDSix" + positionS + (I), false).commit();
                                        i--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isBoldDSix" + positionS + (I + CharSub), false).commit();
                                }
                            }

                            // 斜体
                            for (int i = CharCount - CharSub - SearchCount, I = CharCount
                                    - CharSub; I >= SearchCount; I--) {

                                if (main2.getBoolean("isObliqueDSix" + positionS + (I), false)) {
                                    main2.edit().putBoolean("isObliqueDSix" + positionS + (I + CharSub), true).commit();
                                    if (i > 0) {
                                        main2.edit().putBoolean("isObliqueDSix" + positionS + (I), false).commit();
                                        i--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isObliqueDSix" + positionS + (I + CharSub), false).commit();
                                }
                            }

                            // 字体颜色数组属性设置
                            for (int I = CharCount - CharSub; I >= SearchCount; I--) {
                                // Colour indexes are copied without a check, and the old slot
                                // keeps its value. The new characters' slots are overwritten just
                                // below.
                                main2.edit().putInt("isQianBackGroundDSix" + positionS + (I + CharSub), main2.getInt("isQianBackGroundDSix" + positionS + (I), 0)).commit();
                            }

                            // New characters, from start up to SearchCount + CharSub, take each
                            // style whose button is on (false in its field), both as a span and as
                            // a stored flag. In the example these are indexes 1 and 2.
                            if (!isBold) { // 粗体按钮处于选中状态
                                for (int I = start; I < (SearchCount + CharSub); I++) {

                                    mSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), I, I + 1,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isBoldDSix" + positionS + (I), true).commit();
                                }
                            }
                            if (!isOblique) { // 斜体按钮处于选中状态
                                for (int I = start; I < (SearchCount + CharSub); I++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), I, I + 1,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isObliqueDSix" + positionS + (I), true).commit();
                                }
                            }

                            if (!isUnderline) { // 下划线按钮处于选中状态
                                for (int I = start; I < (SearchCount + CharSub); I++) {
                                    mSpannable.setSpan(new UnderlineSpan(), I, I + 1,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isUnderlineDSix" + positionS + (I), true).commit();
                                }
                            }


                            // New characters take the current colour from words_colorSix. For an
                            // index outside 0 to 6, wordscolor stays 0.
                            int wordsColorIndex = main2.getInt("words_colorSix", 0);
                            int wordscolor = 0;
                            switch (wordsColorIndex) {
                                case 0:
                                    wordscolor = Color.rgb(255, 0, 0); // 红色
                                    break;
                                case 1:
                                    wordscolor = Color.GREEN; // 绿色
                                    break;
                                case 2:
                                    wordscolor = Color.YELLOW; // 黄色
                                    break;
                                case 3:
                                    wordscolor = Color.rgb(0, 255, 255); // 青色
                                    break;
                                case 4:
                                    wordscolor = Color.rgb(0, 0, 255); // 蓝色
                                    break;
                                case 5:
                                    wordscolor = Color.rgb(255, 0, 255); // 紫色
                                    break;
                                case 6:
                                    wordscolor = Color.rgb(255, 255, 255); // 白色
                            }
                            for (int I = start; I < (SearchCount + CharSub); I++) {
                                mSpannable.setSpan(new ForegroundColorSpan(wordscolor), I, I + 1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putInt("isQianBackGroundDSix" + positionS + (I), wordsColorIndex).commit();
                            }// 设置新输入字符的颜色

                            // Putting the text back keeps its length, so the length check skips
                            // this nested change. The cursor goes to the end of the inserted run,
                            // index 3 in the example.
                            InputBox.setText(mSpannable);
                            InputBox.setSelection(SearchCount + CharSub);
                        }
                    } else  //删除文字刷新前属性
                    if (InputBox.length() < CharCount_GB) {
                        // 下划线
                        for (int i = SearchCount - CharSub; i < CharCount - CharSub; i++) {
                            // A deletion copies attributes down by -CharSub, walking upward so
                            // each one is read before its slot is overwritten. Deleting 2
                            // characters at index 1 of "abcdef" gives CharCount 4, CharSub -2 and
                            // SearchCount 1. Each pass then copies index 3 to 1, 4 to 2, and 5 to
                            // 3.
                            if (main2.getBoolean("isUnderlineDSix" + positionS + i, false)) {
                                main2.edit().putBoolean("isUnderlineDSix" + positionS + (i + CharSub), true).commit();
                            } else {
                                main2.edit().putBoolean("isUnderlineDSix" + positionS + (i + CharSub), false).commit();
                            }
                        }
                        // 粗体
                        for (int i = SearchCount - CharSub; i < CharCount - CharSub; i++) {
                            if (main2.getBoolean("isBoldDSix" + positionS + i, false)) {
                                main2.edit().putBoolean("isBoldDSix" + positionS + (i + CharSub), true).commit();
                            } else {
                                main2.edit().putBoolean("isBoldDSix" + positionS + (i + CharSub), false).commit();
                            }
                        }
                        // 斜体
                        for (int i = SearchCount - CharSub; i < CharCount - CharSub; i++) {
                            if (main2.getBoolean("isObliqueDSix" + positionS + i, false)) {
                                main2.edit().putBoolean("isObliqueDSix" + positionS + (i + CharSub), true).commit();
                            } else {
                                main2.edit().putBoolean("isObliqueDSix" + positionS + (i + CharSub), false).commit();
                            }
                        }
                        // 字体颜色数组属性设置
                        for (int i = SearchCount - CharSub; i < CharCount - CharSub; i++) {
                            main2.edit().putInt("isQianBackGroundDSix" + positionS + (i + CharSub), main2.getInt("isQianBackGroundDSix" + positionS + i, 0)).commit();
                        }
                        // Clears the style flags of the slots past the new end, indexes 4 and 5 in
                        // the example. Their colour indexes are left in place.
                        for (int i = CharCount; i < CharCount - CharSub; i++) {
                            main2.edit().putBoolean("isUnderlineDSix" + positionS + i, false)
                                    .putBoolean("isBoldDSix" + positionS + i, false)
                                    .putBoolean("isObliqueDSix" + positionS + i, false).commit();
                        }
                        // The cursor is put back at the deletion point unless that point is index
                        // 0.
                        if (SearchCount != 0) {
                            InputBox.setSelection(SearchCount);
                        }

                    } else {
                        // Covers the first input into an empty box and any change whose length
                        // equals the previous one. All spans are rebuilt from the stored flags and
                        // the cursor goes to the end.
                        // If the box was empty before this change, the new characters first
                        // take the active button styles and colour.
                        if (s.length() - count + before == 0) {
                            for (int i = 0; i < s.length(); i++) {
                                // Flags are stored in the plain sense, so the inverted button
                                // fields are negated here. With bold on, isBold is false and true
                                // is stored.
                                main2.edit().putBoolean("isBoldDSix" + positionS + i, !isBold).commit();
                                main2.edit().putBoolean("isObliqueDSix" + positionS + i, !isOblique).commit();
                                main2.edit().putBoolean("isUnderlineDSix" + positionS + i, !isUnderline).commit();
                                main2.edit().putInt("isQianBackGroundDSix" + positionS + i, main2.getInt("words_colorSix", 0)).commit();
                            }
                        }
                        // Rebuilds all spans from the stored flags over mSpannable, which was made
                        // from the new text with a monospace span from start onward. The cursor
                        // then goes to the end.
                        setTextColorZhuangTai(InputBox.getText().toString(), mSpannable);
                        InputBox.setSelection(InputBox.length());
                    }
                    // Records the length after handling; the next change is measured against it.
                    CharCount_GB = InputBox.length();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls made while restyling, so
                // the entry's content and the preview follow the box each time.
                back_shu = s.toString().length();
                MyApp.SubUrlList6.get(positionS).setModifyState(true);

                MyApp.SubUrlList6.get(positionS).setContent(s.toString());

                ShowViewClass.showView();

            }
        });
        InputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The entry's content is the text before this key acts, as afterTextChanged last
                // stored it.
                String string = MyApp.SubUrlList6.get(positionS).getContent();

                /* 文字属性清除回显 */
                if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN) && InputBox.getSelectionEnd() == string.length()) {
                    // A delete key press with the cursor at the end of the text clears the style
                    // flags and the backKeySix flag of the last character, at index length - 1.
                    // The checks skip empty content.
                    if (string.length() - 1 >= 0) {
                        if (main2.getBoolean("isUnderlineDSix" + positionS + (string.length() - 1), false)) {
                            main2.edit().putBoolean("isUnderlineDSix" + positionS + (string.length() - 1), false).commit();
                        }
                    }
                    if (string.length() - 1 >= 0) {
                        if (main2.getBoolean("isBoldDSix" + positionS + (string.length() - 1), false)) {
                            main2.edit().putBoolean("isBoldDSix" + positionS + (string.length() - 1), false).commit();
                        }
                    }
                    if (string.length() - 1 >= 0) {
                        if (main2.getBoolean("isObliqueDSix" + positionS + (string.length() - 1), false)) {
                            main2.edit().putBoolean("isObliqueDSix" + positionS + (string.length() - 1), false).commit();
                        }
                    }
                    if (string.length() - 1 >= 0) {
                        if (main2.getBoolean("backKeySix" + positionS + (string.length() - 1), false)) {
                            main2.edit().putBoolean("backKeySix" + positionS + (string.length() - 1), false).commit();
                        }
                    }
                }
                for (int I = string.length() - 1; I >= 0; I--) {
                    // For ENTER with non-empty content, the first pass returns. If the content
                    // already ends with a newline, back_shu is lowered by one; then backKeySix is
                    // set at index back_shu, so content "ab" marks index 2. Returning false leaves
                    // the key to the text box.
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if ("\n".equals(string.substring(string.length() - 1, string.length()))) {
                            back_shu--;
                        }

                        main2.edit().putBoolean("backKeySix" + positionS + (back_shu), true).commit();
                        return false;
                    }
                }
                return false;
            }
        });

        // The style, colour and alignment buttons all go to onClick.
        mBt_bold_edit.setOnClickListener(this);
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);
        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);
    }

    /*************************** 字属性相关 ******************************************************/

    /*
     * 字属性的回显
     */
    private void setEditHuiXianShow() {
        // Restores the entry's text settings from preferences. These are the alignment, the three
        // button states with their inverted fields, the colour button, and then the styled text.
        boolean bold = main2.getBoolean("huixianBoldSix" + positionS, false); //加粗
        boolean underline = main2.getBoolean("huixianUnderlineSix" + positionS, false);//下划线
        boolean oblique = main2.getBoolean("huixianobliqueSix" + positionS, false);//斜体
        // Alignment defaults to 1 (left) when nothing was stored. An unknown code leaves the box's
        // gravity as it is.
        int gravity = main2.getInt("Gravity_EditTextSix" + positionS, 1);//对齐方式

        switch (gravity) {
            case 1://左对齐
                InputBox.setGravity(Gravity.LEFT);
                break;
            case 2://居中
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 3://右对齐
                InputBox.setGravity(Gravity.RIGHT);
                break;
            default:
                break;
        }
        // 粗体按钮和变量
        if (bold) {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);//加粗状态
            isBold = false;
        } else {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);//不加粗状态
            isBold = true;
        }
        // 斜体按钮和变量
        if (oblique) {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2); //倾斜状态
            isOblique = false;
        } else {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);//正常状态
            isOblique = true;
        }
        if (underline) {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);//下划线状态
            isUnderline = false;
        } else {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);//无下划线状态
            isUnderline = true;
        }

        setWordsColor();//选择字体颜色设置
        setZhuangTaiHuiXian();
    }

    /**
     * 属性状态回显
     */
    private void setZhuangTaiHuiXian() {
        // Builds the box text from the entry's stored content rather than from the box. It adds a
        // monospace span over all of it and one span per stored attribute per character.
        String editstring = MyApp.SubUrlList6.get(positionS).getContent();
        SpannableString spannableinfo6 = new SpannableString(editstring);
        spannableinfo6.setSpan(new TypefaceSpan("monospace"),
                0, editstring.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        for (int i=0;i<editstring.length();i++) {

            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + positionS + i, false);
            boolean isBold = main2.getBoolean("isBoldDSix" + positionS + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + positionS + i, false);
            int wordscolor = main2.getInt("isQianBackGroundDSix" + positionS + i, 0);
            // 加下划线
            if (isUnderline) {
                spannableinfo6.setSpan(new UnderlineSpan(),i, i+1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 加粗体
            if (isBold) {
                spannableinfo6.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i+1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 加倾斜
            if (isOblique) {
                spannableinfo6.setSpan(new StyleSpan(Typeface.ITALIC),i, i+1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Absent colour keys read 0 and give red, and any index outside 0 to 6 keeps this red
            // default.
            int colortitle = Color.RED;
            switch (wordscolor) {
                case 0:
                    colortitle = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    colortitle = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    colortitle = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    colortitle = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    colortitle = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    colortitle = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    colortitle = Color.rgb(255, 255, 255);
                    break;
                default:
                    break;
            }
            ForegroundColorSpan colortitleFSpan = new ForegroundColorSpan(colortitle);

            spannableinfo6.setSpan(colortitleFSpan,i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When this runs before initListener, as it does from initData, the watcher is not yet
        // attached to this box, so no attributes are shifted.
        InputBox.setText(spannableinfo6);
    }

    /*
     * 选择字体颜色设置
     */
    private void setWordsColor() {
        // Colours the colour button's text with the current colour, showing what new text will
        // get. An index outside 0 to 6 leaves the button's colour unchanged.
        int color = main2.getInt("words_colorSix", 0);//文本框属性回显字体颜色
        switch (color) {
            case 0:
                mBt_front_edit.setTextColor(Color.rgb(255, 0, 0));// 红色
                break;
            case 1:
                mBt_front_edit.setTextColor(Color.rgb(0, 255, 0));// 绿色
                break;
            case 2:
                mBt_front_edit.setTextColor(Color.rgb(255, 255, 0));// 黄色
                break;
            case 3:
                mBt_front_edit.setTextColor(Color.rgb(0, 255, 255));// 青色
                break;
            case 4:
                mBt_front_edit.setTextColor(Color.rgb(0, 0, 255));// 蓝色
                break;
            case 5:
                mBt_front_edit.setTextColor(Color.rgb(255, 0, 255));// 紫色
                break;
            case 6:
                mBt_front_edit.setTextColor(Color.rgb(255, 255, 255));// 白色
                break;
            default:
                break;
        }
    }

    /**
     * 初始化颜色选择框显示
     */
    private void initShowDialogData() {
        // Screen types 0 and 1 show the single and double colour rows, and type 2 also shows the
        // full-colour row. Any other type leaves the rows as the layout sets them.
        int ScreenColor = main2.getInt("ScreenColor", 0);//屏幕颜色
        switch (ScreenColor) {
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
        // Marks the swatch of the current colour and clears the rest, using the same 0 to 6 order
        // as the swatch cases of onClick.
        int color = main2.getInt("words_colorSix", 0);
        switch (color) {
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

    /*************************** 字属性相关 ******************************************************/
}
