/*
 * Routes callbacks from popup confirmations, list selections, network results and media picks to
 * the activity or object held in target, with kind choosing which branch a shared method runs.
 * Each branch casts target to the one type it expects, so the creator must pair a kind with a
 * matching target, or the cast throws ClassCastException. Remote-index results step a per-activity
 * position through the returned list and start a download for the chosen entry. Charset selections
 * update both the on-screen label and the charset fields of a TCP or UDP client or server.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.DebugActivity;
import flc.ast.activity.IrCategoryActivity;
import flc.ast.activity.PassPortActivity;
import flc.ast.activity.PassPortPermissionCallback;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteDsConfirmListener;
import flc.ast.activity.RemoteFsActivity;
import flc.ast.activity.RemoteFsActivityFinisher;
import flc.ast.activity.RemoteJhqActivity;
import flc.ast.activity.RemoteJhqActivityFinisher;
import flc.ast.activity.RemoteWlhzActivity;
import flc.ast.activity.RemoteWlhzActivityFinisher;
import flc.ast.activity.TcpClientActivity;
import flc.ast.activity.TcpServerActivity;
import flc.ast.activity.UdpClientActivity;
import flc.ast.activity.UdpServerActivity;
import app.ast.utils.TcpClientState;
import app.ast.utils.TcpServerState;
import app.ast.utils.UdpClient;
import app.ast.utils.UdpServerState;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.List;

import select.SelectResultCallback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Implements several listener and callback interfaces. The kind field, set by the
 * constructor, selects which variant a shared method runs.
 */
public final class CallbackRouter implements OnConfirmListener, SelectResultCallback,
    IReqRetCallback, OnSelectListener {

    /**
     * Static shared reference to a router; volatile, so a write on one thread is visible to reads
     * on other threads.
     */
    public static volatile CallbackRouter instance;

    /**
     * Fixed at construction; onResult, onSelect and toString switch on it, and any value without
     * its own case runs that method's default branch.
     */
    public final int kind;

    /**
     * Not final, so it can be replaced after construction; its runtime type must match whatever
     * the running branch casts it to.
     */
    public Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the first entry of the picked list is used, and a null or empty list returns before
     * target is touched; target must be a PassPortPermissionCallback whose activity receives the
     * result.
     */
    public void onPassportPhotoPicked(Object obj) {
        List list = (List) obj;
        if (list == null || list.size() == 0) {
            return;
        }
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) list.get(0);
        PassPortActivity passPortActivity = ((PassPortPermissionCallback) this.target).activity;
        // The path is stored on the activity before the image is shown, and the same path string
        // is then passed to Glide.
        PassPortActivity.setPassPortPath(passPortActivity, selectMediaEntity.getPath());
        Glide.with(passPortActivity.mContext).load(selectMediaEntity.getPath()).into(passPortActivity.mDataBinding.ivPhoto);
        // The operate row and save button are made visible only after a photo has been picked; the
        // empty-list return leaves them as they were.
        passPortActivity.mDataBinding.llOperate.setVisibility(View.VISIBLE);
        passPortActivity.mDataBinding.tvSave.setVisibility(View.VISIBLE);
    }

    /**
     * Target must be a PrintWriter; println writes the value's string form followed by a line
     * separator, and PrintWriter reports I/O errors through checkError instead of throwing.
     */
    public void writeLine(Serializable serializable) {
        ((PrintWriter) this.target).println(serializable);
    }

    @Override
    public void onConfirm() {
        // With only a default branch, every kind treats a confirmation as a delete request on a
        // DebugActivity target.
        switch (kind) {
            default:
                DebugActivity.confirmDelete((DebugActivity) target);
                return;
        }
    }

    @Override
    public void onResult(boolean status, String msg, Object retObj) {
        // Kind 12 loads categories; kinds 14, 15 and 16 and every other kind share one
        // remote-index pattern that differs only in the activity type and the download call.
        switch (kind) {
            case 12: {
                List<IrCategory> categoryList = (List) retObj;
                IrCategoryActivity irCategoryActivity = (IrCategoryActivity) target;
                irCategoryActivity.dismissDialog();
                // The loading dialog is dismissed before the null check, so it closes on both the
                // failure toast and the success path.
                if (categoryList == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // After a removal, i is decremented so the element that shifted into slot i is
                    // checked too; for example [DYSON, IPTV, TV] removes DYSON at i=0, checks IPTV
                    // again at i=0 and removes it, then keeps TV, leaving [TV]. The returned list
                    // is changed in place.
                    for (int i = 0; i < categoryList.size(); i++) {
                        IrCategory irCategory = categoryList.get(i);
                        if (irCategory.id == Category.DYSON.getId() || irCategory.id == Category.IPTV.getId()) {
                            categoryList.remove(i);
                            i--;
                        }
                    }
                    IrCategoryActivity.getAdapter(irCategoryActivity).setNewInstance(categoryList);
                }
                return;
            }
            case 14: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteDsActivity remoteDsActivity = (RemoteDsActivity) target;
                // A successful call with a null or empty list shows the no-index dialog with
                // listener mode 1, while a failed call shows the message with mode 0; the two
                // modes let the listener act differently.
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteDsActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteDsActivity.mContext,
                            remoteDsActivity.getString(R.string.remote_no_index),
                            new RemoteDsConfirmListener(this, 1));
                    } else {
                        // Advances the stored position by one and wraps to 0 after the last index;
                        // with 3 entries, position 2 becomes 0 and position 0 becomes 1. The
                        // loading dialog stays open on this path while the download starts.
                        if (RemoteDsActivity.getCurRemotePos(remoteDsActivity) == list.size() - 1) {
                            RemoteDsActivity.setCurRemotePos(remoteDsActivity, 0);
                        } else {
                            RemoteDsActivity.setCurRemotePos(remoteDsActivity, RemoteDsActivity.getCurRemotePos(remoteDsActivity) + 1);
                        }
                        RemoteDsActivity.downloadIndexBin(remoteDsActivity, list.get(RemoteDsActivity.getCurRemotePos(remoteDsActivity)));
                    }
                } else {
                    remoteDsActivity.dismissDialog();
                    // A failure with a null or empty message falls back to the generic load-failed
                    // string.
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteDsActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteDsActivity.mContext,
                        msg,
                        new RemoteDsConfirmListener(this, 0));
                }
                return;
            }
            // Same flow as kind 14, but the chosen entry is downloaded with
            // downloadRemoteIndexBinWithoutDialog.
            case 15: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteFsActivity remoteFsActivity = (RemoteFsActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteFsActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteFsActivity.mContext,
                            remoteFsActivity.getString(R.string.remote_no_index),
                            new RemoteFsActivityFinisher(this, 1));
                    } else {
                        if (RemoteFsActivity.getCurRemotePos(remoteFsActivity) == list.size() - 1) {
                            RemoteFsActivity.setCurRemotePos(remoteFsActivity, 0);
                        } else {
                            RemoteFsActivity.setCurRemotePos(remoteFsActivity, RemoteFsActivity.getCurRemotePos(remoteFsActivity) + 1);
                        }
                        RemoteFsActivity.downloadRemoteIndexBinWithoutDialog(remoteFsActivity, list.get(RemoteFsActivity.getCurRemotePos(remoteFsActivity)));
                    }
                } else {
                    remoteFsActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteFsActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteFsActivity.mContext,
                        msg,
                        new RemoteFsActivityFinisher(this, 0));
                }
                return;
            }
            // Same flow as kind 14, but the chosen entry is downloaded with downloadRemoteIndex.
            case 16: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteJhqActivity remoteJhqActivity = (RemoteJhqActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteJhqActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteJhqActivity.mContext,
                            remoteJhqActivity.getString(R.string.remote_no_index),
                            new RemoteJhqActivityFinisher(this, 1));
                    } else {
                        if (RemoteJhqActivity.getCurRemotePos(remoteJhqActivity) == list.size() - 1) {
                            RemoteJhqActivity.setCurRemotePos(remoteJhqActivity, 0);
                        } else {
                            RemoteJhqActivity.setCurRemotePos(remoteJhqActivity, RemoteJhqActivity.getCurRemotePos(remoteJhqActivity) + 1);
                        }
                        RemoteJhqActivity.downloadRemoteIndex(remoteJhqActivity, list.get(RemoteJhqActivity.getCurRemotePos(remoteJhqActivity)));
                    }
                } else {
                    remoteJhqActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteJhqActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteJhqActivity.mContext,
                        msg,
                        new RemoteJhqActivityFinisher(this, 0));
                }
                return;
            }
            // Runs for any kind other than 12, 14, 15 and 16; it follows the same flow and
            // downloads with downloadFirstRemoteIndexBin.
            default: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteWlhzActivity remoteWlhzActivity = (RemoteWlhzActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteWlhzActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteWlhzActivity.mContext,
                            remoteWlhzActivity.getString(R.string.remote_no_index),
                            new RemoteWlhzActivityFinisher(this, 1));
                    } else {
                        if (RemoteWlhzActivity.getCurRemotePos(remoteWlhzActivity) == list.size() - 1) {
                            RemoteWlhzActivity.setCurRemotePos(remoteWlhzActivity, 0);
                        } else {
                            RemoteWlhzActivity.setCurRemotePos(remoteWlhzActivity, RemoteWlhzActivity.getCurRemotePos(remoteWlhzActivity) + 1);
                        }
                        RemoteWlhzActivity.downloadFirstRemoteIndexBin(remoteWlhzActivity, list.get(RemoteWlhzActivity.getCurRemotePos(remoteWlhzActivity)));
                    }
                } else {
                    remoteWlhzActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteWlhzActivity.getString(R.string.remote_load_failed);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteWlhzActivity.mContext,
                        msg,
                        new RemoteWlhzActivityFinisher(this, 0));
                }
                return;
            }
        }
    }

    @Override
    public void onSelect(int pos, String text) {
        // Kind 20 targets a TCP client, 21 a TCP server, 22 a UDP client and any other kind a UDP
        // server; in each case the chained assignment gives the send and receive charsets the same
        // name.
        switch (kind) {
            case 20: {
                TcpClientActivity tcpClientActivity = (TcpClientActivity) this.target;
                tcpClientActivity.mDataBinding.charsetText.setText(text);
                TcpClientState tcpClient = TcpClientActivity.getTcpClient(tcpClientActivity);
                // The label always shows the selection, but a null or empty selection leaves the
                // client's previous charsets unchanged.
                if (text != null && !text.isEmpty()) {
                    tcpClient.sendCharsetName = tcpClient.receiveCharsetName = text;
                }
                return;
            }
            case 21: {
                TcpServerActivity tcpServerActivity = (TcpServerActivity) this.target;
                tcpServerActivity.mDataBinding.charsetText.setText(text);
                // Unlike the client kinds, the server's charsets are set even when the text is empty.
                TcpServerState tcpServer = TcpServerActivity.getTcpServer(tcpServerActivity);
                tcpServer.readCharsetName = tcpServer.writeCharsetName = text;
                return;
            }
            case 22: {
                UdpClientActivity udpClientActivity = (UdpClientActivity) this.target;
                udpClientActivity.mDataBinding.charsetText.setText(text);
                UdpClient udpClient = UdpClientActivity.getUdpClient(udpClientActivity);
                // Choosing the default-encoding label stores the UTF-8 name from resources
                // instead, so the label text itself is never saved as a charset.
                if (text.equals(udpClientActivity.getString(R.string.encoding_default))) {
                    text = udpClientActivity.getString(R.string.encoding_utf8);
                }
                if (text != null && !text.isEmpty()) {
                    udpClient.sendCharsetName = udpClient.receiveCharsetName = text;
                }
                return;
            }
            default: {
                UdpServerActivity udpServerActivity = (UdpServerActivity) this.target;
                udpServerActivity.mDataBinding.charsetText.setText(text);
                UdpServerState udpServer = UdpServerActivity.getUdpServer(udpServerActivity);
                // Maps the default-encoding label to the UTF-8 name as kind 22 does, but has no
                // empty check, so any other text, including an empty one, is stored as it is.
                udpServer.sendCharsetName = udpServer.receiveCharsetName =
                    text.equals(udpServerActivity.getString(R.string.encoding_default)) ? udpServerActivity.getString(R.string.encoding_utf8) : text;
                return;
            }
        }
    }

    @Override
    public String toString() {
        // For kind 25, target must be a String and is wrapped in angle brackets, so "abc" becomes
        // "<abc>"; every other kind uses Object's class-name-and-hash form.
        switch (kind) {
            case 25:
                return "<" + ((String) target) + ">";
            default:
                return super.toString();
        }
    }
}
