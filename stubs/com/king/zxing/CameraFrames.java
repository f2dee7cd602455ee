// Stand-in for the camera device, which this machine lacks: still images handed in become the frames of the open scan.
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.RGBLuminanceSource;

public final class CameraFrames {
    private static h_2 openScan;

    private CameraFrames() {
    }

    static synchronized void open(h_2 scan) {
        openScan = scan;
    }

    static synchronized void close(h_2 scan) {
        if (openScan == scan) {
            openScan = null;
        }
    }

    static synchronized boolean isOpenedBy(h_2 scan) {
        return openScan == scan;
    }

    /** Hands one frame to the scan that has the camera open; false when none has. */
    public static boolean feed(Bitmap frame) {
        h_2 scan;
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
        scan.analyzer.a(new RGBLuminanceSource(width, height, pixels));
        return true;
    }
}
