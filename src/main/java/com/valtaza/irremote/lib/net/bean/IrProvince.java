package com.valtaza.irremote.lib.net.bean;

public class IrProvince extends IrBaseStatus {
    public String name;
    /** Six digits; its first two are the prefix of the codes of the province's cities. */
    public String code;
}
