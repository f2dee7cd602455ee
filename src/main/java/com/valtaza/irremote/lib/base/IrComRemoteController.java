package com.valtaza.irremote.lib.base;

import android.hardware.ConsumerIrManager;

import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

import java.io.File;

/**
 * Sends the keys of one remote: each key is decoded with the remote's downloaded code file and the
 * pattern goes out through the IR emitter.
 */
public class IrComRemoteController {
    /** The carrier frequency of the patterns, in Hz. */
    private static final int FREQUENCY = 38000;

    /** The remote the keys are sent for; its id stays 0 until saveRemote. */
    protected final IrRemote mRemote;
    private final String mFilePath;

    protected IrComRemoteController(IrRemote remote, String filePath) {
        mRemote = remote;
        mFilePath = filePath;
    }

    /**
     * @return null when the index's code file has not been downloaded
     */
    public static IrComRemoteController create(IrRemoteIndex index) {
        return create(toRemote(index));
    }

    /**
     * @return null when the remote's code file is not on the device
     */
    public static IrComRemoteController create(IrRemote remote) {
        String path = codeFile(remote);
        return path == null ? null : new IrComRemoteController(remote, path);
    }

    static IrRemote toRemote(IrRemoteIndex index) {
        IrRemote remote = IrRemote.newIns(index.subCate, index.id, null);
        remote.categoryId = index.categoryId;
        remote.remoteMap = index.remoteMap;
        return remote;
    }

    static String codeFile(IrRemote remote) {
        String path = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        return new File(path).isFile() ? path : null;
    }

    /** The remote the keys are sent for; after saveRemote, the saved one. */
    public IrRemote getRemote() {
        return mRemote;
    }

    public void handleIrKey(int keyCode) {
        send(keyCode, null, 0);
    }

    /**
     * Decodes the key, and for an air conditioner its state, with the code file and transmits the
     * pattern; nothing is sent when the file does not decode it or the device has no emitter.
     */
    protected void send(int keyCode, ACStatus status, int changeWindDir) {
        IRDecode decode = IRDecode.getInstance();
        if (decode.openFile(mRemote.categoryId, mRemote.subCate, mFilePath) != 0) {
            return;
        }
        int[] pattern = decode.decodeBinary(keyCode, status, changeWindDir);
        decode.closeBinary();
        ConsumerIrManager irManager = IrUtil.getIrManager();
        if (irManager != null && pattern.length > 0) {
            irManager.transmit(FREQUENCY, pattern);
        }
    }

    /**
     * Saves the remote under the name as a new one.
     */
    public void saveRemote(String name) {
        mRemote.name = name;
        IrRemoteDbHelper.insert(mRemote);
    }

    /**
     * Renames the remote; a remote not saved yet takes the name without a row to change.
     */
    public void updateRemote(String name) {
        mRemote.name = name;
        IrRemoteDbHelper.update(mRemote);
    }
}
