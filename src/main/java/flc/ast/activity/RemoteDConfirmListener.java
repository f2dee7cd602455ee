/*
 * When the user confirms an XPopup dialog, closes the RemoteDActivity held by the dispatcher; the
 * type code picks the branch, and both branches finish that screen.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.callback.CallbackDispatcher;

public final class RemoteDConfirmListener implements OnConfirmListener {

    public final int type;
    public final CallbackDispatcher owner;

    public RemoteDConfirmListener(CallbackDispatcher dispatcher, int type) {
        this.type = type;
        this.owner = dispatcher;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            // owner.target must be a RemoteDActivity, or the cast throws ClassCastException.
            case 0: ((RemoteDActivity)owner.target).finish(); break;
            default: ((RemoteDActivity)owner.target).finish(); break;
        }
    }
}
