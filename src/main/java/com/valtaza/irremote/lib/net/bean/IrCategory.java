/*
 * A device category from the service, with its id and display name.
 */
package com.valtaza.irremote.lib.net.bean;

public class IrCategory extends IrBaseStatus {
    public int id;
    public String name;
}
