// Stand-in for the maker's base SDK (stark.common), not served by any registry: values kept in the
// app's SharedPreferences; objects are stored as JSON through Gson, under a key made from their Type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    private static final String NAME = "stk_sp";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** The object stored for {@code type}, or null when there is none. */
    public static Object getObject(Context context, Type type) {
        String json = sp(context).getString(keyOf(type), null);
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putObject(Context context, Object value, Type type) {
        sp(context).edit().putString(keyOf(type), GSON.toJson(value, type)).apply();
    }

    private static String keyOf(Type type) {
        return "obj_" + type.toString();
    }

    private SPUtil() {
    }
}
