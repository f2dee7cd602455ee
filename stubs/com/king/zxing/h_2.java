// Stand-in for zxing-lite's default camera scan: reads QR codes from the camera's frames with zxing core.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;

public class h_2 extends b {
    public final Activity c_3;
    public final PreviewView d;
    /** The screen's result callback. */
    public b.a l;
    final f_2 analyzer = new f_2(this);
    /** True while frames are read: from d() until c(), paused while the callback sees a code. */
    volatile boolean analyzing;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public h_2(Activity activity, PreviewView previewView) {
        this.c_3 = activity;
        this.d = previewView;
    }

    /** Opens the camera; its frames go to the analyzer. */
    public void d() {
        analyzing = true;
        CameraFrames.open(this);
    }

    /** Releases the camera. */
    public void c() {
        analyzing = false;
        CameraFrames.close(this);
    }

    /**
     * A code read from a frame: frames wait until the callback has seen it on the main thread. A
     * handled code lets scanning go on; otherwise the screen closes with the code as its result.
     */
    void a(Result result) {
        analyzing = false;
        mainHandler.post(() -> {
            if (l != null && l.onScanResultCallback(result)) {
                analyzing = CameraFrames.isOpenedBy(this);
                return;
            }
            c_3.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", result.getText()));
            c_3.finish();
        });
    }
}
