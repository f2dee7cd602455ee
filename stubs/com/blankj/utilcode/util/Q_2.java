// Stand-in for an R8-renamed class of blankj utilcode (Q_2), which the served utilcodex 1.31.1 lacks:
// the time now as text, handed on to TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;

public final class Q_2 {
    public static String a(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    private Q_2() {
    }
}
