/*
 * Permission callback that, once the requested permission is granted, starts the camera scan on
 * the WifiActivity it was built with.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WifiGrantedCallback extends StkPermissionHelper.ACallback {
    public final WifiActivity activity;

    public WifiGrantedCallback(WifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        WifiActivity.startCameraScan(activity);
    }
}
