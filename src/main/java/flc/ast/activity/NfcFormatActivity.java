/*
 * Erases an NFC tag after the user confirms, and links to the format history. A tap on the format
 * button shows NfcFormatDialog. Its confirm button closes the prompt, shows a progress dialog and
 * starts the asynchronous NfcTagAccessor format. The format callback closes the progress dialog,
 * toasts any message and opens the FORMAT record list only when the result carries data.
 * showFormatDialog runs the same sequence behind a generic confirm dialog.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.nfc.lib.NfcBaseActivity;
import com.valtaza.nfc.lib.NfcOperateRecActivity;
import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.NfcTagAccessor;

import flc.ast.R;
import flc.ast.databinding.ActivityNfcFormatBinding;
import flc.ast.dialog.NfcFormatDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StatusBarUtils;

public class NfcFormatActivity extends NfcBaseActivity<ActivityNfcFormatBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_nfc_format;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.topLayout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        // Both buttons use this activity as their listener, so their taps arrive in
        // onClickCallback. The back icon handles its own tap.
        mDataBinding.formatButton.setOnClickListener(this);
        mDataBinding.recordButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.recordButton) {
            NfcOperateRecActivity.start(this, NfcOpType.FORMAT);
        } else if (v == mDataBinding.formatButton) {
            NfcFormatDialog dialog = new NfcFormatDialog(mContext);
            dialog.show();
            // The prompt is dismissed before the progress dialog appears, so only one dialog is on
            // screen at a time.
            dialog.getBinding().confirmButton.setOnClickListener(view -> {
                dialog.dismiss();
                showDialog(getString(R.string.nfc_formatting));
                // The callback closes the progress dialog first in every case. A message is only
                // toasted. Only a non-null data opens the FORMAT history.
                NfcTagAccessor.instance().format(result -> {
                    dismissDialog();
                    if (!TextUtils.isEmpty(result.msg)) {
                        ToastUtils.showShort(result.msg);
                    }
                    if (result.data != null) {
                        NfcOperateRecActivity.start(this, NfcOpType.FORMAT);
                    }
                });
            });
        }
    }

    private void showFormatDialog() {
        // The arguments are the title, the message, the cancel label and the confirm label. The
        // lambda is the confirm action, and null gives cancel no extra action.
        DialogUtil.asConfirm(this,
                getString(R.string.nfc_format_hint),
                getString(R.string.nfc_format_confirm_hint),
                getString(R.string.cancel),
                getString(R.string.nfc_format),
                () -> {
                    showDialog(getString(R.string.nfc_formatting));
                    NfcTagAccessor.instance().format(result -> {
                        dismissDialog();
                        if (!TextUtils.isEmpty(result.msg)) {
                            ToastUtils.showShort(result.msg);
                        }
                        if (result.data != null) {
                            NfcOperateRecActivity.start(this, NfcOpType.FORMAT);
                        }
                    });
                },
                null, false);
    }
}
