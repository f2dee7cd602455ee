// Stand-in for the maker's "more" library (com.valtaza.more), not served by any registry: the user's
// personal-recommendation setting, a boolean kept in the app's preferences (on until turned off).
package com.valtaza.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MoreUiUtil {
    private static final String SP_NAME = "more_ui";
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend_opened";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOpened() {
        return sp().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        sp().edit().putBoolean(KEY_PERSONAL_RECOMMEND, opened).apply();
    }

    private MoreUiUtil() {
    }
}
