// Stand-in for zxing-lite's camera scan type (com.king.zxing, served by no registry), written from its callers.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class b {

    /** Told of each code read from the camera, on the main thread. */
    public interface a {
        /**
         * Returns true when the screen handles the code itself: scanning then goes on. False closes
         * the screen and hands the code back to its caller.
         */
        boolean onScanResultCallback(Result result);
    }
}
