/*
 * Permission callback that keeps its ToolsFragment; when StkPermissionHelper calls onGranted, the
 * fragment starts MirrorActivity, so that screen opens only after the grant.
 */
package flc.ast.fragment;

import flc.ast.activity.MirrorActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MirrorToolCallback extends StkPermissionHelper.ACallback {

    public final ToolsFragment fragment;

    public MirrorToolCallback(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(MirrorActivity.class);
    }
}
