package app.ast.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrConst;

import flc.ast.bean.MyRecordBean;

import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * The room the Remote page shows, handed to the add screens, which file a new remote under it.
 * The rooms themselves are a JSON list of MyRecordBean under "CLASS_RECORD", each holding remote
 * names.
 */
public final class RecordKeys {
    public static String roomName;

    /** The side index of the set-top-box address lists: the brand list's letters. */
    public static final String[] letters = IrConst.LETTERS;

    /** A renamed remote keeps its place in every room that holds it. */
    public static void renameRemote(Context context, String oldName, String newName) {
        String json = SPUtil.getString(context, "CLASS_RECORD", "");
        if (TextUtils.isEmpty(json) || TextUtils.equals(oldName, newName)) return;
        List<MyRecordBean> rooms = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
        }.getType());
        for (MyRecordBean room : rooms) {
            if (room.getList() != null) Collections.replaceAll(room.getList(), oldName, newName);
        }
        SPUtil.putString(context, "CLASS_RECORD", GsonUtils.toJson(rooms));
    }

    private RecordKeys() {
    }
}
