// Stand-in for an R8-renamed class of blankj utilcode (i_2), which the served utilcodex 1.31.1 lacks:
// a mix of utilcode helpers, each handed on to the served class named below.
package com.blankj.utilcode.util;

import android.app.Application;

public final class i_2 {
    /** Key-press feedback: a short vibration (VibrateUtils). */
    public static void H() {
        try {
            VibrateUtils.vibrate(30);
        } catch (RuntimeException ignored) {
            // no vibrator or no permission: no feedback
        }
    }

    /** The application (Utils.getApp). */
    public static Application j() {
        return Utils.getApp();
    }

    /** Screen width in px (ScreenUtils.getScreenWidth). */
    public static int u() {
        return ScreenUtils.getScreenWidth();
    }

    /** Caches {@code value} under {@code key} without expiry (CacheDiskStaticUtils). */
    public static void E(String key, String value) {
        CacheDiskStaticUtils.put(key, value);
    }

    private i_2() {
    }
}
