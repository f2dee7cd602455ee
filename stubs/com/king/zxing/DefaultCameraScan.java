// Stand-in for zxing-lite's default camera scan: reads QR codes from the camera's frames with zxing core.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;

public class DefaultCameraScan extends CameraScan {
    private final Activity activity;
    private final PreviewView previewView;
    /** The screen's result callback. */
    private OnScanResultCallback onScanResultCallback;
    final QRCodeAnalyzer analyzer = new QRCodeAnalyzer(this);
    /** True while frames are read: from startCamera() until release(), paused while the callback sees a code. */
    volatile boolean analyzing;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultCameraScan(Activity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    /** Opens the camera; its frames go to the analyzer. */
    @Override
    public void startCamera() {
        analyzing = true;
        CameraFrames.open(this);
    }

    /** Releases the camera. */
    @Override
    public void release() {
        analyzing = false;
        CameraFrames.close(this);
    }

    /**
     * A code read from a frame: frames wait until the callback has seen it on the main thread. A
     * handled code lets scanning go on; otherwise the screen closes with the code as its result.
     */
    void handleAnalyzeResult(Result result) {
        analyzing = false;
        mainHandler.post(() -> {
            if (onScanResultCallback != null && onScanResultCallback.onScanResultCallback(result)) {
                analyzing = CameraFrames.isOpenedBy(this);
                return;
            }
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", result.getText()));
            activity.finish();
        });
    }
}
