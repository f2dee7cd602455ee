// Stand-in for an R8-renamed class of blankj utilcode (V_2), which the served utilcodex 1.31.1 lacks:
// a short toast of a string resource, handed on to ToastUtils.
package com.blankj.utilcode.util;

public final class V_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    private V_2() {
    }
}
