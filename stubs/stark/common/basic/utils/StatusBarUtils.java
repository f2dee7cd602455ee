// Stand-in for the maker's base SDK (stark.common), not served by any registry: status-bar colour
// and icon colour of an activity's window.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    /** Lets the layout run under a transparent status bar. */
    public static void setStatusBarTranslate(Activity activity) {
        setStatusBarTranslate(activity, Color.TRANSPARENT);
    }

    /** Lets the layout run under the status bar, coloured {@code color}. */
    private static void setStatusBarTranslate(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** Same as setStatusBarTranslate(activity). */
    public static void setStatusTransparent(Activity activity) {
        setStatusBarTranslate(activity, Color.TRANSPARENT);
    }

    /** Dark status-bar icons and text when {@code dark}, light ones otherwise. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    private StatusBarUtils() {
    }
}
