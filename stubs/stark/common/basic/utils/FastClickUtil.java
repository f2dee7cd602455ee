// Stand-in for the maker's base SDK (stark.common), not served by any registry: drops a click that
// follows the previous one too closely.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // The same click checked again (a screen's own onClick, then the base's) is no second click.
        if (now == sLastClick) return false;
        // A clock that went back (a restarted process or test) makes no click fast.
        boolean fast = now > sLastClick && now - sLastClick < MIN_INTERVAL;
        if (!fast) sLastClick = now;
        return fast;
    }
}
