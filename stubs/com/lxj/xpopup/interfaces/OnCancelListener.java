// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: called when a confirm popup's
// cancel button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
