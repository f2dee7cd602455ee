/*
 * Drives an infrared fan remote screen in two modes chosen by the static isAdd flag. In add mode
 * it requests the remote index list for the brand in addBean, and code files are downloaded
 * through downloadRemoteIndexBin; otherwise it builds a controller straight from the saved
 * useBean. Each key button sends its fan key through the shared controller, which stays null until
 * codes are available. In add mode, pressing power opens a bottom dialog where the user either
 * keeps the current codes by naming them or requests the index list again. Confirmed names are
 * checked against every list in the stored CLASS_RECORD JSON, then saved through the controller.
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

import app.callback.CallbackRouter;
import app.callback.DismissDelayRunnable;
import download.RemoteIndexBinCallback;
import listener.ViewClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.R.id;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteFsBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteFsActivity extends BaseAc<ActivityRemoteFsBinding> {

    /**
     * Brand the user is adding; read only when isAdd is true, and its name, categoryId and id must
     * be set before the activity starts.
     */
    public static IrBrand addBean;
    /**
     * Saved remote opened for use; read only when isAdd is false, where it seeds the controller
     * and supplies the old name for a rename.
     */
    public static IrRemote useBean;
    /**
     * Selects the mode for initData, the power key and the rename confirm; being static, it keeps
     * its value between launches until set again.
     */
    public static boolean isAdd;
    // -1 until the first index is tried: the index router steps before each download
    private int mCurRemotePos = -1;

    /**
     * Sends keys and saves or updates the remote. It is assigned in initData when not adding; in
     * add mode it only gets a value from outside through setRemoteController.
     */
    private IrComRemoteController mRemoteController;

    private Dialog myTipDialog;
    private Dialog myRenameDialog;
    /**
     * Text field of the rename dialog, bound in renameDialog; both the title tap and the response
     * dialog's rename option prefill it from the current title.
     */
    private EditText etDialogRename;
    private Dialog myResponseDialog;


    @Override
    public int onCreate() {
        return R.layout.activity_remote_fs;
    }

    @Override
    public void initData() {
        // addBean and useBean are read without null checks, so whichever one the chosen mode needs
        // must already be set.
        if (isAdd) {
            mDataBinding.tvRemoteFsTitle.setText(addBean.name + getString(R.string.remote_control));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteFsTitle.setText(useBean.name);
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    //请求并且下载
    private void reqRemoteIndexAndDownloadFirst() {
        // The downloading dialog is shown before the index list request; the result goes to a
        // CallbackRouter that holds this activity.
        showDialog(getString(R.string.ir_downloading));
        IRextReqManager.irextApi().listIndexes(this, addBean.categoryId,
                addBean.id, new CallbackRouter(RemoteFsActivity.this, 15));
    }

    /**
     * A showDialog argument of true skips showing the downloading dialog, as the static wrapper
     * below passes; false shows it before the download starts. The downloaded file goes to a
     * RemoteIndexBinCallback built with this activity and the index.
     */
    private void downloadRemoteIndexBin(boolean showDialog, @NonNull IrRemoteIndex remoteIndex) {
        if (!showDialog){
            showDialog(getString(R.string.ir_downloading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new RemoteIndexBinCallback(8, this, remoteIndex));
    }

    /**
     * Static entry point for callbacks that hold this activity; it downloads the given index
     * without opening another progress dialog.
     */
    public static void downloadRemoteIndexBinWithoutDialog(RemoteFsActivity remoteFsActivity, IrRemoteIndex remoteIndex) {
        remoteFsActivity.downloadRemoteIndexBin(true, remoteIndex);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivRemoteFsBack.setOnClickListener(new ViewClickListener(this,6));
        mDataBinding.tvSetAcTextName.setOnClickListener(this);
        mDataBinding.ivIrfanBack.setOnClickListener(this);
        mDataBinding.ivIrfanMenu.setOnClickListener(this);
        mDataBinding.ivIrfanHome.setOnClickListener(this);
        mDataBinding.ivIrfanUp.setOnClickListener(this);
        mDataBinding.ivIrfanLeft.setOnClickListener(this);
        mDataBinding.ivIrfanRight.setOnClickListener(this);
        mDataBinding.ivIrfanDown.setOnClickListener(this);
        mDataBinding.ivIrfanOk.setOnClickListener(this);
        mDataBinding.ivIrfanAddWind.setOnClickListener(this);
        mDataBinding.ivIrfanMinusWind.setOnClickListener(this);
        mDataBinding.ivIrfanPower.setOnClickListener(this);
        mDataBinding.ivIrfanCat.setOnClickListener(this);
        mDataBinding.ivIrfanWind.setOnClickListener(this);
        mDataBinding.ivIrfanShake.setOnClickListener(this);

        // Each fan button also carries its IrFanKey as a view tag; the click handler itself picks
        // the key by view id.
        mDataBinding.ivIrfanBack.setTag(IrFanKey.BACK);
        mDataBinding.ivIrfanMenu.setTag(IrFanKey.MENU);
        mDataBinding.ivIrfanHome.setTag(IrFanKey.HOME);
        mDataBinding.ivIrfanUp.setTag(IrFanKey.UP);
        mDataBinding.ivIrfanLeft.setTag(IrFanKey.LEFT);
        mDataBinding.ivIrfanRight.setTag(IrFanKey.RIGHT);
        mDataBinding.ivIrfanDown.setTag(IrFanKey.DOWN);
        mDataBinding.ivIrfanOk.setTag(IrFanKey.OK);
        mDataBinding.ivIrfanAddWind.setTag(IrFanKey.WIND_ADD);
        mDataBinding.ivIrfanMinusWind.setTag(IrFanKey.WIND_MINUS);
        mDataBinding.ivIrfanPower.setTag(IrFanKey.POWER);
        mDataBinding.ivIrfanCat.setTag(IrFanKey.WIND_CAT);
        mDataBinding.ivIrfanWind.setTag(IrFanKey.WIND_POWER);
        mDataBinding.ivIrfanShake.setTag(IrFanKey.SHAKE);

        // Both dialogs are built once here and reused on every show; they register this activity
        // as click listener, so their buttons also arrive in onClickCallback.
        responseDialog();
        renameDialog();

    }

    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        // The three if-chains below test separate id sets: remote buttons, the response dialog's
        // buttons and the rename dialog's buttons, so one click runs at most one branch.
        int vId = v.getId();
        if (vId==id.tvSetAcTextName){
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteFsTitle,etDialogRename);
            myRenameDialog.show();
        }else if (vId==id.ivIrfanBack){
            // Every key press vibrates for 30 ms and then sends the key's numeric value through
            // the controller.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.BACK.getValue());
        }else if (vId==id.ivIrfanMenu){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.MENU.getValue());
        }else if (vId==id.ivIrfanHome){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.HOME.getValue());
        }else if (vId==id.ivIrfanUp){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.UP.getValue());
        }else if (vId==id.ivIrfanLeft){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.LEFT.getValue());
        }else if (vId==id.ivIrfanRight){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.RIGHT.getValue());
        }else if (vId==id.ivIrfanDown){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.DOWN.getValue());
        }else if (vId==id.ivIrfanOk){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.OK.getValue());
        }else if (vId==id.ivIrfanAddWind){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.WIND_ADD.getValue());
        }else if (vId==id.ivIrfanMinusWind){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.WIND_MINUS.getValue());
        }else if (vId==id.ivIrfanPower){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.POWER.getValue());
            // Only in add mode does power ask whether the fan responded, since that press is the
            // test of the codes currently loaded.
            if (isAdd){
                myResponseDialog.show();
            }
        }else if (vId==id.ivIrfanCat){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.WIND_CAT.getValue());
        }else if (vId==id.ivIrfanWind){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.WIND_POWER.getValue());
        }else if (vId==id.ivIrfanShake){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrFanKey.SHAKE.getValue());
        }

        if (vId==id.rename){
            myResponseDialog.dismiss();
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteFsTitle,etDialogRename);
            myRenameDialog.show();
        }else if (vId==id.tvGoon){
            myResponseDialog.dismiss();
            reqRemoteIndexAndDownloadFirst();
        }


        //重命名
        if (vId==id.cancel){
            myRenameDialog.dismiss();
        }else if (vId==id.confirm){
            // An empty name, or one already present in any stored list, is rejected with a toast
            // and the dialog stays open for another try.
            String renameString = etDialogRename.getText().toString();
            if (TextUtils.isEmpty(renameString)) {
                ToastUtils.showShort(R.string.remind_rename);
                return;
            }
            boolean have = isHave(renameString);
            if (have){
                ToastUtils.showShort(R.string.has_record);
                return;
            }
            myRenameDialog.dismiss();
            // The title is set first, so the reads of its text below give exactly renameString.
            mDataBinding.tvRemoteFsTitle.setText(renameString);
            if (isAdd){
                mRemoteController.saveRemote(mDataBinding.tvRemoteFsTitle.getText().toString());
                addRecord(renameString);
            }else {
                // The RecordKeys entry is renamed from the old useBean name before the controller
                // updates the stored remote to the new name.
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteFsTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvRemoteFsTitle.getText().toString());
            }
        }
    }

    /**
     * Called from outside once codes are ready; in add mode this is the only place the controller
     * gets a value.
     */
    public static void setRemoteController( RemoteFsActivity remoteFsActivity,IrComRemoteController remoteController ){
        remoteFsActivity.mRemoteController=remoteController;
    }

    /**
     * Appends the new name to the stored room record. Example: CLASS_RECORD holds a record whose
     * name equals RecordKeys.roomName with list [Fan]; saving Fan 2 writes it back as [Fan, Fan
     * 2], and a matching record with a null list gets [Fan 2]. When the stored JSON is empty or
     * parses to no records, nothing is written.
     */
    private void addRecord(String recordName){
        ArrayList<String> list = new ArrayList<>();
        list.add(recordName);
        // The loading dialog is shown on every call and handed to the runnable posted 500 ms
        // later, whether or not anything was written.
        showDialog(getString(R.string.ir_loading));
        String recordJson = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(recordJson)) {
            List<MyRecordBean> myRecords = GsonUtils.fromJson(recordJson, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (myRecords != null && myRecords.size() > 0) {
                for (MyRecordBean recordBean : myRecords) {
                    if (recordBean.getName().equals(RecordKeys.roomName)) {
                        List<String> myList = recordBean.getList();
                        // The new name is appended only to records whose name equals
                        // RecordKeys.roomName; other records are written back unchanged.
                        if (myList != null && myRecords.size() > 0) {
                            myList.addAll(list);
                        } else {
                            recordBean.setList(list);
                        }
                    }
                }
                String historyJson = GsonUtils.toJson(myRecords);
                SPUtil.putString(mContext, "CLASS_RECORD", historyJson);
            }
        }

        new Handler().postDelayed(new DismissDelayRunnable(this,13), 500);
    }

    /**
     * Static accessors let the index router read and advance the position without access to the
     * private field.
     */
    public static int getCurRemotePos(RemoteFsActivity remoteFsActivity){
        return remoteFsActivity.mCurRemotePos ;
    }
    public static void setCurRemotePos( RemoteFsActivity remoteFsActivity,int curRemotePos ){
        remoteFsActivity.mCurRemotePos =curRemotePos;
    }


    //对话框
    private void renameDialog(){
        // The rename dialog is centered at 80 percent of screen width, for example 864 px on a
        // 1080 px wide display.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_fs, null);
        myRenameDialog.setContentView(dialogView);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d=getResources().getDisplayMetrics();
        WindowManager.LayoutParams p1= window.getAttributes();
        p1.width=(int)(d.widthPixels * 0.8);
        window.setAttributes(p1);
        etDialogRename = dialogView.findViewById(id.etDialogRename);
        TextView tvCancel = dialogView.findViewById(id.cancel);
        TextView tvOk = dialogView.findViewById(id.confirm);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_find_ac, null);
        myResponseDialog.setContentView(dialogView);
        // Not cancelable, so back or an outside tap cannot close it and the user must choose
        // rename or continue; it spans the full screen width at the bottom.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d= getResources().getDisplayMetrics();
        WindowManager.LayoutParams p1= window.getAttributes();
        p1.width=d.widthPixels;
        window.setAttributes(p1);
        TextView rename = dialogView.findViewById(id.rename);
        TextView retry = dialogView.findViewById(id.tvGoon);
        rename.setOnClickListener(this);
        retry.setOnClickListener(this);

    }

    /**
     * Returns true when s equals, case-sensitively, any name in any record's list. The break only
     * leaves the inner loop, so later records are still scanned without changing the result. Empty
     * storage, no records or null lists give false.
     */
    private boolean isHave(String s){
        boolean have = false;
        String recordJson = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(recordJson)) {
            List<MyRecordBean> myRecords = GsonUtils.fromJson(recordJson, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (myRecords != null && myRecords.size() > 0) {
                for (MyRecordBean myRecord : myRecords) {
                    List<String> list = myRecord.getList();
                    if (list!=null&&list.size() > 0) {
                        for (String record : list) {
                            if (record.equals(s)) {
                                have = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return  have;
    }
}
