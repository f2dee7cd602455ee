// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: whether the
// device has NFC and whether it is switched on.
package com.valtaza.nfc.lib.model;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

public class NfcUtil {
    public static boolean isSupportNfc() {
        return NfcAdapter.getDefaultAdapter(Utils.getApp()) != null;
    }

    public static boolean isNfcOpened() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(Utils.getApp());
        return adapter != null && adapter.isEnabled();
    }

    /** Opens the system's NFC settings, where the user can switch NFC on. */
    public static void goNfcSetting(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
