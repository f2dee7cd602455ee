/*
 * Confirm listener for an XPopup dialog that closes the RemoteDvdActivity held as the dispatcher's
 * target. Both switch branches call finish, so the kind given to the constructor does not change
 * what happens.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.callback.CallbackDispatcher;

public final class RemoteDvdActivityFinisher implements OnConfirmListener {
    public final int kind;
    public final CallbackDispatcher host;

    public RemoteDvdActivityFinisher(CallbackDispatcher host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0:
                ((RemoteDvdActivity) host.target).finish();
                return;
            default:
                ((RemoteDvdActivity) host.target).finish();
                return;
        }
    }
}
