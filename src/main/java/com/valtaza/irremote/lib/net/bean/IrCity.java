/*
 * A city from the service, with its name and its code.
 */
package com.valtaza.irremote.lib.net.bean;

public class IrCity extends IrBaseStatus {
    public String name;
    public String code;
}
