// Stand-in for the maker's base SDK (stark.common), not served by any registry: Intent helpers.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    /** An Intent for {@code cls}; from a Context that is no Activity it starts a new task. */
    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private IntentUtil() {
    }
}
