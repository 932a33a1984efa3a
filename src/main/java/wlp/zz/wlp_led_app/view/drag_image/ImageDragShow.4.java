package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Activity that puts TouchLunarCalendarMove children into a DragGroupView and snaps a chosen child
 * to the image bounds or to its neighbours.
 */
public class ImageDragShow extends Activity implements View.OnClickListener {
    private DragGroupView zidingyi_view_g;
    private TouchLunarCalendarMove[] touchLunarCalendarMove;

    private int mH;
    private int mX;
    private double imgWidth;
    private int mY;
    private DecimalFormat df;
    private int mW;
    private double imgHeight;
    /**
     * Static, so the scale factors are shared by every instance of this Activity.
     */
    public static double biliWidth;
    public static double biliHeight;
    /**
     * Selects the case in setListeneRcoordinateAndWH; 0 matches none.
     */
    private int buttonClick = 0;              //对齐方式
    private boolean isButtonClick = false;        //是否执行对齐
    private SharedPreferences sharedPreferences;

    /**
     * Picks the list by MyApp.programNumber. Values 2 to 7 use LunarUrlList2 to LunarUrlList7, and
     * any other value, including 1, uses LunarUrlList. One clickable bordered view is created per
     * entry and appended to zidingyi_view_g, which must already be set. The array is replaced on
     * each call, but earlier children are not removed here.
     */
    private void setTouchLunarCalendarFenQu() {
        if (MyApp.programNumber == 7) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList7.size()];
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                // The same index goes to the constructor and to the tag, so a child can be matched
                // back to its list entry.
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 6) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList6.size()];
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 5) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList5.size()];
            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }

        } else if (MyApp.programNumber == 4) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList4.size()];
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 3) {

            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList3.size()];
            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 2) {

            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList2.size()];
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList.size()];
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        }

    }



    // 按对齐方式，依据其他子视图和图片边界重新布局 view
    private void setListeneRcoordinateAndWH(View view) {
        // A missing key reads as 1, which gives an inset of 2 * biliWidth horizontally and 2 *
        // biliHeight vertically.
        int rim_h = sharedPreferences.getInt("rim_h_1", 1);
        // parseInt needs df to print a plain integer with no grouping or fraction digits,
        // otherwise it throws NumberFormatException. For example, rim_h 3 and biliWidth 2.0 give
        // an inset of 8 pixels.
        int turnOnTheEdgeXxl = Integer.parseInt(df.format(new BigDecimal((rim_h + 1) * biliWidth)));
        int turnOnTheEdgeyyl = Integer.parseInt(df.format(new BigDecimal((rim_h + 1) * biliHeight)));

        int vCount = zidingyi_view_g.getChildCount();
        // Nothing is laid out unless isButtonClick is set and buttonClick is 1 to 8. The default 0
        // matches no case.
        if (isButtonClick) {
            switch (buttonClick) {
                //  1：在相邻视图之间四向填满
                case 1:
                    List<Integer> L = new ArrayList<>();
                    List<Integer> T = new ArrayList<>();
                    List<Integer> R = new ArrayList<>();
                    List<Integer> B = new ArrayList<>();
                    // When view is a child of the group, a count below 2 means it is the only
                    // child. It then fills the whole image, shrunk by the border inset on each
                    // side when MyApp.rimUrl.modifyState is set. Only these single-child paths
                    // apply the inset.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            // The casts truncate imgWidth and imgHeight, so a fractional size
                            // loses up to one pixel.
                            view.layout(turnOnTheEdgeXxl, turnOnTheEdgeyyl, (int) imgWidth - turnOnTheEdgeXxl, (int) imgHeight - turnOnTheEdgeyyl);
                        } else {
                            view.layout(0, 0, (int) imgWidth, (int) imgHeight);
                        }
                        break;
                    }
                    List<Integer> leftList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            // Only the horizontal position is compared, so a child counts as a
                            // left neighbour even when it does not overlap vertically. The strict
                            // < ignores a child whose edge touches this view exactly.
                            if (zidingyi_view_g.getChildAt(t).getRight() < view.getLeft()) {
                                leftList.add(zidingyi_view_g.getChildAt(t).getRight());
                            }
                        }
                    }

                    // Adding 0 before sorting makes the last element the largest right edge of any
                    // child lying wholly to the left. If there is no such child, it is 0, the
                    // image edge. For example, right edges {40, 120} give 120.
                    leftList.add(0);
                    Collections.sort(leftList);
                    // The list always holds the added 0, so index is never negative.
                    int index = leftList.size() - 1;

                    if (index >= 0) {
                        // Both branches add the same value.
                        if (leftList.get(index) == 0) {
                            L.add(leftList.get(index));
                        } else {
                            L.add(leftList.get(index));
                        }
                    }
                    List<Integer> topList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getBottom() < view.getTop()) {
                                topList.add(zidingyi_view_g.getChildAt(t).getBottom());
                            }
                        }
                    }
                    topList.add(0);
                    Collections.sort(topList);
                    int indexTop = topList.size() - 1;
                    if (indexTop >= 0) {
                        if (topList.get(indexTop) == 0) {
                            T.add(topList.get(indexTop));
                        } else {
                            T.add(topList.get(indexTop));
                        }
                    }
                    List<Integer> rightList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getLeft() > view.getRight()) {
                                rightList.add(zidingyi_view_g.getChildAt(t).getLeft());
                            }
                        }
                    }
                    // Sorting before adding 0 keeps the smallest neighbour left edge at index 0.
                    // The added 0 only reaches index 0 when no child lies to the right, and that
                    // case is read as the image width. Swapping these two lines would always yield
                    // 0.
                    Collections.sort(rightList);
                    rightList.add(0);
                    // The size is at least 1 after the add, so this check always passes.
                    if (rightList.size() > 0) {
                        if (rightList.get(0) == 0) {
                            R.add((int) imgWidth);
                        } else {
                            R.add(rightList.get(0));
                        }
                    }

                    List<Integer> bottomList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getTop() > view.getBottom()) {
                                bottomList.add(zidingyi_view_g.getChildAt(t).getTop());
                            }
                        }
                    }
                    Collections.sort(bottomList);
                    bottomList.add(0);
                    if (bottomList.size() > 0) {
                        if (bottomList.get(0) == 0) {
                            B.add((int) imgHeight);
                        } else {
                            B.add(bottomList.get(0));
                        }
                    }
                    // Each of L, T, R and B holds exactly one value here, so get(0) cannot fail.
                    view.layout(L.get(0), T.get(0), R.get(0), B.get(0));
                    break;
                //  2：左右方向填满
                case 2:
                    // Only left and right change. Top and height are kept.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(turnOnTheEdgeXxl, view.getTop(), (int) imgWidth - turnOnTheEdgeXxl, view.getHeight() + view.getTop());
                        } else {
                            view.layout(0, view.getTop(), (int) imgWidth, view.getHeight() + view.getTop());
                        }
                        break;
                    }
                    List<Integer> L2 = new ArrayList<>();
                    List<Integer> R2 = new ArrayList<>();
                    List<Integer> leftList2 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getRight() < view.getLeft()) {
                                leftList2.add(zidingyi_view_g.getChildAt(t).getRight());
                            }
                        }
                    }
                    leftList2.add(0);
                    Collections.sort(leftList2);
                    int index2 = leftList2.size() - 1;
                    if (index2 >= 0) {
                        // Left edge is the nearest left neighbour's right edge, or 0.
                        L2.add(leftList2.get(index2));
                    }

                    List<Integer> rightList2 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getLeft() > view.getRight()) {
                                rightList2.add(zidingyi_view_g.getChildAt(t).getLeft());
                            }
                        }
                    }
                    Collections.sort(rightList2);
                    rightList2.add(0);
                    if (rightList2.size() > 0) {
                        if (rightList2.get(0) == 0) {
                            // With no right neighbour, the right edge goes to the image width with
                            // no border inset.
                            view.layout(L2.get(0), view.getTop(), (int) imgWidth, view.getTop() + view.getHeight());
                        } else {
                            view.layout(L2.get(0), view.getTop(), rightList2.get(0), view.getTop() + view.getHeight());
                        }
                    }

                    break;
                //  3：上下方向填满
                case 3:
                    // Only top and bottom change. Left and width are kept.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(view.getLeft(), turnOnTheEdgeyyl, view.getLeft() + view.getWidth(), (int) imgHeight - turnOnTheEdgeyyl);
                        } else {
                            view.layout(view.getLeft(), 0, view.getLeft() + view.getWidth(), (int) imgHeight);
                        }
                        break;
                    }
                    List<Integer> T3 = new ArrayList<>();
                    List<Integer> B3 = new ArrayList<>();
                    List<Integer> topList3 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getBottom() < view.getTop()) {
                                topList3.add(zidingyi_view_g.getChildAt(t).getBottom());
                            }
                        }
                    }
                    topList3.add(0);
                    Collections.sort(topList3);
                    int indexTop3 = topList3.size() - 1;
                    if (indexTop3 >= 0) {
                        T3.add(topList3.get(indexTop3));
                    }

                    List<Integer> bottomList3 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getTop() > view.getBottom()) {
                                bottomList3.add(zidingyi_view_g.getChildAt(t).getTop());
                            }
                        }
                    }
                    Collections.sort(bottomList3);
                    bottomList3.add(0);
                    if (bottomList3.size() > 0) {
                        if (bottomList3.get(0) == 0) {
                            view.layout(view.getLeft(), T3.get(0), view.getWidth() + view.getLeft(), (int) imgHeight);
                        } else {
                            // view.getRight() equals getLeft() + getWidth(), so both branches keep
                            // the horizontal extent.
                            view.layout(view.getLeft(), T3.get(0), view.getRight(), bottomList3.get(0));
                        }
                    }
                    break;
                //  4：向左对齐
                case 4:
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(turnOnTheEdgeXxl, view.getTop(), turnOnTheEdgeXxl + view.getWidth(), view.getTop() + view.getHeight());
                        } else {
                            view.layout(0, view.getTop(), view.getWidth(), view.getTop() + view.getHeight());
                        }
                        break;
                    }
                    List<Integer> L4 = new ArrayList<>();
                    List<Integer> leftList4 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getRight() < view.getLeft()) {
                                leftList4.add(zidingyi_view_g.getChildAt(t).getRight());
                            }
                        }
                    }
                    leftList4.add(0);
                    Collections.sort(leftList4);
                    int index4 = leftList4.size() - 1;
                    if (index4 >= 0) {
                        // Moves the view flush against the nearest left neighbour's right edge, or
                        // x 0, keeping its width.
                        view.layout(leftList4.get(index4), view.getTop(), view.getWidth() + leftList4.get(index4), view.getTop() + view.getHeight());
                    }
                    break;
                //  5：向右对齐
                case 5:
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            // Right edge sits at imgWidth minus the inset; the width is unchanged.
                            view.layout((int)imgWidth - view.getWidth()-turnOnTheEdgeXxl, view.getTop(), view.getWidth() + ((int)imgWidth - view.getWidth())-turnOnTheEdgeXxl, view.getTop() + view.getHeight());
                        } else {
                            view.layout((int)imgWidth - view.getWidth(), view.getTop(), view.getWidth() + ((int)imgWidth - view.getWidth()), view.getTop() + view.getHeight());
                        }
                        break;
                    }
                    List<Integer> R5 = new ArrayList<>();
                    List<Integer> rightList5 = new ArrayList<Integer>();

                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getLeft() > view.getRight()) {
                                rightList5.add(zidingyi_view_g.getChildAt(t).getLeft());
                            }
                        }
                    }

                    Collections.sort(rightList5);
                    rightList5.add(0);
                    if (rightList5.size() > 0) {
                        if (rightList5.get(0) == 0) {
                            view.layout((int)imgWidth - view.getWidth(), view.getTop(), view.getWidth() + ((int)imgWidth - view.getWidth()), view.getTop() + view.getHeight());
                        } else {
                            // Puts the right edge on the nearest right neighbour's left edge,
                            // keeping the width.
                            view.layout(rightList5.get(0) - view.getWidth(), view.getTop(), rightList5.get(0), view.getTop() + view.getHeight());
                        }
                    }
                    break;
                case 6:
                    //向上对齐
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(view.getLeft(), turnOnTheEdgeyyl, view.getLeft() + view.getWidth(), turnOnTheEdgeyyl + view.getHeight());
                        } else {
                            // Top is 0, so bottom is just the height; the leading + is unary.
                            view.layout(view.getLeft(), 0, view.getLeft() + view.getWidth(), +view.getHeight());
                        }
                        break;
                    }

                    List<Integer> topList6 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getBottom() < view.getTop()) {
                                topList6.add(zidingyi_view_g.getChildAt(t).getBottom());
                            }
                        }
                    }
                    topList6.add(0);
                    Collections.sort(topList6);
                    int indexTop6 = topList6.size() - 1;
                    if (indexTop6 >= 0) {
                        // 0 means no child lies above, so the view snaps to the image top with no
                        // inset.
                        if (topList6.get(indexTop6) == 0) {
                            view.layout(view.getLeft(), 0, view.getLeft() + view.getWidth(), +view.getHeight());
                        } else {
                            // Top goes to the nearest upper neighbour's bottom edge, keeping the
                            // height.
                            view.layout(view.getLeft(), topList6.get(indexTop6), view.getRight(), topList6.get(indexTop6) + view.getHeight());
                        }
                    }
                    break;
                case 7:
                    //向下对齐
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            // Bottom sits at imgHeight minus the inset; the height is unchanged.
                            view.layout(view.getLeft(), (int) imgHeight - view.getHeight()-turnOnTheEdgeyyl, view.getWidth() + view.getLeft(), (int) imgHeight - view.getHeight() + view.getHeight()-turnOnTheEdgeyyl);
                        } else {
                            view.layout(view.getLeft(), (int) imgHeight - view.getHeight(), view.getWidth() + view.getLeft(), (int) imgHeight - view.getHeight() + view.getHeight());
                        }
                        break;
                    }
                    List<Integer> B7 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getTop() > view.getBottom()) {
                                B7.add(zidingyi_view_g.getChildAt(t).getTop());
                            }
                        }
                    }
                    Collections.sort(B7);
                    B7.add(0);
                    if (B7.size() > 0) {
                        // 0 means no child lies below, so the view snaps to the image bottom with
                        // no inset.
                        if (B7.get(0) == 0) {
                            view.layout(view.getLeft(), (int) imgHeight - view.getHeight(), view.getWidth() + view.getLeft(), (int) imgHeight - view.getHeight() + view.getHeight());
                        } else {
                            // Bottom goes to the nearest lower neighbour's top edge, keeping the
                            // height.
                            view.layout(view.getLeft(), B7.get(0) - view.getHeight(), view.getRight(), B7.get(0));
                        }
                    }
                    break;
                //  8：按 mX、mY、mW、mH 缩放后布局
                case 8:
                    // Scales the stored rectangle, and the int casts truncate. For example, mX 10,
                    // mW 20 and biliWidth 1.5 give left 15 and right 45.
                    view.layout( (int) (mX * biliWidth),(int)(mY*biliHeight),(int)((mX + mW) * biliWidth),(int)((mY +mH) * biliHeight));
                    break;
            }
        }
    }
}
