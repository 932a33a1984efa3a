/*
 * Edits one subtitle entry, MyApp.SubUrlList4.get(positionS), through a page of spinners for font,
 * size, spacing, effect, speed, stop time, clear mode and rim, plus a text box with bold, italic,
 * underline, color and alignment buttons. initView must run before initData, because initData
 * fills the adapters, restores the stored selections and only then attaches the listeners. Each
 * listener writes its choice back into the entry, and most of them call ShowViewClass.showView to
 * redraw. Per-character styles live in the "main" SharedPreferences under keys built from a
 * prefix, positionS and the character index. A TextWatcher shifts those keys when text is inserted
 * or deleted, and setTextColorZhuangTai turns them back into spans. Turning the rim on or off also
 * moves and resizes the entry's text area.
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
 * One page for one entry. The inherited context field supplies adapters and inflation. The class
 * itself is the click listener for the adjust rows, the at row, the style and alignment buttons
 * and the palette swatches, and onClick tells these apart by view id.
 */
public class SubtitleClass4 extends BasePager implements View.OnClickListener {
    private View layout;
    private Spinner spFontSize, Typeword, Effectsword, Speedword, spFontSpace, spHangSpace, subtitle_time, Clearword;
    private ArrayAdapter<String> adapter16, adapter17, stop_TimeAdapter;
    private ArrayAdapter<String> adapterFontSize, adapterFontSpace, adapterHangSpace, adapter05;
    private Effect.EffectAdapt adapt = null, effectAdapt = null;
    private BottomSheetDialog mBottomInterPasswordDialog;
    private ImageButton adjustUp, adjustDown;
    private ImageView atCheckbox, iv_EtText;
    private Button mBt_bold_edit, mBt_oblique_edit, mBt_underline_edit, mBt_front_edit,
            left_align_edit, center_align_edit, right_align_edit;
    private EditText InputBox;
    /**
     * Index of the entry in MyApp.SubUrlList4 that every listener reads and writes. It is also
     * part of every per-character preference key, so changing it switches which stored styles the
     * text box shows.
     */
    private int positionS;
    /**
     * These flags are inverted: true means the style is off and the button shows its plain
     * drawable, and false means it is on. setEditHuiXianShow sets them from preferences, onClick
     * toggles them, and the TextWatcher reads them to style newly typed characters.
     */
    private boolean isBold = true, isOblique = true, isUnderline = true;
    /**
     * back_shu holds the text length after the latest change, written in afterTextChanged, and the
     * Enter-key handler uses it as the index for the backKeyFour flag.
     */
    private int mSelectionStart = 0, back_shu;
    private LinearLayout ll_adjustTop, ll_rim_border, ll_adjustBottom, ll_at, ll_Monochrome,
            ll_Double, ll_Colour;
    private RelativeLayout rl_red, rl_green, rl_yello, rl_young, rl_blue, rl_purple, rl_white;
    /**
     * Working span holder shared by onClick and the TextWatcher. Both replace it with a fresh
     * SpannableString before use, so it keeps nothing from one event to the next.
     */
    private SpannableString mSpannable;
    private Spinner SpinnerRim;
    private Effect.EffectAdapt rimHuaAdapter;
    /**
     * Rim pattern choices for SpinnerHua. Each item's show name is a digit string that the
     * SpinnerHua listener parses as the rim thickness, and the list has 10 or 20 entries depending
     * on the screen color.
     */
    private List<Effect> effectItems_border;
    /**
     * Backing list for the Clearword adapter. It is emptied and refilled in place each time
     * setClear runs, so the adapter built from it sees the new contents.
     */
    ArrayList<String> listclear = new ArrayList<String>();
    private Spinner SpinnerModle, SpinnerHua, SpinnerSpeed;
    private ArrayAdapter<String> rimAdapter, rimModleAdapter, rimSpeedAdapter;
    /**
     * The private "main" preferences file. It holds ScreenColor, the whole-text color
     * "words_colorFour", the button states, the alignment code and the per-character style and
     * color flags for this page.
     */
    private SharedPreferences main2;
    public String inputstring;

    /**
     * Keeps only the entry index and the preference handle. No views exist yet, so initView has to
     * run before initData touches any widget.
     */
    public SubtitleClass4(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Inflates the subtitle layout and stores every widget this page uses in fields. It sets no
     * adapters, listeners or values, so the returned view is empty until initData runs.
     */
    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment2_subtitle, null);
        iv_EtText = (ImageView) view.findViewById(R.id.iv_EtText);
        InputBox = (EditText) view.findViewById(R.id.et_input);//输入框
        ll_at = (LinearLayout) view.findViewById(R.id.ll_at);
        ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_adjustTop);//调整上
        ll_adjustBottom = (LinearLayout) view.findViewById(R.id.ll_adjustBottom);//调整下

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
     * Rebinds the page to an entry and shows the rim detail panel only when that entry's rim is
     * on. Adapters and stored selections are set in initDataAll before initListener attaches the
     * listeners, so the restored values are already in place when the spinners first report a
     * selection.
     */
    @Override
    public void initData(int positionS) {
        this.positionS = positionS;
        if (MyApp.SubUrlList4.get(positionS).getOpenRim()) {
            ll_rim_border.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border.setVisibility(View.GONE);
        }
        initDataAll();
        initListener();

    }


    /**
     * The order matters. Every adapter is built before showSubtitMyAppata calls setSelection,
     * because a spinner without an adapter has no positions. setRim also has to run first, because
     * the SpinnerHua selection is checked against the size of effectItems_border. setClear reads
     * the stored effect index to choose how many clear options to offer.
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
        showSubtitMyAppata();//显示

    }

    /**
     * Builds four rim spinners. The on/off list puts off at 0 and on at 1, and the SpinnerRim
     * listener and showSubtitMyAppata rely on that order. The mode list has three entries whose
     * positions are stored directly as the rim mode. The speed list comes from
     * ChineseString.Spinner15.
     */
    private void setRim() {
        String[] rimList = new String[]{
                MyApp.getContext().getString(R.string.off),
                MyApp.getContext().getString(R.string.on)
        };
        rimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, rimList);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim.setAdapter(rimAdapter);
        String[] rimModleList = new String[]{
                MyApp.getContext().getString(R.string.Static),
                MyApp.getContext().getString(R.string.Shun),
                MyApp.getContext().getString(R.string.Reversetime)
        };
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, rimModleList);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle.setAdapter(rimModleAdapter);
        effectItems_border = new ArrayList<Effect>();
        // The first constructor argument is the rim thickness as text, not a label. For example,
        // selecting position 5 makes the SpinnerHua listener store ZoneRim_h 3, and the bmp path
        // is stored as the rim image.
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
        // Patterns 10 to 19 are added only when screenColor is 1 or 2, which gives 20 items
        // instead of 10. A stored type of 12 on a screen with only 10 patterns is mapped back to 0
        // in showSubtitMyAppata.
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
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed.setAdapter(rimSpeedAdapter);


    }

    /**
     * Fills the stop-time spinner. Its listener stores the position both as an index and,
     * multiplied by 20, as the stop time.
     */
    private void setStopTime() {
        stop_TimeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time.setAdapter(stop_TimeAdapter);
    }


    /**
     * Chooses the clear options from the effect index stored in the entry, not from the
     * Effectsword spinner. Callers therefore have to store the new effect index first. Replacing
     * the adapter gives Clearword a new list, and the stored exit index is then read against
     * whichever list was built.
     */
    private void setClear() {
        int intValue = MyApp.SubUrlList4.get(positionS).getEffectIndex();
        listclear.clear();
        // The continuous shifts (positions 1 to 3) get five clear options; every other effect gets
        // two. The shared list is cleared first because this runs again on effect changes.
        if (intValue == 1 || intValue == 2 || intValue == 3) {
            // The chain of if tests appends the five labels in a fixed order: full remove, 3/4,
            // 1/2, 1/4, then no remove. The Clearword position saved as the exit index follows
            // this order, so position 2 means the half option while a moving effect is selected.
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
            adapter16 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        } else {
            // Non-moving effects get two options, eliminate at 0 and keep at 1, so the same stored
            // exit index means a different option than in the five-entry list.
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    listclear.add(MyApp.getContext().getString(R.string.Eliminate));
                } else if (i == 1) {
                    listclear.add(MyApp.getContext().getString(R.string.noEliminate));
                }
            }
            adapter16 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear);
            adapter16.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword.setAdapter(adapter16);
        }

    }

    /**
     * Speed labels come from ChineseString.Spinner05. The listener saves the chosen position both
     * as the speed value and as the speed index, so the two fields always hold the same number.
     */
    private void setSpeedSubtitile() {
        adapter05 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword.setAdapter(adapter05);
    }

    /**
     * Font-size labels come from ChineseString.Spinner02. The stored size is the position plus 10,
     * so position 0 stores 10 and showSubtitMyAppata subtracts 10 to select it again.
     */
    private void setspFontSize() {
        adapterFontSize = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize.setAdapter(adapterFontSize);
    }

    /**
     * Letter spacing and line spacing both use ChineseString.SpinnerSpace, and their listeners
     * store the selected position itself as the spacing value.
     */
    private void setspFontSpace() {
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
     * The list order is part of the stored data, because the Effectsword position is saved as the
     * effect index. Positions 1 to 3, the three continuous shifts, are the cases the listener
     * treats as single-line and the ones setClear gives five clear options.
     */
    private void setStunt() {
        List<Effect> effectItems_isc = new ArrayList<Effect>();
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));
        // The second argument is the effect number stored as Img_Style_effect, and it differs from
        // the list position. Position 1 carries 255 and position 4 carries 1, so moving or
        // inserting an item changes what older stored indexes mean.
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));
        effectItems_isc.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));
        // Effect.EffectAdapt shows these items in the effect spinner. The listener casts the
        // selected item back to Effect to read its effect number.
        effectAdapt = new Effect.EffectAdapt(context, effectItems_isc);
        Effectsword.setAdapter(effectAdapt);

    }

    /**
     * Reads the screen color class from preferences and copies it into
     * MyApp.screenUrl.screenColor, which setRim reads to decide how many rim patterns to list. It
     * then builds the matching color label list, with any value other than 1 or 2 treated like 0.
     */
    private void iniComboxColor() {
        int i = main2.getInt("ScreenColor", 0);
        int intValue = MyApp.SubUrlList4.get(positionS).getColorIndex();
        String[] colorArray = null;
        MyApp.screenUrl.screenColor = i;

        List<String> ColorList = new ArrayList<String>();
        switch (i) {
            case 0:
                ColorList.clear();
                colorArray = ChineseString.SpinnerSingleColor;
                for (String string : colorArray) {
                    ColorList.add(string);
                }
                break;
            case 1:
                ColorList.clear();
                colorArray = ChineseString.SpinnerDoubleColor;
                for (String string : colorArray) {
                    ColorList.add(string);
                }
                break;
            case 2:
                ColorList.clear();
                colorArray = ChineseString.SpinnerThreeColor;
                for (String string : colorArray) {
                    ColorList.add(string);
                }
                break;
            default:
                ColorList.clear();
                colorArray = ChineseString.SpinnerSingleColor;
                for (String string : colorArray) {
                    ColorList.add(string);
                }
                break;
        }
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ColorList);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // Keeps the entry's color index inside the list. For example, with three labels a stored
        // index of 3 is reset to 0, while 2 is kept.
        if (ColorList.size() <= intValue) {//场景设置的当前选择颜色是否越界
            MyApp.SubUrlList4.get(positionS).setColorIndex(0);
        }
    }

    /**
     * Copies every stored field of the entry into its widget. setEditHuiXianShow goes first to
     * restore the style buttons, the alignment and the styled text. Each setSelection passes true,
     * so the spinners may report these positions to the listeners, which is why the SpinnerRim
     * listener ignores a report that matches the stored state.
     */
    private void showSubtitMyAppata() {
        boolean bold = MyApp.SubUrlList4.get(positionS).getBold();
        boolean atWord = MyApp.SubUrlList4.get(positionS).getAtWord();
        // The spinner position is the stored size minus 10; for example, 16 gives position 6.
        int fontSizeIndex = MyApp.SubUrlList4.get(positionS).getFontSizeIndex() - 10;
        int fontSpace = MyApp.SubUrlList4.get(positionS).getFontSpace();
        int hangSpace = MyApp.SubUrlList4.get(positionS).getHangSpace();
        int speedIndex = MyApp.SubUrlList4.get(positionS).getSpeedIndex();

        boolean openRim = MyApp.SubUrlList4.get(positionS).getOpenRim();
        int zoneRimMode = MyApp.SubUrlList4.get(positionS).getZoneRim_mode();
        int zoneRimType = MyApp.SubUrlList4.get(positionS).getZoneRim__type();
        int stopIndex = MyApp.SubUrlList4.get(positionS).getImg_style_stop();
        int zoneRimSpeed = MyApp.SubUrlList4.get(positionS).getZoneRim_speed();
        int fontIndex = MyApp.SubUrlList4.get(positionS).getFontIndex();

        int clearWord = MyApp.SubUrlList4.get(positionS).getImg_style_exit();   //清字
        int effectno = MyApp.SubUrlList4.get(positionS).getEffectIndex();            //特技

        // Restores the bold, italic and underline modes, the alignment, the front button color and
        // the styled text before any spinner value is set.
        setEditHuiXianShow();
        if (atWord) {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }

        // The font size index has already been reduced by 10. A stored size of 16 selects position
        // 6, which holds the seventh label of Spinner02.
        spFontSize.setSelection(fontSizeIndex, true);
        spFontSpace.setSelection(fontSpace, true);
        spHangSpace.setSelection(hangSpace, true);

        Typeword.setSelection(fontIndex, true);
        Speedword.setSelection(speedIndex, true);

        Clearword.setSelection(clearWord, true);
        Effectsword.setSelection(effectno, true);
        subtitle_time.setSelection(stopIndex, true);
        // The rim on/off state is a boolean, but the spinner needs a position, so on selects 1 and
        // off selects 0, matching the order built in setRim.
        if (openRim) {
            SpinnerRim.setSelection(1, true);
        } else {
            SpinnerRim.setSelection(0, true);
        }
        SpinnerModle.setSelection(zoneRimMode, true);
        // A stored pattern index beyond the current list falls back to 0. For example, 15 on a
        // screen with only 10 patterns selects pattern 0.
        SpinnerHua.setSelection(zoneRimType < effectItems_border.size() ? zoneRimType : 0, true);
        SpinnerSpeed.setSelection(zoneRimSpeed, true);
    }

    /**
     * The font spinner lists four named faces first, then one item for each font that
     * FontUnit.enumFont returns. The stored font index is the list position, so positions 0 to 3
     * always mean the named faces, while later positions depend on the order enumFont gives.
     */
    private void setWorde() {
        List<Effect> fileItems = new ArrayList<Effect>();
        // The label has three leading spaces, but the third argument, later read as the ttf path,
        // is the bare face name such as "SANS". The font listener stores that name as the entry's
        // song.
        fileItems.add(new Effect("   SANS", 0, "SANS", ""));
        fileItems.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        fileItems.add(new Effect("   SERIF", 0, "SERIF", ""));
        fileItems.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));
        //枚举系统字体
        FontUnit mFontUnit = new FontUnit(context, null);
        // Each enumerated font contributes its display name as the label and its file path as the
        // ttf path, so choosing it stores a file path where the named faces store a face name.
        List<FontUnit.FontAttr> eFonts = mFontUnit.enumFont();
        for (FontUnit.FontAttr font : eFonts) {
            fileItems.add(new Effect("   "+font.showName, 0, font.fontPath, ""));
        }
        adapt = new Effect.EffectAdapt(context, fileItems);
        Typeword.setAdapter(adapt);
    }


    /**
     * Attaches every listener after the stored values have been restored. The at row and the two
     * adjust rows go to onClick, the expand icon gets its own listener, initEditData wires the
     * text box and style buttons, and each spinner writes its position into the entry.
     */
    private void initListener() {
        ll_at.setOnClickListener(this);
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);

        // Toggles the text box between 12 and 3 visible lines and swaps the icon. The iv_number
        // counter lives inside this anonymous listener, so it starts at 0 each time initListener
        // installs a new one.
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

        // Installs the text watcher, the key listener and the style, color and alignment button
        // clicks before the spinner listeners below.
        initEditData();

        Typeword.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                MyApp.SubUrlList4.get(positionS).setFontIndex(position);

                MyApp.SubUrlList4.get(positionS).setFontIndex(position);   //选择字体
                // The selected item is read back through the spinner and cast to Effect. Its ttf
                // path is copied into the entry's song field, followed by a redraw, only when the
                // != test finds it differs from the stored song. The font position is stored
                // either way.
                if (((Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath() != MyApp.SubUrlList4.get(positionS).getSong()){
                    MyApp.SubUrlList4.get(positionS).setSong(((Effect) Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath());
                    ShowViewClass.showView();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        Effectsword.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The previous index is saved before it is overwritten, because both the
                // clear-list rebuild and the adjustTop reset below compare the old value with the
                // new one.
                int oldEffectIndex = MyApp.SubUrlList4.get(positionS).getEffectIndex();
                MyApp.SubUrlList4.get(positionS).setEffectIndex(position);  //行特技
                // The three continuous shifts make the entry single-line, and every other effect
                // makes it multi-line.
                if (position == 1 || position == 2 || position == 3) {
                    MyApp.SubUrlList4.get(positionS).setMultiLine(false);   //设置多行和单行
                } else {
                    MyApp.SubUrlList4.get(positionS).setMultiLine(true);    //设置多行和单行
                }
                // Stores the effect number of the chosen item, not its position. For example,
                // position 4 stores 1 and position 1 stores 255.
                MyApp.SubUrlList4.get(positionS).setImg_Style_effect(((Effect) Effectsword.getItemAtPosition(Effectsword.getSelectedItemPosition())).getEffectNo());
                // Must run after setEffectIndex, because setClear reads the new index from the
                // item to choose five or two clear options. It is rebuilt only when that choice
                // changes, as rebuilding resets the clear option.
                boolean wasMove = oldEffectIndex == 1 || oldEffectIndex == 2 || oldEffectIndex == 3;
                boolean isMove = position == 1 || position == 2 || position == 3;
                if (wasMove != isMove) {
                    setClear(); //清字
                }
                // This listener is attached only to Effectsword, whose id is Spinner04, so a real
                // change of effect always resets the vertical adjustment to 0. A repeated report
                // of the same position keeps the current adjustment.
                if (position != oldEffectIndex) {
                    switch (parent.getId()) {
                        case R.id.Spinner01:
                            break;
                        case R.id.Spinner04:
                            MyApp.SubUrlList4.get(positionS).setImg_style_adjustTop(0);
                            break;

                    }
                }
                // The effect listener ends with a redraw even when nothing changed, so the preview
                // always reflects the stored effect.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        //设置速度变化

        Speedword.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Both fields get the same position. The speed listener, unlike the others, does
                // not call showView, so a speed change alone does not redraw the preview.
                MyApp.SubUrlList4.get(positionS).setImg_style_speed(position); //设置速度
                MyApp.SubUrlList4.get(positionS).setSpeedIndex(position);      //设置速度对应的Position

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spFontSize.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Adds 10 to turn the position into a size, the inverse of the subtraction in
                // showSubtitMyAppata. For example, position 6 stores 16.
                MyApp.SubUrlList4.get(positionS).setFontSizeIndex(position + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // 字间距
        spFontSpace.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position is stored as the letter spacing value with no scaling. Line spacing
                // below works the same way.
                MyApp.SubUrlList4.get(positionS).setFontSpace(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 行间距
        spHangSpace.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                MyApp.SubUrlList4.get(positionS).setHangSpace(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 停留时间

        subtitle_time.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stop time is the position times 20, so position 0 stores 0 and position 3
                // stores 60. The position is also kept so the spinner can be restored.
                MyApp.SubUrlList4.get(positionS).setStopTime(position * 20);     //停留时间
                MyApp.SubUrlList4.get(positionS).setImg_style_stop(position);    //停留时间下标
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // 清字操作
        Clearword.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The stored exit index is the raw position, and its meaning depends on whether
                // setClear last built the five-item or the two-item list.
                MyApp.SubUrlList4.get(positionS).setImg_style_exit(position);    //清字下标和清字
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // 花边操作
        // 花边启用操作
        SpinnerRim.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The area
                // is resized only when the state changes.
                if ((position != 0) == MyApp.SubUrlList4.get(positionS).getOpenRim()) {
                    return;
                }
                // The thickness comes from the last SpinnerHua choice. It is applied on every
                // side, so the area changes by twice this amount in width and height.
                int zoneRim_h = MyApp.SubUrlList4.get(positionS).getZoneRim_h();      //花边的高度数
                // Off: grows the text area back by the rim on each side. Example: 60 by 12 at
                // (2,2) with zoneRim_h 2 gives 64 by 16 at (0,0). This matches the on branch because
                // SpinnerHua adjusts the area when zoneRim_h changes while the rim is on.
                if (position == 0) {
                    MyApp.SubUrlList4.get(positionS).setOpenRim(false);
                    ll_rim_border.setVisibility(View.GONE);

                    //********************左右各加长：zoneRim_h*****************************//
                    //***宽度
                    int width = MyApp.SubUrlList4.get(positionS).getWidth();
                    // Turning the rim off widens the area by zoneRim_h on both sides. For example,
                    // a width of 60 with a thickness of 2 becomes 64.
                    width = width + zoneRim_h * 2;
                    //***高度
                    Integer height = MyApp.SubUrlList4.get(positionS).getHeight();
                    height = height + zoneRim_h * 2;

                    MyApp.SubUrlList4.get(positionS).setWidth(width);
                    MyApp.SubUrlList4.get(positionS).setHeight(height);

                    // 字的位置
                    Integer zone_x = MyApp.SubUrlList4.get(positionS).getZone_x();
                    Integer zone_y = MyApp.SubUrlList4.get(positionS).getZone_y();
                    // The origin moves up and left by the same thickness, so the text area covers
                    // the full outer box again.
                    zone_x= zone_x - zoneRim_h;
                    zone_y= zone_y- zoneRim_h;
                    MyApp.SubUrlList4.get(positionS).setZone_x(zone_x);
                    MyApp.SubUrlList4.get(positionS).setZone_y(zone_y);

                } else {
                    MyApp.SubUrlList4.get(positionS).setOpenRim(true);
                    ll_rim_border.setVisibility(View.VISIBLE);
                    //***宽度
                    int width = MyApp.SubUrlList4.get(positionS).getWidth();
                    //***高度
                    int height = MyApp.SubUrlList4.get(positionS).getHeight();


                    // The outer box is stored before shrinking. The SpinnerHua listener later
                    // copies these values and the rim origin back, so it can re-inset the area
                    // with a new thickness.
                    MyApp.SubUrlList4.get(positionS).setRim_width(width);
                    MyApp.SubUrlList4.get(positionS).setRim_height(height);

                    //**** 不包含自己的宽高，故 宽高需要左右 减少： zoneRim_h
                    width = width - zoneRim_h * 2;
                    // Shrinks the area by the rim on each side. For example, 64 by 16 with
                    // thickness 2 becomes 60 by 12, leaving a two-pixel band on every side for the
                    // rim image.
                    height = height - zoneRim_h * 2;
                    MyApp.SubUrlList4.get(positionS).setWidth(width);
                    MyApp.SubUrlList4.get(positionS).setHeight(height);
                    //********************左右各缩短：zoneRim_h*****************************//
                    //********************设置 内部字体位置: 大小为 选中的花边长度*****************************//
                    // 字的位置
                    Integer zone_x = MyApp.SubUrlList4.get(positionS).getZone_x();
                    Integer zone_y = MyApp.SubUrlList4.get(positionS).getZone_y();
                    zone_x= zone_x+ zoneRim_h;
                    zone_y= zone_y+ zoneRim_h;
                    MyApp.SubUrlList4.get(positionS).setZone_x(zone_x);
                    MyApp.SubUrlList4.get(positionS).setZone_y(zone_y);

                    // The rim origin is the text origin moved back out by the thickness, which is
                    // the original outer corner. For example, text at (2,2) with thickness 2 gives
                    // a rim at (0,0).
                    MyApp.SubUrlList4.get(positionS).setRim_zone_x(zone_x- zoneRim_h); //设置花边的X y坐标
                    MyApp.SubUrlList4.get(positionS).setRim_zone_y(zone_y-zoneRim_h);
                    // The area now holds the inner box, so ShowImage must not inset it again.
                    MyApp.SubUrlList4.get(positionS).setIsBianRim(false);

                }
                // Reached only when the on/off state actually changed, because matching reports
                // return early above.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 花边方式
        SpinnerModle.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored directly as the rim mode, in the order built in setRim:
                // static, then the two rotating directions.
                MyApp.SubUrlList4.get(positionS).setZoneRim_mode(position);  //设置花边
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 花边种类
        SpinnerHua.setOnItemSelectedListener(new OnItemSelectedListener() {  //设置花边(高度、底图路径、花边类型)

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the chosen pattern index, then derives the thickness and image path from
                // the same item.
                MyApp.SubUrlList4.get(positionS).setZoneRim__type(position);  //设置花边
                Effect effect = effectItems_border.get(position);
                // Integer.valueOf parses the item's show name, which setRim fills with "1", "2" or
                // "3". For example, pattern 3 gives a thickness of 2.
                MyApp.SubUrlList4.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));  //设置花边高度
                // Takes the bmp path from the spinner's item at this position, which is the same
                // Effect as effectItems_border.get(position).
                MyApp.SubUrlList4.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua.getItemAtPosition(position)).getbmpPath());  //设置花边图标
                if(MyApp.SubUrlList4!=null) {
                    for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
                        // The change flag is set on every item in the list, not only positionS. An
                        // item with its rim on first gets its outer box back, so the redraw takes
                        // its current thickness off it inside the same rim.
                        if (MyApp.SubUrlList4.get(i).getOpenRim()) {
                            MyApp.SubUrlList4.get(i).setWidth(MyApp.SubUrlList4.get(i).getRim_width());
                            MyApp.SubUrlList4.get(i).setHeight(MyApp.SubUrlList4.get(i).getRim_height());
                            MyApp.SubUrlList4.get(i).setZone_x(MyApp.SubUrlList4.get(i).getRim_zone_x());
                            MyApp.SubUrlList4.get(i).setZone_y(MyApp.SubUrlList4.get(i).getRim_zone_y());
                        }
                        // The change flag is cleared again by the SpinnerRim listener when a rim
                        // is turned on, because that listener has already inset the area itself.
                        MyApp.SubUrlList4.get(i).setIsBianRim(true);    //设置花边变化标志
                    }
                }
                // Redraws after every entry has been flagged, so each rim-enabled entry is rebuilt
                // from its restored outer box.
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // 设置速度
        SpinnerSpeed.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the rim animation speed as the raw position in ChineseString.Spinner15.
                MyApp.SubUrlList4.get(positionS).setZoneRim_speed(position);  //设置花速
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });


    }

    /**
     * Reads the plain text and the current selection first, because several branches style exactly
     * the selected range. Every click ends with a redraw, including clicks from views this switch
     * does not handle.
     */
    @Override
    public void onClick(View v) {
        String str = InputBox.getText().toString();
        int selectionStart = InputBox.getSelectionStart();
        int selectionEnd = InputBox.getSelectionEnd();
        // mSpannable is rebuilt from the plain text on every click. After a style change,
        // the visible spans are exactly those re-added from the stored flags by
        // setTextColorZhuangTai.
        mSpannable = new SpannableString(str);
        // Every rebuilt text starts with one monospace span over its full length. The
        // per-character spans are added on top of it.
        mSpannable.setSpan(new TypefaceSpan("monospace"), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        switch (v.getId()) {
            // Each click moves the vertical adjustment by one step. Top subtracts and bottom adds,
            // with no bounds, so two clicks on top from 0 give -2. A change of effect resets it to
            // 0.
            case R.id.ll_adjustTop:
                MyApp.SubUrlList4.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList4.get(positionS).getImg_style_adjustTop() - 1);

                break;
            case R.id.ll_adjustBottom:
                MyApp.SubUrlList4.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList4.get(positionS).getImg_style_adjustTop() + 1);

                break;
            case R.id.btn_adjustTop:
                MyApp.SubUrlList4.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList4.get(positionS).getImg_style_adjustTop() - 1);

                break;
            case R.id.btn_adjustBottom:
                MyApp.SubUrlList4.get(positionS).setImg_style_adjustTop(MyApp.SubUrlList4.get(positionS).getImg_style_adjustTop() + 1);

                break;
            // Flips the entry's at flag and swaps the checkbox image to match. The same two images
            // are chosen from the flag in showSubtitMyAppata.
            case R.id.ll_at:
                if (MyApp.SubUrlList4.get(positionS).getAtWord()) {
                    MyApp.SubUrlList4.get(positionS).setAtWord(false);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.SubUrlList4.get(positionS).setAtWord(true);
                    atCheckbox.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                break;
            // While isBold is true, bold is off, so a click turns it on. The button state is saved
            // under huixianBoldFour plus positionS so it can be restored, and newly typed
            // characters become bold through the TextWatcher.
            case R.id.bt_bold_edit:
                if (isBold) {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
                    main2.edit().putBoolean("huixianBoldFour" + positionS, true).commit();
                    isBold = false;
                    // With a selection of at least one character, a flag is written for each
                    // selected index. For positionS 2 and index 5 the key is "isBoldDFour25". With
                    // no selection only the mode changes.
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.BOLD), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isBoldDFour" + positionS + i, true).commit();
                        }
                        // Rebuilds all styles from the stored flags and calls setText. The length
                        // does not change, so the TextWatcher skips its shifting logic, while
                        // afterTextChanged still saves the content.
                        setTextColorZhuangTai(str, mSpannable);
                        // setText moves the cursor, so it is put back at the end of the former
                        // selection.
                        InputBox.setSelection(selectionEnd);

                    }

                } else {
                    mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
                    main2.edit().putBoolean("huixianBoldFour" + positionS, false).commit();
                    isBold = true;
                    // Turning bold off clears the flags of the selected characters only, and the
                    // redraw then leaves those characters plain.
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isBoldDFour" + positionS + i, false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);

                    }

                }
                break;
            // Italic follows the same pattern as bold with its own keys, huixianobliqueFour for
            // the button and isObliqueDFour for each character.
            case R.id.bt_oblique_edit:
                if (isOblique) {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
                    main2.edit().putBoolean("huixianobliqueFour" + positionS, true).commit();
                    isOblique = false;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isObliqueDFour" + positionS + i, true).commit();
                        }

                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }

                } else {
                    mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
                    main2.edit().putBoolean("huixianobliqueFour" + positionS, false).commit();
                    isOblique = true;
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isObliqueDFour" + positionS + i, false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }
                }

                break;
            // Underline uses the same pattern with its own keys. The selected characters' flags
            // decide the result, because setTextColorZhuangTai draws underlines from the flags
            // alone.
            case R.id.bt_Underline_edit:
                if (isUnderline) {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
                    isUnderline = false;
                    main2.edit().putBoolean("huixianUnderlineFour" + positionS, true).commit();
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new UnderlineSpan(), selectionStart, selectionEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isUnderlineDFour" + positionS + i, true).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }

                } else {
                    mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
                    isUnderline = true;
                    main2.edit().putBoolean("huixianUnderlineFour" + positionS, false).commit();
                    if (selectionEnd - selectionStart >= 1) {
                        mSpannable.setSpan(new StyleSpan(Typeface.NORMAL), selectionStart, selectionEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            main2.edit().putBoolean("isUnderlineDFour" + positionS + i, false).commit();
                        }
                        setTextColorZhuangTai(str, mSpannable);
                        InputBox.setSelection(selectionEnd);
                    }

                }
                break;
            // Alignment is saved as a code, 1 for left, 2 for center and 3 for right, and
            // setEditHuiXianShow maps the same codes back to gravity.
            case R.id.left_align_edit:
                InputBox.setGravity(Gravity.LEFT);
                main2.edit().putInt("Gravity_EditTextFour" + positionS, 1).commit();
                break;
            case R.id.center_align_edit:
                InputBox.setGravity(Gravity.CENTER_HORIZONTAL);
                main2.edit().putInt("Gravity_EditTextFour" + positionS, 2).commit();

                break;
            case R.id.right_align_edit:
                InputBox.setGravity(Gravity.RIGHT);
                main2.edit().putInt("Gravity_EditTextFour" + positionS, 3).commit();
                break;
            // The selection is saved before the dialog opens, because the swatch clicks come back
            // into onClick later and must color the range chosen now, not whatever is selected in
            // the box at that time.
            case R.id.bt_front_edit:
                this.color_selected_start = selectionStart;
                this.color_selected_end = selectionEnd;
                ejectDialog();

                break;
            // Each swatch highlights itself, stores its index 0 to 6 as the color for newly typed
            // text, and colors the saved range. The dialog stays open, so several swatches can be
            // tapped and the last one wins.
            case R.id.rl_red://设置全部字体
                rl_red.setBackgroundResource(R.drawable.edittext_input);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFour", 0).commit();
                // Each index in the saved range gets the color code. For example, a range of 2 to
                // 5 writes indexes 2, 3 and 4, and the redraw then shows them in that color.
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 0).commit();//0-6代表7中颜色
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);

                }
                break;
            case R.id.rl_green://设置全部字体
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(R.drawable.edittext_input);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);

                main2.edit().putInt("words_colorFour", 1).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.GREEN), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 1).commit();//0-6代表7中颜色
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_yello://设置全部字体
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(R.drawable.edittext_input);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);

                main2.edit().putInt("words_colorFour", 2).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.YELLOW), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 2).commit();//0-6代表7中颜色
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);

                }
                break;
            case R.id.rl_young://设置全部字体
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(R.drawable.edittext_input);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFour", 3).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 255, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 3).commit();//0-6代表7中颜色
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_blue://设置全部字体
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(R.drawable.edittext_input);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFour", 4).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 4).commit();//0-6代表7中颜色
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);
                }
                break;
            case R.id.rl_purple://设置全部字体
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(R.drawable.edittext_input);
                rl_white.setBackgroundResource(0);
                main2.edit().putInt("words_colorFour", 5).commit();
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 5).commit();//0-6代表7中颜色
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);

                }
                break;
            case R.id.rl_white://设置全部字体
                rl_red.setBackgroundResource(0);
                rl_green.setBackgroundResource(0);
                rl_yello.setBackgroundResource(0);
                rl_young.setBackgroundResource(0);
                rl_blue.setBackgroundResource(0);
                rl_purple.setBackgroundResource(0);
                rl_white.setBackgroundResource(R.drawable.edittext_input);
                main2.edit().putInt("words_colorFour", 6).commit();
                // White uses code 6, the last of the seven codes that setTextColorZhuangTai,
                // setWordsColor and initShowDialogData map to the same colors.
                if (color_selected_end - color_selected_start >= 1) {
                    mSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 255, 255)), color_selected_start, color_selected_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int i = color_selected_start; i < color_selected_end; i++) {
                        main2.edit().putInt("isQianBackGroundDFour" + positionS + i, 6).commit();
                    }
                    setTextColorZhuangTai(str, mSpannable);
                    InputBox.setSelection(color_selected_end);

                }

                break;
            default:
                break;
        }

        ShowViewClass.showView();
    }

    /**
     * Adds spans to the given spannable for each character from its four stored keys, then puts
     * the result into the box. A missing color key reads as 0, which is red. For example, "ab"
     * with only the bold flag at 1 gets two red spans and a bold span over [1,2).
     */
    private void setTextColorZhuangTai(String str, SpannableString mSpannable) {
        for (int i = 0; i < str.length(); i++) {
            boolean isUnderLine = main2.getBoolean("isUnderlineDFour" + positionS + i, false);
            boolean isBoLd = main2.getBoolean("isBoldDFour" + positionS + i, false);
            boolean isObLiQue = main2.getBoolean("isObliqueDFour" + positionS + i, false);
            int colorId = main2.getInt("isQianBackGroundDFour" + positionS + i, 0);
            if (isUnderLine) {
                mSpannable.setSpan(new UnderlineSpan(), i, i + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBoLd) {
                mSpannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isObLiQue) {
                mSpannable.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // An index outside 0 to 6 keeps this red default, so every character gets some
            // foreground color.
            int colorValue = Color.RED;
            switch (colorId) {
                case 0:
                    colorValue = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    colorValue = Color.GREEN;
                    break;
                case 2:
                    colorValue = Color.YELLOW;
                    break;
                case 3:
                    colorValue = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    colorValue = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    colorValue = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    colorValue = Color.rgb(255, 255, 255);
                    break;
                default:
                    break;
            }
            mSpannable.setSpan(new ForegroundColorSpan(colorValue), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // setText fires the TextWatcher. Its length guard stops any shifting here, but
        // afterTextChanged still stores the content and redraws.
        InputBox.setText(mSpannable);

    }

    /**
     * The range captured when bt_front_edit was clicked. The swatch branches of onClick read it
     * instead of the live selection.
     */
    private int color_selected_start, color_selected_end;

    /**
     * Opens the color dialog. The swatch fields are rebound to the new dialog's views on each
     * opening, and their listeners are attached after show, so onClick always highlights the
     * current dialog's swatches.
     */
    private void ejectDialog() {

        View v = LayoutInflater.from(context).inflate(R.layout.color_choice, null);
        ll_Monochrome = (LinearLayout) v.findViewById(R.id.ll_Monochrome);
        ll_Double = (LinearLayout) v.findViewById(R.id.ll_Double);
        ll_Colour = (LinearLayout) v.findViewById(R.id.ll_Colour);
        rl_red = (RelativeLayout) v.findViewById(R.id.rl_red);
        rl_green = (RelativeLayout) v.findViewById(R.id.rl_green);
        rl_yello = (RelativeLayout) v.findViewById(R.id.rl_yello);
        rl_young = (RelativeLayout) v.findViewById(R.id.rl_young);
        rl_blue = (RelativeLayout) v.findViewById(R.id.rl_blue);
        rl_purple = (RelativeLayout) v.findViewById(R.id.rl_purple);
        rl_white = (RelativeLayout) v.findViewById(R.id.rl_white);
        // Shows or hides the color groups for the screen type and highlights the stored whole-text
        // color before the dialog appears.
        initShowDialogData();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.singlefontcolortransform);
        builder.setView(v);
        // OK only updates the front button's text color. The swatch taps have already written
        // their choices to preferences.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                setWordsColor();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel resets the color for new text to code 0 and updates the button.
                // Per-character colors already written by swatch taps stay as they are.
                main2.edit().putInt("words_colorFour", 0).commit();
                setWordsColor();
            }
        });

        builder.create().show();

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
     * Sets up the text box. The watcher keeps the per-character flags aligned with the text, the
     * key listener handles Delete and Enter, and the style and alignment buttons are routed to
     * onClick.
     */
    private void initEditData() {
        InputBox.addTextChangedListener(new TextWatcher() {
            // Both counters start at the box length when the watcher is installed. CharCount
            // follows the live length to detect changes, and CharCount_GB holds the length after
            // the last change was processed.
            private int CharCount = InputBox.length();
            private int CharCount_GB = InputBox.length();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The guard ignores changes that keep the length, such as the setText calls this
                // class makes to restyle text. Only inserts and deletes reach the shifting logic.
                if (CharCount != InputBox.length()) {
                    CharCount = InputBox.length();
                    // The expression reduces to start. For example, with s of length 5 and start 2
                    // it gives 5 - 3 = 2.
                    int startQuID = s.length() - (s.length() - start);
                    // The signed size of the change. Typing 2 characters into a 3-character text
                    // gives 2, and deleting 1 character from 4 gives -1.
                    int QuGeDuoShao = CharCount - CharCount_GB;
                    // new SpannableString(s) keeps the spans already on the editable, so untouched
                    // characters keep their styles when the text is put back below.
                    mSpannable = new SpannableString(s);
                    // The monospace span covers only the part from the change point to the end,
                    // added on top of whatever spans came from s.
                    mSpannable.setSpan(new TypefaceSpan("monospace"), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // When CharCount_GB is 0 (typing into an empty box), the insert path is
                    // skipped and the else branch rebuilds styles from the stored flags instead.
                    if (InputBox.length() > CharCount_GB && CharCount_GB != 0) {
                        // ps counts the characters after the insert point. For example, with "abc"
                        // and one character typed at 1, CharCount is 4, so ps is 4 - 1 - 1 = 2.
                        // Each true flag moved while ps is positive also clears its old slot, so
                        // stale underline flags do not land on the new characters.
                        if (startQuID >= 0) {
                            //下划线
                            int ps = CharCount - startQuID - QuGeDuoShao;
                            // Walks from the old last index down to the insert point, so each flag
                            // is copied to i + QuGeDuoShao before its own slot is overwritten. Example:
                            // one character typed at 1 in "abc" moves the flag at 2 to 3, then the
                            // flag at 1 to 2.
                            for (int i = (CharCount - QuGeDuoShao) - 1; i >= startQuID; i--) {
                                if (main2.getBoolean("isUnderlineDFour" + positionS + i, false)) {
                                    main2.edit().putBoolean("isUnderlineDFour" + positionS + (i + QuGeDuoShao), true).commit();
                                    if (ps > 0) {
                                        main2.edit().putBoolean("isUnderlineDFour" + positionS + i, false).commit();
                                        ps = ps - 1;
                                    }
                                } else {
                                    main2.edit().putBoolean("isUnderlineDFour" + positionS + (i + QuGeDuoShao), false).commit();
                                }
                            }
                            SpannableString mSpannableString = mSpannable;
                            // Bold uses the same shift, but the loop starts at CharCount -
                            // QuGeDuoShao, the old length, rather than one below it.
                            int ps_b = CharCount - startQuID - QuGeDuoShao;
                            for (int i = (CharCount - QuGeDuoShao); i >= startQuID; i--) {
                                if (main2.getBoolean("isBoldDFour" + positionS + i, false)) {
                                    main2.edit().putBoolean("isBoldDFour" + positionS + (i + QuGeDuoShao), true).commit();
                                    if (ps_b > 0) {
                                        main2.edit().putBoolean("isBoldDFour" + positionS + i, false).commit();
                                        ps_b = ps_b - 1;
                                    }
                                } else {
                                    main2.edit().putBoolean("isBoldDFour" + positionS + (i + QuGeDuoShao), false).commit();
                                }
                            }
                            //斜体
                            int ps_o = CharCount - startQuID - QuGeDuoShao;
                            // Italic is shifted the same way as bold, from the old length down to
                            // the insert point.
                            for (int i = (CharCount - QuGeDuoShao); i >= startQuID; i--) {
                                if (main2.getBoolean("isObliqueDFour" + positionS + i, false)) {
                                    main2.edit().putBoolean("isObliqueDFour" + positionS + (i + QuGeDuoShao), true).commit();
                                    if (ps_o > 0) {
                                        main2.edit().putBoolean("isObliqueDFour" + positionS + i, false).commit();
                                        ps_o = ps_o - 1;
                                    }
                                } else {
                                    main2.edit().putBoolean("isObliqueDFour" + positionS + (i + QuGeDuoShao), false).commit();
                                }
                            }
                            //走颜色
                            for (int i = (CharCount - QuGeDuoShao); i >= startQuID; i--) {
                                // Colors are copied up without clearing the old slot, because the
                                // new characters' slots are overwritten with the current color
                                // just below.
                                main2.edit().putInt("isQianBackGroundDFour" + positionS + (i + QuGeDuoShao), main2.getInt("isQianBackGroundDFour" + positionS + i, 0)).commit();
                            }
                            // The new characters are the range from start to start plus
                            // QuGeDuoShao. When bold is active they get bold flags and spans, so
                            // typing 2 characters at 1 marks indexes 1 and 2.
                            if (isBold == false) {
                                for (int i = start; i < startQuID + QuGeDuoShao; i++) {
                                    mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isBoldDFour" + positionS + i, true).commit();
                                }
                            }
                            if (isOblique == false) {
                                for (int i = start; i < startQuID + QuGeDuoShao; i++) {
                                    mSpannableString.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isObliqueDFour" + positionS + i, true).commit();
                                }
                            }
                            if (isUnderline == false) {
                                for (int i = start; i < startQuID + QuGeDuoShao; i++) {
                                    mSpannableString.setSpan(new UnderlineSpan(), i, i + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    main2.edit().putBoolean("isUnderlineDFour" + positionS + i, true).commit();
                                }
                            }
                            // The new characters take the color saved for new text. An index
                            // outside 0 to 6 leaves colors at 0, and the index itself is still
                            // stored.
                            int wordsColorIndex = main2.getInt("words_colorFour", 0);
                            int colors = 0;
                            switch (wordsColorIndex) {
                                case 0:
                                    colors = Color.RED;
                                    break;
                                case 1:
                                    colors = Color.GREEN;
                                    break;
                                case 2:
                                    colors = Color.YELLOW;
                                    break;
                                case 3:
                                    colors = Color.rgb(0, 255, 255);
                                    break;
                                case 4:
                                    colors = Color.rgb(0, 0, 255);
                                    break;
                                case 5:
                                    colors = Color.rgb(255, 0, 255);
                                    break;
                                case 6:
                                    colors = Color.rgb(255, 255, 255);
                                    break;
                            }
                            // Every new character gets a color span and a stored color code, so
                            // the inserted text always has a color entry, unlike the optional
                            // bold, italic and underline flags.
                            for (int i = start; i < startQuID + QuGeDuoShao; i++) {
                                mSpannableString.setSpan(new ForegroundColorSpan(colors), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                main2.edit().putInt("isQianBackGroundDFour" + positionS + i, wordsColorIndex).commit();
                            }
                            // CharCount already equals the new length, so the nested watcher call
                            // made by setText passes through without shifting again.
                            InputBox.setText(mSpannableString);
                            // Puts the cursor right after the inserted text. For example, typing 2
                            // characters at 1 leaves it at 3.
                            InputBox.setSelection(startQuID + QuGeDuoShao);
                        }
                    } else {
                        // Delete path. Each stored flag beyond the deleted range is moved left by
                        // the deleted amount.
                        if (InputBox.length() < CharCount_GB) {
                            // Delete path. QuGeDuoShao is negative, so flags at i move left to i +
                            // QuGeDuoShao. Example: deleting "b" at 1 from "abcd" gives CharCount
                            // 3 and shift -1; i runs 2..3, so 2 goes to 1 and 3 goes to 2, and
                            // the styles at index 3 are then cleared.
                            for (int i = startQuID - QuGeDuoShao; i < CharCount - QuGeDuoShao; i++) {
                                if (main2.getBoolean("isUnderlineDFour" + positionS + i, false)) {
                                    main2.edit().putBoolean("isUnderlineDFour" + positionS + (i + QuGeDuoShao), true).commit();
                                } else {
                                    main2.edit().putBoolean("isUnderlineDFour" + positionS + (i + QuGeDuoShao), false).commit();
                                }
                            }
                            // 加粗
                            for (int i = startQuID - QuGeDuoShao; i < CharCount - QuGeDuoShao; i++) {
                                if (main2.getBoolean("isBoldDFour" + positionS + i, false)) {
                                    main2.edit().putBoolean("isBoldDFour" + positionS + (i + QuGeDuoShao), true).commit();
                                } else {
                                    main2.edit().putBoolean("isBoldDFour" + positionS + (i + QuGeDuoShao), false).commit();
                                }
                            }
                            // 斜体
                            for (int i = startQuID - QuGeDuoShao; i < CharCount - QuGeDuoShao; i++) {
                                if (main2.getBoolean("isObliqueDFour" + positionS + i, false)) {
                                    main2.edit().putBoolean("isObliqueDFour" + positionS + (i + QuGeDuoShao), true).commit();
                                } else {
                                    main2.edit().putBoolean("isObliqueDFour" + positionS + (i + QuGeDuoShao), false).commit();
                                }
                            }
                            // 颜色
                            for (int i = startQuID - QuGeDuoShao; i < CharCount - QuGeDuoShao; i++) {
                                main2.edit().putInt("isQianBackGroundDFour" + positionS + (i + QuGeDuoShao), main2.getInt("isQianBackGroundDFour" + positionS + i, 0)).commit();
                            }
                            // Clears the boolean flags of the slots that fell off the end. The
                            // color keys there keep their values and are overwritten when text
                            // grows again.
                            for (int i = CharCount; i < CharCount - QuGeDuoShao; i++) {
                                main2.edit().putBoolean("isUnderlineDFour" + positionS + i, false)
                                        .putBoolean("isBoldDFour" + positionS + i, false)
                                        .putBoolean("isObliqueDFour" + positionS + i, false).commit();
                            }
                            // After a deletion at index 0 the cursor is left where setText puts
                            // it. Any other deletion point gets the cursor back.
                            if (startQuID != 0) {
                                InputBox.setSelection(startQuID);
                            }

                        } else {
                            // Reached when the previous length was 0. Styles for the whole text
                            // are rebuilt from the stored flags, and the cursor goes to the end.
                            // If the box was empty before this change, the new characters first
                            // take the active button styles and color.
                            if (s.length() - count + before == 0) {
                                for (int i = 0; i < s.length(); i++) {
                                    // The stored flag is the inverse of the mode field, so an
                                    // active bold button, with isBold false, writes true for each
                                    // new character.
                                    main2.edit().putBoolean("isBoldDFour" + positionS + i, !isBold).commit();
                                    main2.edit().putBoolean("isObliqueDFour" + positionS + i, !isOblique).commit();
                                    main2.edit().putBoolean("isUnderlineDFour" + positionS + i, !isUnderline).commit();
                                    main2.edit().putInt("isQianBackGroundDFour" + positionS + i, main2.getInt("words_colorFour", 0)).commit();
                                }
                            }
                            // Only the monospace span from start is carried in mSpannable here,
                            // and every other style comes from the stored flags read by
                            // setTextColorZhuangTai.
                            setTextColorZhuangTai(InputBox.getText().toString(), mSpannable);
                            InputBox.setSelection(InputBox.length());
                        }
                    }
                    // Records the processed length as the base for the next change.
                    CharCount_GB = InputBox.length();

                }
            }

            // Runs after every change, including the restyling setText calls. The full text
            // becomes the entry's content, the entry is marked modified, and the preview is
            // redrawn.
            @Override
            public void afterTextChanged(Editable editable) {
                back_shu = editable.toString().length();
                MyApp.SubUrlList4.get(positionS).setModifyState(true);
                MyApp.SubUrlList4.get(positionS).setContent(editable.toString());//设置输入框内容
                ShowViewClass.showView();

            }
        });
        // The content is read from the entry, which afterTextChanged keeps in step with the box. A
        // Delete at the end therefore targets the last stored character's flags before the
        // deletion is applied.
        InputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String content = MyApp.SubUrlList4.get(positionS).getContent();
                // On delete at the end of the text, clears the stored flags of the last character
                // of the saved content.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && InputBox.getSelectionEnd() == content.length()) { //监听按键
                    // The length check skips an empty content, where there is no last index to
                    // clear.
                    if (content.length() - 1 >= 0) {
                        boolean isUnderLine = main2.getBoolean("isUnderlineDFour" + positionS + (content.length() - 1), false);
                        if (isUnderLine) {
                            main2.edit().putBoolean("isUnderlineDFour" + positionS + (content.length() - 1), false).commit();
                        }
                    }
                    if (content.length() - 1 >= 0) {
                        boolean isBold = main2.getBoolean("isBoldDFour" + positionS + (content.length() - 1), false);
                        if (isBold) {
                            main2.edit().putBoolean("isBoldDFour" + positionS + (content.length() - 1), false).commit();
                        }
                    }
                    if (content.length() - 1 >= 0) {
                        boolean isOblique = main2.getBoolean("isObliqueDFour" + positionS + (content.length() - 1), false);
                        if (isOblique) {
                            main2.edit().putBoolean("isObliqueDFour" + positionS + (content.length() - 1), false).commit();

                        }
                    }
                    if (content.length() - 1 >= 0) {
                        // backKeyFour flags are written on Enter below. Deleting at the end clears
                        // the flag of the last character.
                        boolean backKeyboardDelete = main2.getBoolean("backKeyFour" + positionS + (content.length() - 1), false);
                        if (backKeyboardDelete) {
                            main2.edit().putBoolean("backKeyFour" + positionS + (content.length() - 1), false).commit();
                        }
                    }
                }
                // The loop runs only when content is not empty, and on Enter it returns on its
                // first pass. It lowers back_shu by one if the stored content ends with a newline,
                // then marks that index in backKeyFour. Returning false lets the box handle the
                // key.
                for (int i = content.length() - 1; i >= 0; i--) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) { //监听按键
                        if ("\n".equals(content.substring(content.length() - 1, content.length()))) {
                            back_shu--;
                        }
                        main2.edit().putBoolean("backKeyFour" + positionS + (back_shu), true).commit();
                        return false;
                    }
                }
                return false;
            }
        });
        // Each style and alignment button goes to the shared onClick, which tells them apart by
        // id.
        mBt_bold_edit.setOnClickListener(this);
        mBt_oblique_edit.setOnClickListener(this);
        mBt_underline_edit.setOnClickListener(this);
        mBt_front_edit.setOnClickListener(this);
        left_align_edit.setOnClickListener(this);
        right_align_edit.setOnClickListener(this);
        center_align_edit.setOnClickListener(this);

    }

    /**
     * Restores the three style modes, the alignment, the front button color and the styled text.
     * On the first initData the text watcher is not attached yet, because initListener runs after
     * initDataAll.
     */
    private void setEditHuiXianShow() {
        boolean huixianboldfour = main2.getBoolean("huixianBoldFour" + positionS, false);
        boolean huixianunderlinefour = main2.getBoolean("huixianUnderlineFour" + positionS, false);
        boolean huixianobliquefour = main2.getBoolean("huixianobliqueFour" + positionS, false);
        // Only codes 1 to 3 change the gravity, and any other stored code leaves the box as the
        // layout set it.
        int gravity = main2.getInt("Gravity_EditTextFour" + positionS, 1);//默认居左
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
        // A stored true means the style was left on, so the button shows its active drawable and
        // the inverted mode field becomes false.
        if (huixianboldfour) {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit2);
            isBold = false;
        } else {
            mBt_bold_edit.setBackgroundResource(R.drawable.bold_edit);
            isBold = true;
        }
        if (huixianobliquefour) {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit2);
            isOblique = false;
        } else {
            mBt_oblique_edit.setBackgroundResource(R.drawable.oblique_edit);
            isOblique = true;
        }
        if (huixianunderlinefour) {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit2);
            isUnderline = false;
        } else {
            mBt_underline_edit.setBackgroundResource(R.drawable.underline_edit);
            isUnderline = true;
        }
        // The front button color is restored before the text, and both read the same stored color
        // codes.
        setWordsColor();
        setZhuangTaiHuiXian();
    }

    //一.设置字体状态
    private void setZhuangTaiHuiXian() {

        // Builds the styled text from the entry's stored content, not from the box, then applies
        // the same per-character rules as setTextColorZhuangTai. For example, content "hi" with an
        // underline flag at 0 underlines only "h".
        String str = MyApp.SubUrlList4.get(positionS).getContent();
        SpannableString mSpannableString = new SpannableString(str);
        // The whole text starts in monospace, just like the text rebuilt in onClick.
        mSpannableString.setSpan(new TypefaceSpan("monospace"), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < str.length(); i++) {
            boolean isUnderLine = main2.getBoolean("isUnderlineDFour" + positionS + i, false);
            boolean isBoLd = main2.getBoolean("isBoldDFour" + positionS + i, false);
            boolean isObLiQue = main2.getBoolean("isObliqueDFour" + positionS + i, false);
            int colorId = main2.getInt("isQianBackGroundDFour" + positionS + i, 0);
            if (isUnderLine) {
                mSpannableString.setSpan(new UnderlineSpan(), i, i + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBoLd) {
                mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isObLiQue) {
                mSpannableString.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A color code outside 0 to 6 leaves the character red.
            int colorValue = Color.RED;
            switch (colorId) {
                case 0:
                    colorValue = Color.rgb(255, 0, 0);
                    break;
                case 1:
                    colorValue = Color.GREEN;
                    break;
                case 2:
                    colorValue = Color.YELLOW;
                    break;
                case 3:
                    colorValue = Color.rgb(0, 255, 255);
                    break;
                case 4:
                    colorValue = Color.rgb(0, 0, 255);
                    break;
                case 5:
                    colorValue = Color.rgb(255, 0, 255);
                    break;
                case 6:
                    colorValue = Color.rgb(255, 255, 255);
                    break;
            }
            mSpannableString.setSpan(new ForegroundColorSpan(colorValue), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        InputBox.setText(mSpannableString);

    }

    /**
     * Sets the front button's text color to the stored color for new text, using the same seven
     * colors as the swatches. Any other stored value leaves the button's color unchanged.
     */
    private void setWordsColor() {
        switch (main2.getInt("words_colorFour", 0)) {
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
     * ScreenColor 0 and 1 show the monochrome and double groups, and 2 also shows the full-color
     * group. Other values leave each group as the layout defines it.
     */
    private void initShowDialogData() {//设置颜色选择
        int colorClass = main2.getInt("ScreenColor", 0);
        switch (colorClass) {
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
        // Highlights only the swatch matching the stored color for new text, the same highlight
        // the swatch clicks in onClick apply.
        switch (main2.getInt("words_colorFour", 0)) {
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
