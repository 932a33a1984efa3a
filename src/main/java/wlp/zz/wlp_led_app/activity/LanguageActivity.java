/*
 * Stores the chosen language index in the "main" preferences and restarts the app so every screen
 * is rebuilt in that language. onCreate checks the stored button before registering the listener.
 * Each later change saves the index, asks the Application to reapply its configuration and
 * relaunches the launcher activity.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import wlp.zz.wlp_led_app.R;

/**
 * 语言选择：0 跟随系统，1 简体中文，2 English，存到 main "LanguagePosition"
 */
public class LanguageActivity extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final int[] BUTTONS = {R.id.rb_language_system, R.id.rb_language_zh, R.id.rb_language_en};
    private SharedPreferences main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        main = getSharedPreferences("main", MODE_PRIVATE);
        ((TextView) findViewById(R.id.tv_title_back)).setText(getString(R.string.more_language));
        ((LinearLayout) findViewById(R.id.btn_title_back)).setOnClickListener(this);
        RadioGroup rg = (RadioGroup) findViewById(R.id.rg_language);
        int position = main.getInt("LanguagePosition", 0);
        // A stored index outside 0 to 2 leaves every button unchecked instead of failing on the
        // array lookup.
        if (position >= 0 && position < BUTTONS.length) {
            ((RadioButton) findViewById(BUTTONS[position])).setChecked(true);
        }
        // Registered after the initial check, so restoring the saved choice does not itself save
        // and restart the app.
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The position in BUTTONS is the value stored, so reordering the array would change the
        // meaning of saved values.
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == checkedId) {
                main.edit().putInt("LanguagePosition", i).commit();
            }
        }
        // MyApp 在配置变化时按 "LanguagePosition" 设置语言
        getApplication().onConfigurationChanged(getResources().getConfiguration());
        // 重新启动程序，各页面按新语言显示
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // CLEAR_TASK together with NEW_TASK removes the existing activities, so no screen keeps
        // text in the old language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
