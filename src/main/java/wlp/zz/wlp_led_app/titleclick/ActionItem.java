package wlp.zz.wlp_led_app.titleclick;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Action item, displayed as menu with icon and text.
 */
public class ActionItem {
    /** Action item icon. */
    public Drawable mDrawable;

    /** Action item title. */
    public CharSequence mTitle;

    /**
     * Constructor
     */

    public ActionItem(Drawable drawable, CharSequence title) {
        // Stores both references as given; nothing here rejects null.
        mDrawable = drawable;
        mTitle = title;
    }

    /**
     * Text and drawable are resolved once at construction, so later configuration changes are not
     * reflected in this item.
     */
    public ActionItem(Context context, int titleId, int drawableId) {
        mTitle = context.getResources().getText(titleId);
        mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context, CharSequence title, int drawableId) {
        mTitle = title;
        mDrawable = context.getResources().getDrawable(drawableId);
    }
}
