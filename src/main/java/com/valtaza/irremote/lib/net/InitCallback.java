package com.valtaza.irremote.lib.net;

/**
 * Called by IRextReqManager.init once the shared IRextApi has been replaced.
 */
public interface InitCallback {
    void onInit();
}
