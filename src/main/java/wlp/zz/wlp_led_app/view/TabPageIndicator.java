/*
 * Shows a horizontal, scrollable row of text tabs, one per page of a ViewPager, and keeps the
 * highlighted tab and the pager's page in step both ways. setViewPager has to come first, because
 * notifyDataSetChanged and setCurrentItem both read mViewPager. A tap goes through setCurrentItem
 * to the pager, and a swipe comes back through onPageSelected to the same method, so both paths
 * end with the same highlight and the same saved value. Every selection is also written to a
 * static MyApp field, picked by MyApp.programNumber.
 */
package wlp.zz.wlp_led_app.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 选项卡指示条: one tab per page of the ViewPager, titled by the adapter's getPageTitle. Tapping a
 * tab shows its page; the selected tab is recorded in MyApp.biaoJi .. biaoJi7 for the current
 * MyApp.programNumber, which is the tab the delete action removes.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * This is the only child of the scroll view, and its children are exactly the tab TextViews,
     * which setCurrentItem casts back by index.
     */
    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * The selection survives tab rebuilds, and notifyDataSetChanged clamps it to the new tab
     * count.
     */
    private int mSelectedTabIndex;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so this indicator is not registered on it
        // twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Every tab is rebuilt from the adapter, so this must run again after pages are added or
        // removed.
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            // A null page title shows as an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 12, 24, 12);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // With 3 tabs and index 5 selected, the index drops to 2. With no pages it becomes -1,
        // which setCurrentItem keeps off the pager but still saves.
        if (mSelectedTabIndex > count - 1) {
            mSelectedTabIndex = count - 1;
        }
        setCurrentItem(mSelectedTabIndex);
        requestLayout();
    }

    public void setCurrentItem(int item) {
        mSelectedTabIndex = item;
        // A negative item, such as -1 after an empty rebuild, skips the pager but still clears
        // every highlight below.
        if (item >= 0) {
            mViewPager.setCurrentItem(item);
        }
        int count = mTabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) mTabLayout.getChildAt(i);
            boolean selected = i == item;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.RED : Color.BLACK);
            if (selected) {
                // Scrolls so the selected tab's left edge sits at the start of the strip.
                smoothScrollTo(tab.getLeft(), 0);
            }
        }
        saveSelected(item);
    }

    /** 记录当前节目所选的选项卡 */
    private static void saveSelected(int item) {
        // Program numbers 2 to 7 each have their own field; any other number, including 0 and 1,
        // uses biaoJi.
        switch (MyApp.programNumber) {
            case 2: MyApp.biaoJi2 = item; break;
            case 3: MyApp.biaoJi3 = item; break;
            case 4: MyApp.biaoJi4 = item; break;
            case 5: MyApp.biaoJi5 = item; break;
            case 6: MyApp.biaoJi6 = item; break;
            case 7: MyApp.biaoJi7 = item; break;
            default: MyApp.biaoJi = item; break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
