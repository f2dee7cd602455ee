// Stand-in for the maker's base SDK (stark.common), not served by any registry: dp/px conversion.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / getDensity(context) + 0.5f);
    }

    private DensityUtil() {
    }
}
