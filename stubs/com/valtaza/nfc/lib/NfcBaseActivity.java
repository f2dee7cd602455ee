// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: a screen
// that listens for tags (NFC reader mode) while it is in front and hands each valid one to
// NfcTagAccessor.
package com.valtaza.nfc.lib;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.nfc.lib.model.NfcTagAccessor;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class NfcBaseActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements NfcAdapter.ReaderCallback {
    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V;
    private NfcAdapter mNfcAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.enableReaderMode(this, this, READER_FLAGS, null);
        }
    }

    @Override
    protected void onPause() {
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.disableReaderMode(this);
        }
        super.onPause();
    }

    /** Called by the adapter on its own thread. */
    @Override
    public void onTagDiscovered(Tag tag) {
        runOnUiThread(() -> {
            if (MifareClassic.get(tag) == null && Ndef.get(tag) == null) {
                ToastUtils.showShort("This tag is not supported");
                return;
            }
            NfcTagAccessor.instance().setTag(tag);
            onDetectValidTag();
        });
    }

    /** A supported tag has been detected and is ready for NfcTagAccessor. */
    public void onDetectValidTag() {
    }
}
