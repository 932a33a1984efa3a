/*
 * Shows the help layout with its title set; the back bar closes the screen, and no other control
 * is handled.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import wlp.zz.wlp_led_app.R;

/**
 * 帮助说明
 */
public class HelpNote extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The help content lives in the layout itself; this class only sets the title and the back
        // action.
        setContentView(R.layout.activity_help_note);
        ((TextView) findViewById(R.id.tv_title_back)).setText(getString(R.string.more_help));
        ((LinearLayout) findViewById(R.id.btn_title_back)).setOnClickListener(this);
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
