/*
 * RecyclerView whose rows can be swiped left to reveal a menu, for rows that are ViewGroups with
 * exactly two children. The width of the second child caps the swipe. onInterceptTouchEvent
 * decides from velocity or distance whether a gesture is a horizontal swipe and claims it.
 * onTouchEvent then scrolls the touched row with the finger and, on release, has scroller settle
 * the row fully open or closed. computeScroll applies that animation to openedItem, the row last
 * swiped, and touching another row closes it.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    public int lastX;
    public final int touchSlop;
    public boolean isSwiping;
    public ViewGroup openedItem;
    public ViewGroup touchedItem;
    public int downX;
    public int downY;
    public VelocityTracker velocityTracker;
    /**
     * Animates openedItem's scrollX; computeScroll reads it on each frame.
     */
    public final Scroller scroller;
    /**
     * Menu width in px for the touched row, or -1 when the row does not have two children. A value
     * of 0 or less disables swiping.
     */
    public int maxSlideDistance;

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    @Override
    public final void computeScroll() {
        // On each frame the scroller's current x is applied to openedItem, then invalidate
        // requests the next frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            ViewGroup view = openedItem;
            if (getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemPosition = layoutManager.getPosition(view);
                // A row that has scrolled outside the visible positions is snapped to its final
                // position at once instead of being animated.
                if (itemPosition < firstVisibleItemPosition || itemPosition > lastVisibleItemPosition) {
                    scroller.abortAnimation();
                    openedItem.scrollTo(scroller.getFinalX(), 0);
                    return;
                }
            }
            openedItem.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        initVelocityTracker(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running settle animation where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                downX = x;
                downY = y;
                lastX = x;

                // findChildViewUnder returns null over empty space. The cast requires every row
                // view to be a ViewGroup.
                touchedItem = (ViewGroup) findChildViewUnder(x, y);

                // Touching a different row closes the one left open, animated over 500 ms.
                if (openedItem != null && openedItem != touchedItem && openedItem.getScrollX() != 0) {
                    scroller.startScroll(openedItem.getScrollX(), 0, -openedItem.getScrollX(), 0, 500);
                    invalidate();
                }

                // 设置最大滑动距离为菜单宽度
                if (touchedItem != null && touchedItem.getChildCount() == 2) {
                    // 假设第二个子视图是菜单
                    maxSlideDistance = touchedItem.getChildAt(1).getWidth();
                } else {
                    maxSlideDistance = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity is in px per second, measured over the movements since the down event.
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                int dx = x - downX;
                int dy = y - downY;
                int absDx = Math.abs(dx);
                int absDy = Math.abs(dy);

                // 水平方向滑动触发
                if ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity)
                        || (absDx > absDy && absDx > touchSlop)) {

                    // 只有定义了最大滑动距离且列表静止时才允许滑动
                    if (maxSlideDistance <= 0 || getScrollState() != SCROLL_STATE_IDLE) {
                        return super.onInterceptTouchEvent(ev);
                    }
                    isSwiping = true;
                    // Returning true sends the rest of the gesture to onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // A gesture that ends here without being claimed snaps an opened row shut
                // immediately, with no animation.
                if (openedItem != null && openedItem.getScrollX() != 0) {
                    scroller.abortAnimation();
                    openedItem.scrollTo(0, 0);
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        initVelocityTracker(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isSwiping) {
                    // lastX minus x is positive when the finger moves left, which increases
                    // scrollX and shows more of the menu.
                    int deltaX = lastX - x;

                    // A step that would take scrollX below 0 or past maxSlideDistance is dropped
                    // whole rather than clamped. For example, with scrollX at 190 and a maximum of
                    // 200, a 15 px step is ignored.
                    if (touchedItem.getScrollX() + deltaX >= 0
                            && touchedItem.getScrollX() + deltaX <= maxSlideDistance) {
                        touchedItem.scrollBy(deltaX, 0);
                    }

                    lastX = x;
                    return true;
                }

                // The same horizontal test as in onInterceptTouchEvent, for gestures that reach
                // this method without being intercepted.
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                int dx = x - downX;
                int dy = y - downY;
                int absDx = Math.abs(dx);
                int absDy = Math.abs(dy);

                if ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity)
                        || (absDx > absDy && absDx > touchSlop)) {

                    if (maxSlideDistance <= 0 || getScrollState() != SCROLL_STATE_IDLE) {
                        return super.onTouchEvent(ev);
                    }

                    // 限制滑动范围
                    int deltaX = lastX - x;

                    if (touchedItem.getScrollX() + deltaX >= 0
                            && touchedItem.getScrollX() + deltaX <= maxSlideDistance) {
                        touchedItem.scrollBy(deltaX, 0);
                    }

                    lastX = x;
                    isSwiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isSwiping) {
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        // A close animation still running on the previous row is jumped to its end
                        // so scroller can be reused for this row.
                        openedItem.scrollTo(scroller.getFinalX(), 0);
                    }
                    isSwiping = false;
                    // The swiped row becomes openedItem, so computeScroll and later touches act on
                    // it.
                    openedItem = touchedItem;
                    velocityTracker.computeCurrentVelocity(1000);
                    int scrollX = openedItem.getScrollX();

                    // A positive x velocity is a rightward fling and closes the row. A leftward
                    // fling of 500 px/s or more opens it fully. Otherwise the row opens if it is
                    // past half the menu width. For example, with a maximum of 200 and scrollX at
                    // 120, a slow release scrolls 80 px more over 80 ms, since the duration in ms
                    // equals the distance in px.
                    if (velocityTracker.getXVelocity() >= 500) {
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        int distance = maxSlideDistance - scrollX;
                        scroller.startScroll(scrollX, 0, distance, 0, Math.abs(distance));
                    } else if (scrollX > maxSlideDistance / 2) {
                        int distance = maxSlideDistance - scrollX;
                        scroller.startScroll(scrollX, 0, distance, 0, Math.abs(distance));
                    } else {
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    }

                    invalidate();
                } else {
                    // Releasing without a swipe closes any opened row over 500 ms.
                    if (openedItem != null && openedItem.getScrollX() != 0) {
                        scroller.startScroll(openedItem.getScrollX(), 0, -openedItem.getScrollX(), 0, 500);
                        invalidate();
                    }
                }

                // The tracker is recycled at the end of each gesture, and initVelocityTracker
                // obtains a new one on the next event.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Obtains a tracker lazily and feeds it every event from both touch methods, so velocities
     * cover the whole gesture.
     */
    private void initVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

}
