/*
 * Settings screen fragment that inflates a layout of tappable rows, looks each row up by id and
 * makes itself the click listener for every row. In onClick it maps the clicked row's id to an
 * activity and starts it. The data-clean row is the one exception: it opens a confirmation dialog,
 * and confirming wipes the app's data through DataCleanManager and then kills the process. The
 * inflated view must be stored before initView runs, and initView must run before initListener,
 * because each step dereferences what the one before it filled.
 */
package wlp.zz.wlp_led_app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.CardUpdate;
import wlp.zz.wlp_led_app.activity.ChangeName;
import wlp.zz.wlp_led_app.activity.ChangePwd;
import wlp.zz.wlp_led_app.activity.ComputerData;
import wlp.zz.wlp_led_app.activity.GuJian;
import wlp.zz.wlp_led_app.activity.HelpNote;
import wlp.zz.wlp_led_app.activity.JiaoTime;
import wlp.zz.wlp_led_app.activity.LanguageActivity;
import wlp.zz.wlp_led_app.activity.LightChoose;
import wlp.zz.wlp_led_app.activity.RetriveBroadcast;
import wlp.zz.wlp_led_app.activity.RetrivePsw;
import wlp.zz.wlp_led_app.activity.SaveProject;
import wlp.zz.wlp_led_app.activity.SwitchScreen;
import wlp.zz.wlp_led_app.activity.VersionUpdate;
import wlp.zz.wlp_led_app.activity.peopleservice.WlpPeopleService;
import wlp.zz.wlp_led_app.font.FontListView;
import wlp.zz.wlp_led_app.util.DataCleanManager;

public class Fragment4 extends Fragment implements View.OnClickListener{

    /**
     * Root view inflated in onCreateView; initView reads every row from it, so it must be set
     * before initView runs.
     */
    private View view;
    private RelativeLayout rl_Change_psw;
    /**
     * Each of these rows is filled by initView and given this fragment as its click listener by
     * initListener; field and id names do not always match, e.g. rl_computerData uses
     * R.id.rl_computer_data and rl_change_pwd uses R.id.rl_pwd.
     */
    private RelativeLayout rl_retrive_broatcast;
    private RelativeLayout rl_retrieve_psw;
    private RelativeLayout rl_card_updata;
    private RelativeLayout rl_about;
    private RelativeLayout rl_ming;
    private RelativeLayout rl_light;
    private RelativeLayout rl_time;
    private RelativeLayout rl_service;
    private RelativeLayout rl_font;
    private RelativeLayout rl_help;
    private RelativeLayout rl_save;
    private RelativeLayout rl_open;
    private RelativeLayout rl_language;
    private RelativeLayout rl_dataClean;
    private RelativeLayout rl_gujian;
    private RelativeLayout rl_computerData;
    private RelativeLayout rl_change_pwd;


    /**
     * Empty public no-argument constructor, which the framework needs in order to recreate the
     * fragment; no arguments are read anywhere.
     */
    public Fragment4() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // attachToRoot is false because the fragment manager adds the returned view to container
       // itself; passing container still lets the layout's root parameters be resolved against it.
       view=inflater.inflate(R.layout.guide_fragment4, container, false);

        // Order matters: initListener calls setOnClickListener on the fields that initView fills,
        // so swapping these two calls would throw a NullPointerException.
        initView();
        initListener();
        return view;
    }

    /**
     * Looks up each row by id in the inflated view; an id missing from guide_fragment4 would leave
     * its field null, and initListener would then fail on it.
     */
    private void initView() {
        rl_open=(RelativeLayout)view.findViewById(R.id.rl_open);
        rl_light=(RelativeLayout)view.findViewById(R.id.rl_light);
        rl_ming=(RelativeLayout)view.findViewById(R.id.rl_ming);
        rl_retrieve_psw=(RelativeLayout)view.findViewById(R.id.rl_retrieve_psw);
        rl_time=(RelativeLayout)view.findViewById(R.id.rl_time);
        rl_font=(RelativeLayout)view.findViewById(R.id.rl_font);
        rl_service=(RelativeLayout)view.findViewById(R.id.rl_service);
        rl_about=(RelativeLayout)view.findViewById(R.id.rl_about);
        rl_help=(RelativeLayout)view.findViewById(R.id.rl_help);
        rl_save=(RelativeLayout)view.findViewById(R.id.rl_save);
        rl_retrive_broatcast = (RelativeLayout)view.findViewById(R.id.rl_retrive_broatcast);
        rl_language = (RelativeLayout)view.findViewById(R.id.rl_language);
        rl_dataClean=(RelativeLayout)view.findViewById(R.id.rl_dataClean);
        rl_gujian=(RelativeLayout)view.findViewById(R.id.rl_gujian);
        rl_card_updata=(RelativeLayout)view.findViewById(R.id.rl_card_updata);
        rl_computerData=(RelativeLayout)view.findViewById(R.id.rl_computer_data);
        rl_change_pwd = (RelativeLayout) view.findViewById(R.id.rl_pwd);
    }

    /**
     * A single listener, this fragment, serves every row; onClick tells the rows apart by view id.
     */
    private void initListener() {
        rl_open.setOnClickListener(this);
        rl_light.setOnClickListener(this);
        rl_ming.setOnClickListener(this);
        rl_retrieve_psw.setOnClickListener(this);
        rl_time.setOnClickListener(this);
        rl_font.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_help.setOnClickListener(this);
        rl_save.setOnClickListener(this);
        rl_retrive_broatcast.setOnClickListener(this);
        rl_language.setOnClickListener(this);
        rl_dataClean.setOnClickListener(this);
        rl_gujian.setOnClickListener(this);
        rl_card_updata.setOnClickListener(this);
        rl_computerData.setOnClickListener(this);
        rl_change_pwd.setOnClickListener(this);



    }

    /**
     * Dispatches on the clicked view's id. Every case except rl_dataClean starts a new activity on
     * top of the hosting one, using getActivity() as the context. An id with no case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_open:
                startActivity(new Intent(getActivity(),SwitchScreen.class));
                break;
            case R.id.rl_light:
                startActivity(new Intent(getActivity(),LightChoose.class));
                break;
            case R.id.rl_ming:
                startActivity(new Intent(getActivity(),ChangeName.class));
                break;
            case R.id.rl_retrieve_psw:
                startActivity(new Intent(getActivity(),RetrivePsw.class));
                break;
            case R.id.rl_time:
                startActivity(new Intent(getActivity(),JiaoTime.class));
                break;
            case R.id.rl_font:
                startActivity(new Intent(getActivity(),FontListView.class));
                break;
            case R.id.rl_about:
                startActivity(new Intent(getActivity(),VersionUpdate.class));
                break;
            case R.id.rl_service:
                startActivity(new Intent(getActivity(),WlpPeopleService.class));
                break;
            case R.id.rl_help:
                startActivity(new Intent(getActivity(),HelpNote.class));
                break;
            case R.id.rl_save:
                startActivity(new Intent(getActivity(),SaveProject.class));
                break;
            case R.id.rl_retrive_broatcast:
                startActivity(new Intent(getActivity(),RetriveBroadcast.class));
                break;
            case R.id.rl_language:
                startActivity(new Intent(getActivity(),LanguageActivity.class));
                break;
            case R.id.rl_dataClean:
                // Clearing data cannot be undone, so this case asks for confirmation in a dialog
                // instead of starting an activity.
                showAlertDialog();
                break;

            case R.id.rl_gujian:
                startActivity(new Intent(getActivity(),GuJian.class));
                break;
            case R.id.rl_card_updata:
                startActivity(new Intent(getActivity(),CardUpdate.class));
                break;
            case R.id.rl_computer_data:
                startActivity(new Intent(getActivity(),ComputerData.class));
                break;
            case R.id.rl_pwd:
                startActivity(new Intent(getActivity(),ChangePwd.class));
                break;
        }

    }

    /**
     * Builds and shows a two-button dialog whose icon and texts come from resources; only the
     * positive button does anything.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());

        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.notice));
        builder.setMessage(getString(R.string.cleardata));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Order matters: the data is cleared while the process is still running, then
                // killProcess ends it at once, so nothing after this line runs and all in-memory
                // state is dropped.
                DataCleanManager.cleanApplicationData(getContext());
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        });
        // Cancel has an empty handler; the dialog closes by default and nothing is cleared.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


}
