// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: the list of
// earlier operations of one kind, newest first; a row opens its detail.
package com.valtaza.nfc.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.db.NfcOperateBean;
import com.valtaza.nfc.lib.model.db.NfcOperateDb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NfcOperateRecActivity extends Activity {
    private NfcOpType mType;
    private List<NfcOperateBean> mRecords = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mTitle;

    public static void start(Context ctx, NfcOpType type) {
        ctx.startActivity(new Intent(ctx, NfcOperateRecActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = (NfcOpType) getIntent().getSerializableExtra("type");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(this);
        mTitle.setTextSize(20);
        mTitle.setPadding(32, 32, 32, 32);
        ListView listView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                NfcTagDetailActivity.startForRet(this, mRecords.get(position), 1));
        root.addView(mTitle);
        root.addView(listView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) load();
    }

    private void load() {
        mRecords = NfcOperateDb.list(mType);
        mTitle.setText(mType.name().charAt(0) + mType.name().substring(1).toLowerCase(Locale.ROOT)
                + " records (" + mRecords.size() + ")");
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        mAdapter.clear();
        for (NfcOperateBean bean : mRecords) {
            mAdapter.add(bean.tagName + "  " + bean.tagId + "\n" + format.format(new Date(bean.createTime))
                    + (mType == NfcOpType.READ ? "" : "\n" + bean.data));
        }
    }
}
