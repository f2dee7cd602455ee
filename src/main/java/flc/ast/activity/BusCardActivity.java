/*
 * Waits for the NFC base class to report a valid tag, then reads it through NfcTagAccessor while a
 * reading dialog is shown. onDetectValidTag starts the read, and its callback onTagDetected either
 * opens the result screen or shows the no-tag confirmation. Either way the dialog is then closed.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.nfc.lib.NfcBaseActivity;
import com.valtaza.nfc.lib.model.NfcOperateRet;
import com.valtaza.nfc.lib.model.NfcTagAccessor;

import flc.ast.R;
import flc.ast.databinding.ActivityBusCardBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class BusCardActivity extends NfcBaseActivity<ActivityBusCardBinding> {

    /**
     * Runs after a read finishes. A read with data opens the result screen; a failed one gets the
     * no-tag confirmation. Then the reading dialog closes.
     */
    private void onTagDetected(NfcOperateRet operateRet) {
        if (operateRet.data != null) {
            NfcReadRetActivity.start(this, operateRet.data);
        } else {
            showBusCardDialog();
        }
        dismissDialog();
    }

    @Override
    public int onCreate() {
        // The status bar is made transparent with dark text before the layout id is returned.
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_bus_card;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBusCardBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBusCardBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDetectValidTag() {
        // The dialog is shown before the read begins, and onTagDetected dismisses it on both
        // outcomes.
        showDialog(getString(R.string.reading_card));
        NfcTagAccessor.instance().read(this::onTagDetected);
    }

    private void showBusCardDialog() {
        DialogUtil.asConfirm(this, getString(R.string.no_tag), getString(R.string.confirm), null);
    }
}
