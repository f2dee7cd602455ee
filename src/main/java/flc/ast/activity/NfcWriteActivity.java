/*
 * Writes user-entered text into one sector and block of an NFC tag, and links to the write
 * history. handleWriteClick validates the sector and block fields, parses them and shows a
 * progress dialog. It then calls NfcTagAccessor.writeBlock asynchronously. The callback closes the
 * dialog, toasts any message and opens the WRITE record list only when the result carries data.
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
import flc.ast.databinding.ActivityNfcWriteBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class NfcWriteActivity extends NfcBaseActivity<ActivityNfcWriteBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_nfc_write;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.topLayout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.writeButton.setOnClickListener(this);
        mDataBinding.recordButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.writeButton) {
            handleWriteClick();
        } else if (v == mDataBinding.recordButton) {
            NfcOperateRecActivity.start(this, NfcOpType.WRITE);
        }
    }

    private void handleWriteClick() {
        // The sector and block are required. Each empty field shows its own hint, takes focus and
        // stops the write before anything is parsed.
        String sectorStr = mDataBinding.sectorInput.getText().toString().trim();
        if (TextUtils.isEmpty(sectorStr)) {
            ToastUtils.showShort(R.string.nfc_sector_empty_hint);
            mDataBinding.sectorInput.requestFocus();
            return;
        }
        String blockStr = mDataBinding.blockInput.getText().toString().trim();
        if (TextUtils.isEmpty(blockStr)) {
            ToastUtils.showShort(R.string.nfc_block_empty_hint);
            mDataBinding.blockInput.requestFocus();
            return;
        }
        // The data field is not checked, so an empty string is passed on as is.
        String data = mDataBinding.dataInput.getText().toString().trim();
        // Parsing needs the trimmed fields to hold plain integer text, such as "3" for sector 3
        // and "1" for block 1.
        int sector = Integer.parseInt(sectorStr);
        int block = Integer.parseInt(blockStr);
        showDialog(getString(R.string.nfc_writing));
        NfcTagAccessor.instance().writeBlock(sector, block, data, result -> {
            // The dialog closes before the result is reported. A non-null data then opens the
            // WRITE history.
            dismissDialog();
            if (!TextUtils.isEmpty(result.msg)) {
                ToastUtils.showShort(result.msg);
            }
            if (result.data != null) {
                NfcOperateRecActivity.start(this, NfcOpType.WRITE);
            }
        });
    }
}
