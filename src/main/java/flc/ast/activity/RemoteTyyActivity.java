/*
 * Drives one infrared remote screen, either for a brand being added or for a saved remote being
 * used again. The static addBean, isAdd and useBean must be set before the screen starts. initData
 * reads them and either lists the brand's remote indexes through IRextApi or builds an
 * IrComRemoteController from the saved remote at once. In the add flow, the index list and the
 * code download are answered by callback objects that are handed this activity. Key clicks send
 * IrProjKey codes through the controller. After power in the add flow, a response dialog offers
 * retry or rename, and confirming a name saves the remote and records it in the CLASS_RECORD
 * preference.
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
import com.valtaza.irremote.lib.base.key.IrProjKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import app.callback.DismissDelayRunnable;
import app.callback.CallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteTyyBinding;
import app.ast.utils.RecordKeys;
import listener.ViewClickListener;
import app.task.GenericTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteTyyActivity extends BaseAc<ActivityRemoteTyyBinding> {

    /**
     * Brand being added. initData uses its name for the title and its categoryId and id for the
     * index request, so it must be non-null whenever isAdd is true.
     */
    public static IrBrand addBean;
    /**
     * Chooses the flow for the whole screen. True lists and downloads codes for addBean, shows the
     * response dialog after power and saves a new remote on confirm. False works on useBean. Being
     * static, it holds whatever was last assigned before launch.
     */
    public static boolean isAdd;
    /**
     * Saved remote used when isAdd is false. Its name becomes the title and is the old name passed
     * to RecordKeys.renameRemote.
     */
    public static IrRemote useBean;
    /**
     * Null until initData builds it from useBean or setRemoteController supplies one.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Built once by renameDialog and shown again for every rename; etDialogRename is its input
     * field.
     */
    private Dialog myRenameDialog;
    private EditText etDialogRename;
    /**
     * Built once by responseDialog and shown only in the add flow, right after the power key.
     */
    private Dialog myResponseDialog;

    // Appends the new remote name to the matching record group and saves the records.
    private void addRecord(String name) {
        // The name is wrapped in a list so it can either be appended with addAll or set as the
        // whole list of a group that has none.
        List<String> listName = new ArrayList<String>();
        listName.add(name);
        // The saving dialog appears even when nothing gets written, since the delayed dismiss
        // below is posted on every path.
        showDialog(getString(R.string.record_saving));
        String jsonList = SPUtil.getString(mContext, "CLASS_RECORD", "");
        // The name is only added into groups that already exist; an empty preference or an empty
        // parsed list saves nothing. Example: groups Living [TV1] and Bed (no list), name TV2.
        // With roomName Bed, Bed becomes [TV2] and Living stays [TV1]; with roomName Living,
        // Living becomes [TV1, TV2].
        if (!TextUtils.isEmpty(jsonList)) {
            List<MyRecordBean> myTaskBeanList = GsonUtils.fromJson(jsonList, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (myTaskBeanList != null && myTaskBeanList.size() > 0) {
                for (MyRecordBean bean : myTaskBeanList) {
                    // Every group named RecordKeys.roomName gets the name appended. All other
                    // groups are written back unchanged.
                    if (bean.getName().equals(RecordKeys.roomName)) {
                        List<String> old = bean.getList();
                        if (old != null && myTaskBeanList.size() > 0) {
                            old.addAll(listName);
                        } else {
                            bean.setList(listName);
                        }
                    }
                }
                // The whole list is serialized again and replaces the stored string, so all groups
                // are written in a single put.
                String jsonlist = GsonUtils.toJson(myTaskBeanList);
                SPUtil.putString(mContext, "CLASS_RECORD", jsonlist);
            }
        }
        // Posted 500 ms later on a Handler created here, whichever branch ran above;
        // DismissDelayRunnable gets this activity and the code 18.
        new Handler().postDelayed(new DismissDelayRunnable(this, 18), 500);
    }

    /**
     * Position of the remote index currently in use. Outside callbacks read and change it through
     * the static accessors below.
     * -1 until the first index is tried: the index router steps before each download.
     */
    private int mCurRemotePos = -1;

    /**
     * bChooseFirst true skips the wait dialog, because reqRemoteIndexAndDownloadFirst already
     * shows one before listing indexes; false shows it before the request. The downloaded code
     * file is handled by the GenericTask given the code 10, this activity and the index, not by
     * this method.
     */
    private void downloadRemoteIndexBin(boolean bChooseFirst, @NonNull IrRemoteIndex remoteIndex) {
        if (!bChooseFirst) {
            showDialog(getString(R.string.wait_moment));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new GenericTask(10, this, remoteIndex));
    }

    /**
     * Static and given the activity, so callback objects that only hold the activity can read the
     * private position.
     */
    public static int getCurRemotePos(RemoteTyyActivity activity) {
        return activity.mCurRemotePos;
    }

    /**
     * Stores the value as given, with no range check against any index list.
     */
    public static void setCurRemotePos(RemoteTyyActivity activity, int curRemotePos) {
        activity.mCurRemotePos = curRemotePos;
    }

    /**
     * Installing a controller here is what makes onClickCallback act on clicks in the add flow;
     * passing null turns every key off again.
     */
    public static void setRemoteController(RemoteTyyActivity activity, IrComRemoteController remoteController) {
        activity.mRemoteController = remoteController;
    }

    /**
     * Searches every group's list, not only the RecordKeys.roomName group, for an exact,
     * case-sensitive match. Example: TV1 saved under Living counts as taken even when the new
     * remote goes to Bed. An empty preference or an empty parsed list gives false.
     */
    private boolean isHave(String name) {
        String jsonList = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(jsonList)) {
            List<MyRecordBean> myTaskBeanList = GsonUtils.fromJson(jsonList, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (myTaskBeanList != null && myTaskBeanList.size() > 0) {
                for (MyRecordBean bean : myTaskBeanList) {
                    List<String> old = bean.getList();
                    if (old != null && old.size() > 0) {
                        for (String item : old) {
                            if (item.equals(name)) {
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
     * Entry point for the first download of the add flow; passing true avoids a second wait dialog
     * on top of the one from reqRemoteIndexAndDownloadFirst.
     */
    public static void downloadFirstRemoteIndexBin(RemoteTyyActivity activity, IrRemoteIndex remoteIndex) {
        activity.downloadRemoteIndexBin(true, remoteIndex);
    }

    /**
     * Only builds and wires the rename dialog; the clicks in onClickCallback fill its input and
     * show it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_tyy, null);
        myRenameDialog.setContentView(view);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen, cut to an int: a 1080 px wide screen gives an 864 px dialog.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        etDialogRename = view.findViewById(R.id.etDialogRenameInput);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // Cancel and confirm use this activity as listener and are told apart by the ids tv_cancel
        // and tv_confirm in onClickCallback.
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    /**
     * Shows the wait dialog, then asks IRextApi for the index list of addBean's category and
     * brand. The reply goes to a CallbackDispatcher given this activity and the code 19. Runs from
     * initData and again on every retry.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.wait_moment));
        IRextApi api = IRextReqManager.irextApi();
        api.listIndexes(this, addBean.categoryId, addBean.id, new CallbackDispatcher(this, 19));
    }

    /**
     * Bottom dialog at full screen width; its rename and retry buttons are handled in
     * onClickCallback.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_tyy, null);
        myResponseDialog.setContentView(view);
        // Not cancelable, so back presses and outside taps do not close it; the user has to choose
        // rename or retry.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);
        TextView tvRename = view.findViewById(R.id.tv_rename);
        TextView tvRetry = view.findViewById(R.id.tv_retry);
        tvRename.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        // Only returns the layout id; setup is done in initView and initData.
        return R.layout.activity_remote_tyy;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        // The back icon gets its own ViewClickListener with the code 10 instead of this activity.
        mDataBinding.ivBack.setOnClickListener(new ViewClickListener(this, 10));
        mDataBinding.ivTitleRename.setOnClickListener(this);
        mDataBinding.ivRemoteBack.setOnClickListener(this);
        mDataBinding.ivRemoteMenu.setOnClickListener(this);
        mDataBinding.ivRemoteHome.setOnClickListener(this);
        mDataBinding.ivRemoteUp.setOnClickListener(this);
        mDataBinding.ivRemoteDown.setOnClickListener(this);
        mDataBinding.ivRemoteOk.setOnClickListener(this);
        mDataBinding.ivRemoteVolAdd.setOnClickListener(this);
        mDataBinding.ivRemoteVolMinus.setOnClickListener(this);
        mDataBinding.ivRemoteOn.setOnClickListener(this);
        mDataBinding.ivRemoteEnlarge.setOnClickListener(this);
        mDataBinding.ivRemoteZoomOut.setOnClickListener(this);
        mDataBinding.ivRemoteBack.setTag(IrProjKey.BACK);
        mDataBinding.ivRemoteMenu.setTag(IrProjKey.MENU);
        mDataBinding.ivRemoteHome.setTag(IrProjKey.HOME);
        mDataBinding.ivRemoteUp.setTag(IrProjKey.UP);
        mDataBinding.ivRemoteDown.setTag(IrProjKey.DOWN);
        mDataBinding.ivRemoteOk.setTag(IrProjKey.OK);
        mDataBinding.ivRemoteVolAdd.setTag(IrProjKey.VOL_ADD);
        mDataBinding.ivRemoteVolMinus.setTag(IrProjKey.VOL_MINUS);
        mDataBinding.ivRemoteOn.setTag(IrProjKey.POWER);
        mDataBinding.ivRemoteEnlarge.setTag(IrProjKey.ENLARGE);
        mDataBinding.ivRemoteZoomOut.setTag(IrProjKey.ZOOM_OUT);
        // Both dialogs are built here once and reused for every later show.
        responseDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        if (isAdd) {
            // The title is the brand name plus a suffix string; the rename dialog later takes its
            // text from this title view.
            mDataBinding.tvTitle.setText(addBean.name + getString(R.string.tyy_remote_title_suffix));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvTitle.setText(useBean.name);
            // The saved flow gets a working controller at once, so keys respond without any
            // download.
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        int id = v.getId();
        if (id == R.id.ivTitleRename) {
            EditText ed = etDialogRename;
            RenameDialogHelper.fillFromTitle(mDataBinding.tvTitle, ed);
            myRenameDialog.show();
        } else if (id == R.id.ivRemoteBack) {
            // Each key press vibrates for 30 ms, then sends the key's integer value through the
            // controller.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.BACK.getValue());
        } else if (id == R.id.ivRemoteMenu) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.MENU.getValue());
        } else if (id == R.id.ivRemoteHome) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.HOME.getValue());
        } else if (id == R.id.ivRemoteUp) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.UP.getValue());
        } else if (id == R.id.ivRemoteDown) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.DOWN.getValue());
        } else if (id == R.id.ivRemoteOk) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.OK.getValue());
        } else if (id == R.id.ivRemoteVolAdd) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.VOL_ADD.getValue());
        } else if (id == R.id.ivRemoteVolMinus) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.VOL_MINUS.getValue());
        } else if (id == R.id.ivRemoteOn) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.POWER.getValue());
            // While adding a remote, ask whether the device reacted to the power key
            if (isAdd) {
                myResponseDialog.show();
            }
        } else if (id == R.id.ivRemoteZoomOut) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.ZOOM_OUT.getValue());
        } else if (id == R.id.ivRemoteEnlarge) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrProjKey.ENLARGE.getValue());
        } else if (id == R.id.tv_retry) {
            // Retry closes the dialog and runs the whole index request again, wait dialog
            // included.
            myResponseDialog.dismiss();
            reqRemoteIndexAndDownloadFirst();
        } else if (id == R.id.tv_rename) {
            // Rename from the response dialog opens the same rename dialog as the title icon.
            myResponseDialog.dismiss();
            EditText ed = etDialogRename;
            RenameDialogHelper.fillFromTitle(mDataBinding.tvTitle, ed);
            myRenameDialog.show();
        } else if (id == R.id.tv_cancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tv_confirm) {
            // The raw text is used untrimmed, so a name made only of spaces passes the empty
            // check.
            String fileName = etDialogRename.getText().toString();
            if (TextUtils.isEmpty(fileName)) {
                ToastUtils.showShort(R.string.name_empty);
                return;
            } else if (isHave(fileName)) {
                ToastUtils.showShort(R.string.remote_exits);
                return;
            }
            myRenameDialog.dismiss();
            // The title is set first and the save calls read it back, so they receive exactly
            // fileName.
            mDataBinding.tvTitle.setText(fileName);
            if (isAdd) {
                // A new remote is saved and also recorded under RecordKeys.roomName. An existing
                // one is only renamed.
                mRemoteController.saveRemote(mDataBinding.tvTitle.getText().toString());
                // Runs after saveRemote, so the record is written only once the controller has
                // been asked to save.
                addRecord(fileName);
            } else {
                // The record is renamed from useBean.name, the name the screen was opened with,
                // before the controller updates its stored remote.
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvTitle.getText().toString());
            }
        }
    }
}
