package com.valtaza.irremote.lib.net;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands the outcome of a code-file download to its callback: the file's path on success, null with
 * a message otherwise.
 */
public final class DownloadResultRunnable implements Runnable {
    private final boolean success;
    private final String path;
    private final IReqRetCallback callback;

    public DownloadResultRunnable(boolean success, String path, IReqRetCallback callback) {
        this.success = success;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(success, success ? "" : "Download failed", success ? path : null);
        }
    }
}
