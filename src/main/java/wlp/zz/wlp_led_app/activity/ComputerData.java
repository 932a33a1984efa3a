/*
 * Reuses GuJian's file list, progress display and reply handling; only the title and the load step
 * differ.
 */
package wlp.zz.wlp_led_app.activity;

import java.io.InputStream;

import wlp.zz.wlp_led_app.R;

/**
 * 电脑数据：从手机存储中选电脑上生成的数据文件，发送 0x34 (界面与 GuJian 相同)
 */
public class ComputerData extends GuJian {

    @Override
    protected int titleId() {
        return R.string.more_computer;
    }

    @Override
    protected byte load(InputStream file) {
        tcp.setCardUpdata(file);
        return 0x34;
    }
}
