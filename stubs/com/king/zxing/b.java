// Stand-in for zxing-lite's camera scan type (com.king.zxing, served by no registry), written from its callers.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class b {

    /** Told of each code read from the camera, on the main thread. */
    public interface a {
        /** Returns true when the code is handled: the scan then stops reading frames. */
        boolean onScanResultCallback(Result result);
    }
}
