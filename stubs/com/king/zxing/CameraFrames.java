// Stand-in for the camera device, which this machine lacks: still images handed in become the frames of the open scan.
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.RGBLuminanceSource;

public final class CameraFrames {
    private static DefaultCameraScan openScan;

    private CameraFrames() {
    }

    static synchronized void open(DefaultCameraScan scan) {
        openScan = scan;
    }

    static synchronized void close(DefaultCameraScan scan) {
        if (openScan == scan) {
            openScan = null;
        }
    }

    static synchronized boolean isOpenedBy(DefaultCameraScan scan) {
        return openScan == scan;
    }

    /** Hands one frame to the scan that has the camera open; false when none has. */
    public static boolean feed(Bitmap frame) {
        DefaultCameraScan scan;
        synchronized (CameraFrames.class) {
            scan = openScan;
        }
        if (scan == null) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        scan.analyzer.analyze(new RGBLuminanceSource(width, height, pixels));
        return true;
    }
}
