/*
 * Drives an infrared remote screen for an air cleaner: each key view sends its IrAirCleanKey value
 * through an IrComRemoteController after a short vibration. When isAdd is set, initData requests
 * the code index list for addBean's category and brand, and the controller stays null here until
 * setRemoteController is called. Otherwise the controller is built at once from the saved useBean.
 * The static accessors let code outside the class read and set the private index position and the
 * controller, and start a download. In add mode the power key opens a bottom sheet for trying
 * again or naming the remote. A new name is checked against every group stored as JSON under
 * CLASS_RECORD, then the remote is saved and the name is appended to the current room's group.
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAirCleanKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import download.RemoteIndexBinCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteJhqBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import listener.ViewClickListener;

import stark.common.basic.utils.SPUtil;

public class RemoteJhqActivity extends BaseAc<ActivityRemoteJhqBinding> {

    /**
     * Read in initData and onClickCallback: isAdd chooses between addBean, a brand whose codes are
     * fetched, and useBean, a saved remote; only the bean for the chosen path is read, so the
     * other may stay null.
     */
    public static IrBrand addBean;
    public static IrRemote useBean;
    public static boolean isAdd;
    /**
     * Reachable from outside only through the static accessors below.
     * -1 until the first index is tried: the index router steps before each download.
     */
    private int mCurRemotePos = -1;
    /**
     * Null in add mode until setRemoteController is called, and in saved mode until initData
     * builds it from useBean; every key press goes through it.
     */
    private IrComRemoteController mRemoteController;
    private Dialog myRenameDialog;
    private EditText etDialogRename;
    private Dialog myResponseDialog;


    /**
     * Only reached through downloadRemoteIndex, which passes isRetry true, so no new loading
     * dialog is opened over the one reqRemoteIndexAndDownloadFirst already shows. The result goes
     * to a RemoteIndexBinCallback built with this activity and the index.
     */
    private void downloadRemoteIndexBin(boolean isRetry, @NonNull IrRemoteIndex bean) {
        if (!isRetry) {
            showDialog(getString(R.string.upload_need_time));
        }
        IRextReqManager.irextApi().downloadBin(bean, new RemoteIndexBinCallback(9, this, bean));
    }
    /**
     * Returns true if the name is in the list of any stored group, not only the current room's, so
     * names must be unique across all groups. Example: stored groups Living ["A","B"] and Bed
     * ["C"] give true for "C" and false for "D". Missing or empty JSON, an empty group list and
     * null inner lists all give false. The match is exact and case-sensitive.
     */
    private boolean isHave(String name) {
        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> result_beans = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (result_beans != null && result_beans.size() > 0) {
                for (MyRecordBean record_list : result_beans) {
                    List<String> list = record_list.getList();
                    if (list != null && list.size() > 0) {
                        for (String s : list) {
                            if (s.equals(name)) {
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
     * Built once from initView and reused. The centered window is 80% of the screen wide: a 1080
     * px screen gives (int) 864.0 = 864 px. Only etDialogRename is kept as a field, because
     * onClickCallback reads its text when the confirm button is pressed.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BaseDialogTranslucent);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_jhq, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        etDialogRename = inflate.findViewById(R.id.etDialogRename);
        TextView tvDialogCancel = inflate.findViewById(R.id.tvDialogCancel);
        TextView tvDialogSure = inflate.findViewById(R.id.tvDialogSure);

        // Both buttons report to this activity, and their ids are matched in onClickCallback.
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }
    /**
     * Appends the name only to groups whose name equals RecordKeys.roomName. If nothing
     * is stored yet, or the stored list is empty, nothing is written, but the saving dialog is
     * still dismissed after 500 ms.
     */
    private void addRecord(String string) {
        showDialog(getString(R.string.save_ing));
        // This one-element list is either appended to a matching group's existing list or, when
        // that list is null, set as the group's list. Example: a room group holding ["A"] and the
        // name "X" ends up as ["A","X"].
        List<String> lists = new ArrayList<>();
        lists.add(string);

        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> result_beans = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (result_beans != null && result_beans.size() > 0) {
                for (MyRecordBean record_list : result_beans) {
                    if (record_list.getName().equals(RecordKeys.roomName)) {
                        List<String> list = record_list.getList();
                        if (list != null && result_beans.size() > 0) {
                            list.addAll(lists);
                        } else {
                            record_list.setList(lists);
                        }
                    }
                }
                // The whole parsed list is serialized and written back over CLASS_RECORD even when
                // no group matched the room name; in that case the stored content is rewritten
                // unchanged.
                String s = GsonUtils.toJson(result_beans);
                SPUtil.putString(mContext, "CLASS_RECORD", s);
            }
        }
        // The Handler is created on the calling thread, so when this runs from a click the
        // runnable is posted to the main thread's queue.
        new Handler().postDelayed(new DismissDelayRunnable(this, 15), 500);
    }
    /**
     * Anchored at the bottom, full screen width and not cancelable, so back presses and outside
     * taps do not close it. The user leaves it only through tvDialogAgain or tvDialogRename. It is
     * built once, from initView.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.BaseDialogTranslucent);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_jhq, null);
        myResponseDialog.setContentView(inflate);
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);

        TextView tvDialogAgain = inflate.findViewById(R.id.tvDialogAgain);
        TextView tvDialogRename = inflate.findViewById(R.id.tvDialogRename);

        tvDialogAgain.setOnClickListener(this);
        tvDialogRename.setOnClickListener(this);
    }
    /**
     * Shows the loading dialog, then asks the IRext API for the code indexes of addBean's category
     * and brand; the reply goes to a CallbackRouter bound to this activity. It needs addBean, so
     * only the add paths call it: initData and the retry button.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.upload_need_time));
        IRextApi api = IRextReqManager.irextApi();
        api.listIndexes(this, addBean.categoryId, addBean.id,
        new CallbackRouter(this,16));
    }
    /**
     * Each of these static accessors needs a live activity instance and works directly on that
     * instance's private state.
     */
    public static int getCurRemotePos(RemoteJhqActivity activity) {
        return activity.mCurRemotePos;
    }

    public static void setCurRemotePos(RemoteJhqActivity activity, int mCurRemotePos) {
        activity.mCurRemotePos = mCurRemotePos;
    }

    public static void setRemoteController(RemoteJhqActivity activity, IrComRemoteController mRemoteController) {
        activity.mRemoteController = mRemoteController;
    }

    public static void downloadRemoteIndex(RemoteJhqActivity activity, IrRemoteIndex fd) {
        activity.downloadRemoteIndexBin(true, fd);
    }




    @Override
    public int onCreate() {
        return R.layout.activity_remote_jhq;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        // The back button is the only view here given a ViewClickListener instead of this activity
        // as its click listener.
        mDataBinding.ivRemoteJhqBack.setOnClickListener(new ViewClickListener(this,8));
        mDataBinding.flImgRename.setOnClickListener(this);
        mDataBinding.flJhqDry.setOnClickListener(this);
        mDataBinding.flJhqLamp.setOnClickListener(this);
        mDataBinding.flJhqMode.setOnClickListener(this);
        mDataBinding.flJhqTop.setOnClickListener(this);
        mDataBinding.flJhqLeft.setOnClickListener(this);
        mDataBinding.flJhqRight.setOnClickListener(this);
        mDataBinding.flJhqBottom.setOnClickListener(this);
        mDataBinding.flJhqAdd.setOnClickListener(this);
        mDataBinding.flJhqMinus.setOnClickListener(this);
        mDataBinding.flJhqPower.setOnClickListener(this);
        mDataBinding.flJhqAuto.setOnClickListener(this);
        mDataBinding.flJhqStrong.setOnClickListener(this);
        mDataBinding.flJhqWind.setOnClickListener(this);
        mDataBinding.flJhqTiming.setOnClickListener(this);

        // Each key view is tagged with the same IrAirCleanKey that its branch in onClickCallback
        // sends; the rename view has no tag.
        mDataBinding.flJhqDry.setTag(IrAirCleanKey.ION);
        mDataBinding.flJhqLamp.setTag(IrAirCleanKey.LIGHT);
        mDataBinding.flJhqMode.setTag(IrAirCleanKey.MODE);
        mDataBinding.flJhqTop.setTag(IrAirCleanKey.UP);
        mDataBinding.flJhqLeft.setTag(IrAirCleanKey.LEFT);
        mDataBinding.flJhqRight.setTag(IrAirCleanKey.RIGHT);
        mDataBinding.flJhqBottom.setTag(IrAirCleanKey.DOWN);
        mDataBinding.flJhqAdd.setTag(IrAirCleanKey.ADD);
        mDataBinding.flJhqPower.setTag(IrAirCleanKey.POWER);
        mDataBinding.flJhqMinus.setTag(IrAirCleanKey.MINUS);
        mDataBinding.flJhqAuto.setTag(IrAirCleanKey.AUTO);
        mDataBinding.flJhqStrong.setTag(IrAirCleanKey.STRONG);
        mDataBinding.flJhqWind.setTag(IrAirCleanKey.WIND_POWER);
        mDataBinding.flJhqTiming.setTag(IrAirCleanKey.TIMING);

        // Both dialogs are built here, before any click can arrive, because onClickCallback shows
        // and dismisses them without null checks.
        responseDialog();
        renameDialog();
    }
    @Override
    public void initData() {
        // Adding a new brand leaves the keys inert until a code file loads. A saved remote gets
        // its controller from useBean at once, so its keys work immediately.
        if (isAdd){
            mDataBinding.tvRemoteJhqTitle.setText(addBean.name + getString(R.string.remote));
            reqRemoteIndexAndDownloadFirst();
        }else {
            mDataBinding.tvRemoteJhqTitle.setText(useBean.name);
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }
    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        int id = v.getId();
        if (id == R.id.flImgRename) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteJhqTitle, etDialogRename);
            myRenameDialog.show();
        }else if (id == R.id.flJhqDry) {
            // Each key press vibrates for 30 ms and then sends the key's code.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.ION.getValue());
        } else if (id == R.id.flJhqLamp) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.LIGHT.getValue());
        } else if (id == R.id.flJhqMode) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.MODE.getValue());
        } else if (id == R.id.flJhqTop) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.UP.getValue());
        } else if (id == R.id.flJhqLeft) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.LEFT.getValue());
        } else if (id == R.id.flJhqRight) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.RIGHT.getValue());
        } else if (id == R.id.flJhqBottom) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.DOWN.getValue());
        } else if (id == R.id.flJhqAdd) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.ADD.getValue());
        } else if (id == R.id.flJhqMinus) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.MINUS.getValue());
        } else if (id == R.id.flJhqPower) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.POWER.getValue());
            // Only in add mode does power open the response sheet, where the user either fetches
            // the index list again or keeps these codes and names the remote.
            if (isAdd) myResponseDialog.show();
        } else if (id == R.id.flJhqAuto) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.AUTO.getValue());
        } else if (id == R.id.flJhqStrong) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.STRONG.getValue());
        } else if (id == R.id.flJhqWind) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.WIND_POWER.getValue());
        } else if (id == R.id.flJhqTiming) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAirCleanKey.TIMING.getValue());
        } else if (id == R.id.tvDialogAgain) {
            myResponseDialog.dismiss();
            // Retrying reruns the index request from the start, which shows the loading dialog
            // again.
            reqRemoteIndexAndDownloadFirst();
        } else if (id == R.id.tvDialogRename) {
            myResponseDialog.dismiss();
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteJhqTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.tvDialogCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvDialogSure) {
            String string = etDialogRename.getText().toString();
            // An empty name is refused with a toast and the dialog stays open. A name that already
            // exists in any stored group is refused the same way.
            if (TextUtils.isEmpty(string)) {
                ToastUtils.showShort(R.string.input_rename);
                return;
            }
            if (isHave(string)) {
                ToastUtils.showShort(R.string.none_have);
                return;
            }
            myRenameDialog.dismiss();
            // The title is set first because both branches read the new name back from it.
            // Example: typing "Bedroom cleaner" in add mode saves the remote under that name and
            // appends it to the current room's group.
            mDataBinding.tvRemoteJhqTitle.setText(string);
            if (isAdd){
                mRemoteController.saveRemote(mDataBinding.tvRemoteJhqTitle.getText().toString());
                addRecord(string);
            } else{
                // For a saved remote, the stored record is renamed from the old useBean.name to
                // the new title before the controller updates the remote; useBean.name itself is
                // not changed here.
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteJhqTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvRemoteJhqTitle.getText().toString());
            }
        }
    }
}
