// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: the outcome
// of one tag operation.
package com.valtaza.nfc.lib.model;

import com.valtaza.nfc.lib.model.db.NfcOperateBean;

public class NfcOperateRet {
    /** A text for the user (success or the reason of a failure); empty when there is nothing to say. */
    public String msg;
    /** The operation's stored record; null when it failed. */
    public NfcOperateBean data;
}
