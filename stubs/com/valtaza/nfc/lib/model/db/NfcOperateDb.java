// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: the
// operation records, kept as a JSON list in the app's preferences.
package com.valtaza.nfc.lib.model.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.nfc.lib.model.NfcOpType;

import java.util.ArrayList;
import java.util.List;

public final class NfcOperateDb {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("nfc_operate_records", Context.MODE_PRIVATE);
    }

    private static synchronized List<NfcOperateBean> all() {
        List<NfcOperateBean> list = GSON.fromJson(sp().getString("records", "[]"),
                new TypeToken<List<NfcOperateBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Stores a new record and gives it an id. */
    public static synchronized void add(NfcOperateBean bean) {
        List<NfcOperateBean> list = all();
        bean.id = list.isEmpty() ? 1 : list.get(list.size() - 1).id + 1;
        list.add(bean);
        sp().edit().putString("records", GSON.toJson(list)).apply();
    }

    /** Replaces the stored record that has the bean's id. */
    public static synchronized void update(NfcOperateBean bean) {
        List<NfcOperateBean> list = all();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == bean.id) list.set(i, bean);
        }
        sp().edit().putString("records", GSON.toJson(list)).apply();
    }

    /** The records of one kind, newest first. */
    public static synchronized List<NfcOperateBean> list(NfcOpType type) {
        List<NfcOperateBean> ret = new ArrayList<>();
        for (NfcOperateBean bean : all()) {
            if (bean.opType == type) ret.add(0, bean);
        }
        return ret;
    }

    private NfcOperateDb() {
    }
}
