/*
 * Lets the user move or resize the view by touch within a stored area. A down event snapshots the
 * view's bounds and the touch point, and classifies the point as a corner, an edge band or the
 * middle. Each move then either shifts the whole view or pushes the grabbed edges by the finger's
 * raw-coordinate delta and lays the view out again. The edge helpers use the ori* bounds as
 * working state between events, so they rely on a down event having filled them first. Subclasses
 * supply only onDraw.
 */
package wlp.zz.wlp_led_app.view.drag_image;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class DragScaleView extends View implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the previous event, refreshed after every move so each move's dx
     * and dy are incremental rather than measured from the down point.
     */
    protected int lastX;
    protected int lastY;

    /**
     * Right and bottom limits for moves and resizes, loaded from preferences by initScreenW_H.
     */
    protected int screenWidth;
    protected int screenHeight;
    private Context context;
    // 存储view原始位置的左上右下坐标
    private int oriLeft, oriTop, oriRight, oriBottom;

    /**
     * Touch-region codes returned by getDirection; dragDirection holds one of them, or 0 after an
     * up or cancel, which matches no case in delDrag's switch.
     */
    private static final int LEFT_TOP = 17;
    private static final int RIGHT_TOP = 18;
    private static final int LEFT_BOTTOM = 19;
    private static final int RIGHT_BOTTOM = 20;
    private static final int TOP = 21;
    private static final int LEFT = 22;
    private static final int BOTTOM = 23;
    private static final int RIGHT = 24;
    private static final int CENTER = 25;

    private int dragDirection;

    /**
     * Never reassigned, so the limits in center() and left() are the area edges themselves.
     */
    private int offset = 0;

    public DragScaleView(Context context) {
        super(context);
        // context has to be stored before initScreenW_H runs, because that method reads
        // preferences through it.
        this.context = context;

        setOnTouchListener(this);
        initScreenW_H();
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        setOnTouchListener(this);
        initScreenW_H();
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOnTouchListener(this);
        initScreenW_H();

    }

    @Override
    public abstract void onDraw(Canvas canvas);

    /**
     * Missing keys fall back to an area 256 wide by 512 high.
     */
    protected void initScreenW_H() {
        SharedPreferences preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        screenHeight = preferences.getInt("tuodongScreenH", 512);
        screenWidth = preferences.getInt("tuodongScreenW", 256);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes are passed on with UNSPECIFIED mode, for which View's default measuring
        // ignores the given size and uses the suggested minimum; drags then set bounds directly
        // through layout().
        int expandSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.UNSPECIFIED);
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.UNSPECIFIED), expandSpec);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Snapshot of the bounds at touch-down; edge resizes accumulate into these fields
            // across later moves.
            oriLeft = v.getLeft();
            oriRight = v.getRight();
            oriTop = v.getTop();
            oriBottom = v.getBottom();

            lastY = (int) event.getRawY();
            lastX = (int) event.getRawX();

            // getX/getY are relative to the view, so the region test does not depend on where the
            // view sits on screen.
            dragDirection = getDirection(v, (int) event.getX(), (int) event.getY());
        }
        delDrag(v, event, action);

        invalidate();
        // Clickable views return false so onTouchEvent sees the event too and returns true for
        // DOWN. Other views consume it here, so later MOVE events still arrive.
        return !(v.isClickable() || v.isLongClickable());
    }

    protected void delDrag(View v, MotionEvent event, int action) {
        switch (action) {

            case MotionEvent.ACTION_DOWN: {
                break;
            }

            case MotionEvent.ACTION_MOVE:

                // Raw screen coordinates stay stable while the view moves under the finger, unlike
                // view-relative ones.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                switch (dragDirection) {
                    case LEFT:
                        left(v, dx);
                        break;
                    case RIGHT:
                        right(v, dx);
                        break;
                    case BOTTOM:
                        bottom(v, dy);
                        break;
                    case TOP:
                        top(v, dy);
                        break;

                    case LEFT_BOTTOM:
                        left(v, dx);
                        bottom(v, dy);
                        break;

                    case LEFT_TOP:
                        left(v, dx);
                        top(v, dy);
                        break;
                    case RIGHT_BOTTOM:
                        right(v, dx);
                        bottom(v, dy);
                        break;
                    case RIGHT_TOP:
                        right(v, dx);
                        top(v, dy);
                        break;

                    case CENTER:
                        center(v, dx, dy);
                        break;
                    default:
                        break;
                }
                // Edge helpers only change the ori* fields, so a single layout call applies one or
                // two of them at once; center() has already laid the view out itself.
                if (dragDirection != CENTER) {
                    v.layout(oriLeft, oriTop, oriRight, oriBottom);
                }
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_UP:

                dragDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:

                dragDirection = 0;
                // Lays the view out again at its current bounds, leaving it wherever the drag put
                // it.
                v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }
    }

    /**
     * Shifts without resizing. Example: screenWidth 256, a 100 wide view at left 180 and dx 10
     * give right 290, so right is clamped to 256 and left becomes 156. The right and bottom clamps
     * run last, so they win when the view is larger than the area.
     */
    private void center(View v, int dx, int dy) {
        int left = v.getLeft() + dx;
        int top = v.getTop() + dy;
        int right = v.getRight() + dx;
        int bottom = v.getBottom() + dy;
        if (left < -offset) {
            left = -offset;
            right = left + v.getWidth();
        }
        if (right > screenWidth + offset) {
            right = screenWidth + offset;
            left = right - v.getWidth();
        }
        if (top < -offset) {
            top = -offset;
            bottom = top + v.getHeight();
        }
        if (bottom > screenHeight + offset) {
            bottom = screenHeight + offset;
            top = bottom - v.getHeight();
        }
        v.layout(left, top, right, bottom);
    }

    /**
     * Keeps the top edge at or below 0 and at least 50 px above the bottom. Example: oriBottom 120
     * and a drag taking oriTop to 90 leaves 30 px, so oriTop becomes 70. The height check runs
     * last, so it wins over the 0 clamp when oriBottom is under 50.
     */
    private void top(View v, int dy) {
        oriTop += dy;

        if (oriTop < 0) {
            oriTop = 0;
        }
        // 限制图片高度最小为50
        if (oriBottom - oriTop < 50) {
            oriTop = oriBottom - 50;
        }
    }

    private void bottom(View v, int dy) {
        oriBottom += dy;

        if (oriBottom > screenHeight) {
            oriBottom = screenHeight;
        }
        if (oriBottom - oriTop < 50) {
            oriBottom = oriTop + 50;
        }
    }

    private void right(View v, int dx) {
        oriRight += dx;
        if (oriRight > screenWidth) {
            oriRight = screenWidth;
        }
        if (oriRight - oriLeft < 50) {
            oriRight = oriLeft + 50;
        }
    }

    private void left(View v, int dx) {
        oriLeft += dx;
        if (oriLeft < -offset) {
            oriLeft = -offset;
        }
        // 限制图片的宽度最小为50
        if (oriRight - oriLeft < 50) {
            oriLeft = oriRight - 50;
        }
    }

    /**
     * Regions are tested in order with corners first, so overlaps resolve to the earliest match;
     * right - left is the width, so right - left - x is the distance to the right edge. For a 200
     * by 200 view: (30, 30) gives LEFT_TOP, (100, 70) gives TOP, (180, 100) gives RIGHT and (100,
     * 100) gives CENTER.
     */
    protected int getDirection(View v, int x, int y) {
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();
        int size = 50;

        if (x < size && y < size) {
            return LEFT_TOP;
        }

        if (y < size && right - left - x < size) {
            return RIGHT_TOP;
        }

        if (x < size && bottom - top - y < size) {
            return LEFT_BOTTOM;
        }

        if (right - left - x < size && bottom - top - y < size) {
            return RIGHT_BOTTOM;
        }

        if (x < size) {
            return LEFT;
        }


        // The top band is 80 px deep (50 * 1.6), deeper than the 50 px bands of the other edges,
        // and is tested before RIGHT and BOTTOM.
        if (y < (size * 1.6)) {
            return TOP;
        }

        if (right - left - x < size) {
            return RIGHT;
        }

        if (bottom - top - y < size) {
            return BOTTOM;
        }


        return CENTER;
    }

}
