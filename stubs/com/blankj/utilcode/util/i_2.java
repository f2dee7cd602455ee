// Stand-in for an R8-renamed class of blankj utilcode (i_2), which the served utilcodex 1.31.1 lacks:
// a mix of utilcode helpers, each handed on to the served class named below.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;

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

    /** A snapshot of {@code view} (ImageUtils.view2Bitmap). */
    public static Bitmap I(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** dp to px (SizeUtils.dp2px). */
    public static int F(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** The cached string stored under {@code key}, or null (CacheDiskStaticUtils). */
    public static String v(String key) {
        return CacheDiskStaticUtils.getString(key);
    }

    /** Caches {@code value} under {@code key} without expiry (CacheDiskStaticUtils). */
    public static void E(String key, String value) {
        CacheDiskStaticUtils.put(key, value);
    }

    /** The app's signatures as SHA1 (AppUtils.getAppSignaturesSHA1). */
    public static ArrayList<String> o() {
        return new ArrayList<>(AppUtils.getAppSignaturesSHA1());
    }

    /** Whether the app is debuggable (AppUtils.isAppDebug). */
    public static boolean B() {
        return AppUtils.isAppDebug();
    }

    /** Writes {@code is} to the file at {@code path} (FileIOUtils.writeFileFromIS). */
    public static boolean K(InputStream is, String path) {
        return FileIOUtils.writeFileFromIS(path, is);
    }

    private i_2() {
    }
}
