// Stand-in for an R8-renamed class of blankj utilcode (z_2), which the served utilcodex 1.31.1 lacks:
// SPUtils' named preferences file. It reads and writes the same file SPUtils.getInstance(name) would
// ("spUtils" for a blank name), the same way (getString default "", put with apply), but through
// the current Utils.getApp() each time, so no SharedPreferences is kept from an earlier Application.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class z_2 {
    /** The preferences file itself. */
    private final SharedPreferences a;

    private z_2(String name) {
        String file = isBlank(name) ? "spUtils" : name;
        a = Utils.getApp().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** The preferences file called {@code name} (a blank name means SPUtils' default file). */
    public static z_2 a(String name) {
        return new z_2(name);
    }

    /** The string stored under {@code key}, or "" when there is none (SPUtils.getString). */
    public String b(String key) {
        return a.getString(key, "");
    }

    /** Stores {@code value} under {@code key} (SPUtils.put). */
    public void c(String key, String value) {
        a.edit().putString(key, value).apply();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
