/*
 * Reads a tag as soon as one is detected and shows the result on its own screen. The record button
 * opens the READ history. onDetectValidTag shows a progress dialog and starts an asynchronous
 * read. It passes any non-null result bean to NfcReadRetActivity and toasts any message.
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
import flc.ast.databinding.ActivityNfcReadBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class NfcReadActivity extends NfcBaseActivity<ActivityNfcReadBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        return R.layout.activity_nfc_read;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.topLayout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.recordButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.recordButton) {
            NfcOperateRecActivity.start(this, NfcOpType.READ);
        }
    }

    @Override
    public void onDetectValidTag() {
        showDialog(getString(R.string.nfc_reading));
        NfcTagAccessor.instance().read(result -> {
            if (!TextUtils.isEmpty(result.msg)) {
                ToastUtils.showShort(result.msg);
            }
            if (result.data != null) {
                NfcReadRetActivity.start(this, result.data);
            }
            // The progress dialog closes after the result screen has been started. It closes
            // whether the read returned data, only a message, or neither.
            dismissDialog();
        });
    }
}
