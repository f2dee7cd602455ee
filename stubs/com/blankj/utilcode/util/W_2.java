// Stand-in for an R8-renamed class of blankj utilcode (W_2), which the served utilcodex 1.31.1 lacks:
// toasts, handed on to ToastUtils.
package com.blankj.utilcode.util;

public final class W_2 {
    /** Shows {@code text}; a duration of 1 (Toast.LENGTH_LONG) shows it long, anything else short. */
    public static void a(CharSequence text, int duration) {
        if (duration == 1) ToastUtils.showLong(text);
        else ToastUtils.showShort(text);
    }

    /** Shows the string resource {@code resId} briefly. */
    public static void c(int resId) {
        ToastUtils.showShort(resId);
    }

    private W_2() {
    }
}
