/*
 * Reads an NFC door card. The NFC base activity calls onDetectValidTag when a usable tag appears,
 * which shows a reading dialog and starts an asynchronous read whose result arrives through the
 * static onReadResult. handleValidTag then reports any message, opens the result screen when data
 * came back, and closes the dialog.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import app.listeners.MultiCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.nfc.lib.NfcBaseActivity;
import com.valtaza.nfc.lib.model.NfcOperateRet;
import com.valtaza.nfc.lib.model.NfcTagAccessor;

import flc.ast.R;
import flc.ast.databinding.ActivityDoorCardBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class DoorCardActivity extends NfcBaseActivity<ActivityDoorCardBinding> {

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_door_card;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped, and clicks on views other than back fall through to the
        // base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDetectValidTag() {
        showDialog(getString(R.string.door_card_reading));
        // The read result is delivered through a MultiCallback with code 16, not returned here.
        NfcTagAccessor.instance().read(new MultiCallback(this, 16));
    }

    public static void onReadResult(DoorCardActivity activity, NfcOperateRet ret) {
        activity.handleValidTag(ret);
    }

    private void handleValidTag(NfcOperateRet ret) {
        // Message and data are handled independently, so a result may show a toast, open the
        // result screen, both or neither. The dialog is dismissed in every case.
        if (!TextUtils.isEmpty(ret.msg)) {
            ToastUtils.showShort(ret.msg);
        }
        if (ret.data != null) {
            NfcReadRetActivity.start(this, ret.data);
        }
        dismissDialog();
    }
}
