/*
 * Shows an infrared remote screen with nine keys that send codes through an IrComRemoteController,
 * in one of two flows chosen by the static isAdd flag. In the add flow it requests the index list
 * for addBean's category and brand, and mRemoteController is set only through the static
 * setRemoteController accessor. Pressing power then opens a yes/no dialog: no requests the list
 * again, and yes leads to naming and saving. In the use flow the controller is built at once from
 * useBean, and renaming updates the stored remote. A new name is accepted only when no saved
 * record already holds it.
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
import com.valtaza.irremote.lib.base.key.IrAudioKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import app.callback.DismissDelayRunnable;
import app.callback.CallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteYxBinding;
import app.ast.utils.RecordKeys;
import listener.ViewClickListener;
import app.task.GenericTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteYxActivity extends BaseAc<ActivityRemoteYxBinding> {

    /**
     * Decides the flow in initData and the power and confirm branches. It is static, so it must be
     * set before this activity starts and keeps its value across instances.
     */
    public static boolean isAdd;
    /**
     * Brand whose categoryId and id drive the index request in the add flow; its name also starts
     * the title. Must be non-null whenever isAdd is true.
     */
    public static IrBrand addBean;
    /**
     * Saved remote used when isAdd is false. Its name becomes the title and is the old name passed
     * to renameRemote, and the controller is created from it.
     */
    public static IrRemote useBean;

    /**
     * -1 until the first index is tried: the index router steps before each download. Touched
     * only through the static accessors below.
     */
    private int mCurRemotePos = -1;
    /**
     * Null until a code file is loaded; onClickCallback ignores every click while it is null.
     */
    private IrComRemoteController mRemoteController;

    private Dialog myTipDialog;
    /**
     * Bottom dialog shown after power in the add flow; it is built once in initView and reused.
     */
    private Dialog myResponseDialog;
    private Dialog myRenameDialog;
    /**
     * Input of the rename dialog. It is filled from the title before each show and read on
     * confirm.
     */
    private EditText etDialogRename;


    /**
     * Hands the index to the library download with a GenericTask tagged 11 that carries the index.
     * The loading dialog is shown only when isAutoReq is false, and the shown caller always passes
     * true.
     */
    private void downloadRemoteIndexBin(boolean isAutoReq, @NonNull IrRemoteIndex irRemoteIndex) {
        if (!isAutoReq) {
            showDialog(getString(R.string.irext_loading));
        }
        IRextReqManager.irextApi().downloadBin(irRemoteIndex, new GenericTask(11, this, irRemoteIndex));
    }

    /**
     * 直接下载远程索引（默认）
     *
     * @param activity    目标页面
     * @param remoteIndex 远程索引
     */
    public static void downloadRemoteIndex(RemoteYxActivity activity, IrRemoteIndex remoteIndex) {
        // Always passes true, so no loading dialog is opened from here. It is static so code
        // outside the activity can start a download on it.
        activity.downloadRemoteIndexBin(true, remoteIndex);
    }

    /**
     * 申请远程索引列表，并自动下载第一个索引的遥控器
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.irext_loading));
        // Reads addBean, so it is only valid in the add flow. The index list comes back through a
        // CallbackDispatcher tagged 20.
        IRextReqManager.irextApi().listIndexes(this, addBean.categoryId, addBean.id, new CallbackDispatcher(this, 20));
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.MyDialogStyle);
        View inflate_t = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_yx, null);
        myResponseDialog.setContentView(inflate_t);
        // Not cancelable, so back or an outside tap cannot close it; the user must pick yes or no,
        // and both are routed to onClickCallback.
        myResponseDialog.setCancelable(false);
        Window dialogWindow = myResponseDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full screen width, for example 1080 px on a 1080 px wide display; together with BOTTOM
        // gravity this docks the dialog at the bottom edge.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);

        TextView tvYes = inflate_t.findViewById(R.id.tv_yes);
        TextView tvNo = inflate_t.findViewById(R.id.tv_no);
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.MyDialogStyle);
        View inflate_r = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_yx, null);
        myRenameDialog.setContentView(inflate_r);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Eighty percent of the screen width, truncated: 1080 px gives 864, and 1079 px gives 863
        // because 863.2 is cut down.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);

        etDialogRename = inflate_r.findViewById(R.id.etDialogRename);
        TextView tv_cancel2 = inflate_r.findViewById(R.id.tv_cancel2);
        TextView tv_confirm2 = inflate_r.findViewById(R.id.tv_confirm2);
        tv_cancel2.setOnClickListener(this);
        tv_confirm2.setOnClickListener(this);
    }

    /**
     * Appends name to every stored record whose name equals RecordKeys.roomName, then rewrites
     * CLASS_RECORD. If the stored string is empty or parses to an empty list, nothing is written.
     */
    private void addRecord(String name) {
        // The one-element list is appended to a matching record's names, or becomes that record's
        // list when it has none.
        List<String> strings = new ArrayList<>();
        strings.add(name);

        // The loading dialog stays up until the delayed runnable posted at the end runs, even when
        // nothing was written.
        showDialog(getString(R.string.loading));
        String s = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyRecordBean> list = GsonUtils.fromJson(s, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (MyRecordBean bean : list) {
                    // Every record with a matching name is updated, not only the first; with no
                    // match the list is still rewritten unchanged.
                    if (bean.getName().equals(RecordKeys.roomName)) {
                        List<String> roomNames = bean.getList();
                        if (roomNames != null && list.size() > 0) {
                            roomNames.addAll(strings);
                        } else {
                            bean.setList(strings);
                        }
                    }
                }
                // Re-serialises the whole list, so records without a match are written back
                // exactly as parsed.
                String strList = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "CLASS_RECORD", strList);
            }
        }
        // A Handler created here uses the current thread's looper; after 500 ms it runs a
        // DismissDelayRunnable tagged 20 for this activity.
        new Handler().postDelayed(new DismissDelayRunnable(this, 20), 500);
    }

    /**
     * Returns true when name equals, case-sensitively, any entry in any record's name list. An
     * empty store or empty lists give false.
     */
    private boolean isHave(String name) {
        boolean isHave = false;
        String s = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(s)) {
            List<MyRecordBean> list = GsonUtils.fromJson(s, new TypeToken<List<MyRecordBean>>() {}.getType());

            if (list != null && list.size() > 0) {
                for (MyRecordBean bean : list) {
                    List<String> roomNames = bean.getList();
                    if (roomNames != null && roomNames.size() > 0) {
                        for (String str : roomNames) {
                            if (str.equals(name)) {
                                isHave = true;
                                // Leaves only the inner loop; the outer loop keeps scanning, which
                                // cannot change the result once it is true.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isHave;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_remote_yx;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        // The back icon uses a ViewClickListener tagged 12 rather than this activity's click
        // handling.
        mDataBinding.ivRemoteYxBack.setOnClickListener(new ViewClickListener(this, 12));

        // All other buttons go through onClickCallback, which drops every click until a controller
        // exists, rename included.
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivMenu.setOnClickListener(this);
        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.ivUp.setOnClickListener(this);
        mDataBinding.ivDown.setOnClickListener(this);
        mDataBinding.ivOk.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivLess.setOnClickListener(this);
        mDataBinding.ivPower.setOnClickListener(this);

        // Tags pair each button with its key, but onClickCallback dispatches on the view id, not
        // on these tags.
        mDataBinding.ivBack.setTag(IrAudioKey.BACK);
        mDataBinding.ivMenu.setTag(IrAudioKey.MENU);
        mDataBinding.ivHome.setTag(IrAudioKey.HOME);
        mDataBinding.ivUp.setTag(IrAudioKey.UP);
        mDataBinding.ivDown.setTag(IrAudioKey.DOWN);
        mDataBinding.ivOk.setTag(IrAudioKey.OK);
        mDataBinding.ivAdd.setTag(IrAudioKey.VOL_ADD);
        mDataBinding.ivLess.setTag(IrAudioKey.VOL_MINUS);
        mDataBinding.ivPower.setTag(IrAudioKey.POWER);

        // Both dialogs are built before initData, so later clicks only show or dismiss them.
        responseDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        if (isAdd) {
            mDataBinding.tvRemoteYxTitle.setText(addBean.name + getString(R.string.remote_control));
            // Add flow: there is no controller yet, so keys do nothing until setRemoteController
            // installs one.
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteYxTitle.setText(useBean.name);
            // Use flow: the controller is ready at once from the saved remote.
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        int vId = view.getId();
        if (vId == R.id.tv_rename) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteYxTitle, etDialogRename);
            myRenameDialog.show();
        } else if (vId == R.id.iv_menu) {
            // Each key press vibrates for 30 ms, then sends the key's value.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.MENU.getValue());
        } else if (vId == R.id.iv_home) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.HOME.getValue());
        } else if (vId == R.id.iv_back) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.BACK.getValue());
        } else if (vId == R.id.iv_up) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.UP.getValue());
        } else if (vId == R.id.iv_down) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.DOWN.getValue());
        } else if (vId == R.id.iv_ok) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.OK.getValue());
        } else if (vId == R.id.iv_add) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.VOL_ADD.getValue());
        } else if (vId == R.id.iv_less) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.VOL_MINUS.getValue());
        } else if (vId == R.id.iv_power) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrAudioKey.POWER.getValue());

            // Only in the add flow does power open the yes/no dialog, after its code is sent.
            if (isAdd) {
                myResponseDialog.show();
            }
        } else if (vId == R.id.tv_no) {
            myResponseDialog.dismiss();
            // No: dismisses and requests the index list again, with mCurRemotePos left as it was.
            reqRemoteIndexAndDownloadFirst();
        } else if (vId == R.id.tv_yes) {
            myResponseDialog.dismiss();
            // Yes: opens the rename dialog with the current title as the starting text.
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteYxTitle, etDialogRename);
            myRenameDialog.show();
        } else if (vId == R.id.tv_cancel2) {
            myRenameDialog.dismiss();
        } else if (vId == R.id.tv_confirm2) {
            String string = etDialogRename.getText().toString();
            // A rejected name keeps the dialog open, whether the text is empty or already in any
            // saved record.
            if (TextUtils.isEmpty(string)) {
                ToastUtils.showShort(R.string.name_enter);
                return;
            } else if (isHave(string)) {
                ToastUtils.showShort(R.string.name_repeat);
                return;
            }
            myRenameDialog.dismiss();
            // The title now holds the new name, and both branches below read it back from the
            // title.
            mDataBinding.tvRemoteYxTitle.setText(string);

            if (isAdd) {
                // Add flow: saves the loaded codes under the new name, then adds the name to the
                // record matching RecordKeys.roomName.
                mRemoteController.saveRemote(mDataBinding.tvRemoteYxTitle.getText().toString());
                addRecord(string);
            } else {
                // Use flow: renames the stored entry from useBean.name to the new title, then
                // updates the controller's remote.
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteYxTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvRemoteYxTitle.getText().toString());
            }
        }
    }

    /**
     * Static accessors let code outside this class read and set the index position and install the
     * controller. They make no checks.
     */
    public static int getCurRemotePos(RemoteYxActivity activity) {
        return activity.mCurRemotePos;
    }

    public static void setCurRemotePos(RemoteYxActivity activity, int mCurRemotePos) {
        activity.mCurRemotePos = mCurRemotePos;
    }

    /**
     * The only shown way the add flow gets a controller; once it is set, keys and renaming start
     * working.
     */
    public static void setRemoteController(RemoteYxActivity activity, IrComRemoteController mRemoteController) {
        activity.mRemoteController = mRemoteController;
    }
}
