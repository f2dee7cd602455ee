/*
 * Runs a set-top-box infrared remote screen in one of two modes, chosen by static fields that are
 * set before launch. With isAdd true, it asks for the code indexes of addBean's city and operator
 * and leaves mRemoteController null until a downloaded code file supplies one. Otherwise it builds
 * the controller straight from the saved useBean. Each key tap vibrates and hands one key value to
 * the controller. In add mode the power key opens a dialog where the user either retries the index
 * request or names and saves the remote, which files the name in the "CLASS_RECORD" preference and
 * switches the screen into edit mode.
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

import app.callback.CallbackDispatcher;
import app.callback.DismissDelayRunnable;
import app.task.GenericTask;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRemoteJdhBinding;
import app.ast.utils.RecordKeys;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

import listener.ViewClickListener;

public class RemoteJdhActivity extends BaseAc<ActivityRemoteJdhBinding> {

    //当前红外机顶盒项
    public static IrStbOperator addBean;

    //正在操作的项
    public static IrRemote useBean;

    //是否新增
    public static boolean isAdd;

    //当前红外遥控器
    private IrComRemoteController mRemoteController;

    //当前选中索引
    // -1 until the first index is tried: the index router steps before each download
    private int mCurRemotePos = -1;

    //自定义弹窗
    private Dialog myResponseDialog;
    /**
     * Built once in initView by renameDialog(). It is shown from the menu row and from the
     * response dialog's save button, and both of its buttons route back into onClickCallback.
     */
    private Dialog myRenameDialog;
    private Dialog myTipDialog;

    //自定以弹窗控件
    private EditText etDialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_jdh;
    }

    @Override
    public void initData() {
        // The caller must set isAdd and the matching static bean first: add mode reads addBean
        // here and again in the index request, and edit mode reads only useBean.
        if (isAdd) {
            mDataBinding.tvRemoteJdhTitle.setText(addBean.operatorName + getString(R.string.ir_remote));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteJdhTitle.setText(useBean.name);
            mRemoteController = IrComRemoteController.create(useBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivRemoteJdhBack.setOnClickListener(new ViewClickListener(this, 7 ));
        mDataBinding.rlMenu.setOnClickListener(this);

        // Every key view shares this activity as its listener, and onClickCallback tells them
        // apart by view id rather than by the tags set below.
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.iv5.setOnClickListener(this);

        mDataBinding.iv7.setOnClickListener(this);
        mDataBinding.iv6.setOnClickListener(this);
        mDataBinding.ivPower.setOnClickListener(this);

        mDataBinding.numBtn0.setOnClickListener(this);
        mDataBinding.numBtn1.setOnClickListener(this);
        mDataBinding.numBtn2.setOnClickListener(this);
        mDataBinding.numBtn3.setOnClickListener(this);
        mDataBinding.numBtn4.setOnClickListener(this);
        mDataBinding.numBtn5.setOnClickListener(this);
        mDataBinding.numBtn6.setOnClickListener(this);
        mDataBinding.numBtn7.setOnClickListener(this);
        mDataBinding.numBtn8.setOnClickListener(this);

        mDataBinding.numBtn9.setOnClickListener(this);
        mDataBinding.ivPage1.setOnClickListener(this);
        mDataBinding.ivPage2.setOnClickListener(this);

        //值
        mDataBinding.iv1.setTag(IrStbKey.BACK);
        mDataBinding.iv2.setTag(IrStbKey.SIGNAL);
        mDataBinding.iv3.setTag(IrStbKey.MENU);
        mDataBinding.iv4.setTag(IrStbKey.UP);
        mDataBinding.iv5.setTag(IrStbKey.DOWN);

        mDataBinding.iv7.setTag(IrStbKey.VOL_ADD);
        mDataBinding.iv6.setTag(IrStbKey.VOL_MINUS);
        mDataBinding.ivPower.setTag(IrStbKey.POWER);

        // Digit buttons 0 to 8 are tagged with the IrStbKey.getKeyValues() entry at the same
        // position, which is the entry onClickCallback sends for that button.
        mDataBinding.numBtn0.setTag(IrStbKey.getKeyValues().get(0));
        mDataBinding.numBtn1.setTag(IrStbKey.getKeyValues().get(1));
        mDataBinding.numBtn2.setTag(IrStbKey.getKeyValues().get(2));
        mDataBinding.numBtn3.setTag(IrStbKey.getKeyValues().get(3));
        mDataBinding.numBtn4.setTag(IrStbKey.getKeyValues().get(4));
        mDataBinding.numBtn5.setTag(IrStbKey.getKeyValues().get(5));
        mDataBinding.numBtn6.setTag(IrStbKey.getKeyValues().get(6));
        mDataBinding.numBtn7.setTag(IrStbKey.getKeyValues().get(7));
        mDataBinding.numBtn8.setTag(IrStbKey.getKeyValues().get(8));

        mDataBinding.ivPage1.setTag(IrStbKey.PRE_PAGE);
        mDataBinding.ivPage2.setTag(IrStbKey.NEXT_PAGE);

        //机顶盒响应成功与否的弹窗
        responseDialog();

        //修改名称
        renameDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Keys, saving and renaming all need the controller, which stays null while no code file
        // has loaded (an empty index list, a failed download).
        if (mRemoteController == null) return;
        // Pre-fills the rename field from the current title, so the dialog opens on the name being
        // edited.
        if (v.getId() == R.id.rlMenu) {
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteJdhTitle, etDialogRename);
            myRenameDialog.show();
        } else if (v.getId() == R.id.iv1) {
            // Each key branch vibrates for 30 ms as tap feedback, then passes that key's value to
            // handleIrKey on the current controller.
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.BACK.getValue());
        } else if (v.getId() == R.id.iv2) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.SIGNAL.getValue());
        } else if (v.getId() == R.id.iv3) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.MENU.getValue());
        } else if (v.getId() == R.id.iv4) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.UP.getValue());
        } else if (v.getId() == R.id.iv5) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.DOWN.getValue());
        } else if (v.getId() == R.id.iv6) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.VOL_MINUS.getValue());
        } else if (v.getId() == R.id.iv7) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.VOL_ADD.getValue());
        } else if (v.getId() == R.id.ivPower) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.POWER.getValue());
            // Only while adding does the power test ask whether the box reacted. The dialog is not
            // cancelable, so the user has to pick one of its two buttons.
            if (isAdd) {
                myResponseDialog.show();
            }
        } else if (v.getId() == R.id.numBtn1) {
            VibrateUtils.vibrate(30);
            // A digit button n sends the value field of entry n of IrStbKey.getKeyValues(); for
            // example numBtn3 sends entry 3.
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(1).value);
        } else if (v.getId() == R.id.numBtn2) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(2).value);
        } else if (v.getId() == R.id.numBtn3) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(3).value);
        } else if (v.getId() == R.id.numBtn4) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(4).value);
        } else if (v.getId() == R.id.numBtn5) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(5).value);
        } else if (v.getId() == R.id.numBtn6) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(6).value);
        } else if (v.getId() == R.id.numBtn7) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(7).value);
        } else if (v.getId() == R.id.numBtn8) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(8).value);
        } else if (v.getId() == R.id.numBtn9) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(9).value);
        } else if (v.getId() == R.id.numBtn0) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(0).value);
        } else if (v.getId() == R.id.ivPage1) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.PRE_PAGE.getValue());
        } else if (v.getId() == R.id.ivPage2) {
            VibrateUtils.vibrate(30);
            mRemoteController.handleIrKey(IrStbKey.NEXT_PAGE.getValue());
        } else if (v.getId() == R.id.tvResponseMoreClick) {
            // On "no response" the index request runs again. mCurRemotePos is not reset here, so
            // the next download continues from the position already reached.
            myResponseDialog.dismiss();
            reqRemoteIndexAndDownloadFirst();
        } else if (v.getId() == R.id.tvResponseClick) {
            // On "responded" the flow goes straight to naming the remote so that it can be saved.
            myResponseDialog.dismiss();
            RenameDialogHelper.fillFromTitle(mDataBinding.tvRemoteJdhTitle, etDialogRename);
            myRenameDialog.show();
        } else if (v.getId() == R.id.tvRenameCancel) {
            //取消
            myRenameDialog.dismiss();
        } else if (v.getId() == R.id.tvRenameConfirm) {
            //确定
            String inputTxt = etDialogRename.getText().toString();
            // TextUtils.isEmpty only tests for null or zero length, so a name made only of spaces
            // passes this check.
            if (TextUtils.isEmpty(inputTxt)) {
                //空
                ToastUtils.showShort(R.string.name_empty);
                return;
            }

            // isHave searches the lists of every room, so a name used anywhere is refused. This
            // includes the remote's own current name, so confirming an unchanged title shows
            // name_have.
            if (isHave(inputTxt)) {
                //已经存在
                ToastUtils.showShort(R.string.name_have);
                return;
            }

            //可以修改
            myRenameDialog.dismiss();
            // The title is set first, and both branches below read the saved name back from it; it
            // equals inputTxt.
            mDataBinding.tvRemoteJdhTitle.setText(inputTxt);
            // Saves the controller under the new name and files it under the current room. It then
            // clears isAdd and takes the saved remote into useBean, so a later confirm goes to the
            // rename branch.
            if (isAdd) {
                mRemoteController.saveRemote(mDataBinding.tvRemoteJdhTitle.getText().toString());

                addRecord(inputTxt);
                // Saved: from here on the screen holds that remote, so a new name renames it.
                isAdd = false;
                useBean = mRemoteController.getRemote();
            } else {
                // The records are renamed while useBean.name still holds the old name, and only
                // then is the controller's remote updated with the new one.
                RecordKeys.renameRemote(mContext, useBean.name, mDataBinding.tvRemoteJdhTitle.getText().toString());
                mRemoteController.updateRemote(mDataBinding.tvRemoteJdhTitle.getText().toString());
            }
        }
    }

    //供回调读取当前索引
    public static int getCurRemotePos(RemoteJdhActivity activity) {
        // These static helpers give code outside the class that holds an activity reference access
        // to private state that it could not otherwise reach.
        return activity.mCurRemotePos;
    }

    //供回调修改当前索引
    public static void setCurRemotePos(RemoteJdhActivity activity, int curRemotePos) {
        activity.mCurRemotePos = curRemotePos;
    }

    //供回调设置当前红外遥控器
    public static void setRemoteController(RemoteJdhActivity activity, IrComRemoteController remoteController) {
        activity.mRemoteController = remoteController;
    }

    //供回调下载bin,不再显示转圈圈
    public static void downloadRemoteIndexBinSilently(RemoteJdhActivity activity, IrRemoteIndex index) {
        // Passes needDelay as true, so the download starts without showing the loading dialog
        // again.
        activity.downloadRemoteIndexBin(true, index);
    }

    //弹窗编辑框弹出是否有相同
    private boolean isHave(String editText) {
        // Records are kept as a JSON array of MyRecordBean under "CLASS_RECORD". A missing key
        // reads as "", which skips the parse and returns false.
        String jsonData = SPUtil.getString(mContext, "CLASS_RECORD", "");
        boolean isHave = false;
        if (!TextUtils.isEmpty(jsonData)) {
            //有数据
            Type listType = new TypeToken<List<MyRecordBean>>() {
            }.getType();
            List<MyRecordBean> oList = GsonUtils.fromJson(jsonData, listType);
            if (oList != null && oList.size() > 0) {
                for (MyRecordBean myRecordBeanTmp : oList) {
                    List<String> listTemp = myRecordBeanTmp.getList();
                    if (listTemp != null && listTemp.size() > 0) {
                        for (String stTemp : listTemp) {
                            // The match is exact and case-sensitive: with a record list
                            // ["TV","Box"], input "Box" gives true and "box" gives false. The
                            // break ends only the inner loop; the outer loop keeps going, but
                            // isHave stays true.
                            if (stTemp.equals(editText)) {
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

    //重命名弹窗
    private void renameDialog() {
        // The rename dialog is centred and 80% of the screen width wide; on a 1080 px wide display
        // that gives (int)(1080 * 0.8) = 864 px.
        myRenameDialog = new Dialog(mContext, R.style.DialogBaseStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_ir, null);
        myRenameDialog.setContentView(rootView);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);

        // Kept as a field because the confirm branch in onClickCallback reads it and the menu and
        // response paths fill it before showing the dialog.
        etDialogRename = rootView.findViewById(R.id.etDialogRename);
        TextView tvCancel = rootView.findViewById(R.id.tvRenameCancel);
        TextView tvConfirm = rootView.findViewById(R.id.tvRenameConfirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    //响应成功弹窗
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogBaseStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_ir, null);
        myResponseDialog.setContentView(rootView);
        // Not cancelable, so neither the back key nor a tap outside closes it; only its two
        // buttons dismiss it.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The response dialog sits at the bottom and spans the full screen width.
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        TextView tvResponseClick = rootView.findViewById(R.id.tvResponseClick);
        TextView tvResponseMoreClick = rootView.findViewById(R.id.tvResponseMoreClick);

        tvResponseClick.setOnClickListener(this);
        tvResponseMoreClick.setOnClickListener(this);
    }

    //添加记录
    private void addRecord(String editText) {
        List<String> currentListTmp = new ArrayList<>();
        currentListTmp.add(editText);
        // The progress message stays up while the record is written, and the delayed runnable
        // posted at the end handles it.
        showDialog(getString(R.string.handling));
        String jsonData = SPUtil.getString(mContext, "CLASS_RECORD", "");
        // Nothing is stored when "CLASS_RECORD" is empty or parses to an empty list. The name is
        // added only to a record whose name equals RecordKeys.roomName; if none matches, the list
        // is written back unchanged.
        if (!TextUtils.isEmpty(jsonData)) {
            //有数据
            Type listType = new TypeToken<List<MyRecordBean>>() {
            }.getType();
            List<MyRecordBean> oList = GsonUtils.fromJson(jsonData, listType);
            if (oList != null && oList.size() > 0) {
                for (MyRecordBean myRecordBeanTmp : oList) {
                    // Every record whose name equals RecordKeys.roomName gets the new name, so if
                    // two records share that name, both receive it.
                    if (myRecordBeanTmp.getName().equals(RecordKeys.roomName)) {
                        //找到当前类型所在集合
                        List<String> listTemp = myRecordBeanTmp.getList();
                        // An existing list is appended to, and a null list is replaced by the
                        // one-element list holding the new name.
                        if (listTemp != null && oList.size() > 0) {
                            listTemp.addAll(currentListTmp);
                        } else {
                            myRecordBeanTmp.setList(currentListTmp);
                        }
                    }
                }
                String gsonData = GsonUtils.toJson(oList);
                SPUtil.putString(mContext, "CLASS_RECORD", gsonData);
            }
        }

        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because this runs from a click. The runnable runs 500 ms after the records are saved.
        Handler handler = new Handler();
        handler.postDelayed(new DismissDelayRunnable(this, 14), 500);
    }

    //请求机顶盒遥控器索引
    private void reqRemoteIndexAndDownloadFirst() {
        // Shows the loading message before the asynchronous request, and the index result is
        // delivered to the CallbackDispatcher built with this activity. It reads addBean, and the
        // retry button that also leads here appears only while isAdd is true.
        showDialog(getString(R.string.ir_load_remote_index));
        IRextApi irextApi = IRextReqManager.irextApi();
        IrStbOperator curStbOp = addBean;
        irextApi.listStbIndexes(this, curStbOp.cityCode, curStbOp.operatorId, new CallbackDispatcher(this, 16));
    }

    /**
     * 下载遥控器bin
     *
     * @param needDelay 是否需要显示转圈圈,true代表不需要再次显示转圈圈
     * @param index1  要下载bin的遥控器项
     */
    private void downloadRemoteIndexBin(boolean needDelay, @NonNull IrRemoteIndex index1) {
        // A true needDelay skips the loading dialog, for callers that either already show it or
        // want the download to stay silent.
        if (!needDelay) {
            showDialog(getString(R.string.ir_load_remote_index));
        }
        // The index being downloaded is passed to the GenericTask as well, so the result handler
        // knows which code set the downloaded file belongs to.
        IRextReqManager.irextApi().downloadBin(index1, new GenericTask(8, this, index1));
    }

}
