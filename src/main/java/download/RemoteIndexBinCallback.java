/*
 * Routes a finished code-file download to one of four remote screens chosen by kind, casting the
 * stored activity to that screen's class. On success it builds a controller from the stored index
 * and hands it to that screen's static setRemoteController.
 */
package download;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteFsActivity;
import flc.ast.activity.RemoteJhqActivity;
import flc.ast.activity.RemoteWlhzActivity;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The result of a remote's bin download: kinds 7 RemoteDs, 8 RemoteFs, 9 RemoteJhq and 11
 * RemoteWlhz. The dialog is always dismissed first. A null result shows the message; otherwise
 * the screen gets a controller built from the downloaded index.
 */
public final class RemoteIndexBinCallback implements IReqRetCallback<String> {
    /**
     * Selects the screen branch; a kind other than 7, 8, 9 or 11 makes onResult do nothing, not
     * even dismiss the dialog.
     */
    public final int kind;
    /**
     * Must be an instance of the screen class that kind selects, or the cast in onResult throws
     * ClassCastException.
     */
    public final Object activity;
    public final IrRemoteIndex index;

    public RemoteIndexBinCallback(int kind, Object activity, IrRemoteIndex index) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResult(boolean status, String msg, String path) {
        switch (kind) {
            case 7: {
                RemoteDsActivity remoteDsActivity = (RemoteDsActivity) activity;
                remoteDsActivity.dismissDialog();
                // Success is judged by path, not by status: DownloadResultRunnable gives a null
                // path exactly when the download failed, together with the message shown here.
                if (path == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // The downloaded path itself is not passed on; the controller is built from
                    // the index alone.
                    RemoteDsActivity.setRemoteController(remoteDsActivity, IrComRemoteController.create(index));
                }
                return;
            }
            case 8: {
                RemoteFsActivity remoteFsActivity = (RemoteFsActivity) activity;
                remoteFsActivity.dismissDialog();
                if (path == null) {
                    ToastUtils.showShort(msg);
                } else {
                    RemoteFsActivity.setRemoteController(remoteFsActivity, IrComRemoteController.create(index));
                }
                return;
            }
            case 9: {
                RemoteJhqActivity remoteJhqActivity = (RemoteJhqActivity) activity;
                remoteJhqActivity.dismissDialog();
                if (path == null) {
                    ToastUtils.showShort(msg);
                } else {
                    RemoteJhqActivity.setRemoteController(remoteJhqActivity, IrComRemoteController.create(index));
                }
                return;
            }
            case 11: {
                RemoteWlhzActivity remoteWlhzActivity = (RemoteWlhzActivity) activity;
                remoteWlhzActivity.dismissDialog();
                if (path == null) {
                    ToastUtils.showShort(msg);
                } else {
                    RemoteWlhzActivity.setRemoteController(remoteWlhzActivity, IrComRemoteController.create(index));
                }
                return;
            }
        }
    }
}
