/*
 * Takes the result of an NFC operation and acts on it according to kind. It either hands the
 * result to a door-card screen's static read handler, or ends a format flow by closing that
 * screen's dialog, toasting any message and opening the operation record screen when data came
 * back.
 */
package app.listeners;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.nfc.lib.NfcOperateRecActivity;
import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.NfcOperateRet;

import flc.ast.activity.DoorCardActivity;
import flc.ast.activity.NfcFormatActivity;

import app.callback.CallbackDispatcher;
import nfc.ops.OperateResultListener;

public final class MultiCallback
        implements OperateResultListener
{
    public final int kind;
    /**
     * What target holds depends on kind: a DoorCardActivity for 16, or a CallbackDispatcher whose
     * target field holds the NfcFormatActivity for 18.
     */
    public final Object target;

    public MultiCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(NfcOperateRet ret)
    {
        // Kind 16 routes to the flc.ast DoorCardActivity and 18 to the flc.ast
        // NfcFormatActivity. Any other value does nothing.
        switch (this.kind)
        {
            case 16:
                DoorCardActivity.onReadResult((DoorCardActivity)this.target, ret);
                break;
            case 18:
                ((NfcFormatActivity)((CallbackDispatcher)this.target).target).dismissDialog();
                // TextUtils.isEmpty treats both null and "" as empty, so no blank toast appears.
                if (!TextUtils.isEmpty(ret.msg))
                    ToastUtils.showShort(ret.msg);
                // The record screen opens only when data is non-null, while the message toast
                // above shows either way.
                if (ret.data != null)
                    NfcOperateRecActivity.start((NfcFormatActivity)((CallbackDispatcher)this.target).target, NfcOpType.FORMAT);
                break;
        }
    }
}
