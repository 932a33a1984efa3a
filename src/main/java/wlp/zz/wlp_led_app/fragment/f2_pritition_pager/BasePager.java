/*
 * Base for pagers that keep a context, build their view in initView and load data by id in
 * initData.
 */
package wlp.zz.wlp_led_app.fragment.f2_pritition_pager;

import android.content.Context;
import android.view.View;

public abstract class BasePager {

	public Context context;

	public BasePager(Context context) {
		this.context = context;

	}

	public abstract View initView();

	public abstract void initData(int id);

}
