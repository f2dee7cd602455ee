/*
 * Drives an infrared air-conditioner remote screen in one of two modes, chosen by the static isAdd
 * flag: trying a brand's candidate code files before saving one, or operating a remote that is
 * already saved. In add mode, initData requests the brand's index list and downloads one code
 * file, then builds an IrAcRemoteController from it. In use mode, the controller is built directly
 * from useBean. Button taps go through onClickCallback to the controller, and its status listener
 * redraws the screen in updateViewByAcStatus. After power is pressed in add mode, a response
 * dialog lets the user either try the next index or name and save the remote, which also appends
 * the name to the room record kept under "CLASS_RECORD" in shared preferences.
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
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteKtBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import stark.common.basic.utils.SPUtil;

public class RemoteKtActivity extends BaseAc<ActivityRemoteKtBinding> {

    /**
     * Static inputs read in initData, so they must be set before the activity starts. addBean must
     * be non-null when isAdd is true and useBean non-null otherwise, since each is dereferenced
     * without a check.
     */
    public static IrRemote useBean;
    public static IrBrand addBean;
    public static boolean isAdd;
    /**
     * Null until a code file is available, and onClickCallback ignores every tap while it is null.
     * It is replaced each time a download succeeds.
     */
    private IrAcRemoteController mAcRemoteController;


    /**
     * Both dialogs and the rename field are built once in initView and reused, and onClickCallback
     * relies on them being non-null.
     */
    private Dialog myResponseDialog;
    private Dialog myRenameDialog;
    private EditText etDialogRename;

    /**
     * 选的当前遥控器的pos
     */
    private int mCurRemotePos = 0;


    /**
     * Returns the layout resource for the base class to inflate.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_remote_kt;
    }

    @Override
    public void initData() {
        // Add mode shows the brand name followed by a setup suffix and starts the index request.
        // No controller exists until the download callback runs, so keys do nothing in the
        // meantime.
        if (isAdd) {
            mDataBinding.tvTitle.setText(addBean.name + getString(R.string.kt_dg_add_set));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvTitle.setText(useBean.name);
            // In use mode the controller comes straight from the saved remote. If create returns
            // null, the screen stays inert because every click is ignored.
            mAcRemoteController = IrAcRemoteController.create(useBean);
            if (mAcRemoteController != null) {
                mAcRemoteController.setListener(this::updateViewByAcStatus);
            }
        }
    }

    /**
     * isSilent only decides whether this method opens its own progress dialog. The one caller
     * passes true because it has already shown one.
     */
    private void downloadRemoteIndexBin(boolean isSilent, @NonNull IrRemoteIndex remoteIndex) {
        if (!isSilent) {
            showDialog(getString(R.string.kt_dg_data));
        }
        // On success the controller is replaced. The progress dialog opened by the caller is
        // dismissed here either way, because the silent download does not open its own.
        IRextReqManager.irextApi().downloadBin(remoteIndex, (success, msg, path) -> {
            dismissDialog();
            // Success is judged by a non-null path, not by the success flag. On failure the
            // previous controller, if any, is kept, so keys keep sending with the last code file
            // that loaded.
            if (path != null) {
                mAcRemoteController = IrAcRemoteController.create(remoteIndex);
                if (mAcRemoteController != null) {
                    mAcRemoteController.setListener(RemoteKtActivity.this::updateViewByAcStatus);
                }
            } else {
                ToastUtils.showShort(R.string.kt_dg_fail);
            }
        });
    }


    @Override
    public void initView() {
        // Every control except back routes to onClickCallback through this. The tags hold each
        // button's key, but onClickCallback dispatches on the view id and passes the key
        // explicitly. The dialogs are created here so they exist before any tap.
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivACChange.setOnClickListener(this);
        mDataBinding.ivAcSwitch.setOnClickListener(this);
        mDataBinding.ivAcTempMinus.setOnClickListener(this);
        mDataBinding.ivAcTempAdd.setOnClickListener(this);
        mDataBinding.ivAcMode.setOnClickListener(this);
        mDataBinding.ivAcSpeed.setOnClickListener(this);
        mDataBinding.ivSw.setOnClickListener(this);

        //设置传输指令
        mDataBinding.ivAcSwitch.setTag(IrAcKey.POWER);
        mDataBinding.ivAcTempMinus.setTag(IrAcKey.TEMP_MINUS);
        mDataBinding.ivAcTempAdd.setTag(IrAcKey.TEMP_ADD);
        mDataBinding.ivAcMode.setTag(IrAcKey.MODE);
        mDataBinding.ivAcSpeed.setTag(IrAcKey.WIND_SPEED);
        mDataBinding.ivSw.setTag(IrAcKey.SWEEP_WIND);

        responseDialog();
        renameDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mAcRemoteController == null) return;
        switch (v.getId()) {
            // 重命名
            case R.id.ivACChange:
                // Prefills the current title and puts the cursor at its end, so the user edits the
                // name rather than retyping it.
                etDialogRename.setText(mDataBinding.tvTitle.getText());
                etDialogRename.requestFocus();
                etDialogRename.setSelection(etDialogRename.getText().length());
                myRenameDialog.show();
                break;
            //开关按钮
            case R.id.ivAcSwitch:
                VibrateUtils.vibrate(30);
                // Screen updates come only through the controller's listener, not from here. In
                // add mode the response dialog then asks whether the appliance reacted.
                mAcRemoteController.handleIrKey(IrAcKey.POWER.getValue());
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            //减温度
            case R.id.ivAcTempMinus:
                VibrateUtils.vibrate(30);
                mAcRemoteController.handleIrKey(IrAcKey.TEMP_MINUS.getValue());
                break;
            //加温度
            case R.id.ivAcTempAdd:
                VibrateUtils.vibrate(30);
                mAcRemoteController.handleIrKey(IrAcKey.TEMP_ADD.getValue());
                break;
            //更改模式
            case R.id.ivAcMode:
                VibrateUtils.vibrate(30);
                mAcRemoteController.handleIrKey(IrAcKey.MODE.getValue());
                break;
            // 更改风速
            case R.id.ivAcSpeed:
                VibrateUtils.vibrate(30);
                mAcRemoteController.handleIrKey(IrAcKey.WIND_SPEED.getValue());
                break;
            //更改风向
            case R.id.ivSw:
                VibrateUtils.vibrate(30);
                mAcRemoteController.handleIrKey(IrAcKey.SWEEP_WIND.getValue());
                break;
            // The no-response path requests the index list again and downloads the next index in
            // turn.
            case R.id.tvResponseFalse:
                myResponseDialog.dismiss();
                reqRemoteIndexAndDownloadFirst();
                break;
            // The response path leads to the same rename dialog as the rename button, where
            // confirming saves the remote.
            case R.id.tvResponseRename:
                myResponseDialog.dismiss();
                etDialogRename.setText(mDataBinding.tvTitle.getText());
                etDialogRename.requestFocus();
                etDialogRename.setSelection(etDialogRename.getText().length());
                myRenameDialog.show();
                break;
            case R.id.tvDialogCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogOk:
                String s = etDialogRename.getText().toString();
                // Empty names and names already listed in any room record are rejected with a
                // toast, and the dialog stays open.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(R.string.hint_empty);
                    return;
                }
                if (isHave(s)) {
                    ToastUtils.showShort(R.string.name_exit);
                    return;
                }
                myRenameDialog.dismiss();
                mDataBinding.tvTitle.setText(s);
                // In add mode the controller saves the remote under the new name and the name is
                // added to the current room's record. In use mode the stored record entry is
                // renamed from useBean.name and the controller updates its saved remote.
                if (isAdd) {
                    mAcRemoteController.saveRemote(mDataBinding.tvTitle.getText().toString());
                    addRecord(s);
                } else {
                    RecordKeys.renameRemote(mContext, useBean.name, s);
                    mAcRemoteController.updateRemote(mDataBinding.tvTitle.getText().toString());
                }
                break;
        }
    }

    /**
     * 判断是否已经存在列表中
     *
     * @param name 名字
     */
    private boolean isHave(String name) {
        // Reads the whole record list from preferences. The check spans every record's list, not
        // only the current room's, so a name used in another room is refused too. Empty or missing
        // JSON yields false. Once a match sets the flag, the inner loop stops, and later records
        // cannot clear it.
        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        boolean isHave = false;
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> myRecordBeans =
                    GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
                    }.getType());
            if (myRecordBeans != null && myRecordBeans.size() > 0) {
                for (MyRecordBean bean : myRecordBeans) {
                    List<String> list = bean.getList();
                    if (list != null && list.size() > 0) {
                        for (String name1 : list) {
                            if (name1.equals(name)) {
                                isHave = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isHave;
    }

    private void responseDialog() {
        // A bottom sheet spanning the full screen width. It is not cancelable, so back or outside
        // taps cannot dismiss it, and the user has to pick one of its two buttons.
        myResponseDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_kt, null);
        myResponseDialog.setContentView(inflate);
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = dm.widthPixels;
        window.setAttributes(attributes);
        TextView tvFalse = inflate.findViewById(R.id.tvResponseFalse);
        TextView tvRename = inflate.findViewById(R.id.tvResponseRename);
        tvRename.setOnClickListener(this);
        tvFalse.setOnClickListener(this);
    }

    private void renameDialog() {
        // Centered at 80% of the screen width, for example 864 px on a 1080 px wide display.
        // Unlike the response dialog, it keeps the default cancelable behavior.
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_kt, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);

        etDialogRename = inflate.findViewById(R.id.etDialogRename);

        TextView tvDialogCancel = inflate.findViewById(R.id.tvDialogCancel);
        TextView tvDialogOk = inflate.findViewById(R.id.tvDialogOk);

        tvDialogCancel.setOnClickListener(this);
        tvDialogOk.setOnClickListener(this);
    }

    private void addRecord(String name) {
        // This single-name list is appended to the room's list, or set as that list when the room
        // has none.
        List<String> list = new ArrayList<>();
        list.add(name);
        // The write below is synchronous, yet the progress dialog is still kept for 500 ms by the
        // delayed dismiss at the end.
        showDialog(getString(R.string.record_ing));
        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> myRecordBeans =
                    GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
                    }.getType());
            if (myRecordBeans != null && myRecordBeans.size() > 0) {
                for (MyRecordBean bean : myRecordBeans) {
                    // The new name is only appended to the stored record whose name equals
                    // RecordKeys.roomName. If nothing is stored yet, or the stored list is
                    // empty, the name is not written anywhere.
                    if (bean.getName().equals(RecordKeys.roomName)) {
                        List<String> roomNames = bean.getList();
                        if (roomNames != null && myRecordBeans.size() > 0) {
                            roomNames.addAll(list);
                        } else {
                            bean.setList(list);
                        }
                    }
                }
                // The whole list is written back even when no record matched the room, leaving it
                // unchanged.
                String updatedJson = GsonUtils.toJson(myRecordBeans);
                SPUtil.putString(mContext, "CLASS_RECORD", updatedJson);
            }
        }
        // new Handler() binds to the calling thread's looper. Here that is the main thread, since
        // this runs from a click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, 500);
    }

    /**
     * Fetches the index list for addBean's category and brand id. With three indexes, successive
     * calls download positions 0, 1, 2, then 3 % 3 = 0 again. An empty or null list closes the
     * dialog and shows a failure toast, leaving the controller as it was.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.kt_dg_data));
        IRextReqManager.irextApi().listIndexes(this, addBean.categoryId, addBean.id, (success, msg, irRemoteIndexes) -> {
            if (irRemoteIndexes == null || irRemoteIndexes.isEmpty()) {
                dismissDialog();
                ToastUtils.showShort(R.string.kt_dg_fail);
                return;
            }
            // Each retry from the response dialog moves on to the next index, wrapping at the end.
            downloadRemoteIndexBin(true, irRemoteIndexes.get(mCurRemotePos++ % irRemoteIndexes.size()));
        });
    }

    /**
     * 更新遥控器状态到UI
     *
     * @param s ACStatus
     */
    private void updateViewByAcStatus(ACStatus s) {
        // Power values other than on and off leave the switch image as it was.
        int acPower = s.getAcPower();
        //开关
        if (acPower == Constants.ACPower.POWER_ON.getValue()) {
            mDataBinding.ivAcSwitch.setImageResource(R.mipmap.on);
        } else if (acPower == Constants.ACPower.POWER_OFF.getValue()) {
            mDataBinding.ivAcSwitch.setImageResource(R.mipmap.off);
        }
        //模式
        int acMode = s.getAcMode();
        int modeResId = R.string.temp_cool;
        int modeOtherIconId = R.mipmap.icon_temp_cool;
        // Any mode other than heat or auto, including cool, shows the cool text and icon.
        if (acMode != Constants.ACMode.MODE_COOL.getValue()) {
            if (acMode == Constants.ACMode.MODE_HEAT.getValue()) {
                modeResId = R.string.temp_hot;
                modeOtherIconId = R.mipmap.icon_temp_hot;
            } else if (acMode == Constants.ACMode.MODE_AUTO.getValue()) {
                modeResId = R.string.temp_auto;
                modeOtherIconId = R.mipmap.icon_temp_auto;
            }
        }
        mDataBinding.tvAcMode.setText(modeResId);
        mDataBinding.tvModeValue.setText(modeResId);
        mDataBinding.ivAcMode.setImageResource(modeOtherIconId);
        //温度
        int acTempAndACTempOffset =
                s.getAcTemp();
        // The status value is added to 16 for display, so 10 shows "26". A value of -1 shows "NA"
        // in both labels instead.
        String temp = String.valueOf(acTempAndACTempOffset + 16);
        if (acTempAndACTempOffset == -1) {
            temp = "NA";
        }
        mDataBinding.tvTemp.setText(getString(R.string.temp) + "：" + temp + getString(R.string.ri));
        mDataBinding.tvTempValue.setText(temp);

        //风速
        Constants.ACWindSpeed speed = Constants.ACWindSpeed.getSpeedByValue(s.getAcWindSpeed());
        // Values that match none of low, medium, high or auto keep the default speed text.
        int speedResId = R.string.speed_default;
        switch (speed) {
            case SPEED_LOW:
                speedResId = R.string.speed_low;
                break;
            case SPEED_MEDIUM:
                speedResId = R.string.speed_medium;
                break;
            case SPEED_HIGH:
                speedResId = R.string.speed_high;
                break;
            case SPEED_AUTO:
                speedResId = R.string.speed_auto;
                break;
            default:
                break;
        }
        mDataBinding.ivAcSpeed.setImageResource(R.mipmap.speed);
        mDataBinding.tvWindSpeed.setText(speedResId);

        //风向
        int acWindDir = s.getAcWindDir();
        // speedResId is reused here, so a wind direction that is neither swing on nor swing off
        // leaves this label showing the same text as the wind-speed label.
        if (acWindDir == Constants.ACSwing.SWING_ON.getValue()) {
            speedResId = R.string.wind_dir_swing;
        } else if (acWindDir == Constants.ACSwing.SWING_OFF.getValue()) {
            speedResId = R.string.wind_dir_fixed;
        }
        mDataBinding.tvWindDir.setText(speedResId);
    }

}
