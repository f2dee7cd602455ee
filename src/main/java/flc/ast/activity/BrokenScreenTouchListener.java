/*
 * Each finger-down point on the attached view is cast from float to whole pixels and passed to the
 * broken-screen activity, so an effect appears where the screen was touched.
 */
package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

public final class BrokenScreenTouchListener implements View.OnTouchListener {

    public final BrokenScreenActivity activity;

    public BrokenScreenTouchListener(BrokenScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            BrokenScreenActivity.addBrokenScreenEffectAt(activity, x, y);
        }
        // Returning true consumes every event of the gesture, including moves and lifts, but only
        // ACTION_DOWN adds an effect.
        return true;
    }
}
