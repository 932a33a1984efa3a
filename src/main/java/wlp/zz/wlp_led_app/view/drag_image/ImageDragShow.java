package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import java.text.DecimalFormat;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

public class ImageDragShow extends Activity implements View.OnClickListener {
    private boolean isToFirst = false;
    /**
     * 是否点击了位置
     */
    private int buttonClick = 0;
    private boolean isButtonClick = false;//拖动按钮是否被点击？
    private MyApp led;
    private int ledWidth;
    private int widthPixels;
    private int ledHeight;//这个是LED灯的高
    private int heightPixels;//这个是屏幕的高，是android的这手机的
    private double imgHeight;//图片缩放的高度
    private double imgWidth;//图片缩放的宽度
    private FrameLayout frameLayout;//加载imageview,然后add到这上面就号
    private DragGroupView zidingyi_view_g;
    private int fang_suo = 1;//放缩的倍数！！
    private int mSuoFangQianH;
    private int tag_biaoji = 1;//点标记用的
    public static double biliWidth;
    public static double biliHeight;
    //	五个自定义子view
    private TouchSubTitleMove touchSubTitleMove[];//副标题的view
    private TouchWeatherMove touchWeatherMove[];//天气的view
    private TouchTimeMove touchTimeMove[];//时间的view
    private TouchTimeDialMove touchTimeDialMove[];//时间表盘的view
    private TouchLunarCalendarMove touchLunarCalendarMove[];//万年历的view
    private TextView tv_fang_suo;
    private TextView tv_coordinate;
    private TextView tv_width_height;
    private ImageButton left_align;//靠左对齐
    private ImageButton right_align;//靠右对齐
    private ImageButton up_alignment;//向上对齐
    private ImageButton bottom_alignment;//底部对齐
    private ImageButton xywh_zidingyi;//自定义x,y,w,h
    private ImageButton left_right;//左右置中
    private ImageButton up_down;//上下置中
    private ImageButton max_zing;//最大置中
    private ImageButton ib_back;//回退按钮！！
    private ImageButton ib_fangda;//放大按钮
    private ImageButton ib_suoxiao;//缩小按钮
    private FrameLayout.LayoutParams lp;
    private int mW, mH, mX, mY;//记录宽高x,y用的
    private EditText mEt_input_x;
    private EditText mEt_input_y;
    private EditText mEt_input_w;
    private EditText mEt_input_h;
    private boolean mIsBoolean = true;//记录整个Activity是否被点击过，用来记录数据是否改变
    private SharedPreferences sharedPreferences;
    private DecimalFormat df;//保留小数位数
    private String mText_x, mText_y, mText_w, mText_h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws when the window feature is requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.fragment2_imadrag_sub);
        sharedPreferences = getSharedPreferences("main", MODE_PRIVATE);
        led = (MyApp) getApplication();
        // The "#" pattern prints whole numbers only, e.g. 12.7 becomes "13".
        df = new DecimalFormat("#");
    }

    @Override
    protected void onResume() {
//		实现横屏
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
        // Setting landscape above can recreate the activity, so while still portrait nothing is
        // set up and the landscape instance does it. In landscape this runs on every resume, so
        // the views and child objects are built again each time.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            initView();
            initData();
            initListener();
        }
        // The flag is false only while this screen is in the foreground; onPause sets it back to
        // true.
        MyApp.isBianRimB = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApp.isBianRimB = true;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        zidingyi_view_g = (DragGroupView) findViewById(R.id.zidingyi_view_g);
        tv_fang_suo = (TextView) findViewById(R.id.tv_fang_suo);//缩放比例

        tv_coordinate = (TextView) findViewById(R.id.tv_coordinate);//存储 x,y坐标
        tv_width_height = (TextView) findViewById(R.id.tv_width_height);//存储w,h宽高

        left_align = (ImageButton) findViewById(R.id.left_align);
        right_align = (ImageButton) findViewById(R.id.right_align);
        up_alignment = (ImageButton) findViewById(R.id.up_alignment);
        bottom_alignment = (ImageButton) findViewById(R.id.bottom_alignment);

        xywh_zidingyi = (ImageButton) findViewById(R.id.xywh_zidingyi);
        left_right = (ImageButton) findViewById(R.id.left_right);
        up_down = (ImageButton) findViewById(R.id.up_down);
        max_zing = (ImageButton) findViewById(R.id.max_zing);

        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_fangda = (ImageButton) findViewById(R.id.ib_fangda);
        ib_suoxiao = (ImageButton) findViewById(R.id.ib_suoxiao);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing settings fall back to a 256 x 32 LED screen.
        ledWidth = sharedPreferences.getInt("Screen_Width", 256);
        ledHeight = sharedPreferences.getInt("Screen_Height", 32);

        // Integer division drops the fraction, e.g. 256/32 = 8 and 100/64 = 1; a stored
        // Screen_Height of 0 throws ArithmeticException here.
        int bili = ledWidth / ledHeight;

        // A zoom saved by the shrink or enlarge button takes priority over the ratio; both read
        // the same image_fangsuo key, default 2.
        if (sharedPreferences.getBoolean("ib_suoxiao_image", false)) {//超出范围，缩小了
            setLedImageScreen(sharedPreferences.getInt("image_fangsuo", 2));
        } else if (sharedPreferences.getBoolean("ib_fangda_image", false)) {
            setLedImageScreen(sharedPreferences.getInt("image_fangsuo", 2));
        } else {
            // The ratio is kept in range before use: below 2 becomes 2, above 10 becomes 6 (not
            // 10), e.g. 512/32 = 16 gives 6.
            if (bili < 2) {
                setLedImageScreen(2);
            } else if (bili > 10) {
                setLedImageScreen(6);
            } else {
                setLedImageScreen(bili);//根据屏幕大小，得到倍数！－－从这里得到放大屏幕倍数，，判断屏幕形状，设置图片大小
            }
        }
        initChuangJian();
    }

    private void initChuangJian() {
      //创建各个对象
        setTouchSubTitleFenQu();//创建副标题的对象
        setTouchWeatherMoveFenQu();//创建天气对象
        setTouchTimeFenQu();//创建时间view对象
        setTouchTimeDialFenQu();//创建时间表盘对象
        setTouchLunarCalendarFenQu();//创建万年历对象

    }


}
