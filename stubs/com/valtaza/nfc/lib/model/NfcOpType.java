// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: the kinds
// of tag operation it records.
package com.valtaza.nfc.lib.model;

public enum NfcOpType {
    READ, WRITE, FORMAT
}
