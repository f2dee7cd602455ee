/*
 * Receives the result of downloading a remote index binary and turns it into a controller on the
 * screen that asked for it. Kind 0 builds an IrComRemoteController for a common selection screen.
 * Any other kind builds an IrAcRemoteController for the AC selection screen and registers that
 * screen as its listener.
 */
package com.valtaza.irremote.lib.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;

public final class RemoteControllerCallback implements IReqRetCallback {
    public final int kind;
    public final BaseNoModelFragment fragment;
    public final IrRemoteIndex mRemoteIndex;

    public RemoteControllerCallback(BaseNoModelFragment fragment, IrRemoteIndex irRemoteIndex, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.mRemoteIndex = irRemoteIndex;
    }

    @Override
    public final void onResult(boolean isSucc, String msg, Object result) {
        switch (this.kind) {
            case 0:
                BaseSelComRemoteFragment baseSelComRemoteFragment = (BaseSelComRemoteFragment) this.fragment;
                String binPath = (String) result;
                baseSelComRemoteFragment.dismissDialog();
                // Only null matters here: the path itself is not used, and the controller is built
                // from mRemoteIndex.
                if (binPath == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    // Replaces any earlier controller, so each successful download switches to the
                    // new index.
                    baseSelComRemoteFragment.mRemoteController = IrComRemoteController.create(mRemoteIndex);
                    return;
                }
            default:
                IrSelAcRemoteFragment selAcRemoteFragment = (IrSelAcRemoteFragment) this.fragment;
                String acBinPath = (String) result;
                selAcRemoteFragment.dismissDialog();
                if (acBinPath == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                selAcRemoteFragment.mAcRemoteController = IrAcRemoteController.create(mRemoteIndex);
                IrAcRemoteController mAcRemoteController = selAcRemoteFragment.mAcRemoteController;
                // The listener is attached only when create returned a controller.
                if (mAcRemoteController != null) {
                    mAcRemoteController.setListener(selAcRemoteFragment);
                    return;
                }
                return;
        }
    }
}
