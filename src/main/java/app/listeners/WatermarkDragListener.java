/*
 * Drags the view in binding field i by shifting its layout position to follow the finger. A down
 * event records the starting point, and each move shifts i by the distance from the last event,
 * except that any axis whose new position would leave f's bounds stays put for that event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;

public final class WatermarkDragListener
        implements View.OnTouchListener
{
    public final CameraActivity activity;
    /**
     * Raw coordinates are relative to the screen, so unlike view-relative coordinates they do not
     * shift when i moves under the finger.
     */
    public float lastRawX;
    public float lastRawY;

    public WatermarkDragListener(CameraActivity activity)
    {
        this.activity = activity;
        this.lastRawX = 0;
        this.lastRawY = 0;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                float offsetX = event.getRawX() - this.lastRawX;
                float offsetY = event.getRawY() - this.lastRawY;
                float left = ((ActivityCkCameraBinding)this.activity.mDataBinding).i.getLeft() + offsetX;
                float top = ((ActivityCkCameraBinding)this.activity.mDataBinding).i.getTop() + offsetY;

                // 检测边界（限制移动范围）
                if (left < 0 || left > ((ActivityCkCameraBinding)this.activity.mDataBinding).f.getWidth() - ((ActivityCkCameraBinding)this.activity.mDataBinding).i.getWidth())
                {
                    offsetX = 0;
                }
                if (top < 0 || top > ((ActivityCkCameraBinding)this.activity.mDataBinding).f.getHeight() - ((ActivityCkCameraBinding)this.activity.mDataBinding).i.getHeight())
                {
                    offsetY = 0;
                }

                ((ActivityCkCameraBinding)this.activity.mDataBinding).i.offsetLeftAndRight((int)offsetX);
                ((ActivityCkCameraBinding)this.activity.mDataBinding).i.offsetTopAndBottom((int)offsetY);

                // The last position updates even when an axis was frozen, so the next delta starts
                // from the finger's current position.
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_DOWN:
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;

            default:
                break;
        }
        // Returning true consumes every event, including down, which keeps the move events coming
        // to this listener.
        return true;
    }
}
