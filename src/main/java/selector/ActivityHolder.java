package selector;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity that starts the picture picker without keeping it alive.
 */
public final class ActivityHolder {
    public WeakReference<Activity> activityRef;

    public Activity getActivity() {
        return activityRef.get();
    }
}
