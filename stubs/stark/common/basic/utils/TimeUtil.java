// Stand-in for the maker's base SDK (stark.common), not served by any registry: times as text.
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** {@code millis} (since the epoch), in {@code pattern} (SimpleDateFormat). */
    public static String timeByPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private TimeUtil() {
    }
}
