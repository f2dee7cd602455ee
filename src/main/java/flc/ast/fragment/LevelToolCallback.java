package flc.ast.fragment;

import flc.ast.activity.WifiActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class LevelToolCallback extends StkPermissionHelper.ACallback {

    public final ToolsFragment fragment;

    public LevelToolCallback(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(WifiActivity.class);
    }
}
