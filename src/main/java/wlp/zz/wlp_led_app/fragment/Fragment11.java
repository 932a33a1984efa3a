/*
 * Shows the set of up to seven LED programs and lets the user edit it. Each program row has a
 * button that opens the configuration screen for that program and a label that makes it the
 * selected program, while an add and a remove button switch programs on and off. The shared state
 * lives in MyApp: ConfigureUrlList holds per-program settings including an on/off switch,
 * ProgramList holds the 0-based indices of switched-on programs in ascending order, and
 * programNumber is the 1-based selected program. initData and onStart rebuild ProgramList from the
 * switches, and onClick then changes ProgramList, the switches, the play settings and row
 * visibility together, so all four must stay in step.
 */
package wlp.zz.wlp_led_app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.programconfigure.ConfigProgActivity;
import wlp.zz.wlp_led_app.util.HttpService;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * The fragment is the one click listener for every button and label, and onClick tells them apart
 * by view id.
 */
public class Fragment11 extends Fragment implements View.OnClickListener {


    /**
     * This is the root inflated in onCreateView, and initView looks up every widget inside it, so
     * it must be set before initView runs.
     */
    private View view;
    //下面是7个节目的按钮声明
    private Button btn_pro1;
    private Button btn_pro2;
    private Button btn_pro3;
    private Button btn_pro4;
    private Button btn_pro5;
    private Button btn_pro6;
    private Button btn_pro7;
    /**
     * These are the add and remove controls: onClick refuses to add when ProgramList has seven
     * entries and refuses to remove when it has one.
     */
    private Button image_btn_add;
    private Button image_btn_clean;
    /**
     * These are the labels for programs 1 to 7. Tapping one selects that program, and setColorText
     * marks the selected label in red.
     */
    private TextView tv_pro1;
    private TextView tv_pro2;
    private TextView tv_pro3;
    private TextView tv_pro4;
    private TextView tv_pro5;
    private TextView tv_pro6;
    private TextView tv_pro7;
    /**
     * These are the rows for programs 1 to 7. initData and the add step make a row visible, and
     * the remove step sets it to GONE.
     */
    private LinearLayout rl_pro1;
    private LinearLayout rl_pro2;
    private LinearLayout rl_pro3;
    private LinearLayout rl_pro4;
    private LinearLayout rl_pro5;
    private LinearLayout rl_pro6;
    private LinearLayout rl_pro7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is handed to HttpService through a static field, so that field
        // holds the activity of the fragment created most recently.
        HttpService.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no container's layout parameters are applied
        // to its root.
        view = inflater.inflate(R.layout.guide_fragment11, null);
        // initView must run first, because initData and initListener both read the widget fields
        // it fills.
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This rebuilds ProgramList from the switches on every start, the same way initData does.
        // For example, switches on for entries 0, 2 and 5 give [0, 2, 5]. Row visibility and label
        // colors are not touched here.
        if (MyApp.ProgramList != null) {
            MyApp.ProgramList.clear();
        } else {
            MyApp.ProgramList = new ArrayList<Integer>();
        }
        for (int i = 0; i <  MyApp.ConfigureUrlList.size(); i++) {
            if ( MyApp.ConfigureUrlList.get(i).getProgramSwitch()) {
                MyApp.ProgramList.add(i);
            }
        }
    }

    private void initView() {
        btn_pro1 = (Button) view.findViewById(R.id.btn_pro1);
        btn_pro2 = (Button) view.findViewById(R.id.btn_pro2);
        btn_pro3 = (Button) view.findViewById(R.id.btn_pro3);
        btn_pro4 = (Button) view.findViewById(R.id.btn_pro4);
        btn_pro5 = (Button) view.findViewById(R.id.btn_pro5);
        btn_pro6 = (Button) view.findViewById(R.id.btn_pro6);
        btn_pro7 = (Button) view.findViewById(R.id.btn_pro7);
        tv_pro1 = (TextView) view.findViewById(R.id.tv_pro1);
        tv_pro2 = (TextView) view.findViewById(R.id.tv_pro2);
        tv_pro3 = (TextView) view.findViewById(R.id.tv_pro3);
        tv_pro4 = (TextView) view.findViewById(R.id.tv_pro4);
        tv_pro5 = (TextView) view.findViewById(R.id.tv_pro5);
        tv_pro6 = (TextView) view.findViewById(R.id.tv_pro6);
        tv_pro7 = (TextView) view.findViewById(R.id.tv_pro7);
        image_btn_add = (Button) view.findViewById(R.id.image_button_add);
        image_btn_clean = (Button) view.findViewById(R.id.image_button_clean);
        rl_pro1 = (LinearLayout) view.findViewById(R.id.rl_pro1);
        rl_pro2 = (LinearLayout) view.findViewById(R.id.rl_pro2);
        rl_pro3 = (LinearLayout) view.findViewById(R.id.rl_pro3);
        rl_pro4 = (LinearLayout) view.findViewById(R.id.rl_pro4);
        rl_pro5 = (LinearLayout) view.findViewById(R.id.rl_pro5);
        rl_pro6 = (LinearLayout) view.findViewById(R.id.rl_pro6);
        rl_pro7 = (LinearLayout) view.findViewById(R.id.rl_pro7);
    }

    private void initData() {
        // The existing list object is cleared and reused when there is one, so any other holder of
        // that reference sees the new contents.
        if ( MyApp.ProgramList != null) {
            MyApp.ProgramList.clear();
        } else {
            MyApp.ProgramList = new ArrayList<Integer>();
        }
        // Indices are added in increasing order, and the add and remove steps in onClick rely on
        // that when they treat position k as holding program k.
        for (int i = 0; i <  MyApp.ConfigureUrlList.size(); i++) {
            if ( MyApp.ConfigureUrlList.get(i).getProgramSwitch()) {
                MyApp.ProgramList.add(i);
            }
        }
        // Each listed index from 0 to 6 maps to one row. An index of 7 or more matches no branch
        // and shows nothing, and rows of unlisted programs keep the visibility the layout gives
        // them.
        for (int i = 0; i < MyApp.ProgramList.size(); i ++) {
            if ( MyApp.ProgramList.get(i) == 0) {
                rl_pro1.setVisibility(view.VISIBLE);
            }
            if ( MyApp.ProgramList.get(i) == 1) {
                rl_pro2.setVisibility(view.VISIBLE);
            }
            if ( MyApp.ProgramList.get(i) == 2) {
                rl_pro3.setVisibility(view.VISIBLE);
            }
            if ( MyApp.ProgramList.get(i) == 3) {
                rl_pro4.setVisibility(view.VISIBLE);
            }
            if ( MyApp.ProgramList.get(i) == 4) {
                rl_pro5.setVisibility(view.VISIBLE);
            }
            if ( MyApp.ProgramList.get(i) == 5) {
                rl_pro6.setVisibility(view.VISIBLE);
            }
            if ( MyApp.ProgramList.get(i) == 6) {
                rl_pro7.setVisibility(view.VISIBLE);
            }
        }
        // programNumber is 1-based, so a value of 3 highlights label index 2. A value outside 1 to
        // 7 leaves every label color as it was.
        for(int i = 1; i <= 7; i++) {
            if ( MyApp.programNumber == i) {
                setColorText(i - 1);
            }
        }

    }


    /**
     * The buttons open the configuration screen and the labels only change the selection; both
     * kinds are handled in onClick.
     */
    private void initListener() {
        btn_pro1.setOnClickListener(this);
        btn_pro2.setOnClickListener(this);
        btn_pro3.setOnClickListener(this);
        btn_pro4.setOnClickListener(this);
        btn_pro5.setOnClickListener(this);
        btn_pro6.setOnClickListener(this);
        btn_pro7.setOnClickListener(this);
        image_btn_add.setOnClickListener(this);
        image_btn_clean.setOnClickListener(this);
        tv_pro1.setOnClickListener(this);
        tv_pro2.setOnClickListener(this);
        tv_pro3.setOnClickListener(this);
        tv_pro4.setOnClickListener(this);
        tv_pro5.setOnClickListener(this);
        tv_pro6.setOnClickListener(this);
        tv_pro7.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The intent is built on every click, but only the seven program buttons start it.
        Intent intent = new Intent(getActivity(), ConfigProgActivity.class);
        switch (view.getId()) {
            // Each program button passes its 0-based program index as an int extra to
            // ConfigProgActivity. For example, the third button passes 2, while the matching label
            // would set programNumber to 3.
            case R.id.btn_pro1:
                intent.putExtra("jiemupeizhi",0);
                startActivity(intent);
                break;
            case R.id.btn_pro2:
                intent.putExtra("jiemupeizhi",1);
                startActivity(intent);
                break;
            case R.id.btn_pro3:
                intent.putExtra("jiemupeizhi",2);
                startActivity(intent);
                break;
            case R.id.btn_pro4:
                intent.putExtra("jiemupeizhi",3);
                startActivity(intent);
                break;
            case R.id.btn_pro5:
                intent.putExtra("jiemupeizhi",4);
                startActivity(intent);
                break;
            case R.id.btn_pro6:
                intent.putExtra("jiemupeizhi",5);
                startActivity(intent);
                break;
            case R.id.btn_pro7:
                intent.putExtra("jiemupeizhi",6);
                startActivity(intent);
                break;

            //进行加减的条件对比，实际上是根据每一个节目第一次开启是需要关闭无线循环。
            //接着关闭以后出现的所有的节目的无限循环
            case R.id.image_button_add:
                if ( MyApp.ProgramList.size() == 7) {                                //只能有七个节目
                    Toast.makeText( MyApp.getContext(), "最多添加七个节目", Toast.LENGTH_SHORT).show();
                } else {
                    // When exactly one program is on, adding a second one moves that program from
                    // endless looping to counted play with a count of 1. Entry 0 gets the same
                    // settings whether or not it is the listed program, and the new program's play
                    // settings are left as they are.
                    if ( MyApp.ProgramList.size() == 1) {
                         MyApp.ConfigureUrlList.get( MyApp.ProgramList.get(0)).setIsWuXianXunHuan(false);
                         MyApp.ConfigureUrlList.get( MyApp.ProgramList.get(0)).setIsCiShuBoFang(true);
                         MyApp.ConfigureUrlList.get( MyApp.ProgramList.get(0)).setJm_play_c(1);
                         MyApp.ConfigureUrlList.get(0).setIsWuXianXunHuan(false);
                         MyApp.ConfigureUrlList.get(0).setIsCiShuBoFang(true);
                         MyApp.ConfigureUrlList.get(0).setJm_play_c(1);
                    }
                    // The chain below finds the first position k where ProgramList does not hold k
                    // and inserts k there, which keeps a sorted list sorted. Take [0, 2, 5]:
                    // position 0 holds 0, the size is not below 2, and position 1 holds 2, so 1 is
                    // inserted to give [0, 1, 2, 5]. Row 2 is then shown and programNumber becomes
                    // 2. If positions 0 to size-1 all match, the size check appends the next index
                    // instead, so [0, 1] becomes [0, 1, 2].
                    if ( MyApp.ProgramList.get(0)  != 0){                            //如果编号为0的节目初始是关闭状态的则，添加编号为1的节目
                        rl_pro1.setVisibility(view.VISIBLE);
                        setColorText(0);
                         MyApp.programNumber = 1;
                         MyApp.ProgramList.add(0, 0);
                         MyApp.ConfigureUrlList.get(0).setProgramSwitch(true);
                    }else if  (MyApp.ProgramList.size() < 2){                         //如果只有编号为0的节目，则添加编号为2的节目
                        rl_pro2.setVisibility(view.VISIBLE);
                        setColorText(1);
                         MyApp.programNumber = 2;
                         MyApp.ProgramList.add(1, 1);
                         MyApp.ConfigureUrlList.get(1).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.get(1) != 1) {                       //如果编号为1的节目不存在则添加编号为2的节目
                        rl_pro2.setVisibility(view.VISIBLE);
                        setColorText(1);
                         MyApp.programNumber = 2;
                         MyApp.ProgramList.add(1, 1);
                         MyApp.ConfigureUrlList.get(1).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.size() < 3) {                        //如果编号为1的节目存在则添加编号为3的节目
                        rl_pro3.setVisibility(view.VISIBLE);
                        setColorText(2);
                         MyApp.programNumber = 3;
                         MyApp.ProgramList.add(2, 2);
                         MyApp.ConfigureUrlList.get(2).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.get(2) != 2) {                       //如果编号为2的节目不存在则添加编号为3的节目
                        rl_pro3.setVisibility(view.VISIBLE);
                        setColorText(2);
                         MyApp.programNumber = 3;
                         MyApp.ProgramList.add(2, 2);
                         MyApp.ConfigureUrlList.get(2).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.size() < 4) {                        //如果编号为2的节目存在则添加编号为4的节目
                        rl_pro4.setVisibility(view.VISIBLE);
                        setColorText(3);
                         MyApp.programNumber = 4;
                         MyApp.ProgramList.add(3, 3);
                         MyApp.ConfigureUrlList.get(3).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.get(3) != 3) {                       //如果编号为3的节目不存在则添加编号为4的节目
                        rl_pro4.setVisibility(view.VISIBLE);
                        setColorText(3);
                         MyApp.programNumber = 4;
                         MyApp.ProgramList.add(3, 3);
                         MyApp.ConfigureUrlList.get(3).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.size() < 5) {                      //如果编号为3的节目存在则添加编号为5的节目
                        rl_pro5.setVisibility(view.VISIBLE);
                        setColorText(4);
                         MyApp.programNumber = 5;
                         MyApp.ProgramList.add(4, 4);
                         MyApp.ConfigureUrlList.get(4).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.get(4) != 4) {                     //如果编号为4的节目不存在则添加编号为5的节目
                        rl_pro5.setVisibility(view.VISIBLE);
                        setColorText(4);
                         MyApp.programNumber = 5;
                         MyApp.ProgramList.add(4, 4);
                         MyApp.ConfigureUrlList.get(4).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.size() < 6) {                     //如果编号为4的节目存在则添加编号为6的节目
                        rl_pro6.setVisibility(view.VISIBLE);
                        setColorText(5);
                         MyApp.programNumber = 6;
                         MyApp.ProgramList.add(5, 5);
                         MyApp.ConfigureUrlList.get(5).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.get(5) != 5) {                    //如果编号为5的节目不存在则添加编号为6的节目
                        rl_pro6.setVisibility(view.VISIBLE);
                        setColorText(5);
                         MyApp.programNumber = 6;
                         MyApp.ProgramList.add(5, 5);
                         MyApp.ConfigureUrlList.get(5).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.size() < 7) {                     //如果编号为5的节目存在则添加编号为7的节目
                        rl_pro7.setVisibility(view.VISIBLE);
                        setColorText(6);
                         MyApp.programNumber = 7;
                         MyApp.ProgramList.add(6, 6);
                         MyApp.ConfigureUrlList.get(6).setProgramSwitch(true);
                    }else if ( MyApp.ProgramList.get(6) != 6) {                    //如果编号为6的节目不存在则添加编号为7的节目
                        rl_pro7.setVisibility(view.VISIBLE);
                        setColorText(6);
                         MyApp.programNumber = 7;
                         MyApp.ProgramList.add(6, 6);
                         MyApp.ConfigureUrlList.get(6).setProgramSwitch(true);
                    }
                }
                break;
            // This removes the selected program, which need not be the one added last.
            case R.id.image_button_clean:
                if ( MyApp.ProgramList.size() == 1) {                                //至少留一个节目
                    Toast.makeText(MyApp.getContext(), "至少留一个节目", Toast.LENGTH_SHORT).show();
                } else {
                    //只有两个节目的时候要注意保留下的节目的无限循环和单次播放的问题
                    if  (MyApp.ProgramList.size() == 2) {
                        // With two programs, one is left after removal and is put back to endless
                        // looping with a play count of 0, reversing the add step. The entry
                        // changed is the first listed program if it is not the selected one,
                        // and the second listed program otherwise.
                        if(MyApp.ProgramList.get(0) != MyApp.programNumber - 1) {
                             MyApp.ConfigureUrlList.get(MyApp.ProgramList.get(0)).setIsWuXianXunHuan(true);
                             MyApp.ConfigureUrlList.get(MyApp.ProgramList.get(0)).setIsCiShuBoFang(false);
                             MyApp.ConfigureUrlList.get(MyApp.ProgramList.get(0)).setJm_play_c(0);
                        } else {
                             MyApp.ConfigureUrlList.get(MyApp.ProgramList.get(1)).setIsWuXianXunHuan(true);
                             MyApp.ConfigureUrlList.get(MyApp.ProgramList.get(1)).setIsCiShuBoFang(false);
                             MyApp.ConfigureUrlList.get(MyApp.ProgramList.get(1)).setJm_play_c(0);
                        }
                    }
                    // This finds the position i in ProgramList that holds the selected program,
                    // 0-based as programNumber - 1.
                    for (int i = 0; i < MyApp.ProgramList.size(); i++) {
                        if ( MyApp.programNumber - 1 ==  MyApp.ProgramList.get(i)) {
                            MyApp.ProgramList.remove(i);
                            // j picks the program that gets focus after the removal. If the
                            // shortened list still has an entry at position i + 1, j becomes i +
                            // 2; otherwise it stays i. The check below then looks for the program
                            // value j - 1, not the position.
                            int j = i;
                            if ( MyApp.ProgramList.size() - 1 > i ) { j = j + 2;}
                            // This hides the removed program's row and switches it off.
                            // programNumber still names the removed program at this point, since
                            // it is only reassigned below.
                            if ( MyApp.programNumber - 1 == 0) {rl_pro1.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(0).setProgramSwitch(false); }
                            if ( MyApp.programNumber - 1 == 1) {rl_pro2.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(1).setProgramSwitch(false); }
                            if ( MyApp.programNumber - 1 == 2) {rl_pro3.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(2).setProgramSwitch(false); }
                            if ( MyApp.programNumber - 1 == 3) {rl_pro4.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(3).setProgramSwitch(false); }
                            if ( MyApp.programNumber - 1 == 4) {rl_pro5.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(4).setProgramSwitch(false); }
                            if ( MyApp.programNumber - 1 == 5) {rl_pro6.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(5).setProgramSwitch(false); }
                            if ( MyApp.programNumber - 1 == 6) {rl_pro7.setVisibility(view.GONE); MyApp.ConfigureUrlList.get(6).setProgramSwitch(false); }
                            // For example, take [0, 1, 2, 3] with program 2 selected: i = 1 and
                            // the list becomes [0, 2, 3]. Position 2 exists, so j = 3, and value 2
                            // is found, so programNumber becomes 3. With [0, 1, 2] and program 3
                            // selected, i = 2, the list becomes [0, 1] and j stays 2, so value 1
                            // is found and program 2 is selected. The return ends onClick at once.
                            for(int l = 0 ; l < MyApp.ProgramList.size(); l++) {             //判断删除后焦点居于哪个节目
                                if (MyApp.ProgramList.get(l) == j - 1) {
                                     MyApp.programNumber = j;
                                    setColorText(j - 1);
                                    return;
                                }
                            }
                            // This is the fallback when no entry equals j - 1. Take [0, 1] with
                            // program 1 selected: i = 0, the list becomes [1], j stays 0, and
                            // nothing equals -1, so program 2 is selected. The outer loop then
                            // goes on, but the new selection sits at position 0, before the loop's
                            // next position, and the values are distinct, so no second entry is
                            // removed.
                            MyApp.programNumber = MyApp.ProgramList.get(0) + 1;
                            setColorText( MyApp.ProgramList.get(0));
                        }
                    }
                }
                break;
            // A label tap only changes the selection and its color; ProgramList, the switches and
            // the rows stay as they are.
            case R.id.tv_pro1:
                 MyApp.programNumber = 1;
                setColorText( MyApp.programNumber - 1);
                break;
            case R.id.tv_pro2:
                 MyApp.programNumber = 2;
                setColorText( MyApp.programNumber - 1);
                break;
            case R.id.tv_pro3:
                 MyApp.programNumber = 3;
                setColorText( MyApp.programNumber - 1);
                break;
            case R.id.tv_pro4:
                 MyApp.programNumber = 4;
                setColorText( MyApp.programNumber - 1);
                break;
            case R.id.tv_pro5:
                 MyApp.programNumber = 5;
                setColorText( MyApp.programNumber - 1);
                break;
            case R.id.tv_pro6:
                 MyApp.programNumber = 6;
                setColorText( MyApp.programNumber - 1);
                break;
            case R.id.tv_pro7:
                 MyApp.programNumber = 7;
                setColorText( MyApp.programNumber - 1);
                break;

            default:
                break;
        }
    }

    /**
     * This paints label i (0-based) red and the other six black. An i outside 0 to 6 changes
     * nothing, so callers that start from programNumber subtract one first.
     */
    public void setColorText(int i) {
        if (i == 0) {
            tv_pro1.setTextColor(Color.RED);
            tv_pro2.setTextColor(Color.BLACK);
            tv_pro3.setTextColor(Color.BLACK);
            tv_pro4.setTextColor(Color.BLACK);
            tv_pro5.setTextColor(Color.BLACK);
            tv_pro6.setTextColor(Color.BLACK);
            tv_pro7.setTextColor(Color.BLACK);
        }
        if (i == 1) {
            tv_pro1.setTextColor(Color.BLACK);
            tv_pro2.setTextColor(Color.RED);
            tv_pro3.setTextColor(Color.BLACK);
            tv_pro4.setTextColor(Color.BLACK);
            tv_pro5.setTextColor(Color.BLACK);
            tv_pro6.setTextColor(Color.BLACK);
            tv_pro7.setTextColor(Color.BLACK);
        }
        if (i == 2) {
            tv_pro1.setTextColor(Color.BLACK);
            tv_pro2.setTextColor(Color.BLACK);
            tv_pro3.setTextColor(Color.RED);
            tv_pro4.setTextColor(Color.BLACK);
            tv_pro5.setTextColor(Color.BLACK);
            tv_pro6.setTextColor(Color.BLACK);
            tv_pro7.setTextColor(Color.BLACK);
        }
        if (i == 3) {
            tv_pro1.setTextColor(Color.BLACK);
            tv_pro2.setTextColor(Color.BLACK);
            tv_pro3.setTextColor(Color.BLACK);
            tv_pro4.setTextColor(Color.RED);
            tv_pro5.setTextColor(Color.BLACK);
            tv_pro6.setTextColor(Color.BLACK);
            tv_pro7.setTextColor(Color.BLACK);
        }
        if (i == 4) {
            tv_pro1.setTextColor(Color.BLACK);
            tv_pro2.setTextColor(Color.BLACK);
            tv_pro3.setTextColor(Color.BLACK);
            tv_pro4.setTextColor(Color.BLACK);
            tv_pro5.setTextColor(Color.RED);
            tv_pro6.setTextColor(Color.BLACK);
            tv_pro7.setTextColor(Color.BLACK);
        }
        if (i == 5) {
            tv_pro1.setTextColor(Color.BLACK);
            tv_pro2.setTextColor(Color.BLACK);
            tv_pro3.setTextColor(Color.BLACK);
            tv_pro4.setTextColor(Color.BLACK);
            tv_pro5.setTextColor(Color.BLACK);
            tv_pro6.setTextColor(Color.RED);
            tv_pro7.setTextColor(Color.BLACK);
        }
        if (i == 6) {
            tv_pro1.setTextColor(Color.BLACK);
            tv_pro2.setTextColor(Color.BLACK);
            tv_pro3.setTextColor(Color.BLACK);
            tv_pro4.setTextColor(Color.BLACK);
            tv_pro5.setTextColor(Color.BLACK);
            tv_pro6.setTextColor(Color.BLACK);
            tv_pro7.setTextColor(Color.RED);
        }
    }
}
