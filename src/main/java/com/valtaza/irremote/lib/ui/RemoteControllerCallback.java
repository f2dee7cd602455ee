package com.valtaza.irremote.lib.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Kind 0 serves common remote fragments, any other kind the AC matcher; mRemoteIndex is the index
 * whose bin was requested.
 */
public final class RemoteControllerCallback implements IReqRetCallback {
    public final int kind;
    public final BaseNoModelFragment fragment;
    public final IrRemoteIndex mRemoteIndex;

    public RemoteControllerCallback(BaseNoModelFragment fragment, IrRemoteIndex irRemoteIndex, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.mRemoteIndex = irRemoteIndex;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        switch (this.kind) {
            case 0:
                BaseSelComRemoteFragment baseSelComRemoteFragment = (BaseSelComRemoteFragment) this.fragment;
                String str2 = (String) obj;
                baseSelComRemoteFragment.dismissDialog();
                // A null result means failure; the previous controller is kept.
                if (str2 == null) {
                    ToastUtils.showShort(str);
                    return;
                } else {
                    baseSelComRemoteFragment.mRemoteController = IrComRemoteController.create(mRemoteIndex);
                    return;
                }
            default:
                IrSelAcRemoteFragment selAcRemoteFragment = (IrSelAcRemoteFragment) this.fragment;
                String str3 = (String) obj;
                selAcRemoteFragment.dismissDialog();
                if (str3 == null) {
                    ToastUtils.showShort(str);
                    return;
                }
                // Assigned before the null check, so a null create leaves mAcRemoteController null
                // and saveRemote then returns early.
                selAcRemoteFragment.mAcRemoteController = IrAcRemoteController.create(mRemoteIndex);
                IrAcRemoteController mAcRemoteController = selAcRemoteFragment.mAcRemoteController;
                if (mAcRemoteController != null) {
                    mAcRemoteController.setListener(selAcRemoteFragment);
                    return;
                }
                return;
        }
    }
}
