package com.valtaza.irremote.lib.net.bean;

/**
 * An item of a list the IRext service returns; the lists keep only the valid ones.
 */
public abstract class IrBaseStatus {
    /** 1 for an item in service, anything else for a withdrawn one. */
    public int status;

    public boolean isValid() {
        return status == 1;
    }
}
