package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Activity for placing overlay views inside zidingyi_view_g against an LED area of ledWidth by
 * ledHeight; the alignment and XYWH buttons act on one child of that group, and the two zoom
 * buttons rebuild the overlays at a new mapbig.
 */
public class ImageDragShow extends Activity implements View.OnClickListener {

    private SharedPreferences sharedPreferences;
    /**
     * Upper bounds for the custom XYWH dialog: a rectangle is accepted only if it fits entirely
     * within ledWidth by ledHeight.
     */
    private int ledWidth;
    private int ledHeight;

    // 改变图片大小 初始化为2倍大小
    private int mapbig = 2;

    private ImageButton max_zing;
    private ImageButton left_align;
    private ImageButton left_right;
    private ImageButton up_down;
    private ImageButton right_align;
    private ImageButton up_alignment;
    private ImageButton bottom_alignment;
    private ImageButton ib_fangda;
    private ImageButton ib_suoxiao;

    private ImageButton ib_back;

    //自定义坐标
    private ImageButton xywh_zidingyi;
    private EditText mEt_input_x;
    private EditText mEt_input_y;
    private EditText mEt_input_w;
    private EditText mEt_input_h;

    /**
     * Mode read by setListeneRcoordinateAndWH: 1 max_zing, 2 left_right, 3 up_down, 4 left_align,
     * 5 right_align, 6 up_alignment, 7 bottom_alignment, 8 custom XYWH. It must be set before that
     * call.
     */
    private int buttonClick = 0;

    private DragGroupView zidingyi_view_g;

    /**
     * Prefill for the XYWH dialog fields, so the dialog opens with these texts each time.
     */
    private String mText_x;
    private String mText_y;
    private String mText_w;
    private String mText_h;

    private int mX;
    private int mY;
    private int mW;
    private int mH;

    /**
     * Index of the child of zidingyi_view_g that the alignment buttons act on; it starts at 1, the
     * second child.
     */
    private int tag_biaoji = 1;

    private TouchSubTitleMove[] touchSubTitleMove;
    private TouchWeatherMove[] touchWeatherMove;
    private TouchTimeMove[] touchTimeMove;
    private TouchTimeDialMove[] touchTimeDialMove;
    private TouchLunarCalendarMove[] touchLunarCalendarMove;

    private boolean mIsBoolean = true;

    @Override
    public void onClick(View v) {
        // Fetched before the switch, so every alignment case uses the child at tag_biaoji as it is
        // at click time.
        View child = zidingyi_view_g.getChildAt(tag_biaoji);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.ib_fangda:
                mIsBoolean = false;

                // The two flags are always written as an opposite pair, so at most one of them is
                // true after either zoom button.
                sharedPreferences.edit().putBoolean("ib_fangda_image", true).commit(); //放大
                sharedPreferences.edit().putBoolean("ib_suoxiao_image", false).commit();


                // mapbig stays within 2..8: ib_fangda lowers it by one with a floor of 2, and
                // ib_suoxiao raises it by one with a ceiling of 8. For example, from 2, three
                // ib_suoxiao taps give 5, and ib_fangda at 2 leaves it at 2.
                mapbig -= 1;
                if (mapbig < 2){
                    mapbig = 2;
                }

                /**
                 * 保存屏幕放大次数
                 */
                sharedPreferences.edit().putInt("image_fangsuo",mapbig).commit();


                // The existing overlays are removed before initChuangJian runs, so the rebuild
                // starts from a group without them. Listeners and distances follow the rebuild.
                setLedImageScreen(mapbig);

                setRemoveView();

                initChuangJian();

                initListener();

                setDistance();

                break;
            case R.id.ib_suoxiao:
                mIsBoolean = false;

                sharedPreferences.edit().putBoolean("ib_suoxiao_image", true).commit(); //缩小
                sharedPreferences.edit().putBoolean("ib_fangda_image", false).commit();

                // Same rebuild order as ib_fangda; only the direction of the mapbig step differs.
                mapbig += 1;
                if (mapbig > 8){
                    mapbig = 8;
                }
                /**
                 * 保存屏幕放大次数
                 */
                sharedPreferences.edit().putInt("image_fangsuo",mapbig).commit();


                setLedImageScreen(mapbig);

                setRemoveView();

                initChuangJian();

                initListener();

                setDistance();
                break;
            case R.id.max_zing:
                buttonClick = 1;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.max),Toast.LENGTH_SHORT).show();
                break;
            // This case sets mode 4 but shows the same R.string.max toast as max_zing.
            case R.id.left_align:
                buttonClick = 4;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.max),Toast.LENGTH_SHORT).show();
                break;
            case R.id.left_right:
                buttonClick = 2;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.LRla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.up_down:
                buttonClick = 3;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.UDla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.right_align:
                buttonClick = 5;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Lla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.up_alignment:
                buttonClick = 6;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Ula),Toast.LENGTH_SHORT).show();
                break;
            case R.id.bottom_alignment:
                buttonClick = 7;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Dla),Toast.LENGTH_SHORT).show();
                break;

            case R.id.xywh_zidingyi:

                // The dialog layout is inflated fresh on every tap, so the mEt_input_* fields
                // always point to the dialog currently shown.
                View inflate_xywh = LayoutInflater.from(ImageDragShow.this).inflate(R.layout.xywh_width_height, null);

                mEt_input_x = (EditText) inflate_xywh.findViewById(R.id.et_input_X);
                mEt_input_y = (EditText) inflate_xywh.findViewById(R.id.et_input_Y);
                mEt_input_w = (EditText) inflate_xywh.findViewById(R.id.et_input_W);
                mEt_input_h = (EditText) inflate_xywh.findViewById(R.id.et_input_H);

                mEt_input_x.setText(mText_x);
                mEt_input_y.setText(mText_y);
                mEt_input_w.setText(mText_w);
                mEt_input_h.setText(mText_h);

                AlertDialog.Builder builder = new AlertDialog.Builder(ImageDragShow.this);
                builder.setTitle(getString(R.string.XYWH));
                builder.setView(inflate_xywh);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All four fields must be non-blank after trimming; otherwise nothing
                        // moves and the prompt toast is shown.
                        if (!mEt_input_x.getText().toString().trim().isEmpty()&&
                                !mEt_input_y.getText().toString().trim().isEmpty()&&
                                !mEt_input_w.getText().toString().trim().isEmpty()&&
                                !mEt_input_h.getText().toString().trim().isEmpty()){
                            mX = Integer.parseInt(mEt_input_x.getText().toString().trim());
                            mY = Integer.parseInt(mEt_input_y.getText().toString().trim());
                            mW = Integer.parseInt(mEt_input_w.getText().toString().trim());
                            mH = Integer.parseInt(mEt_input_h.getText().toString().trim());
                            // Bounds rule: 0 ≤ x ≤ ledWidth−w and 0 ≤ y ≤ ledHeight−h, with w and
                            // h not negative. With ledWidth 64 and w 32, x may be 0..32. On
                            // rejection, mX..mH still keep the rejected numbers, but buttonClick
                            // is not changed.
                            if (mX >= 0 && mX <= (ledWidth-mW) && mY >= 0 && mY <= (ledHeight-mH) && mW >= 0 && mH >= 0){
                                buttonClick = 8;
                                // Fetched again here because this callback runs after the dialog
                                // closes, and it should use the child at tag_biaoji at that time.
                                View viewg = zidingyi_view_g.getChildAt(tag_biaoji);
                                setListeneRcoordinateAndWH(viewg);
                            }else {
                                Toast.makeText(ImageDragShow.this,getString(R.string.prompt),Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(ImageDragShow.this,getString(R.string.prompt),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // A no-op listener is enough, since AlertDialog dismisses itself when a button is
                // pressed.
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }


    }

    /**
     * Removes every overlay view from zidingyi_view_g using the lists for MyApp.programNumber: 2
     * through 7 use the matching numbered lists, and any other value uses the unnumbered lists.
     * Each loop runs to its list's size, so each touch array must hold at least that many entries
     * when this runs.
     */
    private void setRemoveView(){
        if (MyApp.programNumber == 7){
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 6){
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 5){
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 4){
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 3){
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 2){
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }
    }

}
