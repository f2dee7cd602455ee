package flc.ast.fragment;

import flc.ast.activity.MirrorActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShakeToolCallback extends StkPermissionHelper.ACallback {

    public final ToolsFragment fragment;

    public ShakeToolCallback(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(MirrorActivity.class);
    }
}
