/*
 * Drives an infrared remote screen for a cleaning robot in one of two modes chosen by the static
 * isAdd flag. In add mode, initData lists code indexes for addBean's category and id. The
 * controller is then assigned from outside through setRemoteController. Pressing power opens the
 * response dialog, whose use button re-requests the index list and whose rename button leads to
 * saving. Otherwise initData builds the controller straight from useBean. Every press goes through
 * onClickCallback, which does nothing until the controller exists, and saved names live as JSON
 * under CLASS_RECORD in shared preferences.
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

import app.callback.DismissDelayRunnable;
import app.callback.CallbackDispatcher;
import listener.ViewClickListener;
import app.task.GenericTask;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrCleanRobotKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteJqrBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteJqrActivity extends BaseAc<ActivityRemoteJqrBinding> {

    /**
     * Brand being added; initData and reqRemoteIndexAndDownloadFirst read its name, categoryId and
     * id, so it must be set before this activity starts whenever isAdd is true.
     */
    public static IrBrand addBean;
    /**
     * Saved remote opened when isAdd is false; its name becomes the title and is the old name
     * passed to RecordKeys.renameRemote on rename.
     */
    public static IrRemote useBean;
    /**
     * Picks the mode read by initData, the power key and rename confirm; being static, it keeps
     * its value across activity instances until reassigned.
     */
    public static boolean isAdd;
    private Dialog myRenameDialog;
    private Dialog myResponseDialog;
    private EditText etDialogRename;
    private Dialog myTipDialog;

    /**
     * Set in initData in use mode, or assigned later through setRemoteController in add mode.
     */
    private IrComRemoteController mRemoteController;
    // -1 until the first index is tried: the index router steps before each download
    private int mCurRemotePos = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_jqr;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivRemoteJqrBack.setOnClickListener(new ViewClickListener(this, 9));

        // Clicks on these views are dispatched by view id in onClickCallback.
        mDataBinding.tvRemoteRename.setOnClickListener(this);
        mDataBinding.ivRemoteJqrReserve.setOnClickListener(this);//预约
        mDataBinding.ivRemoteJqrFixedPoint.setOnClickListener(this);//定点
        mDataBinding.ivRemoteJqrRecharge.setOnClickListener(this);//回充
        mDataBinding.ivRemoteJqrFront.setOnClickListener(this);//前
        mDataBinding.ivRemoteJqrLeft.setOnClickListener(this);//左
        mDataBinding.ivRemoteJqrRight.setOnClickListener(this);//右
        mDataBinding.ivRemoteJqrRear.setOnClickListener(this);//后
        mDataBinding.ivRemoteJqrQiTing.setOnClickListener(this);//启停
        mDataBinding.ivRemoteJqrAdd.setOnClickListener(this);//加
        mDataBinding.ivRemoteJqrMinus.setOnClickListener(this);//减
        mDataBinding.ivRemoteJqrPower.setOnClickListener(this);//开关
        mDataBinding.ivRemoteJqrAuto.setOnClickListener(this);//自动
        mDataBinding.ivRemoteJqrSpeed.setOnClickListener(this);//功率
        mDataBinding.ivRemoteJqrTiming.setOnClickListener(this);//计时

        mDataBinding.ivRemoteJqrReserve.setTag(IrCleanRobotKey.RESERVE);//预约
        mDataBinding.ivRemoteJqrFixedPoint.setTag(IrCleanRobotKey.FIXED_POINT);//定点
        mDataBinding.ivRemoteJqrRecharge.setTag(IrCleanRobotKey.RECHARGE);//回充
        mDataBinding.ivRemoteJqrFront.setTag(IrCleanRobotKey.FRONT);//前移
        mDataBinding.ivRemoteJqrLeft.setTag(IrCleanRobotKey.LEFT);//左移
        mDataBinding.ivRemoteJqrRight.setTag(IrCleanRobotKey.RIGHT);//右移
        mDataBinding.ivRemoteJqrRear.setTag(IrCleanRobotKey.REAR);//后移
        mDataBinding.ivRemoteJqrQiTing.setTag(IrCleanRobotKey.QI_TING);//启停
        mDataBinding.ivRemoteJqrAdd.setTag(IrCleanRobotKey.ADD);//加
        mDataBinding.ivRemoteJqrMinus.setTag(IrCleanRobotKey.MINUS);//减
        mDataBinding.ivRemoteJqrPower.setTag(IrCleanRobotKey.POWER);//开关
        mDataBinding.ivRemoteJqrAuto.setTag(IrCleanRobotKey.AUTO);//自动
        mDataBinding.ivRemoteJqrSpeed.setTag(IrCleanRobotKey.SPEED);//功率
        mDataBinding.ivRemoteJqrTiming.setTag(IrCleanRobotKey.TIMING);//计时

        // Both dialogs are built here, before initData runs, so onClickCallback can show them from
        // the first press.
        responseDialog();
        renameDialog();
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_111_dialog_rename, null);
        myRenameDialog.setContentView(view);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px wide gives 864 px; the int cast drops any
        // fraction.
        params.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(params);
        etDialogRename = view.findViewById(R.id.etDialogRename);
        TextView tvDialogRenameCancel = view.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameConfirm = view.findViewById(R.id.tvDialogRenameConfirm);
        // Cancel and confirm reach onClickCallback as tvDialogRenameCancel and
        // tvDialogRenameConfirm.
        tvDialogRenameCancel.setOnClickListener(this);
        tvDialogRenameConfirm.setOnClickListener(this);
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_111_dialog_response, null);
        myResponseDialog.setContentView(view);
        // Not cancelable, so back or an outside tap cannot close it; the user must press rename or
        // use, and each of those dismisses it in onClickCallback.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Spans the full screen width and sits at the bottom.
        params.width = metrics.widthPixels;
        window.setAttributes(params);
        TextView tvResponseRename = view.findViewById(R.id.tvResponseRename);
        TextView tvResponseUse = view.findViewById(R.id.tvResponseUse);
        tvResponseRename.setOnClickListener(this);
        tvResponseUse.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Add mode shows the brand name plus a suffix string and starts the index request; until a
        // controller is assigned, every key press is ignored.
        if (isAdd) {
            mDataBinding.tvRemoteJqrTitle.setText(addBean.name + getString(R.string.app_online_xinhao));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteJqrTitle.setText(useBean.name);
            // Use mode builds the controller directly from the saved remote, so keys work at once.
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        int id = view.getId();
        if (id == R.id.tvRemoteRename) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteJqrTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.ivRemoteJqrReserve) {
            // Every key gives a 30 ms vibration, then sends the matching IrCleanRobotKey value
            // through the controller.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.RESERVE.getValue());
        } else if (id == R.id.ivRemoteJqrFixedPoint) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.FIXED_POINT.getValue());
        } else if (id == R.id.ivRemoteJqrRecharge) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.RECHARGE.getValue());
        } else if (id == R.id.ivRemoteJqrFront) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.FRONT.getValue());
        } else if (id == R.id.ivRemoteJqrLeft) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.LEFT.getValue());
        } else if (id == R.id.ivRemoteJqrRight) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.RIGHT.getValue());
        } else if (id == R.id.ivRemoteJqrRear) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.REAR.getValue());
        } else if (id == R.id.ivRemoteJqrQiTing) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.QI_TING.getValue());
        } else if (id == R.id.ivRemoteJqrAdd) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.ADD.getValue());
        } else if (id == R.id.ivRemoteJqrMinus) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.MINUS.getValue());
        } else if (id == R.id.ivRemoteJqrPower) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.POWER.getValue());
            // In add mode a power press also opens the response dialog, letting the user rename
            // and keep this code or press use.
            if (isAdd) {
                myResponseDialog.show();
            }
        } else if (id == R.id.ivRemoteJqrAuto) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.AUTO.getValue());
        } else if (id == R.id.ivRemoteJqrSpeed) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.SPEED.getValue());
        } else if (id == R.id.ivRemoteJqrTiming) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrCleanRobotKey.TIMING.getValue());
        } else if (id == R.id.tvResponseUse) {
            // Use dismisses the dialog and requests the index list again with the loading dialog,
            // leaving mCurRemotePos as it is.
            myResponseDialog.dismiss();
            reqRemoteIndexAndDownloadFirst();
        } else if (id == R.id.tvResponseRename) {
            myResponseDialog.dismiss();
            // The edit field is prefilled from the current title before the rename dialog opens.
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteJqrTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.tvDialogRenameCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvDialogRenameConfirm) {
            // Confirm rejects an empty name, then a name already stored anywhere; both cases keep
            // the dialog open and show a toast.
            String t = etDialogRename.getText().toString();
            if (TextUtils.isEmpty(t)) {
                ToastUtils.showShort(R.string.app_please_enter_name);
                return;
            }

            // The duplicate check spans every room's list, not only the current room.
            if (isHave(t)) {
                ToastUtils.showShort(R.string.app_county_error);
                return;
            }

            myRenameDialog.dismiss();
            mDataBinding.tvRemoteJqrTitle.setText(t);

            // Add mode saves a new remote under the name and records it in the current room. Use
            // mode renames the stored record from useBean.name and updates the controller's saved
            // remote. The title text read back equals t.
            if (isAdd) {
                mRemoteController.saveRemote(mDataBinding.tvRemoteJqrTitle.getText().toString());
                addRecord(t);
            } else {
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteJqrTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvRemoteJqrTitle.getText().toString());
            }
        }
    }

    /**
     * Static accessors let code holding the activity read and set the index position and install
     * the controller.
     */
    public static int getCurRemotePos(RemoteJqrActivity eczActivity) {
        return eczActivity.mCurRemotePos;
    }

    public static void setCurRemotePos(RemoteJqrActivity eczActivity, int pos) {
        eczActivity.mCurRemotePos = pos;
    }

    public static void setRemoteController(RemoteJqrActivity remoteTrActivity, IrComRemoteController remoteController) {
        remoteTrActivity.mRemoteController = remoteController;
    }

    // Downloads the remote's code file without showing the loading dialog
    public static void downloadRemoteIndexBinSilently(RemoteJqrActivity activity, IrRemoteIndex remote) {
        // Passes isSilent true, so no loading dialog appears for this download.
        activity.downloadRemoteIndexBin(true, remote);
    }

    private void downloadRemoteIndexBin(boolean isSilent, @NonNull IrRemoteIndex remote) {
        if (!isSilent) showDialog(getString(R.string.app_device_loading));
        // The download result is handed to GenericTask with code 9, this activity and the remote
        // index.
        IRextReqManager.irextApi().downloadBin(remote, new GenericTask(9, this, remote));
    }

    private void reqRemoteIndexAndDownloadFirst() {
        // Shows the loading dialog, then lists indexes for addBean's categoryId and id, with
        // results going to CallbackDispatcher code 17. It needs addBean, so it only fits add mode.
        showDialog(getString(R.string.app_device_loading));
        IRextApi irext = IRextReqManager.irextApi();
        irext.listIndexes(this, addBean.categoryId, addBean.id, new CallbackDispatcher(this, 17));
    }

    /**
     * Appends the name to the list of each MyRecordBean whose name equals RecordKeys.roomName,
     * stored as JSON under "CLASS_RECORD". If nothing is stored, or it parses to null or an empty
     * list, nothing is written. If no bean matches, the same JSON is written back unchanged.
     */
    private void addRecord(String s) {
        // One-element list holding the new name, appended to each matching bean.
        List<String> list = new ArrayList<>();
        list.add(s);
        showDialog(getString(R.string.app_saving));
        String record = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(record)) {
            List<MyRecordBean> recordBean = GsonUtils.fromJson(record, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (recordBean != null && recordBean.size() > 0) {
                for (MyRecordBean myRecordBean : recordBean) {
                    // Matching is exact name equality with RecordKeys.roomName, and every matching
                    // bean receives the name.
                    if (myRecordBean.getName().equals(RecordKeys.roomName)) {
                        List<String> roomNames = myRecordBean.getList();
                        // A matching bean with a null list gets the fresh one-element list;
                        // otherwise the name is appended to its existing list.
                        if (roomNames != null && recordBean.size() > 0) {
                            roomNames.addAll(list);
                        } else {
                            myRecordBean.setList(list);
                        }
                    }
                }
                record = GsonUtils.toJson(recordBean);
                SPUtil.putString(mContext, "CLASS_RECORD", record);
            }
        }
        // DismissDelayRunnable code 16 runs 500 ms later on the current thread's looper, whether
        // or not anything was written, so the saving dialog stays up at least that long.
        new Handler().postDelayed(new DismissDelayRunnable(this, 16), 500);
    }

    /**
     * Returns true when t equals, case-sensitively, any name in any bean's list, whatever the
     * room. A missing, empty or null-parsing store gives false. For example, with a stored list
     * [Robot], t "Robot" gives true and "robot" gives false.
     */
    private boolean isHave(String t) {
        String record = SPUtil.getString(mContext, "CLASS_RECORD", "");
        boolean isHave = false;
        if (!TextUtils.isEmpty(record)) {
            List<MyRecordBean> recordBean = GsonUtils.fromJson(record, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (recordBean != null && recordBean.size() > 0) {
                for (MyRecordBean myRecordBean : recordBean) {
                    List<String> list = myRecordBean.getList();
                    if (list != null && list.size() > 0) {
                        for (String s : list) {
                            if (s.equals(t)) {
                                isHave = true;
                                // Break leaves only the inner loop; the outer loop keeps scanning,
                                // but isHave stays true.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isHave;
    }
}
