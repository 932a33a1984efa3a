/*
 * Keeps a TextView's marquee scrolling by always answering true to isFocused; the constructors
 * only pass through to TextView.
 */
package wlp.zz.wlp_led_app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 始终处于焦点状态、使跑马灯持续滚动的TextView
 * 
 */
public class AlwaysMarqueeTextView extends TextView {

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}

	/**
	 * TextView runs its marquee only for a view that counts as focused or selected.
	 */
	@Override
	public boolean isFocused() {
		return true;
	}
	
}
