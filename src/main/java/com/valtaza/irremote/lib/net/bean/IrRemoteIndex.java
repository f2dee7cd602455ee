package com.valtaza.irremote.lib.net.bean;

/**
 * One remote model that the service has a code file for; remoteMap names the file.
 */
public class IrRemoteIndex extends IrBaseStatus {
    public int id;
    public int categoryId;
    /** The decode type of the code file, given to the decoder with the category. */
    public int subCate;
    public String remoteMap;
}
