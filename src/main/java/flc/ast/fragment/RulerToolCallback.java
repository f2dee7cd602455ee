/*
 * Permission callback that keeps its ToolsFragment; when StkPermissionHelper calls onGranted, the
 * fragment starts RulerActivity, so that screen opens only after the grant.
 */
package flc.ast.fragment;

import flc.ast.activity.RulerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RulerToolCallback extends StkPermissionHelper.ACallback {

    public final ToolsFragment fragment;

    public RulerToolCallback(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(RulerActivity.class);
    }
}
