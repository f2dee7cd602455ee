package com.valtaza.irremote.lib.base;

import net.irext.decode.sdk.bean.ACStatus;

/**
 * Told the new air conditioner state after each key the AC controller sends.
 */
public interface AcStatusListener {
    void onAcStatusChanged(ACStatus status);
}
