/*
 * Confirm listener for an XPopup dialog that closes the RemoteJhqActivity held as the router's
 * target. Both switch branches call finish, so the kind given to the constructor does not change
 * what happens.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.callback.CallbackRouter;

public final class RemoteJhqActivityFinisher implements OnConfirmListener {
    public final int kind;
    public final CallbackRouter host;

    public RemoteJhqActivityFinisher(CallbackRouter host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0:
                ((RemoteJhqActivity) host.target).finish();
                return;
            default:
                ((RemoteJhqActivity) host.target).finish();
                return;
        }
    }
}
