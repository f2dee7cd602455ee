// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: the record
// kept for each tag operation.
package com.valtaza.nfc.lib.model.db;

import com.valtaza.nfc.lib.model.NfcOpType;

import java.io.Serializable;

public class NfcOperateBean implements Serializable {
    public long id;
    public NfcOpType opType;
    public String tagName;
    public String tagId;
    /** Bytes of memory the tag has. */
    public int tagSize;
    public long createTime;
    /** What was read (one line a block or record), written or cleared. */
    public String data;
}
