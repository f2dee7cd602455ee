/*
 * When the user confirms an XPopup dialog, closes the RemoteDsActivity held by the router; the
 * type code picks the branch, and both branches finish that screen.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.callback.CallbackRouter;

public final class RemoteDsConfirmListener implements OnConfirmListener {

    public final int type;
    public final CallbackRouter owner;

    public RemoteDsConfirmListener(CallbackRouter router, int type) {
        this.type = type;
        this.owner = router;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            // owner.target must be a RemoteDsActivity, or the cast throws ClassCastException.
            case 0: ((RemoteDsActivity)owner.target).finish(); break;
            default: ((RemoteDsActivity)owner.target).finish(); break;
        }
    }
}
