/*
 * Permission callback that keeps its ToolsFragment; when StkPermissionHelper calls onGranted, the
 * fragment starts WifiActivity, so that screen opens only after the grant.
 */
package flc.ast.fragment;

import flc.ast.activity.WifiActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WifiScanToolCallback extends StkPermissionHelper.ACallback {

    public final ToolsFragment fragment;

    public WifiScanToolCallback(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(WifiActivity.class);
    }
}
