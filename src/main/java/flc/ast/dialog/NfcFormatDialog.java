/*
 * Shows a fixed NFC-format layout as a dialog that closes when its message text is tapped, while
 * getBinding exposes the bound views so a caller can change them.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogNfcFormatBinding;

import stark.common.basic.base.BaseSmartDialog;

public class NfcFormatDialog extends BaseSmartDialog<DialogNfcFormatBinding> {

    public NfcFormatDialog(@NonNull Context context) {
        super(context);

    }

    private void dismissDialog(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_nfc_format;
    }

    public DialogNfcFormatBinding getBinding() {
        return mDataBinding;
    }

    @Override
    public void initView(View view) {
        mDataBinding.textMessage.setOnClickListener(v -> dismissDialog(v));
    }
}
