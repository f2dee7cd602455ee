/*
 * Scans Wi-Fi QR codes with the camera and shows the network name and password in a dialog. The
 * dialog's copy button puts the password on the clipboard. initView builds the dialog, then
 * initData asks for the camera permission, with WifiGrantedCallback receiving the result. The
 * static startCameraScan starts the scanner, whose results go to a CallbackDispatcher with code
 * 26. The other static accessors and parseWifiText expose the dialog, its text views and the
 * parser outside the class.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWifiBinding;

import app.callback.CallbackDispatcher;
import listener.ViewClickListener;

import stark.common.basic.utils.StkPermissionHelper;

public class WifiActivity extends BaseAc<ActivityWifiBinding> {

    /**
     * Built once in initView and reused for every scan result.
     */
    private Dialog myResultDialog;
    private TextView dialogName;
    /**
     * Shows the parsed password; the copy button reads the text back from this view.
     */
    private TextView dialogPass;
    /**
     * Stays null until initCameraScan runs; onDestroy checks for that before releasing.
     */
    private CameraScan mCameraScan;

    @Override
    public int onCreate() {
        return R.layout.activity_wifi;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivWifiBack.setOnClickListener(new ViewClickListener(this, 14));

        // The dialog and its text views are built here, before initData asks for the camera, so
        // they already exist when a scan result comes in.
        resultDialog();
    }

    @Override
    public void initData() {
        // The permission request is made here rather than in initView, so it runs after the dialog
        // exists.
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvCopyPass) {
            // An empty password, as with an open network, copies nothing and leaves the dialog
            // open.
            String copyPass = dialogPass.getText().toString();
            if (!TextUtils.isEmpty(copyPass)) {
                ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the app's package name, and the clip text is the password.
                ClipData clipData = ClipData.newPlainText(Utils.getApp().getPackageName(), copyPass);
                clipboardManager.setPrimaryClip(clipData);
                myResultDialog.dismiss();
                ToastUtils.showShort(R.string.password_copied);
            }
        } else if (id == R.id.tvCancel) {
            myResultDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The scanner is released before the base teardown; the null check covers the case where
        // it was never started.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    private void getPermission() {
        // The description text goes with the request, and WifiGrantedCallback receives the
        // outcome.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.perm_camera_wifi))
                .callback(new WifiGrantedCallback(this))
                .request();
    }

    /**
     * wifi扫描结果弹窗
     */
    private void resultDialog() {
        myResultDialog = new Dialog(mContext, R.style.DialogBottomStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_result, null);
        myResultDialog.setContentView(inflate);

        Window dialogWindow = myResultDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The width is 90% of the screen, for example 1080 px gives 972 px; the height is left as
        // it was.
        p.width = (int) (dm.widthPixels * 0.9);
        dialogWindow.setAttributes(p);

        dialogName = inflate.findViewById(R.id.tvWifiName);
        dialogPass = inflate.findViewById(R.id.tvWifiPassWord);
        TextView tvCopyPass = inflate.findViewById(R.id.tvCopyPass);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);

        // Both dialog buttons are routed to onClickCallback, which tells them apart by id.
        tvCopyPass.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * 处理前台抓取返回的二维码文字
     *
     * @param result  需要截取的文字
     * @param editPwd true 是wifi密码；false是wifi名称
     * @return String
     */
    private String editText(String result, boolean editPwd) {
        String wifiName;
        String wifiPassword;
        // The name is the text between "S:" and the next ';', and the password is the text between
        // "P:" and the next ';'. For example, "WIFI:S:Home;T:WPA;P:abc123;;" gives Home and
        // abc123. Without "P:" (an open network) the password is empty; "S:" and a following ';'
        // must be present, or substring throws.
        int i = result.indexOf("S:");
        int j = i + 2;
        String nameText = result.substring(j);
        int k = nameText.indexOf(";");
        wifiName = nameText.substring(0, k);

        int m = result.indexOf("P:");
        int n = m + 2;
        String passText = result.substring(n);
        int r = passText.indexOf(";");
        // The ternary calls substring only when "P:" was found, so an open network gives ""
        // without throwing; a "P:" with no later ';' gives r = -1, and substring throws.
        wifiPassword = m < 0 ? "" : passText.substring(0, r);

        if (editPwd) {
            return wifiPassword;
        } else {
            return wifiName;
        }
    }

    /**
     * 初始化二维码扫描UI
     */
    private void initCameraScan() {
        // The camera preview is drawn into wifiPreviewView, and decoded results go to a
        // CallbackDispatcher with code 26.
        mCameraScan = new DefaultCameraScan(this, mDataBinding.wifiPreviewView);
        mCameraScan.setOnScanResultCallback(new CallbackDispatcher(this, 26));

        // The camera starts only after the result callback is set, so decoded frames always have a
        // receiver.
        mCameraScan.startCamera();
    }

    /**
     * These static accessors return the live dialog and text views, so text set through them
     * appears in the dialog.
     */
    public static TextView getDialogName(WifiActivity activity) {
        return activity.dialogName;
    }

    public static TextView getDialogPass(WifiActivity activity) {
        return activity.dialogPass;
    }

    public static Dialog getResultDialog(WifiActivity activity) {
        return activity.myResultDialog;
    }

    /**
     * editPwd true returns the password and false returns the name, following the parsing rules in
     * editText.
     */
    public static String parseWifiText(WifiActivity activity, String result, boolean editPwd) {
        return activity.editText(result, editPwd);
    }

    /**
     * Starts the scanner and camera; calling it again replaces mCameraScan without releasing the
     * earlier scanner.
     */
    public static void startCameraScan(WifiActivity activity) {
        activity.initCameraScan();
    }
}
