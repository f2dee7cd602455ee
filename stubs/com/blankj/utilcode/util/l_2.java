// Stand-in for an R8-renamed class of blankj utilcode (l_2), which the served utilcodex 1.31.1 lacks:
// JSON, handed on to GsonUtils.
package com.blankj.utilcode.util;

public final class l_2 {
    public static String c(Object object) {
        return GsonUtils.toJson(object);
    }

    private l_2() {
    }
}
