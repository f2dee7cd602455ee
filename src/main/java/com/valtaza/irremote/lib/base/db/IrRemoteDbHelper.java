/*
 * Keeps saved remotes in a one-table SQLite database and publishes the whole table through a
 * shared LiveData after each read or change. Every public method goes through change, which opens
 * a new helper, applies its lambda, reads every row ordered by id, closes the helper, then sets or
 * posts the list depending on the calling thread. getAllRemotes passes an empty lambda, so it only
 * refreshes. Observers therefore always receive the full list rather than just the rows that
 * changed.
 */
package com.valtaza.irremote.lib.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The saved remotes, in an SQLite table of the app; every change is published to getAllRemotes().
 */
public class IrRemoteDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "ir_remote";
    /**
     * Shared by every caller and every helper instance; it holds the last full list that change
     * published.
     */
    private static final MutableLiveData<List<IrRemote>> sRemotes = new MutableLiveData<>();

    private IrRemoteDbHelper(Context context) {
        // change builds a new helper on the app context each time, so this constructor runs once
        // per operation.
        super(context, "ir_remote.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " category_id INTEGER, sub_cate INTEGER, remote_idx_id INTEGER, remote_map TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * All saved remotes in the order they were saved, read afresh now and again after each change.
     */
    public static LiveData<List<IrRemote>> getAllRemotes() {
        change(db -> {
        });
        return sRemotes;
    }

    /**
     * Saves a new remote and gives it its row id.
     */
    public static void insert(IrRemote remote) {
        // db.insert returns the new row id, or -1 when the insert fails, and that value is stored
        // in remote.id.
        change(db -> remote.id = db.insert(TABLE, null, toValues(remote)));
    }

    public static void update(IrRemote remote) {
        // Matches on remote.id; a remote still at id 0 matches no row, since AUTOINCREMENT ids
        // start at 1.
        change(db -> db.update(TABLE, toValues(remote), "id = ?", new String[]{String.valueOf(remote.id)}));
    }

    public static void delete(IrRemote remote) {
        change(db -> db.delete(TABLE, "id = ?", new String[]{String.valueOf(remote.id)}));
    }

    private static ContentValues toValues(IrRemote remote) {
        ContentValues values = new ContentValues();
        values.put("name", remote.name);
        values.put("category_id", remote.categoryId);
        values.put("sub_cate", remote.subCate);
        values.put("remote_idx_id", remote.remoteIdxId);
        values.put("remote_map", remote.remoteMap);
        return values;
    }

    /**
     * Makes the change, then reads the whole table and publishes it.
     */
    private static void change(Consumer<SQLiteDatabase> change) {
        List<IrRemote> remotes = new ArrayList<>();
        IrRemoteDbHelper helper = new IrRemoteDbHelper(Utils.getApp());
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            change.accept(db);
            // Ordered by the AUTOINCREMENT id, so rows come back in the order they were inserted.
            try (Cursor cursor = db.query(TABLE, null, null, null, null, null, "id")) {
                while (cursor.moveToNext()) {
                    IrRemote remote = new IrRemote();
                    remote.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    remote.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    remote.categoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"));
                    remote.subCate = cursor.getInt(cursor.getColumnIndexOrThrow("sub_cate"));
                    remote.remoteIdxId = cursor.getInt(cursor.getColumnIndexOrThrow("remote_idx_id"));
                    remote.remoteMap = cursor.getString(cursor.getColumnIndexOrThrow("remote_map"));
                    remotes.add(remote);
                }
            }
        } finally {
            // Runs even when the change or the query throws; in that case the exception propagates
            // and the LiveData is not updated.
            helper.close();
        }
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // delivers the list later; a read of the LiveData right after may still see the older
        // list.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sRemotes.setValue(remotes);
        } else {
            sRemotes.postValue(remotes);
        }
    }
}
