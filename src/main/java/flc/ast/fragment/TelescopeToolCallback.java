/*
 * Permission callback that keeps its ToolsFragment; when StkPermissionHelper calls onGranted, the
 * fragment starts TelescopeActivity, so that screen opens only after the grant.
 */
package flc.ast.fragment;

import flc.ast.activity.TelescopeActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class TelescopeToolCallback extends StkPermissionHelper.ACallback {

    public final ToolsFragment fragment;

    public TelescopeToolCallback(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(TelescopeActivity.class);
    }
}
