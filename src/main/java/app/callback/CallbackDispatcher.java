/*
 * Routes the results of background work back to the screen that asked for it, picking the branch
 * by a kind number fixed at construction. onResult takes list results from the request layer and
 * casts target to the activity of that kind before touching its dialogs, adapters and stored
 * position, so kind and target type must agree or the cast throws ClassCastException.
 * onScanResultCallback serves the QR scanner on the WiFi screen. Apart from kind and target the
 * dispatcher keeps no state; the lists and positions it changes live on the activities and are
 * reached through their static accessors.
 */
package app.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import app.listeners.ItemComparator;

import flc.ast.R;
import flc.ast.activity.IrBrandActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.RemoteJdhActivityFinisher;
import flc.ast.activity.RemoteJqrActivity;
import flc.ast.activity.RemoteJqrActivityFinisher;
import flc.ast.activity.RemoteTyyActivity;
import flc.ast.activity.RemoteTyyActivityFinisher;
import flc.ast.activity.RemoteYxActivity;
import flc.ast.activity.RemoteYxActivityFinisher;
import flc.ast.activity.SelAddressActivity;
import flc.ast.activity.WifiActivity;

import java.util.Collections;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The sibling of CallbackRouter with its own kind numbers: 12 IrBrand, 16 RemoteJdh, 17 RemoteJqr,
 * 19 RemoteTyy, 20 RemoteYx and 21 SelAddress take a list result; 22 TcpClient, 23 TcpServer,
 * 24 UdpClient and 25 UdpServer only hold their activity for the network tasks; 26 takes
 * WifiActivity's scan result.
 */
public final class CallbackDispatcher implements IReqRetCallback, CameraScan.OnScanResultCallback {

    /**
     * Fixed for the dispatcher's life; onResult switches on it, and a kind with no case there,
     * such as 22 to 26, makes onResult do nothing at all.
     */
    public final int kind;

    /**
     * The activity that created this dispatcher. Its runtime type must match the cast made for
     * this kind.
     */
    public final Object target;

    /**
     * Any object is accepted; a target that does not match the kind fails only later, at the first
     * cast in onResult or onScanResultCallback.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * retObj is cast to a raw List without a check of its elements, so a null retObj passes the
     * cast as null, while a non-list object throws.
     */
    @Override
    public void onResult(boolean status, String msg, Object retObj) {
        switch (kind) {
            case 12: {
                // A null list is the only failure signal in this case; status is not read, and msg
                // is the text that gets toasted.
                List<IrBrand> brandList = (List) retObj;
                IrBrandActivity irBrandActivity = (IrBrandActivity) target;
                // Dismissed before the null check, so the loading dialog closes on both outcomes.
                irBrandActivity.dismissDialog();
                if (brandList == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // Filed by pinyin initial, the order the side letter bar jumps in.
                    Collections.sort(brandList, new ItemComparator(1));
                    // The activity stores the sorted list before the adapter shows it, so the
                    // letter bar and the rows both work from the sorted order.
                    IrBrandActivity.setBrandList(irBrandActivity, brandList);
                    IrBrandActivity.getAdapter(irBrandActivity).setNewInstance(brandList);
                }
                return;
            }
            case 16: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteJdhActivity remoteJdhActivity = (RemoteJdhActivity) target;
                // An empty result and a failed one end in the same dialog but with finisher kinds
                // 1 and 0, so the finisher can tell them apart.
                if (status) {
                    // Null and empty lists are treated alike as having no index to try.
                    if (list == null || list.size() == 0) {
                        remoteJdhActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteJdhActivity.mContext,
                            remoteJdhActivity.getString(R.string.remote_no_index),
                            new RemoteJdhActivityFinisher(this, 1));
                    } else {
                        // Same wrap-around as CallbackRouter's remote kinds: the last index
                        // returns to 0, and any other position advances by one.
                        if (RemoteJdhActivity.getCurRemotePos(remoteJdhActivity) == list.size() - 1) {
                            // With three indices and the position at 2 it becomes 0; at 0 it
                            // becomes 1.
                            RemoteJdhActivity.setCurRemotePos(remoteJdhActivity, 0);
                        } else {
                            RemoteJdhActivity.setCurRemotePos(remoteJdhActivity, RemoteJdhActivity.getCurRemotePos(remoteJdhActivity) + 1);
                        }
                        // The loading dialog stays up on this path, since only the empty and
                        // failed branches dismiss it. list.get needs the new position below the
                        // list size, which holds when the stored one was within the list.
                        RemoteJdhActivity.downloadRemoteIndexBinSilently(remoteJdhActivity, list.get(RemoteJdhActivity.getCurRemotePos(remoteJdhActivity)));
                    }
                } else {
                    remoteJdhActivity.dismissDialog();
                    // TextUtils.isEmpty covers null as well, so a missing or empty message is
                    // replaced by the remote_load_failed text and the dialog always has something
                    // to show.
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteJdhActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(remoteJdhActivity.mContext, msg, new RemoteJdhActivityFinisher(this, 0));
                }
                return;
            }
            // Same flow as kind 16, applied to RemoteJqrActivity and its finisher.
            case 17: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteJqrActivity remoteJqrActivity = (RemoteJqrActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteJqrActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteJqrActivity.mContext,
                            remoteJqrActivity.getString(R.string.remote_no_index),
                            new RemoteJqrActivityFinisher(this, 1));
                    } else {
                        if (RemoteJqrActivity.getCurRemotePos(remoteJqrActivity) == list.size() - 1) {
                            RemoteJqrActivity.setCurRemotePos(remoteJqrActivity, 0);
                        } else {
                            RemoteJqrActivity.setCurRemotePos(remoteJqrActivity, RemoteJqrActivity.getCurRemotePos(remoteJqrActivity) + 1);
                        }
                        RemoteJqrActivity.downloadRemoteIndexBinSilently(remoteJqrActivity, list.get(RemoteJqrActivity.getCurRemotePos(remoteJqrActivity)));
                    }
                } else {
                    remoteJqrActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteJqrActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(remoteJqrActivity.mContext, msg, new RemoteJqrActivityFinisher(this, 0));
                }
                return;
            }
            // Same flow as kind 16, except the next index is fetched with
            // downloadFirstRemoteIndexBin.
            case 19: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteTyyActivity remoteTyyActivity = (RemoteTyyActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteTyyActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteTyyActivity.mContext,
                            remoteTyyActivity.getString(R.string.remote_no_index),
                            new RemoteTyyActivityFinisher(this, 1));
                    } else {
                        if (RemoteTyyActivity.getCurRemotePos(remoteTyyActivity) == list.size() - 1) {
                            RemoteTyyActivity.setCurRemotePos(remoteTyyActivity, 0);
                        } else {
                            RemoteTyyActivity.setCurRemotePos(remoteTyyActivity, RemoteTyyActivity.getCurRemotePos(remoteTyyActivity) + 1);
                        }
                        RemoteTyyActivity.downloadFirstRemoteIndexBin(remoteTyyActivity, list.get(RemoteTyyActivity.getCurRemotePos(remoteTyyActivity)));
                    }
                } else {
                    remoteTyyActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteTyyActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(remoteTyyActivity.mContext, msg, new RemoteTyyActivityFinisher(this, 0));
                }
                return;
            }
            // Same flow as kind 16, except the next index is fetched with downloadRemoteIndex.
            case 20: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteYxActivity remoteYxActivity = (RemoteYxActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteYxActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteYxActivity.mContext,
                            remoteYxActivity.getString(R.string.remote_no_index),
                            new RemoteYxActivityFinisher(this, 1));
                    } else {
                        if (RemoteYxActivity.getCurRemotePos(remoteYxActivity) == list.size() - 1) {
                            RemoteYxActivity.setCurRemotePos(remoteYxActivity, 0);
                        } else {
                            RemoteYxActivity.setCurRemotePos(remoteYxActivity, RemoteYxActivity.getCurRemotePos(remoteYxActivity) + 1);
                        }
                        RemoteYxActivity.downloadRemoteIndex(remoteYxActivity, list.get(RemoteYxActivity.getCurRemotePos(remoteYxActivity)));
                    }
                } else {
                    remoteYxActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteYxActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(remoteYxActivity.mContext, msg, new RemoteYxActivityFinisher(this, 0));
                }
                return;
            }
            case 21: {
                // The city list, handled like SelAddressResultCallback's province and operator
                // lists: a failed, null or empty result leaves the list as it was.
                List list = (List) retObj;
                SelAddressActivity selAddressActivity = (SelAddressActivity) target;
                // Dismissed before the check, so the dialog closes even when the city list is left
                // unchanged.
                selAddressActivity.dismissDialog();
                if (status && list != null && list.size() != 0) {
                    SelAddressActivity.getCityAdapter(selAddressActivity).setList(list);
                }
                return;
            }
        }
    }

    /**
     * Kind 26: a WiFi QR code ("WIFI:S:name;T:WPA;P:password;;") fills the result dialog with the
     * network name and password and shows it; any other code is passed over. Either way the screen
     * handles the code itself (true), so scanning goes on.
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        WifiActivity wifiActivity = (WifiActivity) target;
        String text = result.getText();
        // Only the prefix is checked here; parseWifiText receives the full text twice, with false
        // for the network name and true for the password.
        if (text.startsWith("WIFI:")) {
            WifiActivity.getDialogName(wifiActivity).setText(WifiActivity.parseWifiText(wifiActivity, text, false));
            WifiActivity.getDialogPass(wifiActivity).setText(WifiActivity.parseWifiText(wifiActivity, text, true));
            // Both fields are filled before show, so the dialog opens with this scan's values
            // instead of an earlier one's.
            WifiActivity.getResultDialog(wifiActivity).show();
        }
        return true;
    }
}
