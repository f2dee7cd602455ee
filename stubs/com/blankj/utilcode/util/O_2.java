// Stand-in for an R8-renamed class of blankj utilcode (O_2), which the served utilcodex 1.31.1 lacks:
// posting to the main thread, handed on to ThreadUtils.
package com.blankj.utilcode.util;

public final class O_2 {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    private O_2() {
    }
}
