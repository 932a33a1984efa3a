/*
 * Builds a dark, focusable popup around a ListView whose adapter reads straight from mActionItems,
 * so items added with addAction appear in the list. Tapping a row dismisses the popup first, then
 * passes the tapped ActionItem and its position to the registered listener, if one is set. Items
 * are never removed, so positions stay stable once added.
 */
package wlp.zz.wlp_led_app.titleclick;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 标题栏弹窗: a popup list of ActionItems (icon and title) shown under a view; tapping a row
 * closes the popup and hands the item and its position to the listener.
 */
public class TitlePopup extends PopupWindow {
    private final Context mContext;
    /**
     * The adapter's only data source; every row view and every click looks its item up here by
     * position.
     */
    private final ArrayList<ActionItem> mActionItems = new ArrayList<ActionItem>();
    private final ListView mListView;
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context, int width, int height) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        // A focusable, outside-touchable popup with a background drawable closes on a tap outside
        // it or on the back key.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.DKGRAY);
        mListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mActionItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mActionItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView when one is given; the cast holds because this adapter only
                // ever returns TextViews.
                TextView textView = convertView == null ? new TextView(mContext) : (TextView) convertView;
                ActionItem item = mActionItems.get(position);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(20, 16, 40, 16);
                textView.setCompoundDrawablePadding(12);
                textView.setText(item.mTitle);
                if (item.mDrawable != null) {
                    // setCompoundDrawables draws with the drawable's current bounds, so a drawable
                    // with empty bounds would show nothing; 48 by 48 is in pixels.
                    item.mDrawable.setBounds(0, 0, 48, 48);
                }
                // Passing a null drawable also clears any icon left on a recycled row.
                textView.setCompoundDrawables(item.mDrawable, null, null, null);
                return textView;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the callback runs, so a listener that opens another
                // window starts with this one already gone.
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(mActionItems.get(position), position);
                }
            }
        });
        setContentView(mListView);
    }

    /** 添加子类项 */
    public void addAction(ActionItem action) {
        // Null actions are skipped; notifyDataSetChanged refreshes the list even while the popup
        // is showing.
        if (action != null) {
            mActionItems.add(action);
            ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
        }
    }

    /** 显示在所给控件的下方 */
    public void show(View view) {
        // Places the popup's top-left corner at the bottom-left of the given view.
        showAsDropDown(view);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }

    /** 弹窗子类项的点击事件 */
    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
