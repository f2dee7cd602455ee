/*
 * Turns the phone into an infrared remote for a DVD player, in one of two modes chosen by the
 * static isAdd flag that initData reads. In add mode it fetches the code indexes for addBean's
 * category and brand, downloads one, and builds a controller from it. Pressing power then asks
 * whether the player responded: retrying moves to the next index, and confirming with a name saves
 * the remote and adds that name to a room group in the CLASS_RECORD preference. In use mode the
 * controller comes straight from the saved useBean, and renaming updates both the record and the
 * stored remote.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrDvdKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteDvdBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteDvdActivity extends BaseAc<ActivityRemoteDvdBinding> {

    /**
     * Saved remote opened in use mode; initData takes the title from its name and builds the
     * controller from it, and a rename passes its name as the old name.
     */
    public static IrRemote useBean;
    /**
     * Brand being added; its categoryId and id select the index list, and its name starts the
     * title.
     */
    public static IrBrand addBean;
    public static boolean isAdd;
    /**
     * Sends the key codes; it is set by initData in use mode, or after a successful download in
     * add mode.
     */
    private IrComRemoteController mRemoteController;
    private Dialog myRenameDialog;
    private Dialog myResponseDialog;
    private EditText etDialogRename;

    /**
     * Index of the next code to try in the list returned by listIndexes, kept across retries. With
     * 3 indexes the first request uses 0, and retries use 1 and then 2. The fourth request sees 3
     * >= 3, resets to 0 and uses index 0 again.
     */
    private int mCurRemotePos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_dvd;
    }

    /**
     * Searches every group in CLASS_RECORD, not only the current room, for a name that matches
     * exactly, with case counted. It returns false when the preference is empty or parses to null.
     */
    private boolean isHave(String name) {
        String recordInfoList = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(recordInfoList)) {
            List<MyRecordBean> beans = GsonUtils.fromJson(recordInfoList, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (beans != null) {
                for (MyRecordBean classForm : beans) {
                    List<String> list = classForm.getList();
                    if (list != null && list.size() > 0) {
                        for (String className : list) {
                            if (className.equals(name)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Appends the name to the group whose name equals RecordKeys.roomName, then closes the
     * screen. If the preference is empty or holds no groups, nothing is written. Duplicates are
     * not checked here; the caller checks them with isHave first.
     */
    private void addRecord(String name) {
        List<String> tempList = new ArrayList<>();
        tempList.add(name);
        // The saving dialog stays up until the delayed task below closes it along with the screen.
        showDialog(getString(R.string.dvd_saving));

        String recordInfoList = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(recordInfoList)) {
            List<MyRecordBean> beans = GsonUtils.fromJson(recordInfoList, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (beans != null && beans.size() > 0) {
                for (MyRecordBean classForm : beans) {
                    // Every group whose name equals RecordKeys.roomName receives the name; other
                    // groups are left as they were.
                    if (classForm.getName().equals(RecordKeys.roomName)) {
                        List<String> list = classForm.getList();
                        if (list == null || beans.size() <= 0) {
                            classForm.setList(tempList);
                        } else {
                            list.addAll(tempList);
                        }
                    }
                }
                // The whole list is serialised again and written back, replacing the previous
                // preference value.
                recordInfoList = GsonUtils.toJson(beans);
                SPUtil.putString(mContext, "CLASS_RECORD", recordInfoList);
            }
        }
        // The 500 ms delay keeps the saving dialog visible briefly. The dialog is dismissed before
        // finish, so no dialog window is left on a finished activity.
        new Handler().postDelayed(() -> {
            dismissDialog();
            finish();
        }, 500L);
    }

    /**
     * Called from initData and from the retry button. Each call asks the server again for the full
     * index list and then downloads the single entry at mCurRemotePos.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.ir_loading_text));
        IRextReqManager.irextApi().listIndexes(this, addBean.categoryId, addBean.id,
                (success, msg, result) -> {
                    // With no indexes, the loading dialog is closed and the user told, and
                    // mRemoteController keeps whatever it held before.
                    if (result == null || result.isEmpty()) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.remote_no_index);
                        return;
                    }
                    // Each retry moves on to the next remote index, wrapping around at the end
                    if (mCurRemotePos >= result.size()) {
                        mCurRemotePos = 0;
                    }
                    IrRemoteIndex remoteIndex = result.get(mCurRemotePos);
                    mCurRemotePos++;
                    // Passes quiet as true because the loading dialog is already showing; the
                    // download callback is what closes it.
                    downloadRemoteIndexBin(true, remoteIndex);
                });
    }

    /**
     * When quiet is false it shows its own loading dialog; the only caller shown passes true.
     */
    private void downloadRemoteIndexBin(boolean quiet, @NonNull IrRemoteIndex index) {
        if (!quiet) {
            showDialog(getString(R.string.ir_loading_text));
        }
        IRextReqManager.irextApi().downloadBin(index, (success, msg, result) -> {
            // The dialog closes whether or not the download produced a result. On a null result
            // the message is shown and the previous controller stays in place.
            dismissDialog();
            if (result != null) {
                // The controller is built from the index; the downloaded result is checked only
                // against null.
                mRemoteController = IrComRemoteController.create(index);
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivRemoteDvdBack.setOnClickListener(v -> onBackPressed());
        // The activity is the click listener for every key and dialog button, and the handler
        // tells them apart by view id.
        mDataBinding.ivAc.setOnClickListener(this);
        mDataBinding.ivDvdMenu.setOnClickListener(this);
        mDataBinding.ivDvdPlayBack.setOnClickListener(this);
        mDataBinding.ivDvdUp.setOnClickListener(this);
        mDataBinding.ivDvdDown.setOnClickListener(this);
        mDataBinding.ivDvdVolUp.setOnClickListener(this);
        mDataBinding.ivDvdVolDown.setOnClickListener(this);
        mDataBinding.ivDvdPowerOn.setOnClickListener(this);
        mDataBinding.ivDvdPlay.setOnClickListener(this);
        mDataBinding.ivDvdPause.setOnClickListener(this);
        mDataBinding.ivDvdFastForward.setOnClickListener(this);
        mDataBinding.ivDvdOut.setOnClickListener(this);
        mDataBinding.ivDvdMenu.setTag(IrDvdKey.MENU);
        mDataBinding.ivDvdPlayBack.setTag(IrDvdKey.PLAY_BACK);
        mDataBinding.ivDvdUp.setTag(IrDvdKey.UP);
        mDataBinding.ivDvdDown.setTag(IrDvdKey.DOWN);
        mDataBinding.ivDvdVolUp.setTag(IrDvdKey.VOL_ADD);
        mDataBinding.ivDvdVolDown.setTag(IrDvdKey.VOL_MINUS);
        mDataBinding.ivDvdPowerOn.setTag(IrDvdKey.POWER);
        mDataBinding.ivDvdPlay.setTag(IrDvdKey.PLAY);
        mDataBinding.ivDvdPause.setTag(IrDvdKey.PAUSE);
        mDataBinding.ivDvdFastForward.setTag(IrDvdKey.FAST_FORWARD);
        mDataBinding.ivDvdOut.setTag(IrDvdKey.OUT);

        // Both dialogs are built once and reused; the rename branches read etDialogRename, which
        // exists only after this call.
        responseDialog();
        renameDialog();
    }

    /**
     * A bottom dialog as wide as the screen. It cannot be cancelled, so the user must choose to
     * retry or to rename, and both buttons report to the activity's click handler.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogBottomStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);

        TextView mRenameTV = inflate.findViewById(R.id.tvRename);
        TextView mTryTV = inflate.findViewById(R.id.tvTry);
        mRenameTV.setOnClickListener(this);
        mTryTV.setOnClickListener(this);
    }

    /**
     * A centred dialog that can be cancelled, 80% of the screen wide: on a 1080 px screen that is
     * (int)(1080 × 0.8) = 864 px.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogBottomStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);

        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        etDialogRename = inflate.findViewById(R.id.etDialogRename);
        TextView mCancelTV = inflate.findViewById(R.id.tvCancel);
        TextView mOkTV = inflate.findViewById(R.id.tvOk);
        mCancelTV.setOnClickListener(this);
        mOkTV.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // In add mode the controller stays null until the asynchronous download succeeds; in use
        // mode it is ready at once.
        if (isAdd) {
            mDataBinding.tvRemoteDvdTitle.setText(addBean.name + getString(R.string.dvd_remote_suffix));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteDvdTitle.setText(useBean.name);
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        int id = v.getId();
        if (id == R.id.ivAc) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteDvdTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.ivDvdOut) {
            // Each key gives a 30 ms vibration and then sends the value of its IrDvdKey.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.OUT.getValue());
        } else if (id == R.id.ivDvdMenu) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.MENU.getValue());
        } else if (id == R.id.ivDvdUp) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.UP.getValue());
        } else if (id == R.id.ivDvdDown) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.DOWN.getValue());
        } else if (id == R.id.ivDvdVolDown) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.VOL_MINUS.getValue());
        } else if (id == R.id.ivDvdVolUp) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.VOL_ADD.getValue());
        } else if (id == R.id.ivDvdPowerOn) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.POWER.getValue());
            // In add mode the power key is the test: the response dialog asks whether the player
            // reacted to the current code.
            if (isAdd) {
                myResponseDialog.show();
            }
        } else if (id == R.id.ivDvdPlay) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.PLAY.getValue());
            // Play and pause swap visibility, so only the button for the next action is shown.
            mDataBinding.ivDvdPlay.setVisibility(View.GONE);
            mDataBinding.ivDvdPause.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivDvdPause) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.PAUSE.getValue());
            mDataBinding.ivDvdPlay.setVisibility(View.VISIBLE);
            mDataBinding.ivDvdPause.setVisibility(View.GONE);
        } else if (id == R.id.ivDvdFastForward) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.FAST_FORWARD.getValue());
        } else if (id == R.id.ivDvdPlayBack) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrDvdKey.PLAY_BACK.getValue());
        } else if (id == R.id.tvTry) {
            // Retry closes the prompt and fetches the index list again, downloading the next entry
            // as set by mCurRemotePos.
            myResponseDialog.dismiss();
            reqRemoteIndexAndDownloadFirst();
        } else if (id == R.id.tvRename) {
            myResponseDialog.dismiss();
            // Choosing rename keeps the current code and opens the name dialog.
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteDvdTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.tvCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvOk) {

            // The text is used as typed, with no trimming, so a name made only of spaces passes
            // the empty check.
            String trim = etDialogRename.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort(R.string.rename_empty);
                return;
            }

            // A name already used in any group is refused, and the dialog stays open.
            if (isHave(trim)) {
                ToastUtils.showShort(R.string.rename_exists);
                return;
            }

            myRenameDialog.dismiss();
            mDataBinding.tvRemoteDvdTitle.setText(trim);
            if (isAdd) {
                // Add mode saves the remote under the new title, then adds the name to the room
                // group and closes the screen after 500 ms.
                mRemoteController.saveRemote(mDataBinding.tvRemoteDvdTitle.getText().toString());
                addRecord(trim);
            } else {
                // Use mode renames the record from useBean.name to the new title and then updates
                // the stored remote; the screen stays open.
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteDvdTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvRemoteDvdTitle.getText().toString());
            }
        }
    }
}
