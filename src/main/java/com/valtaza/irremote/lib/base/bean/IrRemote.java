package com.valtaza.irremote.lib.base.bean;

import java.io.Serializable;

/**
 * A saved remote: its name and the remote index whose code file it sends.
 */
public class IrRemote implements Serializable {
    /** The row id in IrRemoteDbHelper's table; 0 until saved. */
    public long id;
    public String name;
    public int categoryId;
    public int subCate;
    public int remoteIdxId;
    public String remoteMap;

    public static IrRemote newIns(int subCate, int remoteIdxId, String name) {
        IrRemote remote = new IrRemote();
        remote.subCate = subCate;
        remote.remoteIdxId = remoteIdxId;
        remote.name = name;
        return remote;
    }
}
