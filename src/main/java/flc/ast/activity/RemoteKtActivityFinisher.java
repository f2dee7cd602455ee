/*
 * Confirm listener for an XPopup dialog that closes the RemoteKtActivity held as the dispatcher's
 * target. Both switch branches call finish, so the kind given to the constructor does not change
 * what happens.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.callback.CallbackDispatcher;

public final class RemoteKtActivityFinisher implements OnConfirmListener {
    public final int kind;
    public final CallbackDispatcher host;

    public RemoteKtActivityFinisher(CallbackDispatcher host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0:
                ((RemoteKtActivity) host.target).finish();
                return;
            default:
                ((RemoteKtActivity) host.target).finish();
                return;
        }
    }
}
