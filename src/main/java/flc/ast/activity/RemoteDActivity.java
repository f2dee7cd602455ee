/*
 * Drives an infrared light remote screen in one of two modes, chosen by the static isAdd flag:
 * adding a remote for the brand in addBean, or using the saved remote in useBean. In add mode the
 * brand's index list is fetched and one index's code file is downloaded, and only then is the
 * controller created. In use mode the controller is built straight from useBean. All button clicks
 * land in onClickCallback, which sends key values through the controller; in add mode a power
 * press opens a bottom dialog to try the next index or to name the remote. Naming checks the name
 * against the JSON group store under CLASS_RECORD, then saves or renames the remote and, in add
 * mode, appends the name to the current room group.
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

import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteDBinding;
import app.ast.utils.RecordKeys;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class RemoteDActivity extends BaseAc<ActivityRemoteDBinding> {

    /**
     * Static, so it holds whatever value was last set before this screen opened. It picks add mode
     * or use mode in initData, after a power press and in the rename confirm branch.
     */
    public static boolean isAdd = false;
    public static IrBrand addBean;
    public static IrRemote useBean;
    /**
     * Null until a code file is ready. Each successful download replaces it, while a failed one
     * leaves the previous controller in place.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Position of the next index to try in the fetched list. It is kept across retries, so each
     * retry moves one step on.
     */
    private int mCurRemotePos = 0;
    private Dialog myRenameDialog;
    private EditText etDialogRename;
    private Dialog myResponseDialog;

    /**
     * Passing true means the caller already shows the progress dialog, so none is opened here; the
     * callback hides it either way. On failure only a toast shows, and the controller is left as
     * it was.
     */
    private void downloadRemoteIndexBin(boolean isToCreateRemote, @NonNull IrRemoteIndex index) {
        if (!isToCreateRemote) {
            showDialog(getString(flc.ast.R.string.str_downloading_prompt));
        }

        IRextReqManager.irextApi().downloadBin(index, (success, msg, data) -> {
            hideDialog();
            if (success) {
                // 创建遥控器
                mRemoteController = IrComRemoteController.create(index);
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initData() {
        // Add mode titles the screen with the brand name plus a fixed suffix and starts the fetch.
        // Key clicks are ignored until the download finishes.
        if (isAdd) {
            mDataBinding.tvRemoteDTitle.setText(addBean.name + getString(R.string.str_remote_contro));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteDTitle.setText(useBean.name);
            // Use mode builds the controller from the saved remote at once, so keys work
            // immediately.
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivRemoteDBack.setOnClickListener(v -> finish());

        mDataBinding.ivRename.setOnClickListener(this);
        mDataBinding.lyBack.setOnClickListener(this);
        mDataBinding.lyMenu.setOnClickListener(this);
        mDataBinding.lyHome.setOnClickListener(this);
        mDataBinding.lyColor0.setOnClickListener(this);
        mDataBinding.lyColor1.setOnClickListener(this);
        mDataBinding.lyColor2.setOnClickListener(this);
        mDataBinding.lyColor3.setOnClickListener(this);
        mDataBinding.lyColor4.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivMinus.setOnClickListener(this);
        mDataBinding.lyPower.setOnClickListener(this);

        mDataBinding.lyBack.setTag(IrLightKey.BACK);
        mDataBinding.lyMenu.setTag(IrLightKey.MENU);
        mDataBinding.lyHome.setTag(IrLightKey.HOME);

        mDataBinding.lyColor0.setTag(IrLightKey.COLOR0);
        mDataBinding.lyColor1.setTag(IrLightKey.COLOR1);
        mDataBinding.lyColor2.setTag(IrLightKey.COLOR2);
        mDataBinding.lyColor3.setTag(IrLightKey.COLOR3);
        mDataBinding.lyColor4.setTag(IrLightKey.COLOR4);

        mDataBinding.ivAdd.setTag(IrLightKey.BRIGHT_ADD);
        mDataBinding.ivMinus.setTag(IrLightKey.BRIGHT_MINUS);

        mDataBinding.lyPower.setTag(IrLightKey.POWER);

        // Both dialogs are built once here and reused, and their buttons route back through
        // onClickCallback.
        responseDialog();
        renameDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_remote_d;
    }

    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        int id = v.getId();
        if (id == R.id.ivRename) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteDTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.lyBack) {
            // Each key gives a 30 ms vibration and then sends that key's value through the
            // controller.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.BACK.getValue());
        } else if (id == R.id.lyMenu) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.MENU.getValue());
        } else if (id == R.id.lyHome) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.HOME.getValue());
        } else if (id == R.id.lyColor0) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.COLOR0.getValue());
        } else if (id == R.id.lyColor1) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.COLOR1.getValue());
        } else if (id == R.id.lyColor2) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.COLOR2.getValue());
        } else if (id == R.id.lyColor3) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.COLOR3.getValue());
        } else if (id == R.id.lyColor4) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.COLOR4.getValue());
        } else if (id == R.id.ivMinus) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.BRIGHT_MINUS.getValue());
        } else if (id == R.id.ivAdd) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.BRIGHT_ADD.getValue());
        } else if (id == R.id.lyPower) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrLightKey.POWER.getValue());
            // Only in add mode does a power press open the response dialog, letting the user retry
            // with the next index or go on to naming.
            if(isAdd){
                myResponseDialog.show();
            }
        } else if (id == R.id.tvDialogRetry) {
            // Retry fetches the index list again; mCurRemotePos has already moved on, so the next
            // index is downloaded.
            myResponseDialog.dismiss();
            reqRemoteIndexAndDownloadFirst();
        } else if (id == R.id.tvDialogRename) {
            myResponseDialog.dismiss();
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteDTitle, etDialogRename);
            myRenameDialog.show();
        } else if (id == R.id.tvDialogRenameConfirm) {
            // This button only closes the dialog and leaves the title unchanged.
            myRenameDialog.dismiss();
        } else if (id == R.id.tvDialogRenameAdd) {
            // The name must be non-empty and absent from every group of the store before anything
            // is saved.
            String name = etDialogRename.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.str_not_null);
            }else if(isHave(name)){
                ToastUtils.showShort(R.string.str_name_is_have);
            } else {
                myRenameDialog.dismiss();
                mDataBinding.tvRemoteDTitle.setText(name);
                // Add mode saves a new remote under the name and records it in the room group,
                // which then closes the screen. Use mode passes the old useBean name and the new
                // one to RecordKeys.renameRemote, then renames the saved remote.
                if(isAdd) {
                    mRemoteController.saveRemote(mDataBinding.tvRemoteDTitle.getText().toString());
                    addRecord(name);
                } else {
                    RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteDTitle.getText().toString());
                    mRemoteController.updateRemote(mDataBinding.tvRemoteDTitle.getText().toString());
                }
            }
        }
    }

    /**
     * Searches every group of the CLASS_RECORD JSON list with an exact, case-sensitive match. The
     * break leaves only the inner loop, but once the flag is set it stays true. An empty store, a
     * null list or a null group list counts as no match. For example, groups [A: x, y] and [B: z]
     * give true for z and false for Z.
     */
    private boolean isHave(String name){
        boolean isHave = false;
        String record = SPUtil.getString(mContext,"CLASS_RECORD","");
        if(!TextUtils.isEmpty(record)){
            List<MyRecordBean> listBean = GsonUtils.fromJson(record, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (listBean != null && listBean.size() > 0) {
                for(MyRecordBean bean : listBean){
                    List<String> list = bean.getList();
                    if (list != null && list.size() > 0) {
                        for(String str:list){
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
     * The name is appended only to the group whose name equals RecordKeys.roomName. If the store
     * is empty, nothing is written, yet the screen still closes.
     */
    private void addRecord(String bean){
        // One-element list that is appended to the matching group's list, or becomes that list.
        ArrayList<String> tmpArray = new ArrayList<>();
        tmpArray.add(bean);

        showDialog(getString(R.string.saving));

        String record = SPUtil.getString(mContext,"CLASS_RECORD","");
        if(!TextUtils.isEmpty(record)){
            List<MyRecordBean> listBean = GsonUtils.fromJson(record, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (listBean != null && listBean.size() > 0) {
                for(MyRecordBean bean1 : listBean){
                    if(bean1.getName().equals(RecordKeys.roomName)){
                        List<String> list = bean1.getList();
                        // Appends when the group already has a list; a null list is replaced with
                        // tmpArray.
                        if (list != null && listBean.size() > 0) {
                            bean1.getList().addAll(tmpArray);
                        }else{
                            bean1.setList(tmpArray);
                        }
                    }
                }
                // The whole list is rewritten as JSON, even when no group matched the room name.
                String newstr = GsonUtils.toJson(listBean);
                SPUtil.putString(mContext,"CLASS_RECORD",newstr);
            }
        }

        // The saving dialog stays up for 500 ms before the screen closes, whether or not anything
        // was written.
        new Handler().postDelayed(() -> {
            hideDialog();
            finish();
        }, 500);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.dialog);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_d, null);
        myRenameDialog.setContentView(mView);

        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80 percent of the screen width; for example, 1080 px gives 864 px.
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(lp);

        etDialogRename = mView.findViewById(R.id.etDialogRename);
        TextView tvRetry = mView.findViewById(R.id.tvDialogRenameConfirm);
        TextView tvRename = mView.findViewById(R.id.tvDialogRenameAdd);
        tvRetry.setOnClickListener(this);
        tvRename.setOnClickListener(this);
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.dialog);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_d, null);
        myResponseDialog.setContentView(mView);
        // Not cancelable, so neither back nor an outside tap closes it; only its two buttons do.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);

        TextView tvRetry = mView.findViewById(R.id.tvDialogRetry);
        TextView tvRename = mView.findViewById(R.id.tvDialogRename);
        tvRetry.setOnClickListener(this);
        tvRename.setOnClickListener(this);
    }

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(flc.ast.R.string.str_downloading_prompt));
        IRextApi api = IRextReqManager.irextApi();
        IrBrand reqBean = addBean;
        // Runs on the first open and on every retry. With three indexes, positions 0, 1 and 2 are
        // used in turn; the fourth call finds 3 >= 3, resets to 0 and downloads index 0 again.
        api.listIndexes(this, reqBean.categoryId, reqBean.id, (success, msg, irdaRemoteList) -> {
            // 每次重试换下一个遥控码，越界后从头开始
            if (irdaRemoteList != null && irdaRemoteList.size() > 0) {
                if (mCurRemotePos >= irdaRemoteList.size()) {
                    mCurRemotePos = 0;
                }
                IrRemoteIndex curIndex = irdaRemoteList.get(mCurRemotePos++);
                downloadRemoteIndexBin(true, curIndex);
            } else {
                // A null or empty list must hide the progress dialog here, since no download
                // callback will run to hide it.
                hideDialog();
                ToastUtils.showShort(R.string.remote_no_index);
            }
        });
    }
}
