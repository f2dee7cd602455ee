// Stand-in for zxing-lite's camera scan type (com.king.zxing, served by no registry), written from its callers.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {

    /** Sets the callback told of each code read. */
    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    /** Opens the camera; its frames are read for codes. */
    public abstract void startCamera();

    /** Releases the camera. */
    public abstract void release();

    /** Told of each code read from the camera, on the main thread. */
    public interface OnScanResultCallback {
        /**
         * Returns true when the screen handles the code itself: scanning then goes on. False closes
         * the screen and hands the code back to its caller.
         */
        boolean onScanResultCallback(Result result);
    }
}
