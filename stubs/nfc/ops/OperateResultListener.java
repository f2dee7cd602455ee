// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: the
// callback that receives the outcome of a tag operation, on the main thread.
package nfc.ops;

import com.valtaza.nfc.lib.model.NfcOperateRet;

public interface OperateResultListener {
    void onResult(NfcOperateRet ret);
}
