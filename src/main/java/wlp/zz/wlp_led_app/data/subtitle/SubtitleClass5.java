/*
 * Edits one entry of MyApp.SubUrlList5, the one at index positionS, through a page of spinners,
 * style buttons and a text box. initView inflates the layout and looks up the views, then initData
 * fills every spinner adapter, selects the stored values and only then attaches the listeners, so
 * the views must exist before initData runs. Each spinner listener writes its position, or a value
 * derived from it, straight into the entry and calls ShowViewClass.showView(). Per-character bold,
 * italic, underline and colour flags live in the "main" SharedPreferences under keys of prefix,
 * positionS and character index. The TextWatcher shifts those keys on insert and delete, and
 * setTextColorZhuangTai and setZhuangTaiHuiXian rebuild the spans from them.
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

/**
 *  第5个字幕的详细界面
 */

public class SubtitleClass5 extends BasePager implements View.OnClickListener {
    /**
     * Rim pattern picker, backed by rimHuaAdapter over effectItems_border; its listener also sets
     * the rim thickness and bitmap path.
     */
    private Spinner SpinnerHua;
    private Spinner SpinnerSpeed;//底边移动速度

    /**
     * Adapter for SpinnerHua, built in setRim from effectItems_border.
     */
    private Effect.EffectAdapt rimHuaAdapter;


    /**
     * The seven colour swatches are looked up only in ejectDialog, from a freshly inflated
     * color_choice layout, so they stay null until the dialog has been opened once. Each open
     * rebinds them to the new dialog's views.
     */
    private RelativeLayout rl_red;
    private RelativeLayout rl_green;
    private RelativeLayout rl_yello;
    private RelativeLayout rl_young;
    private RelativeLayout rl_blue;
    private RelativeLayout rl_purple;
    private RelativeLayout rl_white;

    /**
     * Bold toggle; its background shows the state, and the state itself is held in isBold.
     */
    private Button mBt_bold_edit;

    private Button mBt_oblique_edit;


    private Button mBt_underline_edit;

    private Button mBt_front_edit;

    private Button left_align_edit;

    private Button center_align_edit;

    private Button right_align_edit;

    /**
     * The text being edited; its content is copied into the entry by afterTextChanged on every
     * change.
     */
    private EditText InputBox;


    /**
     * Index of the edited entry in MyApp.SubUrlList5; it is also concatenated into every
     * per-subtitle preference key.
     */
    private int positionS;//第几个字幕


    public String inputstring;// 输入的字符

    /**
     * Span buffer shared by onClick and the TextWatcher. Both replace it with a new
     * SpannableString before use, so a colour swatch click works on the copy made at the start of
     * that same click.
     */
    private SpannableString mSpannable;

    /**
     * Cursor position taken when the box is resized by the iv_EtText click.
     */
    private int mSelectionStart = 0;

    /**
     * The three style flags are inverted: true means the style is off and the next press turns it
     * on. New characters get a style when its flag is false, and setEditHuiXianShow sets them from
     * the saved huixian keys.
     */
    private boolean isBold = true;
    private boolean isOblique = true;
    private boolean isUnderline = true;

    /**
     * The "main" preferences. They hold ScreenColor, the current colour code words_colorFive, the
     * button states, the alignment, and the per-character style and colour keys.
     */
    private SharedPreferences main2;


    /**
     * Font size spinner; position p stands for saved size p + 10.
     */
    private Spinner spFontSize;

    private Spinner spFontSpace;

    private Spinner spHangSpace;


    /**
     * Erase option spinner, whose choices depend on the current effect; see setClear.
     */
    private Spinner Clearword;

    /**
     * Backing list for adapter16. setClear clears and refills it each time, then builds a new
     * adapter on it.
     */
    ArrayList<String> listclear = new ArrayList<>();


    /**
     * Stop time spinner; position p is saved as stop time p * 20 as well as raw in Img_style_stop.
     */
    private Spinner subtitle_time;

    private ImageButton adjustDown;
    private ImageButton adjustUp;


    // 底边

    private Spinner SpinnerRim, SpinnerModle;

    /**
     * Each adapter is rebuilt by its set... method on every initData and attached to its spinner
     * there.
     */
    private ArrayAdapter<String> rimAdapter, rimModleAdapter;
    private ArrayAdapter<String> stop_TimeAdapter;
    private ArrayAdapter<String> adapter16, adapter17, adapter05;
    private ArrayAdapter<String> adapterFontSize, adapterFontSpace, adapterHangSpace;
    private ArrayAdapter<String> rimSpeedAdapter;


    /**
     * Rim pattern entries. The first constructor argument is read back by getShowName in the
     * SpinnerHua listener and parsed as the rim thickness, and the fourth is the bitmap path.
     * There are 10 entries, or 20 when MyApp.screenUrl.screenColor is 1 or 2.
     */
    private List<Effect> effectItems_border;
    /**
     * Shows attrue or atfalse to mirror the entry's AtWord flag.
     */
    private ImageView atCheckbox;
    private LinearLayout ll_at;

    /**
     * Rows that move the text up or down by one step; onClick handles them.
     */
    private LinearLayout ll_adjustTop;
    private LinearLayout ll_adjustBottom;

    /**
     * adapt backs the font spinner, effectAdapt the effect spinner.
     */
    private Effect.EffectAdapt adapt = null, effectAdapt = null;
    private Spinner Typeword, Speedword, Effectsword;
    /**
     * Length of the box text after the last change, set in afterTextChanged; the Enter key handler
     * may lower it by one before it is used as a key index.
     */
    private int back_shu;
    /**
     * Tapping it switches the edit box between 3 and 12 lines.
     */
    private ImageView iv_EtText;
    /**
     * Colour groups in the colour dialog, shown or hidden by initShowDialogData according to
     * ScreenColor.
     */
    private LinearLayout ll_Monochrome;
    private LinearLayout ll_Double;
    private LinearLayout ll_Colour;
    /**
     * Selection captured when the colour dialog opens, so a later swatch click colours that range
     * even if the cursor moved.
     */
    private int color_selected_start;

    private int color_selected_end;
    private BottomSheetDialog mBottomInterPasswordDialog;

    /**
     * Rim detail row (mode, pattern, speed); visible only while the entry's rim is on.
     */
    private LinearLayout ll_rim_border;

    /**
     * Only stores the index and opens the preferences; the views do not exist until initView runs.
     */
    public SubtitleClass5(Context context, int positionS) {
        super(context);
        this.positionS = positionS;

        // MODE_PRIVATE keeps the file to this app; the same "main" file is read for ScreenColor
        // here and in initShowDialogData.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);

    }

    /**
     * Inflates fragment2_subtitle and caches its views. It must run before initData, which reads
     * ll_rim_border and every spinner it finds here.
     */
    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment2_subtitle, null);
        iv_EtText = (ImageView) view.findViewById(R.id.iv_EtText);
        InputBox = (EditText) view.findViewById(R.id.et_input);
        ll_at = (LinearLayout) view.findViewById(R.id.ll_at);
        ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_adjustTop);
        ll_adjustBottom = (LinearLayout) view.findViewById(R.id.ll_adjustBottom);
        atCheckbox = (ImageView) view.findViewById(R.id.at);

        //修改字幕属性
        Typeword = (Spinner) view.findViewById(R.id.Spinner01);
        // Spinner04 is the effect spinner; the Effectsword listener relies on that id when it
        // checks parent.getId().
        Effectsword = (Spinner) view.findViewById(R.id.Spinner04);
        Speedword = (Spinner) view.findViewById(R.id.Spinner05);

        Clearword = (Spinner) view.findViewById(R.id.Spinner166);
        subtitle_time = (Spinner) view.findViewById(R.id.subtitle_time);
        spFontSize = (Spinner) view.findViewById(R.id.spFontSize);
        spFontSpace = (Spinner) view.findViewById(R.id.spFontSpace);
        spHangSpace = (Spinner) view.findViewById(R.id.spHangSpace);
        // 底边

        SpinnerRim = (Spinner) view.findViewById(R.id.rim_open);
        SpinnerModle = (Spinner) view.findViewById(R.id.SpinnerModle);
        SpinnerHua = (Spinner) view.findViewById(R.id.SpinnerHua);
        SpinnerSpeed = (Spinner) view.findViewById(R.id.SpinnerSpeed);
        ll_rim_border = (LinearLayout) view.findViewById(R.id.ll_rim_border);


        //加粗，斜体，下划线
        mBt_bold_edit = (Button) view.findViewById(R.id.bt_bold_edit);
        mBt_oblique_edit = (Button) view.findViewById(R.id.bt_oblique_edit);
        mBt_underline_edit = (Button) view.findViewById(R.id.bt_Underline_edit);

        //文字颜色
        mBt_front_edit = (Button) view.findViewById(R.id.bt_front_edit);//更改字体颜色

        //左右居中
        left_align_edit = (Button) view.findViewById(R.id.left_align_edit);//左对齐方法
        center_align_edit = (Button) view.findViewById(R.id.center_align_edit);//居中对齐方式
        right_align_edit = (Button) view.findViewById(R.id.right_align_edit);//右对齐方式
        // The swatch fields are not in this layout; ejectDialog fills them from color_choice.
        return view;
    }

    /**
     * Sets positionS again, because the same page object can be pointed at another entry, then
     * fills the views before attaching listeners. Selections made while no listener is attached do
     * not write back into the entry.
     */
    @Override
    public void initData(int positionS) {
        this.positionS = positionS;
        // get throws IndexOutOfBoundsException if positionS is not a valid index of
        // MyApp.SubUrlList5.
        if (MyApp.SubUrlList5.get(this.positionS).getOpenRim()) {
            ll_rim_border.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border.setVisibility(View.GONE);
        }
        initDataAll();

        initListener();

    }


    /**
     * 画面设置、属性设置、底边设置
     */
    private void initDataAll() {

        // Order matters below: every adapter must be set before showSubtitMyAppata calls
        // setSelection, and setRim must build effectItems_border before its size is used there.
        ShowViewClass.showView();//实时显示在显示区域
        //字体大小
        setspFontSize();
        //字间距
        setspFontSpace();
        //行间距
        setspHangSpace();
        /**
         * 字幕属性
         */
        // 字体
        setWorde();

        // 效果
        setStunt();

        //移动速度
        setSpeedSubtitile();

        //停留时间
        setStopTime();//停留时间
        // setClear reads the stored effect index itself, so it does not depend on the effect
        // spinner's selection at this point.
        setClear();

        //底边的第2行
        setRim();
        // Runs last, once every spinner has an adapter whose positions match the saved indexes.
        showSubtitMyAppata();//将保存的数据反馈在view上


    }


    /**
     * 底边的第2行
     */
    private void setRim() {
        /**
         * 底边是否打开
         */
        String[] ss = new String[]{MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        // Position 0 is off and 1 is on; the SpinnerRim listener treats any position other than 0
        // as on.
        rimAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ss);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);
        /**
         * 底边移动模式
         */
        String[] ss1 = new String[]{MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        // Three modes; the chosen position is saved as ZoneRim_mode.
        rimModleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ss1);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);
        /**
         * 底边花样
         */
        effectItems_border = new ArrayList<>();
        // For item 5 the first argument is "3", so choosing it sets a rim thickness of 3. Each of
        // the 20 entries starts with "1", "2" or "3", so the Integer.valueOf parse in the listener
        // always gets a number.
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
        // The extra ten patterns appear only for screen colour 1 or 2. With the shorter list, a
        // saved pattern index of 10 or more is shown as item 0 by showSubtitMyAppata.
        if ((MyApp.screenUrl.screenColor == 1) || (MyApp.screenUrl.screenColor == 2)) {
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
        // Effect.EffectAdapt renders Effect items; the same adapter class is used for fonts and
        // effects.
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua.setAdapter(rimHuaAdapter);
        /**
         * 底边移动速度
         */
        rimSpeedAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);
    }

    /**
     * 字幕停留时间
     */
    private void setStopTime() {
        // Choices from ChineseString.Spinner_subStopTime; the position maps to stop time position
        // * 20, so position 3 gives 60.
        stop_TimeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }

    /**
     * 抹除属性    Clearword

     */
    private void setClear() {
        // Builds the erase choices from the effect's spinner position, not its effect number.
        // Positions 1, 2 and 3 of the setStunt list get five choices and every other position gets
        // two; effect index 2 gives five, index 0 gives two. The chosen position is saved as
        // Img_style_exit, so its meaning depends on which list was showing.
        int num = MyApp.SubUrlList5.get(positionS).getEffectIndex();//获取行效果;
        // listclear is reused across calls, so without this clear the new items would be appended
        // to the old ones.
        listclear.clear();
        switch (num) {
            case 1:
            case 2:
            case 3:
                // The loop with a switch just appends five resource strings in a fixed order; that
                // order is the saved erase index.
                for (int m = 0; m < 5; m++) {
                    switch (m) {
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
                // Setting a new adapter moves the spinner back to its first item, which is why the
                // effect listener calls setClear only when the list type changes.
                adapter16 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listclear);
                adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
                Clearword.setAdapter(adapter16);
                break;

            default:

                // Two choices; positions 0 and 1 map to the Eliminate and noEliminate strings.
                for (int m = 0; m < 2; m++) {
                    switch (m) {
                        case 0:
                            listclear.add(MyApp.getContext().getString(R.string.Eliminate));
                            break;
                        case 1:
                            listclear.add(MyApp.getContext().getString(R.string.noEliminate));
                            break;
                    }
                }
                adapter16 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, listclear);
                adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
                Clearword.setAdapter(adapter16);
                break;
        }
    }


    /**
     * 移动速度
     */
    private void setSpeedSubtitile() {

        // Choices from ChineseString.Spinner05; the listener saves the position both as
        // Img_style_speed and as SpeedIndex.
        adapter05 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);

    }

    /**
     * 行字体大小
     */
    private void setspFontSize() {
        // Position p stands for font size p + 10: the listener saves p + 10 and showSubtitMyAppata
        // subtracts 10, so saved 18 is position 8.
        adapterFontSize = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);

    }

    /**
     * 字间距
     */
    private void setspFontSpace() {
        // Letter spacing and line spacing share the ChineseString.SpinnerSpace list; each stores
        // its raw position.
        adapterFontSpace = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSpace.setAdapter(adapterFontSpace);
    }

    /**
     * 行间距
     */
    private void setspHangSpace() {
        adapterHangSpace = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerSpace);
        adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spHangSpace.setAdapter(adapterHangSpace);
    }

    /**
     * 效果
     */
    private void setStunt() {

        // The list order fixes the saved EffectIndex, while the second argument is the effect
        // number written as Img_style_Effect. The two differ: position 0 is number 0, positions 1,
        // 2 and 3 are 255, 252 and 250, and position 4 is 1. Inserting or reordering entries
        // changes what stored indexes select and which positions setClear and the effect listener
        // test for 1 to 3.
        List<Effect> list = new ArrayList<Effect>();
        list.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));

        list.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));

        // This entry sits at position 24 but carries effect number 44, so position and number
        // cannot be derived from each other.
        list.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));

        // These four carry numbers 23, 24, 22 and 21 in that order; the number travels with the
        // item, not with its place.
        list.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));


        // Positions 29 to 33 carry numbers 28, 29, 43, 34 and 25.
        list.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));

        list.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));

        list.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));


        // The last seven entries, positions 34 to 40, carry numbers 36 to 42, which makes 41
        // entries in all.
        list.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));

        // The adapter shows showName; getEffectNo on the selected item supplies the number in the
        // listener.
        effectAdapt = new Effect.EffectAdapt(context, list);
        Effectsword.setAdapter(effectAdapt);
    }

    /**
     * 颜色
     */
    private void iniComboxColor() {
        // Reads ScreenColor from the preferences, defaulting to 0, and copies it into
        // MyApp.screenUrl.screenColor. That global also decides in setRim whether the longer rim
        // pattern list is built.
        int Colors = main2.getInt("ScreenColor", 0);
        // The stored colour index is read before the list is built so it can be checked against
        // the list size below.
        int colorIndex = MyApp.SubUrlList5.get(positionS).getColorIndex();
        MyApp.screenUrl.screenColor = Colors;
        ArrayList<String> list = new ArrayList<>();
        // 0 is single colour, 1 double colour, 2 three colour; any other value falls back to the
        // single colour names.
        switch (MyApp.screenUrl.screenColor) {
            case 0: {
                //单色
                list.clear();
                for (String str : ChineseString.SpinnerSingleColor) {
                    list.add(str);
                }
            }
            break;
            case 1: {
                //双基色

                list.clear();
                for (String str : ChineseString.SpinnerDoubleColor) {
                    list.add(str);
                }
            }
            break;
            case 2: {
                //三基色

                list.clear();
                for (String str : ChineseString.SpinnerThreeColor) {
                    list.add(str);
                }
            }
            break;

            default: {
                //单色

                list.clear();
                for (String str : ChineseString.SpinnerSingleColor) {
                    list.add(str);
                }
            }
        }
        // adapter17 is built on the chosen names.
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // Clamps an out-of-range colour index to 0; with a three-entry list, a stored index of 3
        // or more becomes 0.
        if (list.size() <= colorIndex) {
            MyApp.SubUrlList5.get(positionS).setColorIndex(0);
        }

    }


    /**
     * 将保存的字幕属性显示在控件上
     */

    private void showSubtitMyAppata() {
        /**
         * 获取数据
         */
        boolean bold = MyApp.SubUrlList5.get(positionS).getBold();
        // Reads every stored value first, then selects each spinner with setSelection(..., true).
        boolean atStr = MyApp.SubUrlList5.get(positionS).getAtWord();
        // The spinner position is the saved font size minus 10. A saved 18 selects position 8.
        int fontSizeIndex = MyApp.SubUrlList5.get(positionS).getFontSizeIndex() - 10;//行字体大小
        int fontSpace = MyApp.SubUrlList5.get(positionS).getFontSpace();//字间距
        int hangSpace = MyApp.SubUrlList5.get(positionS).getHangSpace();//行间距

        // Speed is restored from SpeedIndex; the speed listener keeps it equal to Img_style_speed.
        int subtitleMove = MyApp.SubUrlList5.get(positionS).getSpeedIndex();

        // Rim on selects position 1 and off selects 0 below.
        boolean openRim = MyApp.SubUrlList5.get(positionS).getOpenRim();//底边是否打开
        int openRimMold = MyApp.SubUrlList5.get(positionS).getZoneRim_mode();//底边模式
        int rimHuaStyle = MyApp.SubUrlList5.get(positionS).getZoneRim__type();//底边花样
        // Img_style_stop holds the raw stop time position, not the value multiplied by 20.
        int subtitleStopTime = MyApp.SubUrlList5.get(positionS).getImg_style_stop();//停留时间
        int rimSpeed = MyApp.SubUrlList5.get(positionS).getZoneRim_speed();//移动速度
        int intTypeword = MyApp.SubUrlList5.get(positionS).getFontIndex();//字体样式
        // The erase index is applied to whichever erase list setClear built for the current
        // effect.
        int intyywenzi = MyApp.SubUrlList5.get(positionS).getImg_style_exit();//抹除属性
        int intEffectsword = MyApp.SubUrlList5.get(positionS).getEffectIndex();//效果


        // Restores alignment, the style button states, the colour button and the styled text. On
        // the first initData this runs before initEditData adds the TextWatcher, so its setText
        // does not shift any keys.
        setEditHuiXianShow();

        // Picks the drawable that matches the stored AtWord flag; the ll_at click keeps the two in
        // step afterwards.
        if (atStr) {

            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));

        }


        //文字字体大小
        spFontSize.setSelection(fontSizeIndex, true);
        //字间距
        spFontSpace.setSelection(fontSpace, true);
        //行间距
        spHangSpace.setSelection(hangSpace, true);

        //文字样式
        Typeword.setSelection(intTypeword, true);

        //移动速度
        Speedword.setSelection(subtitleMove, true);
        //抹除属性
        Clearword.setSelection(intyywenzi, true);


        //效果
        Effectsword.setSelection(intEffectsword, true);
        //停留时间
        subtitle_time.setSelection(subtitleStopTime, true);


        //        图片底边
        if (openRim) {
            // Only position 0 is read as off by the SpinnerRim listener, so mapping true to 1
            // keeps the two in step.
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(openRimMold, true);
        // A stored pattern from the 20-item list is shown as item 0 when only 10 patterns were
        // built.
        SpinnerHua.setSelection(rimHuaStyle < effectItems_border.size() ? rimHuaStyle : 0, true);
        SpinnerSpeed.setSelection(rimSpeed, true);

    }


    /**
     * 字体类型
     */
    private void setWorde() {

        // Four built-in typefaces come first, then every font from FontUnit.enumFont. The saved
        // FontIndex is a list position, so fonts appearing or disappearing from that enumeration
        // change which face a stored index picks.
        List<Effect> list = new ArrayList<Effect>();
        // The third argument is the name or path that the Typeword listener reads with getTtfPath
        // and stores with setSong.
        list.add(new Effect("   " + "SANS", 0, "SANS", ""));
        list.add(new Effect("   " + "ITALICS", 0, "ITALICS", ""));
        list.add(new Effect("   " + "SERIF", 0, "SERIF", ""));
        list.add(new Effect("   " + "MONOSPACE", 0, "MONOSPACE", ""));
        // FontUnit is built with a null second argument only to enumerate fonts here.
        FontUnit f = new FontUnit(context, null);
        for (FontUnit.FontAttr attr : f.enumFont()) {
            list.add(new Effect("   " + attr.showName, 0, attr.fontPath, ""));
        }
        adapt = new Effect.EffectAdapt(context, list);
        Typeword.setAdapter(adapt);
    }


    /**
     * Wires every control once the initial selections are in place. Each spinner listener writes
     * into the entry at the current positionS.
     */
    private void initListener() {
        // The at row and the two adjust rows are handled in onClick.
        ll_at.setOnClickListener(this);
        ll_adjustTop.setOnClickListener(this);//调整字幕行字体上移
        ll_adjustBottom.setOnClickListener(this);// 调整字幕行字体下移
        /**
         * 编辑区域缩放
         */
        iv_EtText.setOnClickListener(new View.OnClickListener() {
            // Per-listener toggle state: 0 means the box is at 3 lines and the next tap grows it
            // to 12, 1 means the reverse.
            int iv_number = 0;

            @Override
            public void onClick(View v) {
                // Only recorded here; the resize itself does not use it.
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
        //更改区域的文字内容
        initEditData();
        //字体
        Typeword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Saves the position as FontIndex, then reads the selected item's font path and stores
            // it with setSong when it differs from the current one.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList5.get(positionS).setFontIndex(position);
                MyApp.SubUrlList5.get(positionS).setFontIndex(position);
                // Reads the item at the current selection rather than the position argument.
                String str = ((Effect) (Typeword.getItemAtPosition(Typeword.getSelectedItemPosition()))).getTtfPath();
                if (str != MyApp.SubUrlList5.get(positionS).getSong()) {
                    MyApp.SubUrlList5.get(positionS).setSong(str);
                    ShowViewClass.showView();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // 效果
        Effectsword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Handles effect changes: stores the position, sets the single-line flag, stores the
            // effect number and may rebuild the erase list.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The old index is read before setEffectIndex so the comparisons below see the
                // previous effect.
                int style = position;
                int oldStyle = MyApp.SubUrlList5.get(positionS).getEffectIndex();
                MyApp.SubUrlList5.get(positionS).setEffectIndex(position);
                // Positions 1, 2 and 3 turn multi-line off; every other position turns it on.
                if (style == 1 || style == 2 || style == 3) {
                    MyApp.SubUrlList5.get(positionS).setMultiLine(false);
                } else {
                    MyApp.SubUrlList5.get(positionS).setMultiLine(true);
                }
                // Writes the item's effect number, e.g. 255 for position 1, not the position
                // itself.
                MyApp.SubUrlList5.get(positionS).setImg_Style_effect(((Effect) (Effectsword.getItemAtPosition(Effectsword.getSelectedItemPosition()))).getEffectNo());
                // Must come after setEffectIndex because setClear reads the new index to choose
                // between the five-option and two-option erase lists. It is rebuilt only when
                // that choice changes, as rebuilding resets the erase option.
                boolean wasMove = oldStyle == 1 || oldStyle == 2 || oldStyle == 3;
                boolean isMove = style == 1 || style == 2 || style == 3;
                if (wasMove != isMove) {
                    setClear();//如果改变效果了，根据效果是否为行效果来添加抹除属性
                }
                // The parent here is always the Spinner04 effect spinner, so a real effect change
                // resets the vertical adjustment from the adjust rows to 0.
                if (style != oldStyle) {
                    switch (parent.getId()) {
                        case R.id.Spinner01:
                            break;


                        case R.id.Spinner04:
                            MyApp.SubUrlList5.get(positionS).setImg_style_adjustTop(0);
                            break;

                    }
                }
                // Runs even when the effect did not change, such as the callback for the restored
                // selection.
                ShowViewClass.showView();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //移动速度
        Speedword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Saves the same position into two fields: Img_style_speed and SpeedIndex, the one
            // showSubtitMyAppata reads back.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int speeds = position;
                MyApp.SubUrlList5.get(positionS).setImg_style_speed(speeds);
                MyApp.SubUrlList5.get(positionS).setSpeedIndex(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });





        /* 字体大小 */
        spFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position 8 saves font size 18; showSubtitMyAppata subtracts the 10 again.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList5.get(positionS).setFontSizeIndex(position + 10);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /* 字间距 */
        spFontSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Letter and line spacing are stored as the raw spinner position.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList5.get(positionS).setFontSpace(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /* 行间距 */
        spHangSpace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList5.get(positionS).setHangSpace(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //字幕停留时间
        subtitle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position p saves stop time p * 20 plus the raw position for restoring the spinner;
            // position 0 gives 0.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                MyApp.SubUrlList5.get(positionS).setStopTime(position * 20);
                MyApp.SubUrlList5.get(positionS).setImg_style_stop(position);


                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //抹除属性
        Clearword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The position's meaning depends on which erase list is showing; see setClear.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.SubUrlList5.get(positionS).setImg_style_exit(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


//         底边
        SpinnerRim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Opening shrinks the area by the rim thickness on every side and saves the outer box;
            // closing grows it back. Only a change of on or off state does any work, because of
            // the early return below.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The area
                // is resized only when the state changes.
                if ((position != 0) == MyApp.SubUrlList5.get(positionS).getOpenRim()) {
                    return;
                }
                // ZoneRim_h is the rim thickness on each side. Opening and closing the rim are
                // inverse, as the SpinnerHua listener moves the area when it changes while the rim
                // is on.
                int zoneRimH = MyApp.SubUrlList5.get(positionS).getZoneRim_h();
                // Closing: width and height grow by twice the thickness and the origin moves back
                // by it.
                switch (position) {
                    case 0: {
                        MyApp.SubUrlList5.get(positionS).setOpenRim(false);
                        ll_rim_border.setVisibility(View.GONE);

                        // Example with thickness 2: an inner 60x28 area at (12,7) becomes 64x32 at
                        // (10,5), the box it had before the rim was opened.
                        int width = MyApp.SubUrlList5.get(positionS).getWidth();
                        int height = MyApp.SubUrlList5.get(positionS).getHeight() + zoneRimH * 2;
                        width = width + zoneRimH * 2;
                        MyApp.SubUrlList5.get(positionS).setWidth(width);
                        MyApp.SubUrlList5.get(positionS).setHeight(height);
                        int zoneRimX = MyApp.SubUrlList5.get(positionS).getZone_x() - zoneRimH;
                        int zoneRimY = MyApp.SubUrlList5.get(positionS).getZone_y() - zoneRimH;
                        MyApp.SubUrlList5.get(positionS).setZone_x(zoneRimX);
                        MyApp.SubUrlList5.get(positionS).setZone_y(zoneRimY);
                    }
                    break;
                    default: {
                        MyApp.SubUrlList5.get(positionS).setOpenRim(true);
                        ll_rim_border.setVisibility(View.VISIBLE);

                        // Opening: the outer box is saved first in Rim_width, Rim_height,
                        // Rim_zone_x and Rim_zone_y, which the SpinnerHua listener uses to restore
                        // it.
                        int zoneRimW = MyApp.SubUrlList5.get(positionS).getWidth();
                        int zoneRimH1 = MyApp.SubUrlList5.get(positionS).getHeight();
                        MyApp.SubUrlList5.get(positionS).setRim_width(zoneRimW);
                        MyApp.SubUrlList5.get(positionS).setRim_height(zoneRimH1);
                        // With thickness 2, a 64x32 area at (10,5) becomes 60x28 at (12,7).
                        zoneRimW = zoneRimW - zoneRimH * 2;
                        zoneRimH1 = zoneRimH1 - zoneRimH * 2;
                        MyApp.SubUrlList5.get(positionS).setWidth(zoneRimW);
                        MyApp.SubUrlList5.get(positionS).setHeight(zoneRimH1);

                        int zoneRimX = MyApp.SubUrlList5.get(positionS).getZone_x();
                        int zoneRimY = MyApp.SubUrlList5.get(positionS).getZone_y();
                        MyApp.SubUrlList5.get(positionS).setZone_x(zoneRimX + zoneRimH);
                        MyApp.SubUrlList5.get(positionS).setZone_y(zoneRimY + zoneRimH);
                        MyApp.SubUrlList5.get(positionS).setRim_zone_x(zoneRimX);
                        MyApp.SubUrlList5.get(positionS).setRim_zone_y(zoneRimY);
                        // The area now holds the inner box, so ShowImage must not inset it again.
                        MyApp.SubUrlList5.get(positionS).setIsBianRim(false);
                    }
                    break;
                }
                // Reached only after a real state change, because of the early return above.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the mode position (0 static, then the two turning directions) as ZoneRim_mode.
        SpinnerModle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int rimModle = position;
                MyApp.SubUrlList5.get(positionS).setZoneRim_mode(rimModle);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the pattern index, its thickness and its bitmap path, then puts every open-rim
        // entry back to its saved outer box.
        SpinnerHua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int rimHuaStyle = position;
                MyApp.SubUrlList5.get(positionS).setZoneRim__type(rimHuaStyle);
                Effect effect = effectItems_border.get(rimHuaStyle);
                // The thickness is parsed from the entry's first argument; pattern 5 gives "3", so
                // 3.
                int rimH = Integer.valueOf(effect.getShowName());
                MyApp.SubUrlList5.get(positionS).setZoneRim_h(rimH);
                // Reads the same item through the adapter to get the bitmap path.
                String picPath = ((Effect) (SpinnerHua.getItemAtPosition(rimHuaStyle))).getbmpPath();
                MyApp.SubUrlList5.get(positionS).setZoneRim_bmp_path(picPath);
                // Sets IsBianRim on every subtitle in MyApp.SubUrlList5, not only on positionS. A
                // subtitle with its rim on first gets its outer box back, so the redraw takes its
                // current thickness off it inside the same rim.
                if (MyApp.SubUrlList5 != null) {
                    for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                        if (MyApp.SubUrlList5.get(i).getOpenRim()) {
                            MyApp.SubUrlList5.get(i).setWidth(MyApp.SubUrlList5.get(i).getRim_width());
                            MyApp.SubUrlList5.get(i).setHeight(MyApp.SubUrlList5.get(i).getRim_height());
                            MyApp.SubUrlList5.get(i).setZone_x(MyApp.SubUrlList5.get(i).getRim_zone_x());
                            MyApp.SubUrlList5.get(i).setZone_y(MyApp.SubUrlList5.get(i).getRim_zone_y());
                        }
                        MyApp.SubUrlList5.get(i).setIsBianRim(true);
                    }
                }
                // Redraws after every entry has IsBianRim set, so each open rim is inset from its
                // restored outer box.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the raw position as ZoneRim_speed.
        SpinnerSpeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int epeed = position;
                MyApp.SubUrlList5.get(positionS).setZoneRim_speed(epeed);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * Shared click handler for the style and alignment buttons, the colour button, the colour
     * swatches, the at row and the adjust rows. Every branch falls through to one
     * ShowViewClass.showView() at the end.
     */
    @Override
    public void onClick(View v) {

        // Spans are built on the same untrimmed text that the selection comes from.
        String str = InputBox.getText().toString();//获取输入的字符
        // Start equals end when nothing is selected; style branches then only switch the button
        // state, which the TextWatcher applies to the next typed characters.
        int selectionStart = InputBox.getSelectionStart();
        int selectionEnd = InputBox.getSelectionEnd();

        //系统函数，字体显示效果设置
        mSpannable = new SpannableString(str);
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0,
                str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        switch (v.getId()) {

            //文本的属性，加粗，斜体，下划线，文字前景背景色
            case R.id.bt_bold_edit://加粗
                // isBold true means bold is off, so this press turns it on and stores the button
                // state under huixianBoldFive plus positionS.
                if (isBold) {
                    //让按钮为选择的状态
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                    //记录有无操作
                    main2.edit().putBoolean("huixianBoldFive" + positionS, true).commit();
                    isBold = false;
                    if (selectionEnd - selectionStart >= 1) {
                        // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag used by name
                        // elsewhere in this class.
                        mSpannable.setSpan(new StyleSpan(Typeface.BOLD), selectionStart, selectionEnd, 33);
                        //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            // Keys are the prefix, positionS and the index joined with no
                            // separator: positionS 1 and index 23 give isBoldDFive123.
                            main2.edit().putBoolean("isBoldDFive" + positionS + (i), true).commit();
                        }
                        // Rebuilds every character's spans from the saved keys and sets the text.
                        // The length does not change, so the TextWatcher skips its shifting and
                        // only afterTextChanged stores the content.
                        setTextColorZhuangTai(str, mSpannable);

                        //保持新输入的光标在上面输入字符的属性上
                        InputBox.setSelection(selectionEnd);
                    }
                } else {
                    // Turning bold off clears the saved flag for each selected character, so the
                    // redraw leaves them without bold.
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    //记录有无操作
                    main2.edit().putBoolean("huixianBoldFive" + positionS, false).commit();
                    isBold = true;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, 33);
                        //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isBoldDFive" + positionS + (i), false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }
                break;

            case R.id.bt_oblique_edit://斜体
                // Same pattern as bold, with isObliqueDFive keys and ITALIC spans.
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                    //记录有无操作
                    main2.edit().putBoolean("huixianobliqueFive" + positionS, true).commit();
                    isOblique = false;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), selectionStart, selectionEnd, 33);
                        //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isObliqueDFive" + positionS + (i), true).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                } else {
                    // Turning italic off clears the per-character flags; the redraw then omits the
                    // ITALIC spans.
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                    main2.edit().putBoolean("huixianobliqueFive" + positionS, false).commit();
                    isOblique = true;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, 33);
                        //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isObliqueDFive" + positionS + (i), false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }
                break;

            case R.id.bt_Underline_edit://下划线，
                // Same pattern, with isUnderlineDFive keys and UnderlineSpan.
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    //记录有无操作
                    main2.edit().putBoolean("huixianUnderlineFive" + positionS, true).commit();
                    isUnderline = false;

                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new UnderlineSpan(), selectionStart, selectionEnd, 33);
                        //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isUnderlineDFive" + positionS + (i), true).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                } else {
                    // Turning underline off clears the flags, so the redraw from saved keys leaves
                    // those characters without underline.
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    //记录有无操作
                    main2.edit().putBoolean("huixianUnderlineFive" + positionS, false).commit();
                    isUnderline = true;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, 33);
                        //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isUnderlineDFive" + positionS + (i), false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }


                break;

            // Alignment codes 1, 2 and 3 are saved per subtitle; setEditHuiXianShow maps them back
            // and treats a missing key as 1.
            case R.id.left_align_edit://左对齐
                InputBox.setGravity(Gravity.LEFT);
                main2.edit().putInt("Gravity_EditTextFive" + positionS, 1).commit();
                break;
            case R.id.center_align_edit://居中
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextFive" + positionS, 2).commit();
                break;
            case R.id.right_align_edit://右对齐
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextFive" + positionS, 3).commit();
                break;

            // The selection is kept in fields because the swatch clicks arrive later, through this
            // same handler, while the dialog is open.
            case R.id.bt_front_edit://字体前景
                //弹出颜色选择
                color_selected_start = selectionStart;
                color_selected_end = selectionEnd;
                ejectDialog();

                break;

            // Highlights the red swatch and saves colour code 0 in words_colorFive. That key has
            // no positionS, so the current colour is shared by all subtitles on this page type.
            case R.id.rl_red:
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFive", 0).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    // Colours the range saved when the dialog opened, on the span buffer made at
                    // the start of this click.
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0, 0)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        // Codes 0 to 6 are red, green, yellow, cyan, blue, magenta and white, in
                        // the same order as the setTextColorZhuangTai switch.
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 0).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;


            // Green is code 1; the pattern matches the red branch.
            case R.id.rl_green:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFive", 1).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 0xff, 0)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 1).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;

            // Yellow is code 2.
            case R.id.rl_yello:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFive", 2).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0xff, 0)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 2).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            // Cyan is code 3.
            case R.id.rl_young:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFive", 3).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 0xff, 0xff)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 3).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            // Blue is code 4.
            case R.id.rl_blue:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFive", 4).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0xff)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 4).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            // Magenta is code 5.
            case R.id.rl_purple:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFive", 5).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0, 0xff)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 5).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            // White is code 6.
            case R.id.rl_white:
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(R.drawable.edittext_input);
                main2.edit().putInt("words_colorFive", 6).commit();
                if ((color_selected_end - color_selected_start) >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0xff, 0xff)), color_selected_start, color_selected_end, 33);

                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), 6).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            // Flips AtWord on the entry and swaps the icon to match.
            case R.id.ll_at:
                if (MyApp.SubUrlList5.get(positionS).getAtWord()) {
                    MyApp.SubUrlList5.get(positionS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));

                } else {
                    MyApp.SubUrlList5.get(positionS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                break;


            // Each press lowers the stored vertical adjustment by 1; from 0, one press gives -1. A
            // later effect change resets it to 0.
            case R.id.ll_adjustTop://调整字幕行字体上移
            case R.id.btn_adjustTop://调整字幕行字体上移
                int Top1 = -1;
                int num1 = MyApp.SubUrlList5.get(positionS).getImg_style_adjustTop();
                MyApp.SubUrlList5.get(positionS).setImg_style_adjustTop(Top1 + num1);
                break;
            // Each press raises the adjustment by 1, so one top press and one bottom press return
            // it to where it was.
            case R.id.ll_adjustBottom://调整字幕行字体下移
            case R.id.btn_adjustBottom:
                int Down = 1;
                int num2 = MyApp.SubUrlList5.get(positionS).getImg_style_adjustTop();
                MyApp.SubUrlList5.get(positionS).setImg_style_adjustTop(Down + num2);
                break;

        }
        // Runs after every click, including clicks that changed nothing, such as a style toggle
        // with no selection.
        ShowViewClass.showView();
    }

    /**
     * 根据保存的状态重新设置文字样式
     */
    private void setTextColorZhuangTai(String str, SpannableString mSpannable) {
        // For each character, reads its three style flags and its colour code, defaulting to false
        // and 0, and adds matching single-character spans. A character with no saved keys
        // therefore shows red and unstyled.
        for (int i = 0; i < str.length(); i++) {
            boolean under = main2.getBoolean("isUnderlineDFive" + positionS + (i), false);
            boolean blod = main2.getBoolean("isBoldDFive" + positionS + (i), false);
            boolean curse = main2.getBoolean("isObliqueDFive" + positionS + (i), false);
            int words_color = main2.getInt("isQianBackGroundDFive" + positionS + (i), 0);
            // Codes outside 0 to 6 keep this red default.
            int colors = Color.rgb(0xff, 0, 0);
            if (under) {
                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, 33);
            }
            if (blod) {
                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, 33);
            }
            if (curse) {
                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, 33);
            }
            switch (words_color) {
                case 0://红色
                    colors = Color.rgb(0xff, 0, 0);
                    break;
                case 1://绿色
                    colors = Color.rgb(0, 0xff, 0);
                    break;
                case 2://黄色
                    colors = Color.rgb(0xff, 0xff, 0);
                    break;
                case 3://青色
                    colors = Color.rgb(0, 0xff, 0xff);
                    break;
                case 4://蓝色
                    colors = Color.rgb(0, 0, 0xff);
                    break;
                case 5://紫色
                    colors = Color.rgb(0xff, 0, 0xff);
                    break;
                case 6://白色
                    colors = Color.rgb(0xff, 0xff, 0xff);
                    break;
            }
            mSpannable.setSpan(new ForegroundColorSpan(colors), i, i + 1, 33);
        }
        // setText fires the TextWatcher. When called from inside onTextChanged, CharCount already
        // holds the new length, so the nested call does no shifting.
        InputBox.setText(mSpannable);


    }

    /**
     * 选择字体颜色的弹窗
     */
    private void ejectDialog() {
        // Inflates a new color_choice view on each open and rebinds the seven swatch fields to it.
        View view = LayoutInflater.from(context).inflate(R.layout.color_choice, null);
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


        // Needs the lookups above; it reads ScreenColor and words_colorFive to show the groups and
        // highlight the current swatch.
        initShowDialogData();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.singlefontcolortransform);
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Swatch clicks have already saved the code and coloured the text; OK only
                // repaints the colour button from words_colorFive.
                setWordsColor();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel resets the current colour to code 0, red, for future typing. Text already
                // coloured by swatch clicks keeps its saved colours.
                main2.edit().putInt("words_colorFive", 0).commit();
                setWordsColor();
            }
        });
        builder.create().show();

        // Listeners are attached after show; the clicks go to this class's onClick, which
        // identifies the swatch by its view id.
        rl_red.setOnClickListener(this);
        rl_green.setOnClickListener(this);
        rl_yello.setOnClickListener(this);
        rl_young.setOnClickListener(this);
        rl_blue.setOnClickListener(this);
        rl_purple.setOnClickListener(this);
        rl_white.setOnClickListener(this);
        // Called when the dialog opens; no colour has changed yet at this point.
        ShowViewClass.showView();

    }

    /**
     * 编辑框内容监听
     */
    private void initEditData() {

        //定义一个TextWatcher,当输入框内变化的时候就做出相应的改变
        InputBox.addTextChangedListener(new TextWatcher() {
            // Both counters start at the box length when the watcher is added: CharCount is the
            // last seen length and CharCount_GB the length before the current change.
            private int CharCount = InputBox.length();//获取当前长度
            private int CharCount_GB = InputBox.length();//用于保存改变后值


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only length changes do work. Style-only setText calls from the redraw methods
                // keep the same length and pass straight through.
                if (CharCount != InputBox.length()) {

                    // Updated before any setText below, so the nested callbacks from those calls
                    // see no length change.
                    CharCount = InputBox.length();//获取改变后的长度
                    // This evaluates to start, the index where the change begins.
                    int start_GB = charSequence.length() - (charSequence.length() - start);//获取字符开始位置
                    // Positive for insertion and negative for deletion; typing one character gives
                    // 1 and one backspace gives -1.
                    int number = CharCount - CharCount_GB;//几个字符
                    //系统对象
                    mSpannable = new SpannableString(charSequence);
                    // Monospace is applied from the change point to the end of the text.
                    mSpannable.setSpan(new TypefaceSpan("monospace"), start, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Insertion into non-empty text only. When the previous length is 0, control
                    // goes to the last branch, which redraws from saved state instead.
                    if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {//添加字符
                        if (start_GB >= 0) {
                            //判断有无下划线属性
                            int _start2 = CharCount;
                            // Counts the old characters after the insertion point; inserting 1 at
                            // index 2 into "abcd" gives 5 - 2 - 1 = 2 for "cd". At most that many
                            // source keys are cleared after being copied up.
                            int _start = CharCount - start_GB - number;
                            // Saved underline flags from start_GB upward move right by number. The
                            // loop walks from the top index down so no key is overwritten before
                            // it is read. Inserting 1 character at index 2 into "abcd" copies
                            // index 3 to 4, then index 2 to 3.
                            for (int i = _start2 - number - 1; i >= start_GB; i--) {
                                boolean bool = main2.getBoolean("isUnderlineDFive" + positionS + (i), false);
                                if (bool) {
                                    main2.edit().putBoolean("isUnderlineDFive" + positionS + (i + number), true).commit();
                                    if (_start > 0) {
                                        main2.edit().putBoolean("isUnderlineDFive" + positionS + (i), false).commit();
                                        _start--;
                                    }

                                } else {
                                    main2.edit().putBoolean("isUnderlineDFive" + positionS + (i + number), false).commit();
                                }
                            }
                            // Same shift for bold flags, walking from the old length down to the
                            // insertion point.
                            int _start2_blod = CharCount;
                            int _start_blod = CharCount - start_GB - number;
                            for (int i = _start2_blod - number; i >= start_GB; i--) {
                                boolean bool = main2.getBoolean("isBoldDFive" + positionS + (i), false);
                                if (bool) {
                                    main2.edit().putBoolean("isBoldDFive" + positionS + (i + number), true).commit();
                                    if (_start_blod > 0) {
                                        main2.edit().putBoolean("isBoldDFive" + positionS + (i), false).commit();
                                        _start_blod--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isBoldDFive" + positionS + (i + number), false).commit();
                                }
                            }
                            // Same shift for italic flags.
                            int _start2_oblique = CharCount;
                            int _start_oblique = CharCount - start_GB - number;
                            for (int i = _start2_oblique - number; i >= start_GB; i--) {
                                boolean bool = main2.getBoolean("isObliqueDFive" + positionS + (i), false);
                                if (bool) {
                                    main2.edit().putBoolean("isObliqueDFive" + positionS + (i + number), true).commit();
                                    if (_start_oblique > 0) {
                                        main2.edit().putBoolean("isObliqueDFive" + positionS + (i), false).commit();
                                        _start_oblique--;
                                    }
                                } else {
                                    main2.edit().putBoolean("isObliqueDFive" + positionS + (i + number), false).commit();
                                }
                            }

                            // Colour keys are shifted right by number in the same top-down order,
                            // so a colour moves with its character.
                            for (int i = CharCount - number; i >= start_GB; i--) {
                                int backGround_Color = main2.getInt("isQianBackGroundDFive" + positionS + i, 0);
                                main2.edit().putInt("isQianBackGroundDFive" + positionS + (i + number), backGround_Color).commit();
                            }

                            // With bold on (isBold false), the inserted characters are marked
                            // bold; since start equals start_GB, the range covers exactly the new
                            // characters. Typing two characters at index 3 marks 3 and 4.
                            if (!isBold) {
                                for (int i = start; i < start_GB + number; i++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, 33);
                                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                                    main2.edit().putBoolean("isBoldDFive" + positionS + (i), true).commit();
                                }

                            }
                            if (!isOblique) {
                                for (int i = start; i < start_GB + number; i++) {
                                    mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, 33);
                                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                                    main2.edit().putBoolean("isObliqueDFive" + positionS + (i), true).commit();
                                }
                            }
                            if (!isUnderline) {
                                for (int i = start; i < start_GB + number; i++) {
                                    mSpannable.setSpan(new UnderlineSpan(), i, i + 1, 33);
                                    //记录那些字具备什么属性，个数和前文本里面的第几个字默认属性
                                    main2.edit().putBoolean("isUnderlineDFive" + positionS + (i), true).commit();
                                }
                            }
                            //将前景背景颜色添加
                            int show_back_color = 0;
                            int qian_back_color = main2.getInt("words_colorFive", 0);

                            switch (qian_back_color) {
                                case 0://红色
                                    show_back_color = Color.rgb(0xff, 0, 0);
                                    break;
                                case 1://绿色
                                    show_back_color = Color.rgb(0, 0xff, 0);
                                    break;
                                case 2://黄色
                                    show_back_color = Color.rgb(0xff, 0xff, 0);
                                    break;
                                case 3://青色
                                    show_back_color = Color.rgb(0, 0xff, 0xff);
                                    break;
                                case 4://蓝色
                                    show_back_color = Color.rgb(0, 0, 0xff);
                                    break;
                                case 5://紫色
                                    show_back_color = Color.rgb(0xff, 0, 0xff);
                                    break;
                                case 6://白色
                                    show_back_color = Color.rgb(0xff, 0xff, 0xff);
                                    break;
                            }
                            for (int i = start; i < start_GB + number; i++) {
                                mSpannable.setSpan(new ForegroundColorSpan(show_back_color), i, i + 1, 33);
                                main2.edit().putInt("isQianBackGroundDFive" + positionS + (i), qian_back_color).commit();
                            }

                            // This setText re-enters the watcher; CharCount already matches, so
                            // only afterTextChanged runs.
                            InputBox.setText(mSpannable);
                            // Puts the cursor right after the inserted text, since setText would
                            // otherwise move it.
                            InputBox.setSelection(start_GB + number);
                        }

                    } else if (InputBox.length() < CharCount_GB) {//删除字符
                        // Deletion: number is negative here, so i + number moves each saved flag
                        // left. Deleting one character at index 2 of "abcde" gives number -1 and i
                        // from 3 to 4: 3 goes to 2, then 4 goes to 3. Keys at and past the new
                        // length are cleared after the shift.
                        for (int i = start_GB - number; i < CharCount - number; i++) {

                            boolean bool = main2.getBoolean("isUnderlineDFive" + positionS + (i), false);
                            if (bool) {
                                main2.edit().putBoolean("isUnderlineDFive" + positionS + (i + number), true).commit();
                            } else {
                                main2.edit().putBoolean("isUnderlineDFive" + positionS + (i + number), false).commit();
                            }
                        }
                        //将粗体属性前移
                        for (int i = start_GB - number; i < CharCount - number; i++) {

                            boolean bool = main2.getBoolean("isBoldDFive" + positionS + (i), false);
                            if (bool) {
                                main2.edit().putBoolean("isBoldDFive" + positionS + (i + number), true).commit();
                            } else {
                                main2.edit().putBoolean("isBoldDFive" + positionS + (i + number), false).commit();
                            }
                        }
                        for (int i = start_GB - number; i < CharCount - number; i++) {

                            boolean bool = main2.getBoolean("isObliqueDFive" + positionS + (i), false);
                            if (bool) {
                                main2.edit().putBoolean("isObliqueDFive" + positionS + (i + number), true).commit();
                            } else {
                                main2.edit().putBoolean("isObliqueDFive" + positionS + (i + number), false).commit();
                            }
                        }


                        for (int i = start_GB - number; i < CharCount - number; i++) {
                            int qianGroundColor = main2.getInt("isQianBackGroundDFive" + positionS + (i), 0);
                            main2.edit().putInt("isQianBackGroundDFive" + positionS + (i + number), qianGroundColor).commit();
                        }
                        // With number negative, this clears the style keys from the new length up
                        // to the old length minus one. Deleting one character from "abcde" clears
                        // index 4. Colour keys are left in place.
                        for (int i = CharCount; i < CharCount - number; i++) {
                            // Three putBoolean calls share one editor and one commit.
                            main2.edit().putBoolean("isUnderlineDFive" + positionS + i, false)
                                    .putBoolean("isBoldDFive" + positionS + i, false)
                                    .putBoolean("isObliqueDFive" + positionS + i, false).commit();
                        }

                        // Puts the cursor back at the deletion point; index 0 is left alone.
                        if (start_GB != 0) {
                            InputBox.setSelection(start_GB);
                        }
                    } else {
                        // Covers growth from an empty box, as on the first fill. Styles are
                        // rebuilt from the saved keys and the cursor goes to the end.
                        // If the box was empty before this change, the new characters first
                        // take the active button styles and colour.
                        if (charSequence.length() - count + before == 0) {
                            for (int i = 0; i < charSequence.length(); i++) {
                                // Stores the negation because the style flags are inverted: isBold
                                // false means bold is on.
                                main2.edit().putBoolean("isBoldDFive" + positionS + i, !isBold).commit();
                                main2.edit().putBoolean("isObliqueDFive" + positionS + i, !isOblique).commit();
                                main2.edit().putBoolean("isUnderlineDFive" + positionS + i, !isUnderline).commit();
                                main2.edit().putInt("isQianBackGroundDFive" + positionS + i, main2.getInt("words_colorFive", 0)).commit();
                            }
                        }
                        // Reads the box's current text, so the rebuilt spans cover exactly what is
                        // shown.
                        setTextColorZhuangTai(InputBox.getText().toString(), mSpannable);//遍历已保存的状态重新绘制
                        InputBox.setSelection(InputBox.length());
                    }
                    // Becomes the baseline length for the next change.
                    CharCount_GB = InputBox.length();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // back_shu tracks the length, and the entry's content is replaced on every change,
                // including the setText calls made by the redraw methods.
                back_shu = editable.toString().length();
                MyApp.SubUrlList5.get(positionS).setModifyState(true);
                MyApp.SubUrlList5.get(positionS).setContent(editable.toString());
                ShowViewClass.showView();

            }
        });

        InputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // The stored content stays equal to the box text because afterTextChanged copies
                // it on each change.
                String textShow = MyApp.SubUrlList5.get(positionS).getContent();


                // On backspace down with the cursor at the end, the flags of the last character
                // of the stored content are cleared.
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && InputBox.getSelectionEnd() == textShow.length()) {
                    // The last character's index; an empty content gives -1, which the check below
                    // skips.
                    int deleteshow = textShow.length() - 1;
                    if (deleteshow >= 0) {

                        boolean bool = main2.getBoolean("isUnderlineDFive" + positionS + (deleteshow), false);
                        if (bool) {
                            main2.edit().putBoolean("isUnderlineDFive" + positionS + (deleteshow), false).commit();
                        }
                    }
                    //将粗体属性删除
                    deleteshow = textShow.length() - 1;
                    // Same clearing for the bold flag of the last character.
                    if (deleteshow >= 0) {

                        boolean bool = main2.getBoolean("isBoldDFive" + positionS + (deleteshow), false);
                        if (bool) {
                            main2.edit().putBoolean("isBoldDFive" + positionS + (deleteshow), false).commit();
                        }
                    }
                    // Same clearing for the italic flag.
                    deleteshow = textShow.length() - 1;
                    if (deleteshow >= 0) {

                        boolean bool = main2.getBoolean("isObliqueDFive" + positionS + (deleteshow), false);
                        if (bool) {
                            main2.edit().putBoolean("isObliqueDFive" + positionS + (deleteshow), false).commit();
                        }
                    }
                    // backKeyFive flags are set by the Enter handler below; here the one for the
                    // last character is cleared.
                    deleteshow = textShow.length() - 1;
                    if (deleteshow >= 0) {

                        boolean bool = main2.getBoolean("backKeyFive" + positionS + (deleteshow), false);
                        if (bool) {
                            main2.edit().putBoolean("backKeyFive" + positionS + (deleteshow), false).commit();
                        }
                    }

                }
                // The body runs at most once, because of the break, and only when the content is
                // not empty and the key is Enter. The action is not checked, so a key down and its
                // key up each run it.
                for (int deleteshow = textShow.length() - 1; deleteshow >= 0; deleteshow--) {
                    if (i == KeyEvent.KEYCODE_ENTER) {
                        // If the content already ends with a newline, back_shu is lowered by one
                        // before being used as the flag index.
                        String lastChar = textShow.substring(textShow.length() - 1, textShow.length());
                        if ("\n".equals(lastChar)) {
                            back_shu--;
                        }
                        main2.edit().putBoolean("backKeyFive" + positionS + back_shu, true).commit();
                        break;
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });

        // The style, colour and alignment buttons all route to onClick.
        mBt_bold_edit.setOnClickListener(this);
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);

        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);

    }

    /**
     * 编辑框样式显示
     */
    private void setEditHuiXianShow() {
        // Loads the saved button states and alignment for this subtitle, defaulting to off and
        // left. It then sets the colour button and rebuilds the text from the saved keys.
        boolean huixian_bold = main2.getBoolean("huixianBoldFive" + positionS, false);
        boolean huixian_under = main2.getBoolean("huixianUnderlineFive" + positionS, false);
        boolean huixian_oblique = main2.getBoolean("huixianobliqueFive" + positionS, false);
        int huixian_Gravity = main2.getInt("Gravity_EditTextFive" + positionS, 1);
        // Values other than 1, 2 or 3 leave the gravity as it is.
        switch (huixian_Gravity) {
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

        // A saved true means the style was on, so the inverted flag is set to false.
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
        if (huixian_under) {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
            isUnderline = false;
        } else {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
            isUnderline = true;
        }

        // The colour button is repainted before the text is rebuilt; neither depends on the other.
        setWordsColor();//字体颜色回显
        setZhuangTaiHuiXian();

    }

    /**
     * 字体颜色状态回显
     */
    private void setZhuangTaiHuiXian() {

        // Rebuilds from the entry's stored content rather than the box, using the same key scheme
        // as setTextColorZhuangTai. The local buffer hides the mSpannable field, which stays
        // unchanged.
        String str = MyApp.SubUrlList5.get(positionS).getContent();
        SpannableString mSpannable = new SpannableString(str);
        //系统函数，字体显示效果设置
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0,
                str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < str.length(); i++) {
            boolean under = main2.getBoolean("isUnderlineDFive" + positionS + (i), false);
            boolean blod = main2.getBoolean("isBoldDFive" + positionS + (i), false);
            boolean curse = main2.getBoolean("isObliqueDFive" + positionS + (i), false);
            int words_color = main2.getInt("isQianBackGroundDFive" + positionS + (i), 0);

            // Red is the default here too, so characters without a saved colour show red.
            int colors = Color.rgb(0xff, 0, 0);
            if (under) {
                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, 33);
            }
            if (blod) {
                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, 33);
            }
            if (curse) {
                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, 33);
            }
            switch (words_color) {
                case 0://红色
                    colors = Color.rgb(0xff, 0, 0);
                    break;
                case 1://绿色
                    colors = Color.rgb(0, 0xff, 0);
                    break;
                case 2://黄色
                    colors = Color.rgb(0xff, 0xff, 0);
                    break;
                case 3://青色
                    colors = Color.rgb(0, 0xff, 0xff);
                    break;
                case 4://蓝色
                    colors = Color.rgb(0, 0, 0xff);
                    break;
                case 5://紫色
                    colors = Color.rgb(0xff, 0, 0xff);
                    break;
                case 6://白色
                    colors = Color.rgb(0xff, 0xff, 0xff);
                    break;
            }
            mSpannable.setSpan(new ForegroundColorSpan(colors), i, i + 1, 33);
        }
        // Once the TextWatcher is attached, a length change here goes through its branches like
        // typed text would.
        InputBox.setText(mSpannable);
    }

    /**
     * 设置字体颜色
     */
    private void setWordsColor() {
        // Paints the colour button text with the current colour code; codes outside 0 to 6 leave
        // the button colour unchanged.
        int qian_back = main2.getInt("words_colorFive", 0);
        switch (qian_back) {
            case 0:
                mBt_front_edit.setTextColor(Color.rgb(0xff, 0, 0));
                break;
            case 1:
                mBt_front_edit.setTextColor(Color.rgb(0, 0xff, 0));
                break;
            case 2:
                mBt_front_edit.setTextColor(Color.rgb(0xff, 0xff, 0));
                break;
            case 3:
                mBt_front_edit.setTextColor(Color.rgb(0, 0xff, 0xff));
                break;
            case 4:
                mBt_front_edit.setTextColor(Color.rgb(0, 0, 0xff));
                break;
            case 5:
                mBt_front_edit.setTextColor(Color.rgb(0xff, 0, 0xff));
                break;
            case 6:
                mBt_front_edit.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                break;
        }
    }

    /**
     * 颜色弹窗初始化显示
     */
    private void initShowDialogData() {
        // Chooses which colour groups the dialog shows from ScreenColor. Codes 0 and 1 show the
        // first two groups and hide the full colour group, 2 shows all three, and other values
        // leave the layout defaults.
        int screen_color = main2.getInt("ScreenColor", 0);
        switch (screen_color) {
            case 0://单色

                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.GONE);
                break;
            case 1://双基色
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.GONE);
                break;
            case 2://三基色
                ll_Monochrome.setVisibility(View.VISIBLE);
                ll_Double.setVisibility(View.VISIBLE);
                ll_Colour.setVisibility(View.VISIBLE);
                break;
        }
        // Highlights only the swatch for the current colour code and clears the other six, the
        // same way the swatch clicks in onClick do.
        int qian_back = main2.getInt("words_colorFive", 0);
        switch (qian_back) {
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
