/*
 * Drives the settings page for one subtitle entry in MyApp.SubUrlList7, the one at index
 * positionS. initView inflates the layout and finds the widgets. initData then gives each spinner
 * its adapter, selects the stored values and attaches the listeners, and each listener writes its
 * choice back into the list entry and calls ShowViewClass.showView to redraw. Per-character bold,
 * italic, underline and color for the input box live in the "main" SharedPreferences under keys
 * made of a prefix, positionS and the character index, and the text watcher shifts those keys when
 * text is inserted or deleted. initView must run before initData, because initData and every
 * listener read the widget fields it fills.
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

//字幕七
public class SubtitleClass7 extends BasePager implements View.OnClickListener {

    /**
     * Spinners whose list position is written straight into the entry: font, effect, speed, exit
     * clearing, stop time, font size, character spacing and line spacing. Each gets its adapter in
     * initDataAll before showSubtitMyAppata selects the stored position.
     */
    private Spinner Typeword, Effectsword, Speedword, Clearword, subtitle_time, spFontSize, spFontSpace, spHangSpace;
    /**
     * Backing list of the Clearword adapter. setClear empties and refills it, so its length
     * depends on the effect selected at the time setClear runs.
     */
    ArrayList<String> listclear = new ArrayList<String>();
    /**
     * Adapter of the font spinner, built by setWorde from the four built-in typefaces plus the
     * fonts FontUnit enumerates.
     */
    private Effect.EffectAdapt adapt = null;
    /**
     * Text length recorded by afterTextChanged. The key listener lowers it when the stored content
     * ends in a newline, then uses it as the index of a backKeySeven flag.
     */
    private int back_shu;
    private EditText InputBox;
    /**
     * Color cells of the dialog built by ejectDialog. They are null until that dialog has been
     * inflated once, and only clicks on those cells reach the matching onClick cases.
     */
    private RelativeLayout rl_red, rl_green, rl_yello, rl_young, rl_blue, rl_purple, rl_white;
    private ArrayAdapter<String> adapter05, adapter16, adapter17, adapterFontSize, adapterFontSpace, adapterHangSpace;
    /**
     * Selection range saved when the color button is pressed. The color cells apply their color to
     * this range rather than to the selection at the time the cell is clicked.
     */
    private int color_selected_start, color_selected_end;
    private Button left_align_edit, center_align_edit, right_align_edit;
    private Button mBt_underline_edit, mBt_oblique_edit, mBt_bold_edit, mBt_front_edit;
    private Effect.EffectAdapt effectAdapt = null;
    /**
     * Spannable shared by onClick and the text watcher. Both rebuild it from the full current text
     * before adding spans, so no span outlives one handler call.
     */
    private SpannableString mSpannable;
    // 描边
    private Spinner SpinnerRim, SpinnerModle, SpinnerHua, SpinnerSpeed;

    /**
     * Rim patterns shown by SpinnerHua. Each entry's show name is a digit that the SpinnerHua
     * listener parses as the border thickness, and entry i points at asset rim/i.bmp.
     */
    private List<Effect> effectItems_border;
    /**
     * Rows of the color dialog. initShowDialogData shows or hides them by the stored ScreenColor.
     */
    private LinearLayout ll_Colour, ll_Monochrome, ll_Double, ll_at, ll_rim_border;
    private LinearLayout ll_adjustTop, ll_adjustBottom;
    //调节字幕上下位置
    private ImageButton adjustDown, adjustUp;
    /**
     * Inverted flags: true means the style button is off. When one is false, the button shows its
     * second drawable and the text watcher gives newly typed characters that style.
     */
    private boolean isBold = true;
    private boolean isOblique = true;
    private boolean isUnderline = true;
    /**
     * Cursor position captured when the expand icon is tapped.
     */
    private int mSelectionStart = 0;
    /**
     * Icon that switches the input box between 12 and 3 visible lines and swaps its own background
     * to match.
     */
    private ImageView iv_EtText;
    private ArrayAdapter<String> rimAdapter, rimModleAdapter, rimSpeedAdapter;
    private Effect.EffectAdapt rimHuaAdapter;
    private ArrayAdapter<String> stop_TimeAdapter;
    private ImageView atCheckbox;
    /**
     * Fields assigned nowhere in this class, so they keep their null or default values.
     */
    private BottomSheetDialog mBottomInterPasswordDialog;
    private View layout;
    /**
     * Public string field that this class never assigns. The styling code works on EditText text
     * and on the entry's stored content instead.
     */
    public String inputstring;
    /**
     * Index into MyApp.SubUrlList7 of the entry this page edits. It is also part of every
     * per-character preference key, which keeps the flags of different entries apart.
     */
    private int positionS;
    /**
     * The "main" preferences file that holds style flags, button states, alignment and the current
     * word color.
     */
    private SharedPreferences main2;
    /**
     * Only stores the entry index and opens the preferences. No views exist yet, so initView has
     * to run before anything that touches a widget.
     */
    public SubtitleClass7(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public View initView() {
        // Inflates the shared subtitle layout and caches every widget the other methods use. No
        // listeners or adapters are set here.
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
        // 描边
        SpinnerRim = (Spinner) view.findViewById(R.id.rim_open);
        SpinnerModle = (Spinner) view.findViewById(R.id.SpinnerModle);
        SpinnerHua = (Spinner) view.findViewById(R.id.SpinnerHua);
        SpinnerSpeed = (Spinner) view.findViewById(R.id.SpinnerSpeed);
        ll_rim_border = (LinearLayout) view.findViewById(R.id.ll_rim_border);
        //下面是编辑栏的标签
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
    public void initData(int positionS) {
        // Replaces the index given to the constructor, so one page object can be pointed at
        // another entry before its data is loaded.
        this.positionS=positionS;
        // The rim details row starts visible only when the entry already has its rim open. After
        // that, the SpinnerRim listener keeps it in step.
        if(MyApp.SubUrlList7.get(positionS).getOpenRim()){
            ll_rim_border.setVisibility(View.VISIBLE);//显示描边设置
        }
        else {
            ll_rim_border.setVisibility(View.GONE);//隐藏描边设置
        }
        initDataAll();
        initListener();


    }


    /**
     * Order matters: every set* call gives a spinner its adapter, then showSubtitMyAppata selects
     * the stored positions. Selecting first would fail on spinners that have no adapter. setRim
     * must also precede the selection step, because that step clamps the rim type to
     * effectItems_border's size.
     */
    private void initDataAll() {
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

    private void setRim() {
        // Position 0 is off and position 1 is on, and the SpinnerRim listener relies on that: any
        // position other than 0 counts as open.
        String[] input0 = {MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        //String驱动
        rimAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, input0);
        //指定数组适配器的下拉列表视图样式
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);

        // The position chosen here is stored unchanged as ZoneRim_mode by the SpinnerModle
        // listener, and showSubtitMyAppata reselects it.
        String[] input1 = {MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        //String驱动
        rimModleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, input1);
        //指定数组适配器的下拉列表视图样式
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);

        // The first ten patterns are always offered. Thickness in this first block runs 1, 1, 1,
        // 2, 2, 3, 3, 3, 3, 3 for indexes 0 to 9.
        effectItems_border = new ArrayList<>();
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
        // Ten more patterns are added only when MyApp.screenUrl.screenColor is 1 or 2 at the time
        // setRim runs, so the list has either 10 or 20 entries. That is why showSubtitMyAppata
        // bounds the stored rim type by the list's size.
        if(MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){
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

        // Rim speed positions map one to one onto ZoneRim_speed in the SpinnerSpeed listener.
        rimSpeedAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);
    }


    /**
     * Stop time options. The listener stores position times 20 as StopTime and the raw position
     * for restoring the spinner, so position 3 stores 60 and 3.
     */
    private void setStopTime() {
        //String驱动
        stop_TimeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        //指定数组适配器的下拉列表视图样式
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }

    /**
     * Builds the exit-clearing choices for the entry's current effect. Effects 1 to 3 get five
     * choices, running from full removal down to none. Any other effect gets two: clear or keep.
     * Clearword's position is stored as Img_style_exit, so the same stored number names a
     * different choice depending on which list is in place.
     */
    private void setClear() {
        int EffectIndex = MyApp.SubUrlList7.get(positionS).getEffectIndex();
        // The list object is reused between calls, so it is emptied first. Without this, the new
        // choices would be appended after the old ones.
        listclear.clear();

        if (EffectIndex == 1||EffectIndex == 2||EffectIndex == 3) {
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    listclear.add(MyApp.getContext().getString(R.string.remove));//消除
                } else if (i == 1) {
                    listclear.add(MyApp.getContext().getString(R.string.remove3_4));//消除四分之三
                } else if (i == 2) {
                    listclear.add(MyApp.getContext().getString(R.string.remove1_2));//消除四分之二
                } else if (i == 3) {
                    listclear.add(MyApp.getContext().getString(R.string.remove1_4));//消除四分之一
                } else if (i == 4) {
                    listclear.add(MyApp.getContext().getString(R.string.noremove));//不消除
                }
            }
            // A new adapter is made on every call and set on Clearword, which makes the spinner
            // show the refilled list.
            adapter16 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listclear);
            //指定数组适配器的下拉列表视图样式
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);

        } else {
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    listclear.add(MyApp.getContext().getString(R.string.Eliminate));//消除
                } else if (i == 1) {
                    listclear.add(MyApp.getContext().getString(R.string.noEliminate));//不消除
                }
            }
            adapter16 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listclear);
            //指定数组适配器的下拉列表视图样式
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        }
    }

    /**
     * Speed positions are written to both Img_style_speed and SpeedIndex by the Speedword
     * listener.
     */
    private void setSpeedSubtitile() {
        //String驱动
        adapter05 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        //指定数组适配器的下拉列表视图样式
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);
    }
    /**
     * Position p stands for font size index p + 10. The listener adds 10 and showSubtitMyAppata
     * subtracts it, so a stored 16 shows as position 6.
     */
    private void setspFontSize() {
        //String驱动
        adapterFontSize = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);
    }
    /**
     * Character spacing and line spacing share one option array, and both store the raw position.
     */
    private void setspFontSpace() {
        //String驱动
        adapterFontSpace = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSpace.setAdapter(adapterFontSpace);
    }
    private void setspHangSpace() {
        //String驱动
        adapterHangSpace = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spHangSpace.setAdapter(adapterHangSpace);
    }
    /**
     * Entry order sets the stored EffectIndex, which is the list position, and the second
     * constructor argument becomes Img_Style_effect. Positions 1 to 3 are treated as continuous
     * moves elsewhere in this class, so reordering the first entries changes that behavior.
     * Example: position 1 stores EffectIndex 1 and Img_Style_effect 255.
     */
    private void setStunt() {
        List<Effect> effectItems = new ArrayList<>();
        effectItems.add(new Effect("   随机", 0, "", ""));
        effectItems.add(new Effect("   连续左移", 255, "", ""));
        effectItems.add(new Effect("   连续右移", 252, "", ""));
        effectItems.add(new Effect("   连续上移", 250, "", ""));
        effectItems.add(new Effect("   上移", 1, "", ""));
        effectItems.add(new Effect("   下移", 2, "", ""));
        effectItems.add(new Effect("   左移", 3, "", ""));
        effectItems.add(new Effect("   右移", 4, "", ""));
        effectItems.add(new Effect("   上拉幕", 5, "", ""));
        effectItems.add(new Effect("   下拉幕", 6, "", ""));
        effectItems.add(new Effect("   左拉幕", 7, "", ""));
        effectItems.add(new Effect("   右拉幕", 8, "", ""));
        effectItems.add(new Effect("   静止显示", 9, "", ""));
        effectItems.add(new Effect("   左右合", 10, "", ""));
        effectItems.add(new Effect("   上下合", 11, "", ""));
        effectItems.add(new Effect("   四周向内", 12, "", ""));
        effectItems.add(new Effect("   右下拉幕", 13, "", ""));
        effectItems.add(new Effect("   右上拉幕", 14, "", ""));
        effectItems.add(new Effect("   左上拉幕", 15, "", ""));
        effectItems.add(new Effect("   左下拉幕", 16, "", ""));
        effectItems.add(new Effect("   上百叶窗", 17, "", ""));
        effectItems.add(new Effect("   下百叶窗", 18, "", ""));
        effectItems.add(new Effect("   左百叶窗", 19, "", ""));
        effectItems.add(new Effect("   右百叶窗", 20, "", ""));
        effectItems.add(new Effect("   闪烁", 44, "", ""));
        effectItems.add(new Effect("   左上进入", 23, "", ""));
        effectItems.add(new Effect("   左下进入", 24, "", ""));
        effectItems.add(new Effect("   右上进入", 22, "", ""));
        effectItems.add(new Effect("   右下进入", 21, "", ""));
        effectItems.add(new Effect("   左拉伸", 28, "", ""));
        effectItems.add(new Effect("   右拉伸", 29, "", ""));
        effectItems.add(new Effect("   上拉伸", 43, "", ""));
        effectItems.add(new Effect("   下拉伸", 34, "", ""));
        effectItems.add(new Effect("   菱形进入", 25, "", ""));
        effectItems.add(new Effect("   卷轴分开", 36, "", ""));
        effectItems.add(new Effect("   卷轴闭合", 37, "", ""));
        effectItems.add(new Effect("   左雷射", 38, "", ""));
        effectItems.add(new Effect("   右雷射", 39, "", ""));
        effectItems.add(new Effect("   上雷射", 40, "", ""));
        effectItems.add(new Effect("   下雷射", 41, "", ""));
        effectItems.add(new Effect("   飘雪", 42, "", ""));

        effectAdapt = new Effect.EffectAdapt(context, effectItems);
        Effectsword.setAdapter(effectAdapt);
    }

    /**
     * Reads the screen type from preferences, copies it into MyApp.screenUrl.screenColor, and
     * builds the matching color name list, with unknown types falling back to the single-color
     * names. The entry's color index is reset to 0 when it would fall outside that list. Example:
     * if the list has 3 names, a stored index of 3 becomes 0.
     */
    private void iniComboxColor() {
        int screencolor = main2.getInt( "ScreenColor", 0);
        int colorIndex = MyApp.SubUrlList7.get(positionS).getColorIndex();
        // setRim reads this value when it decides whether to add the second block of rim patterns.
        MyApp.screenUrl.screenColor=screencolor;
        List<String> list = new ArrayList<>();
        switch (screencolor) {
            case 0:
                list.clear();
                for (String e : ChineseString.SpinnerSingleColor) {
                    list.add(e);
                }
                break;
            case 1:
                list.clear();
                for (String e : ChineseString.SpinnerDoubleColor) {
                    list.add(e);
                }
                break;
            case 2:
                list.clear();
                for (String e : ChineseString.SpinnerThreeColor) {
                    list.add(e);
                }
                break;
            default:
                list.clear();
                for (String e : ChineseString.SpinnerSingleColor) {
                    list.add(e);
                }
                break;
        }
        adapter17 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);

        if (list.size() <= colorIndex) {
            MyApp.SubUrlList7.get(positionS).setColorIndex(0);
        }
    }

    /**
     * Restores the page from the entry and preferences. It restores the edit toolbar and styled
     * text first, then the at icon, then selects each spinner's stored position. The spinners
     * report these positions to their listeners later, when the page is laid out.
     */
    private void showSubtitMyAppata() {
        boolean bold = MyApp.SubUrlList7.get(positionS).getBold();
        boolean atWord = MyApp.SubUrlList7.get(positionS).getAtWord();
        // Stored size indexes start at 10, so subtracting 10 gives the spinner position. A stored
        // 12 selects position 2.
        int FontSizeIndex = MyApp.SubUrlList7.get(positionS).getFontSizeIndex() - 10;
        int spFontSpaceIndex = MyApp.SubUrlList7.get(positionS).getFontSpace();
        int spHangSpaceIndex = MyApp.SubUrlList7.get(positionS).getHangSpace();

        int SpeedIndex = MyApp.SubUrlList7.get(positionS).getSpeedIndex();

        // 描边

        boolean zoneRim_open = MyApp.SubUrlList7.get(positionS).getOpenRim();//描边开关
        int zoneRim_mode = MyApp.SubUrlList7.get(positionS).getZoneRim_mode();//描边模式
        int zoneRim_type = MyApp.SubUrlList7.get(positionS).getZoneRim__type();//描边类型
        int Img_style_stop = MyApp.SubUrlList7.get(positionS).getImg_style_stop();//停留
        int zoneRim_speed = MyApp.SubUrlList7.get(positionS).getZoneRim_speed();//描边速度
        int FontIndex_word = MyApp.SubUrlList7.get(positionS).getFontIndex();//字幕类型



        int exitIndex = MyApp.SubUrlList7.get(positionS).getImg_style_exit();

        int EffectIndex = MyApp.SubUrlList7.get(positionS).getEffectIndex();
        // 编辑栏文字显示样式
        setEditHuiXianShow();
        if (atWord) {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }
        // setSelection with animate true selects the stored position. Each listener reads only its
        // own spinner and the entry, so the order of these calls does not matter to the stored
        // values.
        spFontSize.setSelection( FontSizeIndex, true);
        spFontSpace.setSelection( spFontSpaceIndex, true);
        spHangSpace.setSelection( spHangSpaceIndex, true);

        Typeword.setSelection(FontIndex_word, true);
        Speedword.setSelection(SpeedIndex, true);
        //左出口消除
        Clearword.setSelection(exitIndex, true);
        Effectsword.setSelection(EffectIndex, true);
        subtitle_time.setSelection(Img_style_stop, true);
        if (zoneRim_open) {
            // Turns the boolean into the off/on position: true selects 1, false selects 0.
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(zoneRim_mode, true);
        // A stored type past the list's end falls back to pattern 0. Example: with 10 patterns, a
        // stored 15 selects 0.
        SpinnerHua.setSelection(zoneRim_type < effectItems_border.size() ? zoneRim_type : 0, true);
        SpinnerSpeed.setSelection(zoneRim_speed, true);
    }

    /**
     * Four built-in typefaces take positions 0 to 3, and fonts from FontUnit follow in enumeration
     * order. The stored FontIndex is a list position, so it names a different font if the
     * enumeration changes. The third constructor argument is the path the Typeword listener saves
     * as the song.
     */
    private void setWorde() {
        List<Effect> effectItems = new ArrayList<>();
        effectItems.add(new Effect("   SANS", 0, "SANS", ""));
        effectItems.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        effectItems.add(new Effect("   SERIF", 0, "SERIF", ""));
        effectItems.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));
        //读取本地字体，添加到相应的容器
        FontUnit fontUnit = new FontUnit(context, null);
        for (FontUnit.FontAttr e : fontUnit.enumFont()) {
            // Each local font's path is kept in the entry so the listener can pass it on through
            // setSong.
            effectItems.add(new Effect("   " + e.showName, 0, e.fontPath, ""));
        }
        adapt = new Effect.EffectAdapt(context, effectItems);
        Typeword.setAdapter(adapt);
    }

    private void initListener() {
        ll_at.setOnClickListener(this);
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);
        // Flips between 12 and 3 lines on each tap. iv_number lives in the anonymous listener, so
        // the toggle state survives between taps but resets whenever initListener creates a new
        // listener.
        iv_EtText.setOnClickListener(new View.OnClickListener() {
            int iv_number = 0;

            @Override
            public void onClick(View v) {
                //设置光标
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
        // Adds the text watcher, the key listener and the edit-button click handlers before the
        // spinner listeners are attached.
        initEditData();

        Typeword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The font position is saved, and the path is compared with the entry's song. Only
                // a changed path is saved, followed by a redraw.
                MyApp.SubUrlList7.get(positionS).setFontIndex(position);
                MyApp.SubUrlList7.get(positionS).setFontIndex(position);
                // Reads the entry through getSelectedItemPosition rather than the callback's
                // position argument.
                if (((Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath() != MyApp.SubUrlList7.get(positionS).getSong()) {
                    MyApp.SubUrlList7.get(positionS).setSong(((Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath());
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
                // The old index is read before it is overwritten, because the clearing-list
                // rebuild and the vertical reset both compare old with new.
                int oldEffectIndex = MyApp.SubUrlList7.get(positionS).getEffectIndex();
                MyApp.SubUrlList7.get(positionS).setEffectIndex(position);
                // Effects 1 to 3 force single-line display, and every other effect allows multiple
                // lines.
                if (position == 1||position == 2||position == 3) {
                    MyApp.SubUrlList7.get(positionS).setMultiLine(false);//固定显示为单行
                }else {
                    MyApp.SubUrlList7.get(positionS).setMultiLine(true);
                }
                // Stores the effect number of the chosen list item, which is separate from its
                // position. Example: position 4 stores EffectIndex 4 and effect number 1.
                MyApp.SubUrlList7.get(positionS).setImg_Style_effect(((Effect) Effectsword.getItemAtPosition(Effectsword.getSelectedItemPosition())).getEffectNo());
                // The clearing list depends on whether the effect is a continuous move, so it is
                // rebuilt when that changes, and the Clearword positions change meaning with it.
                boolean wasMove = oldEffectIndex == 1 || oldEffectIndex == 2 || oldEffectIndex == 3;
                boolean isMove = position == 1 || position == 2 || position == 3;
                if (wasMove != isMove) {
                    setClear();
                }
                // parent is always Effectsword here, so the Spinner04 case runs. A real change of
                // effect clears the vertical offset that the adjust rows build up, while
                // reselecting the same effect keeps it.
                if (position != oldEffectIndex) {
                    switch (parent.getId()) {
                        case R.id.Spinner01:
                            break;
                        case R.id.Spinner04:
                            MyApp.SubUrlList7.get(positionS).setImg_style_adjustTop(0);//左特技复位到原位置
                            break;
                    }
                }
                // Redraws whether or not anything changed, including when the spinner reports the
                // stored position at layout.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Speedword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // One position feeds two fields: the effect speed and the index used to restore
                // the spinner.
                MyApp.SubUrlList7.get(positionS).setImg_style_speed(position);
                MyApp.SubUrlList7.get(positionS).setSpeedIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Adds the offset of 10 that showSubtitMyAppata removes. Position 0 stores 10.
                MyApp.SubUrlList7.get(positionS).setFontSizeIndex( position + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spFontSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList7.get(positionS).setFontSpace( position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spHangSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList7.get(positionS).setHangSpace( position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        subtitle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // StopTime is the position times 20, and the raw position is kept so the spinner
                // can be restored. Position 2 stores 40 and 2.
                MyApp.SubUrlList7.get(positionS).setStopTime(position*20);
                MyApp.SubUrlList7.get(positionS).setImg_style_stop(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Clearword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The meaning of the stored number depends on which clearing list setClear built.
                MyApp.SubUrlList7.get(positionS).setImg_style_exit( position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        SpinnerRim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.SubUrlList7.get(positionS).getOpenRim()) {
                    return;
                }
                // zone_h is the border thickness taken from the selected rim pattern (see the
                // SpinnerHua listener). Opening and closing the border move the text area by this
                // amount, and the two branches cancel out because the SpinnerHua listener moves
                // the text area when zone_h changes while the border is open.
                int zone_h = MyApp.SubUrlList7.get(positionS).getZoneRim_h();
                // Closing grows the text area back by the thickness on every side and moves its
                // corner out by the same amount. Example: a 56x16 area at (12,7) with thickness 2
                // becomes 60x20 at (10,5).
                if (position == 0) {//描边关闭
                    MyApp.SubUrlList7.get(positionS).setOpenRim(false);
                    ll_rim_border.setVisibility(View.GONE);//隐藏描边设置
                    int width_value = MyApp.SubUrlList7.get(positionS).getWidth();
                    int height_value = MyApp.SubUrlList7.get(positionS).getHeight() + zone_h * 2;
                    MyApp.SubUrlList7.get(positionS).setWidth(width_value + zone_h * 2);
                    MyApp.SubUrlList7.get(positionS).setHeight(height_value);
                    int zone_x = MyApp.SubUrlList7.get(positionS).getZone_x() - zone_h;
                    int zone_y = MyApp.SubUrlList7.get(positionS).getZone_y() - zone_h;
                    MyApp.SubUrlList7.get(positionS).setZone_x(zone_x);
                    MyApp.SubUrlList7.get(positionS).setZone_y(zone_y);
                } else {///描边开

                    MyApp.SubUrlList7.get(positionS).setOpenRim(true);
                    ll_rim_border.setVisibility(View.VISIBLE);//显示描边设置
                    // The outer box is saved as Rim_width, Rim_height, Rim_zone_x and Rim_zone_y
                    // before it shrinks. The SpinnerHua listener restores it from these values.
                    // Example: 60x20 at (10,5) with thickness 2 saves that box and leaves a 56x16
                    // text area at (12,7).
                    int width = MyApp.SubUrlList7.get(positionS).getWidth();
                    int height = MyApp.SubUrlList7.get(positionS).getHeight();
                    MyApp.SubUrlList7.get(positionS).setRim_width(width);
                    MyApp.SubUrlList7.get(positionS).setRim_height(height);
                   //开启描边后，节目显示区的宽度用减去描边边框
                    MyApp.SubUrlList7.get(positionS).setWidth(width - zone_h * 2);
                    MyApp.SubUrlList7.get(positionS).setHeight(height - zone_h * 2);
                    int zone_x = MyApp.SubUrlList7.get(positionS).getZone_x();
                    int zone_y = MyApp.SubUrlList7.get(positionS).getZone_y();
                    MyApp.SubUrlList7.get(positionS).setZone_x(zone_x + zone_h);
                    MyApp.SubUrlList7.get(positionS).setZone_y(zone_y + zone_h);
                    MyApp.SubUrlList7.get(positionS).setRim_zone_x(zone_x);
                    MyApp.SubUrlList7.get(positionS).setRim_zone_y(zone_y);
                    // The text area now holds the inner box, so ShowImage must not inset it again.
                    MyApp.SubUrlList7.get(positionS).setIsBianRim(false);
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
                // The mode position is stored as is; showSubtitMyAppata reselects it later.
                MyApp.SubUrlList7.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerHua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as the rim type, and the item's show name is parsed as
                // the thickness. Example: position 5 has show name "3", so ZoneRim_h becomes 3,
                // and its bitmap path is stored for drawing.
                MyApp.SubUrlList7.get(positionS).setZoneRim__type(position);
                Effect effect = effectItems_border.get(position);
                MyApp.SubUrlList7.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
                MyApp.SubUrlList7.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua.getItemAtPosition(position)).getbmpPath());
                // This marks every entry in SubUrlList7, not only the one at positionS. An entry
                // with its rim on first gets its outer box back, so the redraw takes its current
                // thickness off it inside the same rim.
                if (MyApp.SubUrlList7 != null) {
                    for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                        if (MyApp.SubUrlList7.get(i).getOpenRim()) {
                            MyApp.SubUrlList7.get(i).setWidth(MyApp.SubUrlList7.get(i).getRim_width());
                            MyApp.SubUrlList7.get(i).setHeight(MyApp.SubUrlList7.get(i).getRim_height());
                            MyApp.SubUrlList7.get(i).setZone_x(MyApp.SubUrlList7.get(i).getRim_zone_x());
                            MyApp.SubUrlList7.get(i).setZone_y(MyApp.SubUrlList7.get(i).getRim_zone_y());
                        }
                        MyApp.SubUrlList7.get(i).setIsBianRim(true);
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
                // Rim speed is stored as the raw position, matching what showSubtitMyAppata
                // restores.
                MyApp.SubUrlList7.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves the edit buttons, the two adjust rows, the at row and the color cells
        // in the dialog. The spannable is rebuilt from the full EditText content on each click.
        String str = InputBox.getText().toString();
        // The selection is read before the spannable is rebuilt. The style cases apply their spans
        // to this range, and the color cases use the range saved when the color button was
        // pressed.
        int selectionStart = InputBox.getSelectionStart();
        int selectionEnd = InputBox.getSelectionEnd();
        mSpannable = new SpannableString(str);
        // The whole text gets the monospace span first, and the case below then adds its own spans
        // on top.
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        switch (v.getId()) {
            // Each tap moves the vertical offset by one. There are no bounds, and a change of
            // effect resets it to 0.
            case R.id.ll_adjustTop:
            case R.id.btn_adjustTop:
                MyApp.SubUrlList7.get(positionS).setImg_style_adjustTop( MyApp.SubUrlList7.get(positionS).getImg_style_adjustTop() - 1);
                break;
            case R.id.ll_adjustBottom:
            case R.id.btn_adjustBottom:
                MyApp.SubUrlList7.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList7.get(positionS).getImg_style_adjustTop() + 1);
                break;
            case R.id.ll_at:
                // Flips the entry's at flag and shows the icon that matches the new value.
                if (MyApp.SubUrlList7.get(positionS).getAtWord()) {
                    MyApp.SubUrlList7.get(positionS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.SubUrlList7.get(positionS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                break;
            // Flips the button state and saves it as huixianBoldSeven plus positionS, which
            // setEditHuiXianShow restores. When characters are selected, each index in the range
            // gets its flag written first, because setTextColorZhuangTai restyles from those
            // stored flags. Example: with positionS 0 and selection 2 to 5, the keys
            // isBoldDSeven02, 03 and 04 are set.
            case R.id.bt_bold_edit:
                if (isBold) {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                    main2.edit().putBoolean("huixianBoldSeven"+positionS, true).commit();
                    isBold = false;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.BOLD), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int x = selectionStart; x < selectionEnd; x++) {
                            main2.edit().putBoolean("isBoldDSeven"+positionS + x, true).commit();
                        }
                        // Puts the restyled text into the box. The length does not change, so the
                        // watcher's length guard skips the key shifting. afterTextChanged still
                        // saves the content and redraws.
                        setTextColorZhuangTai(str, mSpannable);
                        // The cursor goes to the end of the styled range. Without this, setText
                        // would leave it wherever the EditText puts it.
                        InputBox.setSelection(selectionEnd);
                    }
                } else {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    main2.edit().putBoolean("huixianBoldSeven"+positionS, false).commit();
                    isBold = true;
                    if (selectionEnd - selectionStart >= 1) {
                        // Clears the stored flags for the range. The restyle then reapplies only
                        // the flags still set, so the bold on those characters goes away.
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int x = selectionStart; x < selectionEnd; x++) {
                            main2.edit().putBoolean("isBoldDSeven"+positionS + x, false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }
                break;
            // Works the same way as bold, using the italic style and the oblique keys.
            case R.id.bt_oblique_edit:
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                    main2.edit().putBoolean("huixianobliqueSeven"+positionS, true).commit();
                    isOblique = false;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int x = selectionStart; x < selectionEnd; x++) {
                            main2.edit().putBoolean("isObliqueDSeven"+positionS + x, true).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                } else {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                    main2.edit().putBoolean("huixianobliqueSeven"+positionS, false).commit();
                    isOblique = true;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int x = selectionStart; x < selectionEnd; x++) {
                            main2.edit().putBoolean("isObliqueDSeven"+positionS + x, false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }
                break;
            // Works the same way as bold, using UnderlineSpan and the underline keys.
            case R.id.bt_Underline_edit:
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    isUnderline = false;
                    main2.edit().putBoolean("huixianUnderlineSeven"+positionS, true).commit();
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new UnderlineSpan(), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int x = selectionStart; x < selectionEnd; x++) {
                            main2.edit().putBoolean("isUnderlineDSeven"+positionS + x, true).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                } else {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    isUnderline = true;
                    main2.edit().putBoolean("huixianUnderlineSeven"+positionS, false).commit();
                    if (selectionEnd - selectionStart >= 1) {
                        // Turning underline off clears the per-character underline flags. The
                        // restyle then adds no underline where a flag is false.
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int x = selectionStart; x < selectionEnd; x++) {
                            main2.edit().putBoolean("isUnderlineDSeven"+positionS + x, false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }
                break;
            // The selection has to be saved here, because the color cells handle their clicks in a
            // later onClick call.
            case R.id.bt_front_edit:
                this.color_selected_start = selectionStart;
                this.color_selected_end = selectionEnd;
                ejectDialog();
                break;
            // Each color cell highlights itself, clears the other cells and stores its color code
            // (0 red, 1 green, 2 yellow, 3 cyan, 4 blue, 5 magenta, 6 white) as words_colorSeven.
            // That key has no positionS, so every entry shares it. The code also goes into each
            // character of the saved range, and the text is restyled.
            case R.id.rl_red:
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                // New text takes this code in the watcher, so picking a color affects later typing
                // even when nothing was selected.
                main2.edit().putInt("words_colorSeven", 0).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 0).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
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
                main2.edit().putInt("words_colorSeven", 1).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 255, 0)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 1).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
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
                main2.edit().putInt("words_colorSeven", 2).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 255, 0)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 2).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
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
                main2.edit().putInt("words_colorSeven", 3).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 255, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 3).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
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
                main2.edit().putInt("words_colorSeven", 4).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 4).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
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
                main2.edit().putInt("words_colorSeven", 5).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 5).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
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
                main2.edit().putInt("words_colorSeven", 6).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 255, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int x = color_selected_start; x < color_selected_end; x++) {
                        main2.edit().putInt("isQianBackGroundDSeven"+positionS + x, 6).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            // Alignment is stored as 1 for left, 2 for center and 3 for right. setEditHuiXianShow
            // maps the same codes back to gravity.
            case R.id.left_align_edit:
                InputBox.setGravity(Gravity.LEFT);
                main2.edit().putInt("Gravity_EditTextSeven"+positionS, 1).commit();
                break;
            case R.id.right_align_edit:
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextSeven"+positionS, 3).commit();
                break;
            case R.id.center_align_edit:
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextSeven"+positionS, 2).commit();
                break;



        }
        // Every click path ends here, including the alignment changes and the button flips that
        // touch neither the entry nor the text.
        ShowViewClass.showView();
    }

    /**
     * Walks every character, reads its stored flags and color code, and adds the matching spans to
     * the given spannable. It then puts the result into the box. Characters with no stored color
     * default to code 0, which is red. Any code outside 0 to 6 also stays red.
     */
    private void setTextColorZhuangTai(String inputstring, SpannableString mSpannable) {
        for (int i = 0; i < inputstring.length(); i++) {
            boolean isUnderline = main2.getBoolean("isUnderlineDSeven"+positionS + i, false);
            boolean isBold = main2.getBoolean("isBoldDSeven"+positionS + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSeven"+positionS + i, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDSeven"+positionS + i, 0);
            if (isUnderline) {
                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBold) {
                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isOblique) {
                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The code-to-color table here must match the ones in onClick, the watcher,
            // setZhuangTaiHuiXian and setWordsColor. Otherwise the stored codes would show as
            // different colors in different places.
            int t_color = Color.rgb(255, 0, 0);
            switch (isQianBackGround) {
                case 0:
                    t_color = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    t_color = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    t_color = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    t_color = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    t_color = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    t_color = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    t_color = Color.rgb(255, 255, 255);
                    break;
            }
            mSpannable.setSpan(new ForegroundColorSpan(t_color), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // setText calls the text watcher again, but the length has not changed, so only
        // afterTextChanged does any work.
        InputBox.setText(mSpannable);
    }

    /**
     * Builds the color dialog, caches its cells and highlights the stored color. The cells route
     * clicks back to onClick, which colors the saved range at once. OK only refreshes the color
     * button. Cancel stores code 0 (red) as the word color and then refreshes the button.
     */
    private void ejectDialog() {
        View v_alter = LayoutInflater.from(context).inflate(R.layout.color_choice, null);
        ll_Monochrome = (LinearLayout) v_alter.findViewById(R.id.ll_Monochrome);
        ll_Double = (LinearLayout) v_alter.findViewById(R.id.ll_Double);
        ll_Colour = (LinearLayout) v_alter.findViewById(R.id.ll_Colour);
        rl_red = (RelativeLayout) v_alter.findViewById(R.id.rl_red);
        rl_green = (RelativeLayout) v_alter.findViewById(R.id.rl_green);
        rl_yello = (RelativeLayout) v_alter.findViewById(R.id.rl_yello);
        rl_young = (RelativeLayout) v_alter.findViewById(R.id.rl_young);
        rl_blue = (RelativeLayout) v_alter.findViewById(R.id.rl_blue);
        rl_purple = (RelativeLayout) v_alter.findViewById(R.id.rl_purple);
        rl_white = (RelativeLayout) v_alter.findViewById(R.id.rl_white);
        initShowDialogData();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.singlefontcolortransform);
        builder.setView(v_alter);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setWordsColor();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                main2.edit().putInt("words_colorSeven", 0).commit();
                setWordsColor();
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
        // Listeners are attached after show. The cells exist from the moment the layout is
        // inflated, so the order has no visible effect.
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
     * Keeps the per-character flag keys lined up with the text as it is edited. It also hooks the
     * delete and enter keys and routes the toolbar buttons to onClick.
     */
    private void initEditData() {
        InputBox.addTextChangedListener(new TextWatcher() {
            // CharCount_GB holds the length after the last handled change, and CharCount the
            // length just seen. Both start at the box's length when the watcher is attached.
            private int CharCount_GB = InputBox.length();
            private int CharCount = InputBox.length();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The guard skips any change that leaves the length as it was. That covers this
                // class's own setText calls, which replace the text with a styled copy of the same
                // length, so those calls never shift the keys again.
                if (CharCount != InputBox.length()) {
                    CharCount = InputBox.length();
                    // This expression always equals start, the index where the change begins.
                    int cursor_star = s.length() - (s.length() - start);
                    // Positive for an insertion and negative for a deletion. Example: typing two
                    // characters at index 2 of a 4-character text makes CharCount 6 and
                    // cursor_count 2.
                    int cursor_count = CharCount - CharCount_GB;
                    mSpannable = new SpannableString(s);
                    mSpannable.setSpan(new TypefaceSpan("monospace"), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // CharCount_GB is 0 when the text was empty at the last handled change, so such
                    // a change never takes this branch. It falls to the final else, which restyles
                    // the whole text from the stored flags.
                    if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {
                        if (cursor_star >= 0) {
                            //设置下划线
                            int cursor_index_Underline = CharCount - cursor_star - cursor_count;
                            for (int i = (CharCount - cursor_count - 1); i >= cursor_star; i--) {
                                if (main2.getBoolean("isUnderlineDSeven" + positionS + i, false)) {
                                    main2.edit().putBoolean("isUnderlineDSeven" +positionS + (i + cursor_count), true).commit();
                                    if (cursor_index_Underline > 0) {
                                        main2.edit().putBoolean("isUnderlineDSeven" + positionS+i, false).commit();
                                        cursor_index_Underline -= 1;
                                    }
                                } else {
                                    main2.edit().putBoolean("isUnderlineDSeven" + positionS+(i + cursor_count), false).commit();
                                }
                            }


                            //设置粗体
                            int cursor_index_bold = CharCount - cursor_star - cursor_count;
                            for (int i = (CharCount - cursor_count); i >= cursor_star; i--) {
                                if (main2.getBoolean("isBoldDSeven"+ positionS+ i, false)) {
                                    main2.edit().putBoolean("isBoldDSeven" + positionS+(i + cursor_count), true).commit();
                                    if (cursor_index_bold > 0) {
                                        main2.edit().putBoolean("isBoldDSeven" + positionS+i, false).commit();
                                        cursor_index_bold -= 1;
                                    }
                                } else {
                                    main2.edit().putBoolean("isBoldDSeven" + positionS+(i + cursor_count), false).commit();
                                }
                            }

                            //倾斜
                            int cursor_index_oblique = CharCount - cursor_star - cursor_count;
                            for (int i = (CharCount - cursor_count); i >= cursor_star; i--) {
                                if (main2.getBoolean("isObliqueDSeven"+positionS + i, false)) {
                                    main2.edit().putBoolean("isObliqueDSeven" + positionS+(i + cursor_count), true).commit();
                                    if (cursor_index_oblique > 0) {
                                        main2.edit().putBoolean("isObliqueDSeven" + positionS+i, false).commit();
                                        cursor_index_oblique -= 1;
                                    }
                                } else {
                                    main2.edit().putBoolean("isObliqueDSeven" + positionS+(i + cursor_count), false).commit();
                                }
                            }

                            // Color codes are copied to their new indexes without clearing the
                            // source. The inserted indexes are overwritten with the current word
                            // color further down.
                            for (int i = (CharCount - cursor_count); i >= cursor_star; i--) {
                                main2.edit().putInt("isQianBackGroundDSeven" + positionS+ (i + cursor_count), main2.getInt("isQianBackGroundDSeven"+positionS + i,  0)).commit();
                            }
                            // The inserted range runs from start up to, but not including, start
                            // plus cursor_count. Each active style button gives every character in
                            // it that style and a stored flag.
                            if (!isBold) {
                                for (int i = start; i < (cursor_count + cursor_star); i++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isBoldDSeven" + positionS+ i, true).commit();
                                }
                            }
                            if (!isOblique) {
                                for (int i = start; i < (cursor_count + cursor_star); i++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isObliqueDSeven" + positionS+  i, true).commit();
                                }
                            }

                            if (!isUnderline) {
                                for (int i = start; i < (cursor_count + cursor_star); i++) {
                                    mSpannable.setSpan(new UnderlineSpan(), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isUnderlineDSeven" + positionS + i, true).commit();
                                }
                            }

                            // Inserted characters always take the shared word color. Example: two
                            // characters typed at index 2 with code 4 stored become blue, and the
                            // keys for indexes 2 and 3 store 4.
                            int isWordsColor = main2.getInt("words_colorSeven", 0);
                            int t_color = 0;
                            switch (isWordsColor) {
                                case 0:
                                    t_color = Color.rgb(255, 0, 0);
                                    break;
                                case 1:
                                    t_color = Color.rgb(0, 255, 0);
                                    break;
                                case 2:
                                    t_color = Color.rgb(255, 255, 0);
                                    break;
                                case 3:
                                    t_color = Color.rgb(0, 255, 255);
                                    break;
                                case 4:
                                    t_color = Color.rgb(0, 0, 255);
                                    break;
                                case 5:
                                    t_color = Color.rgb(255, 0, 255);
                                    break;
                                case 6:
                                    t_color = Color.rgb(255, 255, 255);
                                    break;
                            }
                            for (int i = start; i < (cursor_count + cursor_star); i++) {
                                mSpannable.setSpan(new ForegroundColorSpan(t_color), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putInt("isQianBackGroundDSeven" +positionS + i, isWordsColor).commit();
                            }

                            // CharCount is updated before this call, so the onTextChanged it
                            // triggers finds the length unchanged and returns without touching the
                            // keys.
                            InputBox.setText(mSpannable);
                            // The cursor lands right after the inserted characters, because
                            // setText would otherwise reset it.
                            InputBox.setSelection(cursor_count + cursor_star);
                        }
                    } else if (InputBox.length() < CharCount_GB) {
                        for (int i = cursor_star - cursor_count; i < (CharCount - cursor_count); i++) {
                            if (main2.getBoolean("isUnderlineDSeven"+ positionS+ i, false)) {
                                main2.edit().putBoolean("isUnderlineDSeven" + positionS+(i + cursor_count), true).commit();
                            } else {
                                main2.edit().putBoolean("isUnderlineDSeven" + positionS+(i + cursor_count), false).commit();
                            }
                        }
                        for (int i = cursor_star - cursor_count; i < (CharCount - cursor_count); i++) {
                            if (main2.getBoolean("isBoldDSeven"+positionS + i, false)) {
                                main2.edit().putBoolean("isBoldDSeven" +positionS+ (i + cursor_count), true).commit();
                            } else {
                                main2.edit().putBoolean("isBoldDSeven" +positionS+ (i + cursor_count), false).commit();
                            }
                        }
                        for (int i = cursor_star - cursor_count; i < (CharCount - cursor_count); i++) {
                            if (main2.getBoolean("isObliqueDSeven" + positionS+  i, false)) {
                                main2.edit().putBoolean("isObliqueDSeven" + positionS+ (i + cursor_count), true).commit();
                            } else {
                                main2.edit().putBoolean("isObliqueDSeven" + positionS+(i + cursor_count), false).commit();
                            }
                        }
                        for (int i = cursor_star - cursor_count; i < (CharCount - cursor_count); i++) {
                            main2.edit().putInt("isQianBackGroundDSeven" + positionS + (i + cursor_count), main2.getInt("isQianBackGroundDSeven" +positionS +i,  0)).commit();
                        }
                        // Clears the flags past the new end. In the example above, CharCount 4 and
                        // cursor_count -2 clear indexes 4 and 5, so no stale flags are left
                        // behind.
                        for (int i = CharCount; i < CharCount - cursor_count; i++) {
                            main2.edit().putBoolean("isUnderlineDSeven" + positionS + i, false)
                                    .putBoolean("isBoldDSeven" + positionS + i, false)
                                    .putBoolean("isObliqueDSeven" + positionS + i, false).commit();
                        }
                        // After a deletion the cursor goes back to where the deletion began. A
                        // start of 0 leaves the cursor alone.
                        if (cursor_star != 0) {
                            InputBox.setSelection(cursor_star);
                        }
                    } else {
                        // This is reached when the text was empty before and whenever the length is
                        // unchanged. It restyles every character from the stored flags and moves
                        // the cursor to the end.
                        // If the box was empty before this change, the new characters first
                        // take the active button styles and color.
                        if (s.length() - count + before == 0) {
                            for (int i = 0; i < s.length(); i++) {
                                main2.edit().putBoolean("isBoldDSeven" + positionS + i, !isBold).commit();
                                main2.edit().putBoolean("isObliqueDSeven" + positionS + i, !isOblique).commit();
                                main2.edit().putBoolean("isUnderlineDSeven" + positionS + i, !isUnderline).commit();
                                main2.edit().putInt("isQianBackGroundDSeven" + positionS + i, main2.getInt("words_colorSeven", 0)).commit();
                            }
                        }
                        // Restyles from the stored flags on top of the spannable built above, then
                        // moves the cursor to the end of the text.
                        setTextColorZhuangTai(InputBox.getText().toString(), mSpannable);
                        InputBox.setSelection(InputBox.length());
                    }
                    // Recorded only after handling, so the next change is measured against this
                    // length. When it is 0, the next growth goes to the final branch.
                    CharCount_GB = InputBox.length();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including this class's own setText calls. The content
                // saved here is what setZhuangTaiHuiXian and the key listener read back.
                back_shu = s.toString().length();
                MyApp.SubUrlList7.get(positionS).setModifyState(true);
                MyApp.SubUrlList7.get(positionS).setContent(s.toString());
                ShowViewClass.showView();
            }
        });

        InputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This works on the content stored by afterTextChanged. Delete clears the flags of
                // the last character only when the cursor is at the end.
                String inputstring_b = MyApp.SubUrlList7.get(positionS).getContent();
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && InputBox.getSelectionEnd() == inputstring_b.length()) {
                    if ((inputstring_b.length() - 1) >= 0) {
                        if (main2.getBoolean("isUnderlineDSeven" + positionS+(inputstring_b.length() - 1), false)) {
                            main2.edit().putBoolean("isUnderlineDSeven" +positionS+ (inputstring_b.length() - 1), false).commit();
                        }
                    }

                    if ((inputstring_b.length() - 1) >= 0) {
                        if (main2.getBoolean("isBoldDSeven" +positionS+ (inputstring_b.length() - 1), false)) {
                            main2.edit().putBoolean("isBoldDSeven" +positionS+ (inputstring_b.length() - 1), false).commit();
                        }
                    }

                    if ((inputstring_b.length() - 1) >= 0) {
                        if (main2.getBoolean("isObliqueDSeven" +positionS+ (inputstring_b.length() - 1), false)) {
                            main2.edit().putBoolean("isObliqueDSeven" + positionS+ (inputstring_b.length() - 1), false).commit();
                        }
                    }

                    if ((inputstring_b.length() - 1) >= 0) {
                        // backKeySeven flags are set by the enter handling below and cleared here
                        // when the last character is deleted.
                        if (main2.getBoolean("backKeySeven" +positionS+ (inputstring_b.length() - 1), false)) {
                            main2.edit().putBoolean("backKeySeven" +positionS+ (inputstring_b.length() - 1), false).commit();
                        }
                    }
                }

                // On the enter key the first pass of the loop returns, so this runs at most once,
                // and only when the stored content is not empty. back_shu drops by one when that
                // content ends in a newline, and the flag is set at that index. Returning false
                // lets the EditText handle the key as usual.
                for (int i = (inputstring_b.length() - 1); i >= 0; i--) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {//判断输入\n换行符
                        String ch_string = inputstring_b.substring(inputstring_b.length() - 1, inputstring_b.length());
                        if ("\n".equals(ch_string)) {
                            back_shu -= 1;
                        }
                        main2.edit().putBoolean("backKeySeven" +positionS+ (back_shu), true).commit();
                        return false;
                    }
                }
                return false;
            }
        });
        mBt_bold_edit.setOnClickListener(this);
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);
        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);
    }

    /**
     * Restores the toolbar from preferences. Alignment defaults to code 1 (left), and each style
     * button's inverted flag follows its saved huixian key. The color button is then recolored and
     * the stored content is put back with its spans. Gravity codes other than 1 to 3 leave the
     * box's gravity as it was.
     */
    private void setEditHuiXianShow() {
        boolean isHuixianBold = main2.getBoolean("huixianBoldSeven"+positionS, false);
        boolean isHuixianUnderline = main2.getBoolean("huixianUnderlineSeven"+positionS, false);
        boolean isHuixianoblique = main2.getBoolean("huixianobliqueSeven"+positionS, false);
        int gravity = main2.getInt("Gravity_EditTextSeven"+positionS, 1);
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
        // A saved true means the style was switched on, which in this class's inverted convention
        // is a false flag.
        if (isHuixianBold) {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
            isBold = false;
        } else {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
            isBold = true;
        }

        if (isHuixianoblique) {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
            isOblique = false;
        } else {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
            isOblique = true;
        }

        if (isHuixianUnderline) {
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
     * Rebuilds the input text from the entry's stored content and the per-character flags, the
     * same way setTextColorZhuangTai does. On the first initData this runs before initListener
     * adds the text watcher, so that first setText is not seen by any watcher.
     */
    private void setZhuangTaiHuiXian() {
        String strZhiHuiXian = MyApp.SubUrlList7.get(positionS).getContent();
        SpannableString spannable = new SpannableString(strZhiHuiXian);
        spannable.setSpan(new TypefaceSpan("monospace"), 0, strZhiHuiXian.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int x = 0; x < strZhiHuiXian.length(); x++) {
            boolean isUnderline = main2.getBoolean("isUnderlineDSeven" +positionS+ x, false);
            boolean isBold = main2.getBoolean("isBoldDSeven" +positionS+ x, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDSeven" +positionS+ x,  0);
            boolean isOblique = main2.getBoolean("isObliqueDSeven" +positionS+ x, false);
            if (isUnderline) {
                spannable.setSpan(new UnderlineSpan(), x, x + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), x, x + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isOblique) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), x, x + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int t_color = Color.rgb(255, 0, 0);
            switch (isQianBackGround) {
                case 0:
                    t_color = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    t_color = Color.rgb(0, 255, 0);
                    break;
                case 2:
                    t_color = Color.rgb(255, 255, 0);
                    break;
                case 3:
                    t_color = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    t_color = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    t_color = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    t_color = Color.rgb(255, 255, 255);
                    break;
            }
            spannable.setSpan(new ForegroundColorSpan(t_color), x, x + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        InputBox.setText(spannable);
    }

    /**
     * Shows the shared word color on the color button. Codes outside 0 to 6 leave the button's
     * color unchanged.
     */
    private void setWordsColor() {
        int isWordsColor = main2.getInt( "words_colorSeven", 0);
        switch (isWordsColor) {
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
     * Screen types 0 and 1 show the first two color rows, and type 2 shows all three. Any other
     * value leaves the dialog's rows as the layout set them. The cell matching the stored word
     * color is then highlighted.
     */
    private void initShowDialogData() {
        int ScreenColor = main2.getInt("ScreenColor", 0);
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

        // Highlighting follows the same 0 to 6 codes that the cells write in onClick. When the
        // code is outside that range, no cell is highlighted.
        int isWordsColor = main2.getInt( "words_colorSeven", 0);
        switch (isWordsColor) {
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
