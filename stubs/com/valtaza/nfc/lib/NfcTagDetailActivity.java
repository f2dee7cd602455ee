// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: one
// record's data in full; its name can be changed, and the changed record is handed back as "data".
package com.valtaza.nfc.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valtaza.nfc.lib.model.db.NfcOperateBean;
import com.valtaza.nfc.lib.model.db.NfcOperateDb;

public class NfcTagDetailActivity extends Activity {

    public static void startForRet(Activity act, NfcOperateBean bean, int requestCode) {
        act.startActivityForResult(new Intent(act, NfcTagDetailActivity.class).putExtra("data", bean), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NfcOperateBean bean = (NfcOperateBean) getIntent().getSerializableExtra("data");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        EditText name = new EditText(this);
        name.setText(bean.tagName);
        TextView id = new TextView(this);
        id.setText(bean.tagId + "  " + bean.tagSize + "byte");
        Button save = new Button(this);
        save.setText("Save name");
        save.setOnClickListener(v -> {
            bean.tagName = name.getText().toString();
            NfcOperateDb.update(bean);
            setResult(RESULT_OK, new Intent().putExtra("data", bean));
            finish();
        });
        TextView data = new TextView(this);
        data.setTypeface(Typeface.MONOSPACE);
        data.setText(bean.data);
        data.setTextIsSelectable(true);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(data);
        root.addView(name);
        root.addView(id);
        root.addView(save);
        root.addView(scroll);
        setContentView(root);
    }
}
