/*
 * Drives a TV remote screen in one of two modes chosen by static fields set before launch: with
 * isAdd, the brand in addBean is looked up through the IRext API for code indexes and a code file
 * is downloaded; otherwise the saved useBean is wrapped in a controller. Button clicks vibrate and
 * send the matching IrTvKey value through the controller. In add mode, power opens a yes/no
 * dialog. No requests the index list again, and yes opens a rename dialog whose save stores the
 * remote and records its name in shared preferences. Static accessors let code holding the
 * activity read the index position and install the controller.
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
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import app.callback.CallbackRouter;
import app.callback.DismissDelayRunnable;
import download.RemoteIndexBinCallback;
import listener.ViewClickListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteDsBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteDsActivity extends BaseAc<ActivityRemoteDsBinding> {
    
    /**
     * Saved remote to drive when isAdd is false; initData dereferences it without a check, so it
     * must be non-null in that mode.
     */
    public static IrRemote useBean;
    /**
     * Brand being added when isAdd is true; its name builds the title, and its categoryId and id
     * select the index list that is requested.
     */
    public static IrBrand addBean;
    /**
     * Static like the two beans, so it is shared by every instance. It is read in initData, on
     * power and on rename save, and it must agree with whichever bean was set.
     */
    public static boolean isAdd;
    /**
     * -1 until the first index is tried: the index router steps before each download. Read and
     * written only through the static accessors below.
     */
    private int mCurRemotePos = -1;
    private Dialog myRenameDialog;
    /**
     * Bottom yes/no sheet shown after power in add mode; it is built in initView, so it exists
     * before any click can reach it.
     */
    private Dialog myResponseDialog;
    private EditText etDialogRename;
    /**
     * In add mode this stays null until a downloaded code file installs a controller through
     * setRemoteController; in edit mode initData creates it at once.
     */
    private IrComRemoteController mRemoteController;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_ds;
    }

    @Override
    public void initData() {
        // In add mode the title is the brand name followed by the remote string, and the
        // controller is left null until a download completes.
        if (isAdd) {
            mDataBinding.tvRemoteDsTitle.setText(addBean.name + getString(R.string.remote));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteDsTitle.setText(useBean.name);
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        // The back icon gets its own ViewClickListener instead of going through onClickCallback.
        mDataBinding.ivRemoteDsBack.setOnClickListener(new ViewClickListener(this, 4));
        mDataBinding.ivTitleBarEditor.setOnClickListener(this);
        mDataBinding.ivRemoteBack.setOnClickListener(this);
        mDataBinding.ivRemoteSignal.setOnClickListener(this);
        mDataBinding.rlRemoteSetting.setOnClickListener(this);
        mDataBinding.rlRemoteTop.setOnClickListener(this);
        mDataBinding.rlRemoteBottom.setOnClickListener(this);
        mDataBinding.rlRemoteVoiceAdd.setOnClickListener(this);
        mDataBinding.rlRemoteVoiceMinus.setOnClickListener(this);
        mDataBinding.rlRemotePower.setOnClickListener(this);
        mDataBinding.rlRemoteNumber0.setOnClickListener(this);
        mDataBinding.rlRemoteNumber1.setOnClickListener(this);
        mDataBinding.rlRemoteNumber2.setOnClickListener(this);
        mDataBinding.rlRemoteNumber3.setOnClickListener(this);
        mDataBinding.rlRemoteNumber4.setOnClickListener(this);
        mDataBinding.rlRemoteNumber5.setOnClickListener(this);
        mDataBinding.rlRemoteNumber6.setOnClickListener(this);
        mDataBinding.rlRemoteNumber7.setOnClickListener(this);
        mDataBinding.rlRemoteNumber8.setOnClickListener(this);
        mDataBinding.rlRemoteNumber9.setOnClickListener(this);
        mDataBinding.rlRemoteMenu.setOnClickListener(this);
        mDataBinding.rlRemoteHome.setOnClickListener(this);

        // Tags hold the key constants for each button, but onClickCallback dispatches by view id,
        // not by these tags. Number pads take entry n of IrTvKey.getKeyValues(), so pad 3 is
        // tagged with element 3.
        mDataBinding.ivRemoteBack.setTag(IrTvKey.BACK);
        mDataBinding.ivRemoteSignal.setTag(IrTvKey.SIGNAL);
        mDataBinding.rlRemoteSetting.setTag(IrTvKey.SETTING);
        mDataBinding.rlRemoteTop.setTag(IrTvKey.UP);
        mDataBinding.rlRemoteBottom.setTag(IrTvKey.DOWN);
        mDataBinding.rlRemoteVoiceAdd.setTag(IrTvKey.VOL_ADD);
        mDataBinding.rlRemoteVoiceMinus.setTag(IrTvKey.VOL_MINUS);
        mDataBinding.rlRemotePower.setTag(IrTvKey.POWER);
        mDataBinding.rlRemoteNumber0.setTag(IrTvKey.getKeyValues().get(0));
        mDataBinding.rlRemoteNumber1.setTag(IrTvKey.getKeyValues().get(1));
        mDataBinding.rlRemoteNumber2.setTag(IrTvKey.getKeyValues().get(2));
        mDataBinding.rlRemoteNumber3.setTag(IrTvKey.getKeyValues().get(3));
        mDataBinding.rlRemoteNumber4.setTag(IrTvKey.getKeyValues().get(4));
        mDataBinding.rlRemoteNumber5.setTag(IrTvKey.getKeyValues().get(5));
        mDataBinding.rlRemoteNumber6.setTag(IrTvKey.getKeyValues().get(6));
        mDataBinding.rlRemoteNumber7.setTag(IrTvKey.getKeyValues().get(7));
        mDataBinding.rlRemoteNumber8.setTag(IrTvKey.getKeyValues().get(8));
        mDataBinding.rlRemoteMenu.setTag(IrTvKey.MENU);
        mDataBinding.rlRemoteHome.setTag(IrTvKey.HOME);
        // Both dialogs are built here because onClickCallback shows and dismisses them and reads
        // etDialogRename without null checks.
        responseDialog();
        renameDialog();

    }

    @Override
    public void onClickCallback(View view) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        // The dialog buttons share this handler, so the null check above also gates them.
        int id = view.getId();
        if (id == R.id.ivTitleBarEditor) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteDsTitle, etDialogRename);
            myRenameDialog.show();
        }else if(id == R.id.ivRemoteBack){
            VibrateUtils.vibrate(30);
            // Each key first vibrates for 30 ms, then sends the key value through the controller.
            mRemoteController.handleIrKey(IrTvKey.BACK.getValue());
        }else if(id == R.id.ivRemoteSignal){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.SIGNAL.getValue());
        }else if(id == R.id.rlRemoteSetting){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.SETTING.getValue());
        }else if(id == R.id.rlRemoteTop){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.UP.getValue());
        }else if(id == R.id.rlRemoteBottom){
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.DOWN.getValue());
        }else if(id == R.id.rlRemoteVoiceMinus){
            //音量减
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.VOL_MINUS.getValue());
        }else if(id == R.id.rlRemoteVoiceAdd){
            //音量加
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.VOL_ADD.getValue());
        }else if(id == R.id.rlRemotePower){
            // 开关机
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.POWER.getValue());
            // Only add mode asks whether the device reacted; edit mode sends power without a
            // prompt.
            if(isAdd)
                myResponseDialog.show();
        }else if(id == R.id.rlRemoteNumber1){
            //数字1
            VibrateUtils.vibrate(30);
            // Number keys pass the value field of the nth element of getKeyValues, the same list
            // used for the tags.
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(1).value);
        }else if(id == R.id.rlRemoteNumber2){
            //数字2
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(2).value);

        }else if(id == R.id.rlRemoteNumber3){
            //数字3
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(3).value);

        }else if(id == R.id.rlRemoteNumber4){
            //数字4
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(4).value);

        }else if(id == R.id.rlRemoteNumber5){
            //数字5
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(5).value);

        }else if(id == R.id.rlRemoteNumber6){
            //数字6
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(6).value);

        }else if(id == R.id.rlRemoteNumber7){
            //数字7
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(7).value);

        }else if(id == R.id.rlRemoteNumber8){
            //数字8
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(8).value);

        }else if(id == R.id.rlRemoteNumber9){
            //数字9
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(9).value);

        }else if(id == R.id.rlRemoteNumber0){
            //数字0
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(0).value);

        }else if(id == R.id.rlRemoteMenu){
            //菜单
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.MENU.getValue());
        }else if(id == R.id.rlRemoteHome){
            //主页
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrTvKey.HOME.getValue());
        }else if(id == R.id.tvErrorRespTextNo){
            //重新获取型号
            myResponseDialog.dismiss();
            // Asks for the index list again with a fresh progress dialog; mCurRemotePos is not
            // reset here.
            reqRemoteIndexAndDownloadFirst();
        }else if(id == R.id.tvErrorRespTextYes){
            myResponseDialog.dismiss();
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteDsTitle, etDialogRename);
            myRenameDialog.show();
        }else if(id == R.id.tvRenameCancel){
            myRenameDialog.dismiss();
        }else if(id == R.id.tvRenameSave){
            // Validation runs in order: an empty name first, then a duplicate anywhere in the
            // stored categories. Either failure shows a toast and leaves the dialog open.
            String name = etDialogRename.getText().toString();
            if(TextUtils.isEmpty(name)){
                ToastUtils.showShort(R.string.input_remote);
                return;
            }
            if(isHave(name)){
                ToastUtils.showShort(R.string.is_add_confirm);
                return;
            }

           // The title is set before it is read back, so the saved or renamed value equals name.
           myRenameDialog.dismiss();
           mDataBinding.tvRemoteDsTitle.setText(name);
           // In add mode the controller saves under the new name and addRecord files it under the
           // current room. In edit mode RecordKeys.renameRemote gets the old useBean.name and the
           // new title before the controller updates its record; useBean.name itself is not
           // changed here.
           if(isAdd){
               mRemoteController.saveRemote(mDataBinding.tvRemoteDsTitle.getText().toString());
               addRecord(name);
           }else{
               RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteDsTitle.getText().toString());
               mRemoteController.updateRemote(mDataBinding.tvRemoteDsTitle.getText().toString());
           }

        }


    }

    /**
     * Appends name to the list of every category whose name equals RecordKeys.roomName,
     * then writes the whole category list back under CLASS_RECORD. If the stored JSON is empty or
     * parses to no categories, nothing is written.
     */
    private void addRecord(String name){
        // A one-element list lets the name be either appended to an existing list or installed as
        // a new one; if several categories match, they all receive this same list instance.
        List<String>listName = new ArrayList<>();
        listName.add(name);
        // The progress dialog is dismissed by the runnable posted at the end, 500 ms later, even
        // when nothing was written.
        showDialog(getString(R.string.save_in_progress));

        String nameAll = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(nameAll)) {
            List<MyRecordBean> categories = GsonUtils.fromJson(nameAll, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (categories != null && categories.size() > 0) {
                for (MyRecordBean entity : categories) {
                    // For example, with categories Bedroom holding [Fan] and Kitchen holding none,
                    // roomName Bedroom and name TV 1, Bedroom becomes [Fan, TV 1]. A matching
                    // category whose list is null gets [TV 1] instead.
                    if (entity.getName().equals(RecordKeys.roomName)) {
                        List<String> lists = entity.getList();
                        if (lists != null && categories.size() > 0) {
                            lists.addAll(listName);
                        } else {
                            entity.setList(listName);
                        }
                    }
                }
                // 保存数据
                String json = GsonUtils.toJson(categories);
                SPUtil.putString(mContext, "CLASS_RECORD", json);
            }
        }
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here because addRecord runs from a click.
        new Handler().postDelayed(new DismissDelayRunnable(this, 11), 500);
    }

    /**
     * Returns true when name equals, case-sensitively, any entry in any category's list under
     * CLASS_RECORD, whatever its room; missing or empty data gives false. For example, with lists
     * [Fan] and [TV 1], TV 1 is taken but tv 1 is not. The break leaves only the inner loop, so
     * later categories are still scanned, but the result stays true.
     */
    private boolean isHave(String name) {
        boolean isHave = false;
        String nameAll = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if(!TextUtils.isEmpty(nameAll)){
            List<MyRecordBean> categories = GsonUtils.fromJson(nameAll, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if(categories != null && categories.size() > 0) {
                for (MyRecordBean entity : categories){
                   List<String>list =  entity.getList();
                   if(list != null && list.size() > 0){
                       for(String str : list){
                           if(str.equals(name)){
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

    /**
     * Static accessors give code that only holds an activity reference access to its private index
     * position and controller slot.
     */
    public static int getCurRemotePos(RemoteDsActivity activity) {
        return activity.mCurRemotePos;
    }

    public static void setRemoteController(RemoteDsActivity activity, IrComRemoteController controller) {
        activity.mRemoteController = controller;
    }

    public static void setCurRemotePos(RemoteDsActivity activity, int pos) {
        activity.mCurRemotePos = pos;
    }

    /**
     * Shows a progress dialog, then asks the IRext API for the indexes of addBean's category and
     * brand, with the result delivered to a CallbackRouter bound to this activity. It requires
     * addBean to be set.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.get_models));
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.listIndexes(this, addBean.categoryId, addBean.id,
            new CallbackRouter(this, 14)
        );
    }

    /**
     * Entry point for code outside the class. It passes forTest as true, so no further progress
     * dialog is opened for each index tried.
     */
    public static void downloadIndexBin(RemoteDsActivity activity, IrRemoteIndex irRemoteIndex) {
        activity.downloadRemoteIndexBin(true, irRemoteIndex);
    }

    /**
     * @param forTest 为 true 时不显示加载框
     * @param index   远程索引
     */
    private void downloadRemoteIndexBin(boolean forTest, @NonNull IrRemoteIndex index) {
        if (!forTest) {
            showDialog(getString(R.string.get_models));
        }
        IRextApi irextApi = IRextReqManager.irextApi();
        // The callback receives the index along with the activity, so its result can be tied to
        // the index that was downloaded.
        irextApi.downloadBin(index,
            new RemoteIndexBinCallback(7, this, index)
        );
    }

    /**
     * setCancelable(false) means back and outside taps cannot close this sheet, so only its two
     * buttons, routed to onClickCallback, dismiss it. Its width is the full display width, for
     * example 1080 px on a 1080 px screen.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext,R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_error_rename, null);
        myResponseDialog.setContentView(contentView);
        myResponseDialog.setCancelable(false);
        Window dialogWindow = myResponseDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvErrorRespTextYes = contentView.findViewById(R.id.tvErrorRespTextYes);
        TextView tvErrorRespTextNo = contentView.findViewById(R.id.tvErrorRespTextNo);
        tvErrorRespTextYes.setOnClickListener(this);
        tvErrorRespTextNo.setOnClickListener(this);
    }

    /**
     * Unlike the response sheet, this dialog keeps the default cancelable behaviour.
     * etDialogRename is kept as a field because the save branch reads it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext,R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_rename, null);
        myRenameDialog.setContentView(contentView);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 80% of the display, truncated by the int cast: 1080 px gives 864, and 1081
        // px gives 864.8, which becomes 864.
        p.width = (int) (d.widthPixels * 0.80);
        dialogWindow.setAttributes(p);

        etDialogRename = contentView.findViewById(R.id.etDialogRename);
        TextView tvRenameCancel = contentView.findViewById(R.id.tvRenameCancel);
        TextView tvRenameSave = contentView.findViewById(R.id.tvRenameSave);
        tvRenameCancel.setOnClickListener(this);
        tvRenameSave.setOnClickListener(this);
    }

}
